package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class DetectionScores extends l0_2 implements l1_2 {
  private static final DetectionScores DEFAULT_INSTANCE;
  private int bitField0_;
  private double scoreX_;
  private double scoreY_;
  private byte memoizedIsInitialized = 2;

  public DetectionScores() {
  }

  public static DetectionScores getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final double getScoreX() {
    return this.scoreX_;
  }

  public final double getScoreY() {
    return this.scoreY_;
  }

  // Dispatches the generated-message operations by their method number.
  @Override
  public final Object n(int what, l0_2 message) {
    switch(what) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        return new u1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      }
      case 4: {
        return new DetectionScores();
      }
      case 5: {
        return new ClearcutEventBuilder(DEFAULT_INSTANCE);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
    }

    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    DetectionScores defaultInstance = new DetectionScores();
    DEFAULT_INSTANCE = defaultInstance;
    l0_2.h(DetectionScores.class, defaultInstance);
  }
}
