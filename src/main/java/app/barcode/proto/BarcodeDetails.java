/*
 * Holds two string values, a raw form and a display form, as a protobuf-lite message with
 * read-only getters. One shared default instance is built and registered with the protobuf runtime
 * when the class loads. The runtime then creates instances, reads the schema and makes builders
 * through dynamicMethod, and each builder is a ClearcutEventBuilder seeded from that default
 * instance.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarcodeDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final BarcodeDetails DEFAULT_INSTANCE;
  private int bitField0_;
  /**
   * The value 2 is neither of the values dynamicMethod stores (0 or 1), so it marks that no
   * initialization result has been cached yet.
   */
  private byte memoizedIsInitialized = 2;
  private String rawValue_;
  private String displayValue_;

  public BarcodeDetails() {
    // Both strings start empty, so a newly constructed instance returns non-null values from its
    // getters.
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
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object message, Object unused) {
    switch(what.ordinal() + 1) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        return newMessageInfo(BarcodeDetails.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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

    // Any method number not matched above ends here: a null message stores 0, any other message
    // stores 1, and null is returned.
    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    BarcodeDetails defaultInstance = new BarcodeDetails();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(BarcodeDetails.class, defaultInstance);
  }
}
