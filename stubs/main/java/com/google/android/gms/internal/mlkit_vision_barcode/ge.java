// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// A log event: its builder (c) and its system-info record (d).
public class ge {
    public Object c, d;

    public ge(r9 builder, int kind) { this.c = builder; }
}
