/*
 * Holds the single Home route object and hands out its serializer, which RouteProvider kind 1
 * builds lazily on first request.
 */
package com.zaldeno.esim.lpa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class HomeRoute extends Route {
    public static final HomeRoute INSTANCE = new HomeRoute();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, and the first value stored is
     * the one every caller then gets.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(1));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
