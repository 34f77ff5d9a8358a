package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Six singleton content lambdas built once at class load. The sources alternate between
 * HomeComposableSingletons and PhoneTabComposables, so field order does not follow either
 * source. Each fixed key must stay unique. The PhoneTabComposables bodies are Kotlin composable
 * lambdas, already composable lambda instances, so they are held as they are.
 */
public abstract class HomeContentLambdas {
    public static final ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(
            -1104577903, false, HomeComposableSingletons.Companion.getPhoneInfoLambda());
    public static final ComposableLambda second = (ComposableLambda) (Object) PhoneTabComposables.INSTANCE.getFirstPanelItem();
    public static final ComposableLambda third = ComposableLambdaKt.composableLambdaInstance(
            -305151736, false, HomeComposableSingletons.Companion.getAndroidInfoLambda());
    public static final ComposableLambda fourth = (ComposableLambda) (Object) PhoneTabComposables.INSTANCE.getSecondPanelItem();
    public static final ComposableLambda fifth = (ComposableLambda) (Object) PhoneTabComposables.INSTANCE.getViewLogsButtonContent();
    public static final ComposableLambda sixth = ComposableLambdaKt.composableLambdaInstance(
            -1062756241, false, HomeComposableSingletons.Companion.getEmptyListLambda());
}
