// Stand-in for the enum verifiers of ML Kit's bundled barcode detector messages, which no served
// package has: a number is in range when the message's enum knows it.
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode.e9;
import com.google.android.gms.internal.mlkit_vision_barcode.f9;
import com.google.protobuf.Internal;

public final class EnumVerifier {
    public static final Internal.EnumVerifier FORMAT = number -> e9.a(number) != 0;
    public static final Internal.EnumVerifier TYPE = number -> f9.a(number) != 0;
    // WifiInfo.getKind knows 0, 1 and 2.
    public static final Internal.EnumVerifier WIFI_KIND = number -> number >= 0 && number <= 2;
}
