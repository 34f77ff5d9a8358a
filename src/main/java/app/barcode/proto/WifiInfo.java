package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class WifiInfo extends l0_2 implements l1_2 {
    private static final WifiInfo DEFAULT_INSTANCE;
    private int presence;
    private String ssid_ = "";
    private String password_ = "";
    private String encryption_ = "";
    private int kind_;

    public static WifiInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int methodToInvoke, l0_2 arg1) {
        WifiInfo wifiInfo;
        WifiInfo positionListParent;
        switch (methodToInvoke - 1) {
            default: {
                return null;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", EnumVerifier.WIFI_KIND, "", "", ""};
                positionListParent = DEFAULT_INSTANCE;
                return new u1_2(positionListParent, "", objectArray);
            }
            case 3: {
                wifiInfo = new WifiInfo();
                return wifiInfo;
            }
            case 5: {
                wifiInfo = DEFAULT_INSTANCE;
                return wifiInfo;
            }
            case 0: 
        }
        return (byte)1;
    }

    public final String getSsid() {
        return this.ssid_;
    }

    public final String getEncryption() {
        return this.encryption_;
    }

    public final String getPassword() {
        return this.password_;
    }

    // Stored values 0, 1 and 2 map to 1, 2 and 3; anything else maps to 1.
    public final int getKind() {
        int result;
        int kind = this.kind_;
        if (kind != 0) {
            result = 2;
            if (kind != 1) {
                if (kind != 2) {
                    result = 0;
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    static {
        WifiInfo wifiInfo;
        DEFAULT_INSTANCE = wifiInfo = new WifiInfo();
        l0_2.h(WifiInfo.class, wifiInfo);
    }

    public WifiInfo() {
    }
}
