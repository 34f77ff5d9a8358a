/*
 * Connects the repository to the shared reader manager, backend registry and logger. It sets
 * isChannelInitialized last, so the flag turns true only after all the wiring above it has run.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim2.Es9PlusCallback
import app.esim.AppHolder
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import oma.SimReaderManager

class InitLambda(private val repository: SimSlotRepository) {
    suspend operator fun invoke() {
        // This waits at most 3000 ms. On timeout the wait is cancelled, returns null, and setup
        // continues anyway.
        withTimeoutOrNull(3000) {
            InitWaitLambda()()
        }
        SimReaderManager.getInstance().context = repository.context
        SimReaderManager.getInstance().debug = true
        SimReaderManager.getInstance().lpaHolder = AppHolder(repository, 4)
        BackendRegistry.getInstance()
        AppLogger.writer = Es9PlusCallback(repository, 6)
        SimSlotRepository.isChannelInitialized = true
    }
}
