// Stand-in for ML Kit's barcode scanner implementation, whose native detector can't run on this JVM.
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public class BarcodeScannerImpl extends MobileVisionBase {
    public BarcodeScannerImpl(Task task) {
        super(task);
    }
}
