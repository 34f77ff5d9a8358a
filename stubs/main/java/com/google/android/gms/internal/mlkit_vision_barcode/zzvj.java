// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// A detected barcode: format, value type, raw value, corner points.
public class zzvj {
    public int a, f;
    public String c;
    public android.graphics.Point[] e;
}
