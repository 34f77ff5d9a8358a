/*
 * Replays simCardListItem when Compose restarts its scope. The constructor stores the card, the
 * item-click, toggle and nickname callbacks and the changed flags, and invoke passes them back
 * with the composer it receives.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldeno.esim.lpa.data.SimCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for simCardListItem. It replays the captured SimCard and three callbacks in the
 * original order when the scope is recomposed.
 */
public final class SimCardListItemRenderer implements Function2 {
    public final SimCard item;
    public final Function0 onItemClick;
    public final Function0 onToggleSim;
    public final Function1 onSetNickname;
    /**
     * Changed flags from the first call; for example 6 becomes 7 once bit 0 is ORed in.
     */
    public final int changedBits;

    public SimCardListItemRenderer(SimCard item, Function0 onItemClick, Function0 onToggleSim, Function1 onSetNickname, int changedBits) {
        this.item = item;
        this.onItemClick = onItemClick;
        this.onToggleSim = onToggleSim;
        this.onSetNickname = onSetNickname;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 forces the restarted call to run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The card and callbacks are the references captured at construction, so showing a
        // different card takes a new renderer instance.
        SimTabContentKt.simCardListItem(item, onItemClick, onToggleSim, onSetNickname, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
