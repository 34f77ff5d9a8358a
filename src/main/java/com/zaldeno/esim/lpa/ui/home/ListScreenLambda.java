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
public final class ListScreenLambda implements Function2 {
    public final SimSlot source;
    public final List items;
    public final List secondaryItems;
    public final Function1 onClickItem;
    public final Function1 onLongClickItem;
    public final Function1 onDelete;
    public final Function1 onRefresh;
    public final Function2 content;
    public final int changedBits;

    public ListScreenLambda(SimSlot simSlot, List list, List list2, Function1 function1,
                     Function1 function12, Function1 function13, Function1 function14,
                     Function2 function2, int i) {
        this.source = simSlot;
        this.items = list;
        this.secondaryItems = list2;
        this.onClickItem = function1;
        this.onLongClickItem = function12;
        this.onDelete = function13;
        this.onRefresh = function14;
        this.content = function2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The incoming int is only unboxed, which fails on null. Bit 0 forces recomposition of the
        // restarted content.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        SimTabContentKt.simTabContent(source, items, secondaryItems, onClickItem, onLongClickItem,
                onDelete, onRefresh, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
