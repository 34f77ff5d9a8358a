// Stand-in for an ML Kit internal (the no-op trace section), which no served package provides.
package com.google.android.gms.internal.mlkit_vision_common;

public final class la extends ma {
    public static final ma g = new la();

    private la() {
        super("");
    }
}
