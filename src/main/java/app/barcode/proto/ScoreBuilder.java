/*
 * Acts as the builder for PointMessage, built by that message's case 5 from its default instance,
 * and the type newBuilder casts to.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScoreBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ScoreBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
