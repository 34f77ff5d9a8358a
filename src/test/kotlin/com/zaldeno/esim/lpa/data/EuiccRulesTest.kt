package com.zaldeno.esim.lpa.data

import android.app.Application
import app.esim.task.BackendRegistry
import app.notify.CardNotifier
import channel.ErrorHandler
import euicc.Ber
import euicc.EuiccStandIn
import euicc.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EuiccRulesTest {
    private val slot = SimSlot("SIM1", true, "89049032000001000000000000001234")

    @Test
    fun aCommandOver255Bytes_goesAsNumberedStoreDataBlocks_andArrivesWhole() {
        val card = EuiccStandIn.install()
        val repository = newRepository()
        val nickname = "é".repeat(140) // 280 bytes of UTF-8
        runOnWorker { repository.withSlot(slot, SetNicknameAction("89014103211118510720", nickname)::execute) }
        assertEquals(nickname, card.profiles[1].nickname)
        // substring(10) skips the 5-byte header of CLA, INS, P1, P2 and Lc; hex digits 4 and 5 are
        // P1, and 6 and 7 are P2, the block number.
        val blocks = card.adpuRequests.map { Ber.hex(it) }.filter { it.substring(10).startsWith("BF29") || it.substring(4, 6) == "91" && it.substring(6, 8) == "01" }
        // 301 bytes: block 0 of 255 (P1 11), block 1 of 46 (P1 91)
        assertEquals(listOf("80E21100FF", "80E291012E"), blocks.map { it.take(10) })
    }

    @Test
    fun theProfileList_isReadWithLongLengths_andIccidDigitsUnswapped() {
        // The 130-character name is past 127 bytes and needs a long-form length; the 19-digit
        // ICCID checks the padding of an odd digit count.
        val longName = "N".repeat(130)
        EuiccStandIn.install().profiles.apply {
            clear()
            add(Profile("89882470001012345678", "A0000005591010FFFFFFFF8900001300", false, "", "Op", longName, 0))
            add(Profile("8988247000101234567", "A0000005591010FFFFFFFF8900001400", true, "Ñick", "Op", "Second", 1))
        }
        val repository = newRepository()
        val cards = runOnWorker { repository.loadSimCards(slot) }
        assertEquals(
            listOf(listOf("89882470001012345678", longName, false, "", "0"), listOf("8988247000101234567", "Second", true, "Ñick", "1")),
            cards.map { listOf(it.iccid, it.name, it.isEnabled, it.nickname, it.type) },
        )
        // Set inside the callback; found!! below throws NullPointerException if the callback has
        // not run by then.
        var found: List<*>? = null
        runOnWorker {
            (BackendRegistry.getInstance().holder as CardNotifier).channel!!.requestByIccid(
                "8988247000101234567",
                object : ErrorHandler {
                    override fun onResult(result: Any?, code: Int, message: String?) {
                        found = result as List<*>
                    }
                },
            )
        }
        // Only the requested ICCID comes back from the card's two profiles.
        assertEquals(listOf("8988247000101234567"), found!!.map { (it as EsimProfileDesc).iccid })
    }

    @Test
    fun cardResultCodes_reachTheCallerAsTheirMessages() {
        EuiccStandIn.install()
        val repository = newRepository()
        // Returns the thrown exception's code and message; assertThrows fails the test if the
        // action succeeds.
        fun failure(action: suspend () -> Any?) =
            assertThrows(ResultCodeException::class.java) { runOnWorker { repository.withSlot(slot, action) } }.let { it.code to it.message }
        // The card's result code 2 arrives with its message text.
        assertEquals(2 to "The profile is not in the enabled state", failure(DisableProfileAction("89014103211118510720")::execute))
        // An unknown ICCID gives code -4.
        assertEquals(-4 to "ICCID not found", failure(SetNicknameAction("89000000000000000000", "x")::execute))
    }
}
