// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package com.google.android.gms.internal.mlkit_vision_barcode;

// An immutable list of language tags.
public class c0_2 extends java.util.ArrayList<String> {
}
