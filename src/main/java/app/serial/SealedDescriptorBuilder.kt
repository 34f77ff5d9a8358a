package app.serial

import com.google.android.gms.internal.mlkit_vision_barcode.b1_2
import descriptors.SealedKind
import descriptors.SerialBuilder
import app.navigation.SerialDescriptor
import serializers.StringSerializer

class SealedDescriptorBuilder(
    val owner: LogsScaffold,
    val kind: Int
) : (SerialBuilder) -> Unit {

    override fun invoke(builder: SerialBuilder) {

        // Kind 0 builds the outer descriptor with "type" and "value" elements. The nested value
        // descriptor reuses this class with kind 1, and every non-zero kind lists one element per
        // subclass serializer.
        when (kind) {
            0 -> {
                builder.run {
                    element("type", StringSerializer.descriptor)
                    element(
                        "value", b1_2.b(
                            "kotlinx.serialization.Sealed<${owner.baseClass.simpleName}>",
                            SealedKind.INSTANCE,
                            emptyArray<SerialDescriptor>(),
                            SealedDescriptorBuilder(owner, 1)
                        )
                    )
                    annotations = owner.subclasses
                }
            }

            else -> {
                // One element per registered subclass serializer.
                owner.subclassSerializers.forEach { (key, value) ->
                    builder.element(key, value.descriptor)
                }
            }
        }
    }
}
