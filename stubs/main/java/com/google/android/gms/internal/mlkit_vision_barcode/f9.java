// Stand-in for ML Kit's barcode value-type enum lookup (named f9 there), which no served package has:
// the enum (ML Kit's 13 value types, unknown to driver licence) as ordinal + 1, 0 when unknown.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class f9 {
    public static int a(int number) {
        return number >= 0 && number <= 12 ? number + 1 : 0;
    }
}
