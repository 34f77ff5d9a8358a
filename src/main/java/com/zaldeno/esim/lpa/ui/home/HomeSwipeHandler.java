package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeSwipeHandler implements Function2 {
    public final List items;
    public final com.zaldeno.esim.lpa.data.SimSlot selected;
    public final Function1 onSelect;

    public HomeSwipeHandler(List items, com.zaldeno.esim.lpa.data.SimSlot selected, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    /**
     * Receives the pointer change and the horizontal drag amount for this event.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        float dragAmount = (Float) obj2;
        List list = this.items;
        // A horizontal drag beyond 30 selects the previous or next slot
        if (list.size() > 1) {
            int index = CollectionsKt.indexOf(list, this.selected);
            Function1 function1 = this.onSelect;
            // A positive drag moves back one slot and a negative drag moves forward one slot. At
            // either end nothing happens and the event is not consumed. If the selected slot is
            // not in the list, index is -1, so only a forward drag acts, and it picks the first
            // slot.
            if (dragAmount > 30.0f && index > 0) {
                function1.invoke(list.get(index - 1));
                pointerInputChange.consume();
            } else if (dragAmount < -30.0f && index + 1 < list.size()) {
                function1.invoke(list.get(index + 1));
                pointerInputChange.consume();
            }
        }
        return Unit.INSTANCE;
    }
}
