// Stand-in for ML Kit's barcode-format enum lookup (named e9 there), which no served package has: the
// enum (unknown plus ML Kit's 13 formats) as ordinal + 1 for a wire number, 0 when unknown.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class e9 {
    public static int a(int number) {
        return number >= 0 && number <= 13 ? number + 1 : 0;
    }
}
