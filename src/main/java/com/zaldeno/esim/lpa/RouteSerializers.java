package com.zaldeno.esim.lpa;

public final class RouteSerializers {
    /**
     * Returns the serializer in SerializableCompanionBase.serializerLazy, which is created on
     * first access.
     */
    public final y2.b serializer() {
        return (y2.b) SerializableCompanionBase.serializerLazy.getValue();
    }
}
