// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): ML Kit's barcode detector is
// native and can't run on this JVM, so its API is stood in for; only the members the app calls.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // The rotation is not needed: the decoder finds a QR code in any orientation.
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
