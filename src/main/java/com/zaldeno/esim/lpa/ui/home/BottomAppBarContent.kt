/*
 * A Function3 row content for the home bottom bar. invoke forwards scope, composer and mask to a
 * composable lambda that draws two HomeTab entries from one MutableIntState.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import com.zaldeno.esim.lpa.R

/** Home's bottom bar row (HomeComposeLambda kind 0): the eSIM tab (0) and the phone tab (1). */
class BottomAppBarContent(private val selectedTab: MutableIntState) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * intValue is read during composition, so a change redraws both tabs. For example, 1 selects
     * the phone tab, and a value such as 2 selects neither.
     */
    private val content: @Composable RowScope.() -> Unit = {
        HomeTab(selectedTab.intValue == 0, R.string.eSIM, R.mipmap.ic_home_bottom_tab_e_sim_normal, R.mipmap.ic_home_bottom_tab_e_sim_selected, SetIntStateAction(selectedTab, 0) as () -> Unit)
        HomeTab(selectedTab.intValue == 1, R.string.phone, R.mipmap.ic_home_bottom_tab_phone_normal, R.mipmap.ic_home_bottom_tab_phone_selected, SetIntStateAction(selectedTab, 1) as () -> Unit)
    }

    /**
     * The cast holds only while content is a ComposableLambda at runtime; the arguments are passed
     * through unchanged.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
