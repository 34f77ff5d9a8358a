/*
 * Adapter that runs a wrapped zero-argument action once and returns Unit. Every branch, kinds 0 to
 * 6 and the default, makes the same single call, so kind only selects between identical branches
 * and never changes the behaviour.
 */
package com.zaldeno.esim.lpa.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * action comes before kind in the parameters; kind may be any int, and values outside 0 to 6,
     * such as 7 or -1, take the default branch.
     */
    public InvokeAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
