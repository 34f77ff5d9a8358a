// Stand-in for an ML Kit internal (a named trace section), which no served package provides; only
// the members the app's merged code calls.
package com.google.android.gms.internal.mlkit_vision_common;

import java.util.HashMap;

public class ma implements AutoCloseable {
    public static final HashMap<String, ma> f = new HashMap<>();
    public ma(String name) {
    }

    public void b() {
    }

    @Override
    public void close() {
    }
}
