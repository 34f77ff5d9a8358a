/*
 * Holds network credentials as a protobuf-lite message: an SSID, a password and encryption text,
 * plus a kind code. The string getters return stored values directly, and getKind maps the stored
 * code into the range 1 to 3. dynamicMethod serves the message runtime from one shared default
 * instance.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WifiInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final WifiInfo DEFAULT_INSTANCE;
    private int presence;
    private String ssid_ = "";
    private String password_ = "";
    private String encryption_ = "";
    /**
     * Raw stored code; callers read it through getKind, which translates it.
     */
    private int kind_;

    public static WifiInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object unused) {
        WifiInfo wifiInfo;
        WifiInfo positionListParent;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            case 2: {
                // Operation 2 passes the field layout, with EnumVerifier.WIFI_KIND attached to the
                // enum-coded field.
                Object[] objectArray = new Object[]{"", "", EnumVerifier.WIFI_KIND, "", "", ""};
                positionListParent = DEFAULT_INSTANCE;
                return newMessageInfo(positionListParent, "", objectArray);
            }
            case 3: {
                wifiInfo = new WifiInfo();
                return wifiInfo;
            }
            case 5: {
                wifiInfo = DEFAULT_INSTANCE;
                return wifiInfo;
            }
            // Operation 0 always answers 1.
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
        // Trace: a stored 2 sets result to 2, passes kind != 1, then fails kind != 2, so result
        // becomes 3. A stored 5 sets result to 0, which the check below turns into 1. The return
        // is therefore always 1, 2 or 3.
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
        // Created and registered once at class load.
        DEFAULT_INSTANCE = wifiInfo = new WifiInfo();
        GeneratedMessageLite.registerDefaultInstance(WifiInfo.class, wifiInfo);
    }

    public WifiInfo() {
    }
}
