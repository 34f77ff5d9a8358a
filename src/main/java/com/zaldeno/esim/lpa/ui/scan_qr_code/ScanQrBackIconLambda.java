/*
 * Draws the back icon for the QR scan screen from the ic_back mipmap, with its tint passed as a
 * packed colour long. ScanQrComposables wraps its single instance as backIconLambda.
 */
package com.zaldeno.esim.lpa.ui.scan_qr_code;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.zaldeno.esim.lpa.R;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanQrBackIconLambda implements Function2 {
    public static final ScanQrBackIconLambda INSTANCE = new ScanQrBackIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(745589570, changed, -1, "com.zaldeno.esim.lpa.ui.scan_qr_code.ComposableSingletons$ScanQrCodeScreenKt.lambda-1.<anonymous> (ScanQrCodeScreen.kt:171)");
            }
            // Unlike the logs back icon, which is drawn as an untinted Image, this one goes
            // through the Icon wrapper with a constant tint instead of a theme colour, so it does
            // not change with the colour scheme.
            ComposeJava.Icon(PainterResources_androidKt.painterResource(R.mipmap.ic_back, composer, 0), "", null, 0xFFFFFFFFL << 32, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
