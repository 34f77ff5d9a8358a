// Stand-in for an ML Kit internal (a trace initialisation check), which no served package provides.
package com.google.android.gms.internal.mlkit_vision_common;

public final class ua {
    public static void b() {
    }
}
