@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.wrap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

/** This serializer wrapped in a [NullableSerializer], or unchanged when its descriptor says it is already nullable. */
val KSerializer<*>.nullable: KSerializer<*> get() = if (!descriptor.isNullable) NullableSerializer(this as KSerializer<Any>) else this
