/*
 * Builds a two-argument function whose behaviour is chosen by the index given at construction.
 * Indexes 0 and 1 ignore both arguments and return Unit, so HomeComposableSingletons uses them as
 * no-op nickname callbacks. Other indexes read the arguments as a class and its type arguments and
 * build a serializer for that class. The file-level suppression lets the code call
 * kotlinx.serialization members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zaldeno.esim.lpa.ui.home

import app.wrap.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType

class HomeCallbackFunction(private val index: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index above 2, for example 3, takes the else branch.
        return when (index) {
            0 -> {
                Unit
            }

            1 -> {
                Unit
            }

            2 -> {
                // The casts are unchecked: p1 must be a KClass and p2 a List of KType, or a
                // ClassCastException follows.
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // Resolves the type arguments, then builds the result for the class.
                val resolved = EmptySerializersModule().serializersForParameters(types, true)!!
                // The lambda reads types[0], so types must hold at least one entry when it runs. A
                // null result is returned as is.
                clazz.parametrizedSerializerOrNull(resolved) { types[0].classifier }
            }

            else -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The !! throws NullPointerException if resolution returns null. Unlike index 2, a
                // non-null result is made nullable.
                val resolved = EmptySerializersModule().serializersForParameters(types, true)!!
                val result = clazz.parametrizedSerializerOrNull(resolved) { types[0].classifier }
                if (result != null) result.nullable else null
            }
        }
    }
}
