/*
 * Serializes values of a polymorphic base class, building the descriptor on first use with a
 * DescriptorLambda given this serializer and 6, held in a publication-mode lazy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serial

import descriptors.DescriptorLambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    val subclasses: List<Annotation> = emptyList()

    /**
     * Each read goes through the lazy and casts its value to SerialDescriptor.
     */
    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

    // The descriptor is built on first use and may be computed by several threads at once.
    val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLambda(this, 6))
}
