/*
 * Acts as a protobuf-lite builder that only forwards its default instance to
 * GeneratedMessageLite.Builder; BarcodeDetails and three other messages return it.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClearcutEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ClearcutEventBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
