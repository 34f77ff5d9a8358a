// Stand-in for the value-type enum of ML Kit's bundled barcode detector, which no served package
// has; only its verifier: BarcodeValueInfo.getValueType knows 0 to 3.
package app.barcode.proto;

import com.google.protobuf.Internal;

public final class ValueInfo {
    public static final Internal.EnumVerifier VERIFIER = number -> number >= 0 && number <= 3;
}
