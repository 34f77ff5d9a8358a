// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// A multimap of collected samples.
public class c_2 extends java.util.HashMap<Object, java.util.List<Long>> {
    public java.util.Set<Object> zzw() { return keySet(); }

    public java.util.List<Long> zze(Object key) { return get(key); }
}
