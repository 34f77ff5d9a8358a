package app.serial

import app.esim.task.BackendRegistry
import cache.PrimaryCache
import channel.ApduChannel
import com.zaldeno.esim.lpa.ui.home.HomeCallbackFunction
import app.navigation.SwitchingFunction
import serializers.CacheSupport
import serializers.FallbackCache
import serializers.ParameterizedSerializerCache
import serializers.SerializerCache

object SerializerFactories {
    // Picks the cache implementation according to the runtime support flag.
    private fun ListRepository(brand: SwitchingFunction): SerializerCache =
        if (CacheSupport.supported)
            PrimaryCache(brand)
        else FallbackCache(
            brand
        )

    /**
     * The two factories differ only in the function id they pass. Each cache is created once, when
     * the object is initialized, and the support flag is read at that moment.
     */
    @JvmField
    val primaryFactory: SerializerCache = SerializerFactories.ListRepository(SwitchingFunction(22))

    @JvmField
    val secondaryFactory: SerializerCache = SerializerFactories.ListRepository(SwitchingFunction(23))

    /**
     * This makes the same flag-based choice as ListRepository, but for the parameterized caches.
     */
    private fun nonArrayListRepository(brand: HomeCallbackFunction): ParameterizedSerializerCache =
        if (CacheSupport.supported)
            ApduChannel(
                brand
            )
        else BackendRegistry(
            brand
        )

    @JvmField
    val primaryListFactory: ParameterizedSerializerCache = SerializerFactories.nonArrayListRepository(HomeCallbackFunction(2))

    @JvmField
    val secondaryListFactory: ParameterizedSerializerCache = SerializerFactories.nonArrayListRepository(HomeCallbackFunction(3))
}
