/*
 * Creates four serializer caches when the object is first accessed, in declaration order: two
 * keyed by class alone and two keyed by class plus a list of type arguments. Each cache wraps a
 * function object of the matching shape, and the useClassValue flag chooses the same cache
 * implementation family for all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.serial

import com.zaldeno.esim.lpa.ui.home.HomeCallbackFunction
import app.navigation.SwitchingFunction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ClassValueCache
import kotlinx.serialization.internal.ClassValueParametrizedCache
import kotlinx.serialization.internal.ConcurrentHashMapCache
import kotlinx.serialization.internal.ConcurrentHashMapParametrizedCache
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlinx.serialization.internal.SerializerCache
import kotlinx.serialization.internal.useClassValue
import kotlin.reflect.KClass
import kotlin.reflect.KType

object SerializerFactories {
    // Picks the cache implementation according to the runtime support flag.
    private fun createCache(factory: SwitchingFunction): SerializerCache<Any?> =
        if (useClassValue)
            /**
             * The cast leaves parameter and return types unchecked; at runtime it only confirms
             * that the factory is a one-argument function.
             */
            ClassValueCache(factory as (KClass<*>) -> KSerializer<Any?>?)
        else ConcurrentHashMapCache(
            factory as (KClass<*>) -> KSerializer<Any?>?
        )

    /**
     * The two class-keyed caches come from the same helper and differ only in the
     * SwitchingFunction argument, 22 or 23.
     */
    @JvmField
    val primaryFactory: SerializerCache<Any?> = SerializerFactories.createCache(SwitchingFunction(22))

    @JvmField
    val secondaryFactory: SerializerCache<Any?> = SerializerFactories.createCache(SwitchingFunction(23))

    /**
     * This makes the same flag-based choice as createCache, but for the parameterized caches.
     */
    private fun createParametrizedCache(factory: HomeCallbackFunction): ParametrizedSerializerCache<Any?> =
        if (useClassValue)
            /**
             * The same unchecked cast, here to a two-argument function that takes the class and
             * its type arguments.
             */
            ClassValueParametrizedCache(
                factory as (KClass<Any>, List<KType>) -> KSerializer<Any?>?
            )
        else ConcurrentHashMapParametrizedCache(
            factory as (KClass<Any>, List<KType>) -> KSerializer<Any?>?
        )

    /**
     * Like the pair above, the two parameterized caches differ only in the HomeCallbackFunction
     * argument, 2 or 3.
     */
    @JvmField
    val primaryListFactory: ParametrizedSerializerCache<Any?> = SerializerFactories.createParametrizedCache(HomeCallbackFunction(2))

    @JvmField
    val secondaryListFactory: ParametrizedSerializerCache<Any?> = SerializerFactories.createParametrizedCache(HomeCallbackFunction(3))
}
