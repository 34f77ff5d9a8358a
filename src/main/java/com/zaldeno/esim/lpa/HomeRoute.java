package com.zaldeno.esim.lpa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@y2.h
@StabilityInferred(parameters = 1)
public final class HomeRoute extends SerializableCompanionBase {
    public static final HomeRoute INSTANCE = new HomeRoute();
    /**
     * With PUBLICATION, racing threads may each run RouteProvider(1), but all callers then see the
     * first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(1));

    public final y2.b serializer() {
        return (y2.b) serializerLazy.getValue();
    }
}
