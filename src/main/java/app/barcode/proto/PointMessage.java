/*
 * Carries two int coordinates as a protobuf-lite message. Static setters write a coordinate into a
 * given message and record its presence in bitField0_. newBuilder obtains a builder through the
 * runtime, which calls dynamicMethod case 5, where a ScoreBuilder is made from the registered
 * default instance.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final PointMessage DEFAULT_INSTANCE;
  private int bitField0_;
  private int x_;
  private int y_;
  private byte memoizedIsInitialized = 2;

  public PointMessage() {
  }

  public static ScoreBuilder newBuilder() {
    // createBuilder goes through dynamicMethod's case 5; the cast holds only because that case
    // returns a ScoreBuilder, and any other type there would throw ClassCastException.
    return (ScoreBuilder)PointMessage.DEFAULT_INSTANCE.createBuilder();
  }

  public static void setX(PointMessage message, int x) {
    // Bit 1 marks x present and bit 2 marks y, so setting both leaves bitField0_ at 3; bits are
    // only ORed in, so setting x to 0 still marks it present.
    message.bitField0_ |= 1;
    message.x_ = x;
  }

  public static void setY(PointMessage message, int y) {
    message.bitField0_ |= 2;
    message.y_ = y;
  }

  public final int getX() {
    return this.x_;
  }

  public final int getY() {
    return this.y_;
  }

  // Dispatches the generated-message operations by their method number.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object message, Object unused) {
    switch(what.ordinal() + 1) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        return newMessageInfo(PointMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      }
      case 4: {
        return new PointMessage();
      }
      case 5: {
        return new ScoreBuilder(PointMessage.DEFAULT_INSTANCE);
      }
      case 6: {
        return PointMessage.DEFAULT_INSTANCE;
      }
    }

    // A null message stores 0 and any other stores 1; every unmatched method number returns null.
    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    PointMessage defaultInstance = new PointMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PointMessage.class, defaultInstance);
  }
}
