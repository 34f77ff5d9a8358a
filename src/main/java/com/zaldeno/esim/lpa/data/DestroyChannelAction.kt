/*
 * Tears down the SIM reader connection by closing the channel and shutting the SE service down if
 * it is connected. It then clears the manager's seService, reader and context, and the singleton
 * field.
 */
package com.zaldeno.esim.lpa.data

import android.util.Log
import oma.SimReaderManager

class DestroyChannelAction {

    fun execute():Int{
        Log.i("SimSlotRepository","destroyChannel begin")
        val manager = SimReaderManager.getInstance()
        manager.closeChannel()
        val seService = manager.seService
        if(seService?.isConnected == true){
            seService.shutdown()
        }
        manager.seService = null
        manager.reader = null
        manager.context = null
        SimReaderManager.mSimReaderManager = null
        // Returns whatever Log.i returns, not a status of the teardown.
        return Log.i("SimSlotRepository","destroyChannel end")
    }
}
