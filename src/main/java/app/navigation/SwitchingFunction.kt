package app.navigation

import androidx.camera.view.PreviewView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.zaldeno.esim.lpa.SplashRoute
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot
import kotlin.reflect.KClass
import app.serial.PolymorphicSerializer
import app.wrap.nullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull

/**
 * Behaviour is picked by kind. Most branches only cast the argument and return Unit, so an
 * argument of the wrong type throws ClassCastException.
 */
class SwitchingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> p1 as NavGraphBuilder
            1 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to SplashRoute. Kind 2 is the popUpTo block, which makes the
                // pop inclusive, so that destination is removed as well.
                builder.popUpTo(SplashRoute.INSTANCE, SwitchingFunction(2) as PopUpToBuilder.() -> Unit)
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
                // Tries serializerOrNull first. Failing that, an interface gets a
                // PolymorphicSerializer, and anything else gets null.
                return kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            else -> {
                val kClass = p1 as KClass<*>
                val serializer = kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                // Same lookup as kind 22, but a found serializer is made nullable. A null
                // result stays null.
                return if (serializer != null) serializer.nullable else null
            }
        }
        // Only the cast-only branches and kinds 1 and 2 reach this line.
        return Unit
    }
}
