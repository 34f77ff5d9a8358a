// Stand-in for an ML Kit internal (a trace flag), which no served package provides.
package com.google.android.gms.internal.mlkit_vision_common;

public final class ta {
    public static int a;
}
