// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning): ML Kit's detector is native and
// can't run on this JVM; a barcode that the ZXing-backed stand-in scanner found.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
