package com.zaldeno.esim.lpa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * 可序列化的对象，包含 serializer 方法
 * Serializable object with a serializer() method.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class LogsRoute extends Route {
    /**
     * 单例实例，使对象可作为静态对象访问。
     * Singleton instance to make the object statically accessible.
     */
    public static final LogsRoute INSTANCE = new LogsRoute();

    /**
     * 提供序列化器实例的 lazy 属性。
     * 使用 PUBLICATION 模式，允许并发初始化但只发布一次结果。
     * Lazy property that provides the serializer instance.
     * Uses PUBLICATION mode to allow concurrent initialization but only
     * publish the result once.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteProvider(2)
    );

    /**
     * 通过 lazy 属性返回序列化器实例。
     * @return 序列化器实例。
     * Returns the serializer instance held by the lazy property.
     * @return The serializer instance.
     */
    public final KSerializer serializer() {
        // The static serializerLazy here hides the one in Route, so this
        // always uses RouteProvider(2), not 0. The cast fails if that supplier yields
        // something other than a KSerializer.
        return (KSerializer) serializerLazy.getValue();
    }
}
