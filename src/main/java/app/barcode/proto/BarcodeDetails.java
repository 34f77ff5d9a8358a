package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class BarcodeDetails extends l0_2 implements l1_2 {
  private static final BarcodeDetails DEFAULT_INSTANCE;
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  private String rawValue_;
  private String displayValue_;

  public BarcodeDetails() {
    this.rawValue_ = "";
    this.displayValue_ = "";
  }

  public static BarcodeDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getRawValue() {
    return this.rawValue_;
  }

  public final String getDisplayValue() {
    return this.displayValue_;
  }

  // Dispatches the generated-message operations by their method number.
  @Override
  public final Object n(int what, l0_2 message) {
    switch(what) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        return new u1_2(BarcodeDetails.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      }
      case 4: {
        return new BarcodeDetails();
      }
      case 5: {
        return new ClearcutEventBuilder(BarcodeDetails.DEFAULT_INSTANCE);
      }
      case 6: {
        return BarcodeDetails.DEFAULT_INSTANCE;
      }
    }

    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    BarcodeDetails defaultInstance = new BarcodeDetails();
    DEFAULT_INSTANCE = defaultInstance;
    l0_2.h(BarcodeDetails.class, defaultInstance);
  }
}
