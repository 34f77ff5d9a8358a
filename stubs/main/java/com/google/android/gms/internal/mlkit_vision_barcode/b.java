// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class b {
    public static int a;
}
