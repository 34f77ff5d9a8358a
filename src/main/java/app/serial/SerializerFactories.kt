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
    private fun ListRepository(brand: SwitchingFunction): SerializerCache<Any?> =
        if (useClassValue)
            ClassValueCache(brand as (KClass<*>) -> KSerializer<Any?>?)
        else ConcurrentHashMapCache(
            brand as (KClass<*>) -> KSerializer<Any?>?
        )

    /**
     * The two factories differ only in the function id they pass. Each cache is created once, when
     * the object is initialized, and the support flag is read at that moment.
     */
    @JvmField
    val primaryFactory: SerializerCache<Any?> = SerializerFactories.ListRepository(SwitchingFunction(22))

    @JvmField
    val secondaryFactory: SerializerCache<Any?> = SerializerFactories.ListRepository(SwitchingFunction(23))

    /**
     * This makes the same flag-based choice as ListRepository, but for the parameterized caches.
     */
    private fun nonArrayListRepository(brand: HomeCallbackFunction): ParametrizedSerializerCache<Any?> =
        if (useClassValue)
            ClassValueParametrizedCache(
                brand as (KClass<Any>, List<KType>) -> KSerializer<Any?>?
            )
        else ConcurrentHashMapParametrizedCache(
            brand as (KClass<Any>, List<KType>) -> KSerializer<Any?>?
        )

    @JvmField
    val primaryListFactory: ParametrizedSerializerCache<Any?> = SerializerFactories.nonArrayListRepository(HomeCallbackFunction(2))

    @JvmField
    val secondaryListFactory: ParametrizedSerializerCache<Any?> = SerializerFactories.nonArrayListRepository(HomeCallbackFunction(3))
}
