/*
 * Acts as a protobuf-lite builder shaped like ClearcutEventBuilder: its constructor only forwards
 * the given default instance to GeneratedMessageLite.Builder.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClearcutEventBuilderBase extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ClearcutEventBuilderBase(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
