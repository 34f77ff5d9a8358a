// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_common;

// An immutable list of language tags.
public class xa extends java.util.ArrayList<Object> {
    public static xa zzh(Object[] items, int count) {
        xa list = new xa();
        list.addAll(java.util.Arrays.asList(items).subList(0, count));
        return list;
    }
}
