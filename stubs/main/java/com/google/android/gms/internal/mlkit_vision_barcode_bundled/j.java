// Stand-in for a message of ML Kit's bundled barcode detector (named j there) that the copies in
// app/barcode/proto read and no served package has; only o(), its default instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class j {
    private static final j DEFAULT_INSTANCE = new j();

    public static j o() {
        return DEFAULT_INSTANCE;
    }
}
