// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning): ML Kit's detector
// is native and can't run on this JVM; the formats a stand-in scanner looks for (0: all).
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
