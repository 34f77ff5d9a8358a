package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class BarcodeFormatInfo extends l0_2 implements l1_2 {
  private static final BarcodeFormatInfo DEFAULT_INSTANCE;
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  private String rawValue_;
  private String displayValue_;

  public BarcodeFormatInfo() {
    this.rawValue_ = "";
    this.displayValue_ = "";
  }

  public static BarcodeFormatInfo getDefaultInstance() {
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
        return new u1_2(BarcodeFormatInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      }
      case 4: {
        return new BarcodeFormatInfo();
      }
      case 5: {
        return new ClearcutEventBuilder(BarcodeFormatInfo.DEFAULT_INSTANCE);
      }
      case 6: {
        return BarcodeFormatInfo.DEFAULT_INSTANCE;
      }
    }

    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    BarcodeFormatInfo defaultInstance = new BarcodeFormatInfo();
    DEFAULT_INSTANCE = defaultInstance;
    l0_2.h(BarcodeFormatInfo.class, defaultInstance);
  }
}
