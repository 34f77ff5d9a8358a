/*
 * Replays simTabContent when Compose restarts its scope. The constructor captures the current
 * slot, the slot and card lists, the five callbacks and the changed flags, and invoke passes them
 * back in the same order with the composer it receives and bit 0 ORed into the flags.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldeno.esim.lpa.data.SimSlot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for simTabContent. Constructor order matches the call's argument order, so a new
 * parameter must go in the same position in both. The lists are stored as the references passed
 * in.
 */
public final class SimTabContentRenderer implements Function2 {
    public final SimSlot currentSlot;
    public final List slots;
    public final List cards;
    public final Function1 onSlotChanged;
    public final Function1 onEnableSimCard;
    public final Function1 onDisableSimCard;
    public final Function1 onNavigateToDetail;
    /**
     * Takes two arguments where each of the other callbacks takes one.
     */
    public final Function2 onNicknameChanged;
    /**
     * Changed flags from the first call; for example 0 is handed on as 1 before
     * updateChangedFlags.
     */
    public final int changedBits;

    public SimTabContentRenderer(SimSlot currentSlot, List slots, List cards, Function1 onSlotChanged,
                     Function1 onEnableSimCard, Function1 onDisableSimCard, Function1 onNavigateToDetail,
                     Function2 onNicknameChanged, int changedBits) {
        this.currentSlot = currentSlot;
        this.slots = slots;
        this.cards = cards;
        this.onSlotChanged = onSlotChanged;
        this.onEnableSimCard = onEnableSimCard;
        this.onDisableSimCard = onDisableSimCard;
        this.onNavigateToDetail = onNavigateToDetail;
        this.onNicknameChanged = onNicknameChanged;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is only unboxed, which fails on null. Bit 0 forces recomposition of the
        // restarted content.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // Every value comes from capture, so a restart draws the slots and cards known at that
        // time; newer lists arrive only through a new renderer instance.
        SimTabContentKt.simTabContent(currentSlot, slots, cards, onSlotChanged, onEnableSimCard,
                onDisableSimCard, onNavigateToDetail, onNicknameChanged, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
