// Installs the eUICC stand-in (a device): the phone's SIM slots as OMAPI readers, and the Android ID the app reads.
package euicc

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSecureElementService

object EuiccStandIn {
    /** SIM1: an eUICC with an enabled and a disabled profile; SIM2: a slot without eUICC (another applet). */
    fun install(): EuiccApplet {
        // The Android ID is fixed here, while on a device it differs per app signing key and user.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5c0fa2b7d31e8a46")
        val sim1 = EuiccApplet(
            "SIM1", "89049032000001000000000000001234",
            mutableListOf(
                Profile("8944110068256270054", "A0000005591010FFFFFFFF8900001000", true, "Home", "Vodafone", "Vodafone UK", 2),
                Profile("89014103211118510720", "A0000005591010FFFFFFFF8900001100", false, "", "AT&T", "AT&T Travel", 2),
            ),
        )
        ShadowSecureElementService.addMockApplet(sim1)
        ShadowSecureElementService.addMockApplet(ShadowSecureElementService.MockApplet("SIM2", Ber.bytes("A000000003000000")))
        return sim1
    }
}
