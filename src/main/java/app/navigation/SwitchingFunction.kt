package app.navigation

import androidx.camera.view.PreviewView
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.serialinternal.PolymorphicChecks
import com.google.android.gms.internal.mlkit_vision_barcode.ga
import com.zaldeno.esim.lpa.SerializableObjectB
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot
import kotlin.reflect.KClass
import app.serial.PolymorphicSerializer
import app.wrap.RequestWrappers

/**
 * Behaviour is picked by kind. Most branches only cast the argument and return Unit, so an
 * argument of the wrong type throws ClassCastException.
 */
class SwitchingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> p1 as NavigationScope
            1 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to SerializableObjectB. Kind 2 is the popUpTo block, which makes the
                // pop inclusive, so that destination is removed as well.
                builder.popUpTo(SerializableObjectB, SwitchingFunction(2) as PopUpToBuilder.() -> Unit)
            }
            2 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
            }
            3 -> p1 as String
            4 -> p1 as SimCard
            5 -> p1 as SimSlot
            6 -> p1 as SimSlot
            7 -> p1 as String
            8 -> p1 as String
            9 -> p1 as String
            10 -> p1 as String
            11 -> p1 as SimCard
            12 -> p1 as SimSlot
            13 -> p1 as SimSlot
            14 -> p1 as String
            15 -> p1 as Boolean
            16 -> p1 as String
            17 -> p1 as String
            18 -> p1 as String
            19 -> p1 as String
            20 -> p1 as PreviewView
            21 -> p1 as Boolean
            22 -> {
                val kClass = p1 as KClass<*>
                // Tries ga.e first. Failing that, a polymorphic class gets a
                // PolymorphicSerializer, and anything else gets null.
                return ga.e(kClass) ?: if (PolymorphicChecks.isPolymorphic(kClass)) PolymorphicSerializer(kClass) else null
            }
            else -> {
                val kClass = p1 as KClass<*>
                val serializer = ga.e(kClass) ?: if (PolymorphicChecks.isPolymorphic(kClass)) PolymorphicSerializer(kClass) else null
                // Same lookup as kind 22, but a found serializer goes through
                // RequestWrappers.wrapIfNeeded. A null result stays null.
                return if (serializer != null) RequestWrappers.wrapIfNeeded(serializer) else null
            }
        }
        // Only the cast-only branches and kinds 1 and 2 reach this line.
        return Unit
    }
}
