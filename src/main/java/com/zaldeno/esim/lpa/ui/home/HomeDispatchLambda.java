/*
 * Restart callback for three home-area composables that share one set of loosely named fields.
 * Each constructor fixes kind and stores its arguments in its own field layout, and invoke casts
 * the fields back in the matching order for HomeScreen, TextInputLayout or ScanAddSimCardContent.
 * The field names follow none of the layouts, so title and hint may hold callbacks and onAction
 * may hold a string. Each branch sets bit 0 of changedBits before updateChangedFlags to force the
 * restarted call to recompose.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardScreenKt;
import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardUiState;
import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanQrCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeDispatchLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object title;
    public final Object hint;
    public final Function1 onChange;
    public final Object onAction;
    public final int changedBits;

    /**
     * Kind 0 layout: the view model in subject, the detail callback in onChange, the input and
     * scan callbacks in title and hint, and the logs callback in onAction.
     */
    public HomeDispatchLambda(HomeViewModel homeViewModel, Function1 onNavigateToSimCardDetail, Function1 onNavigateToInputAddSimCard, Function1 onNavigateToScanAddSimCard,
                       Function0 onNavigateToLogs, int changed) {
        kind = 0;
        subject = homeViewModel;
        this.onChange = onNavigateToSimCardDetail;
        this.title = onNavigateToInputAddSimCard;
        this.hint = onNavigateToScanAddSimCard;
        this.onAction = onNavigateToLogs;
        changedBits = changed;
    }

    /**
     * Kind 2 layout, read by the default branch: the back callback in onAction, the image callback
     * in onChange, and the preview and QR callbacks in title and hint.
     */
    public HomeDispatchLambda(ScanAddSimCardUiState uiState, Function0 onNavigateBack,
                       Function1 onProcessImage, Function1 onProcessPreview, Function1 onQrCodeFound, int changed) {
        kind = 2;
        subject = uiState;
        onAction = onNavigateBack;
        onChange = onProcessImage;
        title = onProcessPreview;
        hint = onQrCodeFound;
        changedBits = changed;
    }

    /**
     * Kind 1 layout: the modifier in subject, the label and value in title and hint, the change
     * callback in onChange, and the placeholder string in onAction.
     */
    public HomeDispatchLambda(Modifier modifier, String label, String value, Function1 onValueChange,
                       String placeholder, int changed) {
        kind = 1;
        subject = modifier;
        title = label;
        hint = value;
        onChange = onValueChange;
        onAction = placeholder;
        changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                HomeScreenKt.HomeScreen((HomeViewModel) subject, onChange, (Function1) title, (Function1) hint,
                        (Function0) onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The trailing 0 is the defaults mask, so every parameter counts as supplied.
                InputAddSimCardScreenKt.TextInputLayout((Modifier) subject, (String) title, (String) hint,
                        onChange, (String) onAction, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ScanQrCodeScreenKt.ScanAddSimCardContent((ScanAddSimCardUiState) subject, (Function0) onAction,
                        onChange, (Function1) title, (Function1) hint, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
