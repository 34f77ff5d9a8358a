// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning): ML Kit's detector is
// native and can't run on this JVM, so the scanner it gives hands the image to ZXing
// (com.google.zxing:core) and completes the task with the barcodes found (empty when none).
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return image -> {
            try {
                // The task is complete on return, while ML Kit completes it on a background
                // thread.
                return Tasks.forResult(decode(image.getBitmapInternal(), options.formats));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        };
    }

    private static List<Barcode> decode(Bitmap bitmap, int formats) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // A set QR bit limits the search to QR codes even beside other bits, which alone are
        // ignored, while ML Kit keeps the formats asked for.
        if ((formats & Barcode.FORMAT_QR_CODE) != 0) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        List<Barcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints)) {
                barcodes.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException e) {
            // no barcode in the image: the list stays empty
        }
        return barcodes;
    }
}
