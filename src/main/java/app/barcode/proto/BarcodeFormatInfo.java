/*
 * Holds a raw string and a display string as a protobuf-lite message that offers getters only. The
 * shared default instance is created and registered in the static block. dynamicMethod then serves
 * the runtime's requests for that instance, new instances, the schema and a ClearcutEventBuilder.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarcodeFormatInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final BarcodeFormatInfo DEFAULT_INSTANCE;
  private int bitField0_;
  /**
   * Starts at 2, a value dynamicMethod never stores, so it shows that no initialization answer has
   * been cached.
   */
  private byte memoizedIsInitialized = 2;
  private String rawValue_;
  private String displayValue_;

  public BarcodeFormatInfo() {
    // Both fields start as empty strings, so the getters return non-null values on a fresh
    // instance.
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
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object message, Object unused) {
    switch(what.ordinal() + 1) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        return newMessageInfo(BarcodeFormatInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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

    // A null message stores 0 and a non-null one stores 1; every method number the switch does not
    // list lands here and returns null.
    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    BarcodeFormatInfo defaultInstance = new BarcodeFormatInfo();
    // DEFAULT_INSTANCE is assigned before registration, so getDefaultInstance and case 6 hand out
    // the same object that is registered for this class.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(BarcodeFormatInfo.class, defaultInstance);
  }
}
