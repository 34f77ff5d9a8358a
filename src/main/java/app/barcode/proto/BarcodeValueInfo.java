/*
 * Holds a raw string, a display string, a flag and a numeric value type as a protobuf-lite
 * message. getValueType turns the stored number into a small code, and the string getters return
 * the stored text. The static block builds and registers one default instance. dynamicMethod
 * serves that instance, new instances, a ClearcutEventBuilder and the schema; the schema's object
 * list here also carries ValueInfo.VERIFIER.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarcodeValueInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final BarcodeValueInfo DEFAULT_INSTANCE;
  private int bitField0_;
  private int valueType_;
  private boolean flag_;
  /**
   * Starts at 2, which is outside the 0/1 values dynamicMethod stores, so no cached initialization
   * result exists yet.
   */
  private byte memoizedIsInitialized = 2;
  private String rawValue_;
  private String displayValue_;

  public BarcodeValueInfo() {
    // A fresh instance stores 0, which getValueType reports as 1.
    this.valueType_ = 0;
    this.rawValue_ = "";
    this.displayValue_ = "";
  }

  public static BarcodeValueInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getDisplayValue() {
    return this.displayValue_;
  }

  public final String getRawValue() {
    return this.rawValue_;
  }

  // Maps the stored number 0..3 to 1..4; any other number yields 1.
  public final int getValueType() {
    int valueType = this.valueType_;
    int result;
    if (valueType != 0) {
      result = 2;
      if (valueType != 1) {
        if (valueType != 2) {
          if (valueType != 3) {
            result = 0;
          } else {
            result = 4;
          }
        } else {
          result = 3;
        }
      }
    } else {
      result = 1;
    }
    // 0 here means the stored number matched no branch; for example, a stored 7 is reported as 1,
    // the same as a stored 0.
    if (result == 0) {
      return 1;
    }
    return result;
  }

  // Dispatches the generated-message operations by their method number.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object message, Object unused) {
    switch(what.ordinal() + 1) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        // The list mixes strings with the ValueInfo.VERIFIER object, so building the schema loads
        // ValueInfo.
        Object[] objects = {"", "", "", ValueInfo.VERIFIER, "", ""};
        return newMessageInfo(BarcodeValueInfo.DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new BarcodeValueInfo();
      }
      case 5: {
        return new ClearcutEventBuilder(BarcodeValueInfo.DEFAULT_INSTANCE);
      }
      case 6: {
        return BarcodeValueInfo.DEFAULT_INSTANCE;
      }
    }

    // For unmatched method numbers, a null message stores 0 and any other stores 1, then null is
    // returned.
    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    BarcodeValueInfo defaultInstance = new BarcodeValueInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(BarcodeValueInfo.class, defaultInstance);
  }
}
