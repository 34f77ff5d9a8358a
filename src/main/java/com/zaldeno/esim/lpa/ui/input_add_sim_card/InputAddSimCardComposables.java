/*
 * Holds four composable-lambda singletons that the static initializer creates once. Three wrap the
 * shared InputAddSimCardLambda instances and one wraps SubscribeButtonLabel. Each key equals the
 * trace key used inside the wrapped body, and each lambda is created with tracking off.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class InputAddSimCardComposables {

    public static final ComposableLambda titleText;
    public static final ComposableLambda backIcon;
    public static final ComposableLambda subscribeLabel;
    public static final ComposableLambda previewContent;

    static {
        titleText = ComposableLambdaKt.composableLambdaInstance(55855684, false, InputAddSimCardLambda.titleInstance);
        backIcon = ComposableLambdaKt.composableLambdaInstance(-87253021, false, InputAddSimCardLambda.backIconInstance);
        subscribeLabel = ComposableLambdaKt.composableLambdaInstance(-139736566, false, SubscribeButtonLabel.INSTANCE);
        previewContent = ComposableLambdaKt.composableLambdaInstance(657340496, false, InputAddSimCardLambda.previewInstance);
    }
}
