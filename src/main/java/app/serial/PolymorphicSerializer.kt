package app.serial

import descriptors.DescriptorLambda
import app.navigation.SerialDescriptor
import serializers.PolymorphicSerializerBase
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class PolymorphicSerializer(override val baseClass: KClass<*>) : PolymorphicSerializerBase() {
    val subclasses: List<Any> = emptyList()

    /**
     * This getter reads lazyDescriptor, which is set after this declaration, so it must not run
     * before construction finishes.
     */
    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

    // The descriptor is built on first use and may be computed by several threads at once.
    val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLambda(this, 6))
}
