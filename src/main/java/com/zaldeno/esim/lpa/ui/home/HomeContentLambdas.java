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
    public static final ComposableLambda phoneInfo = ComposableLambdaKt.composableLambdaInstance(
            -1104577903, false, HomeComposableSingletons.Companion.getPhoneInfoLambda());
    public static final ComposableLambda phoneInfoPanel = (ComposableLambda) (Object) PhoneTabComposables.INSTANCE.getPhoneInfoPanel();
    public static final ComposableLambda androidInfo = ComposableLambdaKt.composableLambdaInstance(
            -305151736, false, HomeComposableSingletons.Companion.getAndroidInfoLambda());
    public static final ComposableLambda androidInfoPanel = (ComposableLambda) (Object) PhoneTabComposables.INSTANCE.getAndroidInfoPanel();
    public static final ComposableLambda viewLogsLabel = (ComposableLambda) (Object) PhoneTabComposables.INSTANCE.getViewLogsLabel();
    public static final ComposableLambda phoneTabContentPreview = ComposableLambdaKt.composableLambdaInstance(
            -1062756241, false, HomeComposableSingletons.Companion.getEmptyListLambda());
}
