/*
 * Turns an (iccid, nickname) callback into a RenameCardSuspend task started through
 * HomeViewModel.launchTask.
 */
package com.zaldeno.esim.lpa.ui.home

class NicknameSaveHandler(private val viewModel: HomeViewModel) : Function2<String, String, Unit> {
    override fun invoke(iccid: String, nickname: String) {
        viewModel.launchTask(null, RenameCardSuspend(viewModel, iccid, nickname))
    }
}
