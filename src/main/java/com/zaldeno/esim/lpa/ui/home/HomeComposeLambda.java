/*
 * Supplies three composable bodies, and kind picks which one runs. Compose calls each with a
 * composer and a changed-flags int. Kind 0 draws the home bottom bar, kind 1 draws the phone tab's
 * slot-state detail row, and any other kind draws the logs screen's back button. captured holds a
 * different type for each kind (a MutableIntState, a List of SimSlot, a Function0), so a kind
 * paired with the wrong object throws a ClassCastException when invoked. Each branch has the same
 * shape: skip when allowed, otherwise open a trace, emit, and close the trace.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zaldeno.esim.lpa.ui.common.ClickThrottle;
import com.zaldeno.esim.lpa.R;
import com.zaldeno.esim.lpa.data.SimSlot;
import com.zaldeno.esim.lpa.ui.logs.LogsComposables;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeComposeLambda implements Function2 {
    public final Object captured;
    public final int kind;

    public HomeComposeLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, nothing is emitted and skipToGroupEnd moves past the group. Any other
                // combination runs the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end sit behind the same check, so a trace event is opened
                    // and closed only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1240989587, intValue, -1, "com.zaldeno.esim.lpa.ui.home.HomeContent.<anonymous> (HomeScreen.kt:169)");
                    }
                    // The bar content is a remembered composable lambda that wraps the captured
                    // MutableIntState and is updated on each run. BottomAppBarContent therefore
                    // reads the same state object across recompositions.
                    HomeScreenKt.BottomAppBar((Function3) ComposableLambdaKt.rememberComposableLambda(-1211267995, true, new BottomAppBarContent((MutableIntState) this.captured), composer, 54), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-873123959, intValue2, -1, "com.zaldeno.esim.lpa.ui.home.PhoneTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhoneTabContent.kt:63)");
                    }
                    String label = StringResources_androidKt.stringResource(R.string.slot_state, composer2, 0);
                    List list = (List) this.captured;
                    String slotNames;
                    // Slot names joined with commas, or "-" when there are none
                    if (!list.isEmpty()) {
                        Iterable<SimSlot> iterable = list;
                        // collectionSizeOrDefault returns the list's own size here because a List
                        // is a Collection, so the ArrayList is sized exactly. The 10 only applies
                        // to iterables that are not collections.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (SimSlot simSlot : iterable) {
                            arrayList.add(simSlot.getName());
                        }
                        // For slots named SIM1 and SIM2 this yields SIM1,SIM2 with no spaces, and
                        // a single slot yields just its name.
                        slotNames = String.join(",", arrayList);
                    } else {
                        slotNames = "-";
                    }
                    PhoneTabKt.phoneDetail(label, slotNames, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(348265149, intValue3, -1, "com.zaldeno.esim.lpa.ui.logs.LogsContent.<anonymous>.<anonymous> (LogsScreen.kt:78)");
                    }
                    // The replace group wraps the remember step so that its cached slot sits at
                    // the same position on every recomposition. The group key must therefore stay
                    // fixed.
                    composer3.startReplaceGroup(312915526);
                    Function0 onBack = (Function0) this.captured;
                    boolean changed = composer3.changed(onBack);
                    Object rememberedValue = composer3.rememberedValue();
                    // A new InvokeAction is built only when onBack differs from the value recorded
                    // last time or nothing is stored yet. Otherwise the earlier instance is
                    // reused, which keeps the handler stable for rememberThrottledClick.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new InvokeAction(onBack, 5);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    composer3.endReplaceGroup();
                    // The remembered action goes through ClickThrottle.rememberThrottledClick
                    // before reaching IconButton. The icon content is the shared
                    // LogsComposables.backIconLambda.
                    IconButtonKt.IconButton(ClickThrottle.rememberThrottledClick((Function0) rememberedValue, composer3, 0), null, false, null, null, (Function2) LogsComposables.backIconLambda, composer3, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
