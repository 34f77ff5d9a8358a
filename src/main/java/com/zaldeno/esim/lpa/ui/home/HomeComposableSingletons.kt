/*
 * Supplies fixed composable content, picking the content from the index given at construction. The
 * contents are the scan and input icons, a sample home screen with one SIM slot, device brand and
 * model rows, Android release and SDK rows, an empty phone tab, a block that draws nothing, and a
 * SIM tab with no slots or cards. The companion object holds one shared instance for each index.
 * invoke forwards the composer and change flags to Content, so an instance can stand in for a
 * composable lambda.
 */
package com.zaldeno.esim.lpa.ui.home

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimSlot

// Shared composable content for the home screen, phone tab and SIM tab, chosen by index.
class HomeComposableSingletons(private val index: Int) : Function2<Composer, Int, Unit> {
    // The lowered holders (HomeContentLambdas, HomeLambdas, HomeSectionLambdas) call this as a
    // composable lambda body.
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    fun Content() {

        when (index) {
            0 -> Image(painterResource(R.mipmap.ic_scan), "")
            1 -> Image(painterResource(R.mipmap.ic_input), "")
            // The sample state holds one slot named SIM1 with an empty EID and SE support. Every
            // callback does nothing; the nickname callback returns Unit for any two strings.
            2 -> HomeContent(
                homeState = HomeUiState(
                    slots = listOf(
                        SimSlot(
                            name = "SIM1",
                            eid = "",
                            isSESupported = true,
                        ),
                    ),
                ),
                {},
                {},
                {},
                onNicknameChanged = HomeCallbackFunction(0) as (String, String) -> Unit,
                {},
                {},
                {},
                {},
                {},
                {},
            )

            3 -> {
                phoneDetail("Brand", Build.BRAND)
                phoneDetail("Model", Build.MODEL)
            }

            4 -> {
                phoneDetail("Android Version", Build.VERSION.RELEASE.toString())
                phoneDetail("SDK Version", Build.VERSION.SDK_INT.toString())
            }

            5 -> phoneTabContent(emptyList(), {})
            // Index 6 draws nothing, so emptyContentLambda renders empty content.
            6 -> {}
            else -> simTabContent(
                currentSlot = null,
                cards = emptyList(),
                slots = emptyList(),
                onSlotChanged = {},
                onEnableSimCard = {},
                onDisableSimCard = {},
                onNavigateToDetail = {},
                onNicknameChanged = HomeCallbackFunction(1) as (String, String) -> Unit,
            )
        }
    }

    /**
     * Indexes 0 through 7 each appear once, so each when branch has exactly one shared holder.
     */
    companion object {
        val scanIconLambda = HomeComposableSingletons(0)
        val inputIconLambda = HomeComposableSingletons(1)
        val homeSectionLambda = HomeComposableSingletons(2)
        val phoneInfoLambda = HomeComposableSingletons(3)
        val androidInfoLambda = HomeComposableSingletons(4)

        val emptyListLambda = HomeComposableSingletons(5)

        val emptyContentLambda = HomeComposableSingletons(6)
        val simListLambda = HomeComposableSingletons(7)
    }


}
