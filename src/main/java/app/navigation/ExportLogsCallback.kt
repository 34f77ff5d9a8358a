package app.navigation

import com.zaldeno.esim.lpa.ui.home.HomeViewModel

// kind 1: cancel the download waiting for a confirmation code on Home (only the bean is dropped).
// kind 2: the input screen's back button: back without a profile added.
class ExportLogsCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as HomeViewModel).mutableState.value = target.mutableState.value.copy(authClientBean = null)
            2 -> (target as (Boolean) -> Unit)(false)
        }
    }
}
