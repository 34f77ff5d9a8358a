/*
 * Holds the QR scan screen's shared composable lambdas. Each is created once at class load with a
 * key matching its body's trace key, so the back icon, photo-picker image and preview are not
 * reallocated on each composition.
 */
package com.zaldeno.esim.lpa.ui.scan_qr_code;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScanQrComposables {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(745589570, false, ScanQrBackIconLambda.INSTANCE);
    public static final ComposableLambda pickPhotoLambda = ComposableLambdaKt.composableLambdaInstance(94997675, false, ScanQrContentLambda.PickPhotoInstance);
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-805143789, false, ScanQrContentLambda.PreviewInstance);
}
