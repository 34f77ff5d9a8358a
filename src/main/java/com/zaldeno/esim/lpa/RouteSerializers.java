package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class RouteSerializers {
    /**
     * Returns the serializer in Route.serializerLazy, which is created on
     * first access.
     */
    public final KSerializer serializer() {
        return (KSerializer) Route.serializerLazy.getValue();
    }
}
