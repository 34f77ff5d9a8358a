// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning): ML Kit's detector is
// native and can't run on this JVM; BarcodeScanning.getClient gives one that decodes with ZXing.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    /** ZXing holds nothing to release. */
    @Override
    default void close() {
    }
}
