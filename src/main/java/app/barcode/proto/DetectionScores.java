/*
 * Carries two double scores as a protobuf-lite message with getters and no setters. A single
 * default instance is created and registered in the static block. dynamicMethod answers the
 * runtime's requests for it, for new instances, for the schema and for a ClearcutEventBuilder.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionScores extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final DetectionScores DEFAULT_INSTANCE;
  private int bitField0_;
  /**
   * Both scores are left at 0.0 by the empty constructor, and no setter is declared here.
   */
  private double scoreX_;
  private double scoreY_;
  /**
   * The value 2 differs from the 0 and 1 that dynamicMethod stores, so it marks the initialization
   * check as not yet cached.
   */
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
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object message, Object unused) {
    switch(what.ordinal() + 1) {
      case 1: {
        return memoizedIsInitialized;
      }
      case 3: {
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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

    // Unmatched method numbers store 0 for a null message or 1 otherwise, and return null.
    this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
    return null;
  }

  static {
    DetectionScores defaultInstance = new DetectionScores();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DetectionScores.class, defaultInstance);
  }
}
