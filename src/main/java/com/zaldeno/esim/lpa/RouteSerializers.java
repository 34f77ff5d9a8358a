package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class RouteSerializers {
    /**
     * Returns the serializer in SerializableCompanionBase.serializerLazy, which is created on
     * first access.
     */
    public final KSerializer serializer() {
        return (KSerializer) SerializableCompanionBase.serializerLazy.getValue();
    }
}
