// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// A builder of log-event fields.
public class r9 {
    public final int kind;
    public Object b, c, d, e, f, g;

    public r9(int kind) { this.kind = kind; }
}
