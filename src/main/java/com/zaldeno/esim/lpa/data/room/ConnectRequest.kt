package com.zaldeno.esim.lpa.data.room

import kotlin.coroutines.Continuation

/** What SimReaderManager.openChannel needs to open the ISD-R channel on a reader and resume its caller. */
class ConnectRequest(
    val reader: Any?,
    val repository: Any?,
    val manager: Any?,
    val continuation: Continuation<Unit>,
)
