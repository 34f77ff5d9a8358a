// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_common;

// The vision-common event logger.
public class qa {
    public static xa j;
    public Object a, b, h;
    public Sink c;
    public com.google.android.gms.internal.mlkit_vision_barcode.ee.Source d;
    public com.google.android.gms.internal.mlkit_vision_barcode.ee.Optional f;

    public interface Sink { void a(Object event); }
}
