// Stand-in for a message of ML Kit's bundled barcode detector (named k_2 there) that the copies in
// app/barcode/proto read and no served package has; only o(), its default instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class k_2 {
    private static final k_2 DEFAULT_INSTANCE = new k_2();

    public static k_2 o() {
        return DEFAULT_INSTANCE;
    }
}
