/*
 * Holds the bodies of five dialog preview lambdas in one Function2 and picks the body by the index
 * fixed at construction; the five static instances use indexes 0 through 4. ConfirmDialogLambdas,
 * ErrorDialogLambdas, MyAlertDialogLambdas and TextFieldDialogLambdas wrap them under matching
 * keys. Every body first checks whether it may skip, and brackets its work with trace markers when
 * tracing is on. It then remembers its callbacks inside a replace group so they are created once,
 * and finally calls one dialog's Show with fixed sample text. Index 0 emits only trace markers,
 * and its wrapped form serves as the content slot for index 1.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.zaldeno.esim.lpa.RouteProvider;
import com.zaldeno.esim.lpa.data.ProfileException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation.SwitchingFunction;

public final class DialogPreviewLambdas implements Function2 {
    public static final DialogPreviewLambdas confirmDialogContent = new DialogPreviewLambdas(0);
    public static final DialogPreviewLambdas confirmDialogActionContent = new DialogPreviewLambdas(1);
    public static final DialogPreviewLambdas errorDialogContent = new DialogPreviewLambdas(2);
    public static final DialogPreviewLambdas myAlertDialogContent = new DialogPreviewLambdas(3);
    public static final DialogPreviewLambdas textFieldDialogContent = new DialogPreviewLambdas(4);

    // selects which preview body invoke renders
    public final int index;

    /**
     * Values 0 to 3 select their own case; any other value, including 4, runs the text field
     * dialog body.
     */
    public DialogPreviewLambdas(int index) { this.index = index; }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the low two bits of the changed mask are exactly 2 and the
                // composer allows skipping. Changed 2 with skipping on jumps to the group end,
                // while 3 (bit 0 set) or 0 always runs the body. Every other case repeats this
                // test.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are each guarded by the same check, so they stay paired;
                    // between them this body emits nothing.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(14194484, intValue, -1, "com.zaldeno.esim.lpa.ui.common.ComposableSingletons$ConfirmDialogKt.lambda-2.<anonymous> (ConfirmDialog.kt:51)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1696073457, intValue2, -1, "com.zaldeno.esim.lpa.ui.common.ComposableSingletons$ConfirmDialogKt.lambda-3.<anonymous> (ConfirmDialog.kt:49)");
                    }
                    // The wrapped index 0 instance becomes the confirm dialog's content slot.
                    ComposableLambda content = ConfirmDialogLambdas.confirmDialogPreviewContent;
                    // The replace group keyed -762344608 scopes the remembered slot. The callback
                    // is built only when the slot is still empty, and later runs reuse the stored
                    // instance; the group is closed before Show is called.
                    composer2.startReplaceGroup(-762344608);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new RouteProvider(4);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composer2.endReplaceGroup();
                    // The default mask 16 has only bit 4 set, which matches the fifth argument,
                    // the null colors. ConfirmDialog.Show therefore uses its own default there.
                    ConfirmDialog.Show("提示", "任务下载成功", (Function2) content, onConfirm, null, composer2, 3510, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1957437887, intValue3, -1, "com.zaldeno.esim.lpa.ui.common.ComposableSingletons$ErrorDialogKt.lambda-2.<anonymous> (ErrorDialog.kt:81)");
                    }
                    // The exception is built anew on every run of this body; only the dismiss
                    // callback is remembered.
                    ProfileException error = new ProfileException();
                    composer3.startReplaceGroup(1916309431);
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new RouteProvider(5);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 onDismiss = (Function0) remembered3;
                    composer3.endReplaceGroup();
                    ErrorDialog.Show(error, onDismiss, composer3, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1719752163, intValue4, -1, "com.zaldeno.esim.lpa.ui.common.ComposableSingletons$MyAlertDialogKt.lambda-3.<anonymous> (MyAlertDialog.kt:62)");
                    }
                    // The group keyed 589459312 holds both callback slots. They are read in the
                    // same order on every run, and the group closes only after both are settled.
                    composer4.startReplaceGroup(589459312);
                    Object remembered4 = composer4.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    if (remembered4 == companion4.getEmpty()) {
                        remembered4 = new RouteProvider(6);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Function0 onDismiss4 = (Function0) remembered4;
                    // ComposerGroups.nextRememberedValue is given the next key, and its result is checked against Empty just
                    // like rememberedValue. This gives the second callback its own slot in the
                    // same group.
                    Object rememberedCancel = ComposerGroups.nextRememberedValue(composer4, 589460432);
                    if (rememberedCancel == companion4.getEmpty()) {
                        rememberedCancel = new RouteProvider(7);
                        composer4.updateRememberedValue(rememberedCancel);
                    }
                    Function0 onCancel = (Function0) rememberedCancel;
                    composer4.endReplaceGroup();
                    // The window-dismiss callback and the colors are left to their defaults; the two
                    // remembered callbacks are dismiss and confirm.
                    MyAlertDialog.Show("提示", "任务下载成功", null, onDismiss4, onCancel, null, null, composer4, 27702, 100);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(378282789, intValue5, -1, "com.zaldeno.esim.lpa.ui.common.ComposableSingletons$TextFieldDialogKt.lambda-3.<anonymous> (TextFieldDialog.kt:74)");
                    }
                    // Three remembered slots share this group: a text change callback from
                    // SwitchingFunction, then the confirm and dismiss callbacks. Each is created
                    // once and reused afterwards.
                    composer5.startReplaceGroup(1689691411);
                    Object rememberedTextChange = composer5.rememberedValue();
                    Composer.Companion companion5 = Composer.Companion;
                    if (rememberedTextChange == companion5.getEmpty()) {
                        rememberedTextChange = new SwitchingFunction(3);
                        composer5.updateRememberedValue(rememberedTextChange);
                    }
                    Function1 onTextChange = (Function1) rememberedTextChange;
                    Object rememberedConfirm = ComposerGroups.nextRememberedValue(composer5, 1689694195);
                    if (rememberedConfirm == companion5.getEmpty()) {
                        rememberedConfirm = new RouteProvider(8);
                        composer5.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm5 = (Function0) rememberedConfirm;
                    Object rememberedDismiss = ComposerGroups.nextRememberedValue(composer5, 1689695315);
                    if (rememberedDismiss == companion5.getEmpty()) {
                        rememberedDismiss = new RouteProvider(9);
                        composer5.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss5 = (Function0) rememberedDismiss;
                    composer5.endReplaceGroup();
                    // Default mask 448 is 256 + 128 + 64, so bits 8, 7 and 6 are set. These cover
                    // the two null colors and the false flag, the seventh to ninth arguments, so
                    // Show uses its own defaults for them.
                    TextInputDialog.Show("Edit Name", "", onTextChange, "Please enter a nickname", onConfirm5, onDismiss5, null, null, false, composer5, 224694, 448);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
