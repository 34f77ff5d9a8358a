package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Six singleton content lambdas built once at class load. The sources alternate between
 * HomeComposableSingletons and PhoneTabComposableLambda, so field order does not follow either
 * source. Each fixed key must stay unique.
 */
public abstract class HomeContentLambdas {
    public static final ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(
            -1104577903, false, HomeComposableSingletons.phoneInfoLambda);
    public static final ComposableLambda second = ComposableLambdaKt.composableLambdaInstance(
            -1657091400, false, PhoneTabComposableLambda.firstItemLambda);
    public static final ComposableLambda third = ComposableLambdaKt.composableLambdaInstance(
            -305151736, false, HomeComposableSingletons.androidInfoLambda);
    public static final ComposableLambda fourth = ComposableLambdaKt.composableLambdaInstance(
            1305322351, false, PhoneTabComposableLambda.secondItemLambda);
    public static final ComposableLambda fifth = ComposableLambdaKt.composableLambdaInstance(
            -87336863, false, PhoneTabComposableLambda.viewLogsButtonLambda);
    public static final ComposableLambda sixth = ComposableLambdaKt.composableLambdaInstance(
            -1062756241, false, HomeComposableSingletons.emptyListLambda);
}
