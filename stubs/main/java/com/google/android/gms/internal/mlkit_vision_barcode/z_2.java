// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// Builds an immutable list of language tags.
public class z_2 {
    private final c0_2 list = new c0_2();

    public void a(String tag) { list.add(tag); }

    public c0_2 c() { return list; }
}
