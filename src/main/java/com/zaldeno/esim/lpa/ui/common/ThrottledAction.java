/*
 * Callback that throttles action by wall-clock time, keeping the last-run timestamp in a
 * MutableLongState so that every instance built on the same state shares one throttle window.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastClickTime;

    public ThrottledAction(long intervalMillis, Function0 action, MutableLongState lastClickTime) {
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastClickTime = lastClickTime;
    }

    @Override
    public final Object invoke() {
        // Runs the action only when the interval has passed since the last run
        long currentTimeMillis = System.currentTimeMillis();
        // For example, with an interval of 500 and a last run at 1000, a call at 1400 does
        // nothing, while one at 1500 runs and stores 1500.
        if (currentTimeMillis - this.lastClickTime.getLongValue() >= this.intervalMillis) {
            // The timestamp is stored before action runs, so a re-entrant call made from action
            // sees a gap of about zero.
            this.lastClickTime.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
