/*
 * Supplies two composable bodies for the QR scan screen behind one Function2 class: kind 0 draws
 * the photo-picker image, and any other kind renders ScanAddSimCardScreen as a preview with
 * remembered callbacks. ScanQrComposables wraps the two shared instances. Compose calls invoke
 * with a Composer and a changed-flags int, and each branch skips when allowed, opens a trace,
 * emits its content and closes the trace.
 */
package com.zaldeno.esim.lpa.ui.scan_qr_code;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.navigation.SwitchingFunction;

import com.zaldeno.esim.lpa.R;
import com.zaldeno.esim.lpa.RouteProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanQrContentLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;

    public static final ScanQrContentLambda PickPhotoInstance = new ScanQrContentLambda(0);
    public static final ScanQrContentLambda PreviewInstance = new ScanQrContentLambda(1);

    public ScanQrContentLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 returns early, so the code after this block runs for every other kind, including
        // PreviewInstance's 1.
        if (this.kind == 0) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(94997675, changed, -1, "com.zaldeno.esim.lpa.ui.scan_qr_code.ComposableSingletons$ScanQrCodeScreenKt.lambda-2.<anonymous> (ScanQrCodeScreen.kt:200)");
                }
                // This branch only draws the ic_pick_photo image with an empty content description
                // and attaches no click handler.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_pick_photo, composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-805143789, changed, -1, "com.zaldeno.esim.lpa.ui.scan_qr_code.ComposableSingletons$ScanQrCodeScreenKt.lambda-3.<anonymous> (ScanQrCodeScreen.kt:251)");
            }
            // Both callbacks are remembered inside one replace group. The first slot holds a
            // RouteProvider and the second a SwitchingFunction, and each is created only while its
            // slot still holds the empty sentinel, so recompositions reuse the same objects.
            composer.startReplaceGroup(178341577);
            Object data = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (data == empty) {
                data = new RouteProvider(18);
                composer.updateRememberedValue(data);
            }
            Function0 onNavigateBack = (Function0) data;
            // secondData is later cast to Function1, so this slot is passed as a one-argument
            // callback, while the first slot is a no-argument Function0.
            Object secondData = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(composer, 178342602);
            if (secondData == empty) {
                secondData = new SwitchingFunction(19);
                composer.updateRememberedValue(secondData);
            }
            // Closing the group before calling the screen keeps this branch's start and end
            // balanced.
            composer.endReplaceGroup();
            // The first argument is passed as null here and left to its default (mask 1).
            ScanQrCodeScreenKt.ScanAddSimCardScreen(null, onNavigateBack, (Function1) secondData, composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
