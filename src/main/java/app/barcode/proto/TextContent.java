package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class TextContent extends l0_2 implements l1_2 {
    private static final TextContent DEFAULT_INSTANCE;
    private s0_2 values;
    private int presence;
    private String text_ = "";

    @Override
    public final Object n(int methodToInvoke, l0_2 arg1) {
        TextContent textContent;
        TextContent positionListParent;
        switch (methodToInvoke - 1) {
            default: {
                return null;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", ScanOption.class};
                positionListParent = DEFAULT_INSTANCE;
                return new u1_2(positionListParent, "", objectArray);
            }
            case 3: {
                textContent = new TextContent();
                return textContent;
            }
            case 5: {
                textContent = DEFAULT_INSTANCE;
                return textContent;
            }
            case 0: 
        }
        return (byte)1;
    }

    static {
        TextContent textContent;
        DEFAULT_INSTANCE = textContent = new TextContent();
        l0_2.h(TextContent.class, textContent);
    }

    public TextContent() {
        this.values = t1_2.d;
    }
}
