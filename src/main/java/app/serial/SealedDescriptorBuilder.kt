/*
 * Fills the descriptors of a sealed class serializer in two stages chosen by kind. Kind 0 builds
 * the outer class descriptor from a string "type" element and a contextual "value" element. The
 * value element's own builder is a new instance with kind 1, which adds one element per entry in
 * the owner's serialName2Serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

class SealedDescriptorBuilder(
    val owner: SealedClassSerializer<*>,
    val kind: Int
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {

        when (kind) {
            // Example: for a base class named Shape with subclass names Circle and Square, the
            // value element gets the serial name kotlinx.serialization.Sealed<Shape> and holds
            // elements Circle and Square.
            0 -> {
                builder.run {
                    element("type", StringSerializer.descriptor)
                    element(
                        "value", buildSerialDescriptor(
                            "kotlinx.serialization.Sealed<${owner.baseClass.simpleName}>",
                            SerialKind.CONTEXTUAL,
                            *emptyArray<SerialDescriptor>(),
                            builder = SealedDescriptorBuilder(owner, 1)
                        )
                    )
                    // The outer descriptor takes the owner's annotations; the kind 1 branch sets
                    // none on the inner one.
                    annotations = owner._annotations
                }
            }

            else -> {
                // One element per registered subclass serializer.
                owner.serialName2Serializer.forEach { (key, value) ->
                    builder.element(key, value.descriptor)
                }
            }
        }
    }
}
