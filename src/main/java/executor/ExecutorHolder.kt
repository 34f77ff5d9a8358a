/*
 * Hands out one process-wide cached thread pool, so every caller of get shares its threads.
 */
package executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs the OMAPI and eUICC tasks off the main thread; a task may wait for another one, so the pool grows. */
object ExecutorHolder {
    private val executor: Executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun get(): Executor = executor
}
