/*
 * Wraps a text string and a repeated list as a protobuf-lite message. No accessors are declared,
 * so its content is read and written by the message runtime through dynamicMethod, using one
 * shared default instance.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextContent DEFAULT_INSTANCE;
    private ProtobufList values;
    private int presence;
    private String text_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object unused) {
        TextContent textContent;
        TextContent positionListParent;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            case 2: {
                // Operation 2 passes the field layout, including ScanOption.class as a message
                // type for the runtime to resolve.
                Object[] objectArray = new Object[]{"", "", "", ScanOption.class};
                positionListParent = DEFAULT_INSTANCE;
                return newMessageInfo(positionListParent, "", objectArray);
            }
            case 3: {
                textContent = new TextContent();
                return textContent;
            }
            case 5: {
                textContent = DEFAULT_INSTANCE;
                return textContent;
            }
            // Operation 0 always answers 1, treating every instance as initialized.
            case 0: 
        }
        return (byte)1;
    }

    static {
        TextContent textContent;
        // The single default instance, registered at class load.
        DEFAULT_INSTANCE = textContent = new TextContent();
        GeneratedMessageLite.registerDefaultInstance(TextContent.class, textContent);
    }

    public TextContent() {
        // values starts as the shared empty list, which cannot be modified until it is replaced.
        this.values = emptyProtobufList();
    }
}
