// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class g1_2 {
    public final Object a;

    public g1_2(Object a) { this.a = a; }
}
