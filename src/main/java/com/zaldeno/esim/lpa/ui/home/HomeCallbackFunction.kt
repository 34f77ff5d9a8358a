package com.zaldeno.esim.lpa.ui.home

import com.google.android.gms.internal.mlkit_vision_barcode.ga
import d3.c_2
import app.serial.k_2
import app.wrap.a_2
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Indexes 0 and 1 ignore both arguments and return Unit. Other indexes need p1 as a KClass and p2
 * as a List of KType.
 */
class HomeCallbackFunction(private val index: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                Unit
            }

            1 -> {
                Unit
            }

            2 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // Resolves the type arguments, then builds the result for the class.
                val resolved = ga.f(c_2.a, types, true)!!
                ga.a(clazz, resolved, k_2(types, 0))
            }

            else -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The !! throws NullPointerException if resolution returns null. Unlike index 2, a
                // non-null result is wrapped by a_2.a.
                val resolved = ga.f(c_2.a, types, true)!!
                val result = ga.a(clazz, resolved, k_2(types, 1))
                if (result != null) a_2.a(result) else null
            }
        }
    }
}
