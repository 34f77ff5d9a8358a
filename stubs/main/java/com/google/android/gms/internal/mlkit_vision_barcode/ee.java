// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// The event logger: its pending samples, ids and sinks.
public class ee {
    public static c0_2 k;
    public final java.util.HashMap<Object, c_2> j = new java.util.HashMap<>();
    public Object a, b_2, h;
    public Sink c;
    public Source d;
    public Optional f;

    public String c() { return String.valueOf(a); }

    // The value at percentile p of the sorted list.
    public static long a(java.util.List<Long> sorted, double p) {
        return sorted.get((int) Math.round((sorted.size() - 1) * p / 100.0));
    }

    public interface Sink { void a(Object event); }

    public interface Source { String a(); }

    public interface Optional { boolean d(); Object b(); }
}
