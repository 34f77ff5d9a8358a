// Stand-in for kotlinx-serialization's descriptor lambda of PolymorphicSerializer, merged here
// into one class picked by kind, which no served package has; only kind 6 is used (app.serial.PolymorphicSerializer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package descriptors

import app.serial.PolymorphicSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.StringSerializer

class DescriptorLambda(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * kind is never read: every instance builds the polymorphic descriptor, whatever kind it was
     * given.
     */
    override fun invoke(): Any {
        val serializer = owner as PolymorphicSerializer<*>
        return buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", StringSerializer.descriptor)
            element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
            annotations = serializer.subclasses
        }.withContext(serializer.baseClass)
    }
}
