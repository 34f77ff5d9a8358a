package com.zaldeno.esim.lpa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import serial.SerialClass;

/**
 * SerializableObjectA and SerializableObjectB declare a serializerLazy of their own, which hides
 * this one. Supplier 0 is used only where SerializableCompanionBase.serializerLazy is named
 * directly.
 */
@SerialClass
@StabilityInferred(parameters = 1)
public abstract class SerializableCompanionBase {

    // Companion 实例，用于提供对可序列化对象的访问。
    // Companion instance providing access to the serializable objects.
    public static final RouteSerializers Companion = new RouteSerializers();

    // 提供序列化器实例的 lazy 属性。
    // 使用 PUBLICATION 模式，允许并发初始化但只发布一次结果。
    // Lazy property that provides the serializer instance.
    // Uses PUBLICATION mode to allow concurrent initialization but only publish the result once.
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(0));
}
