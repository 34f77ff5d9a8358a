package com.zaldeno.esim.lpa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


/**
 * LogsRoute and SplashRoute declare a serializerLazy of their own, which hides
 * this one. Supplier 0 is used only where Route.serializerLazy is named
 * directly. The base carries no @Serializable: the Kotlin routes extend it, and the serialization
 * plugin can't read a Java superclass's properties; its serializer is the sealed one above.
 */
@StabilityInferred(parameters = 1)
public abstract class Route {

    // Companion 实例，用于提供对可序列化对象的访问。
    // Companion instance providing access to the serializable objects.
    public static final RouteSerializers Companion = new RouteSerializers();

    // 提供序列化器实例的 lazy 属性。
    // 使用 PUBLICATION 模式，允许并发初始化但只发布一次结果。
    // Lazy property that provides the serializer instance.
    // Uses PUBLICATION mode to allow concurrent initialization but only publish the result once.
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(0));
}
