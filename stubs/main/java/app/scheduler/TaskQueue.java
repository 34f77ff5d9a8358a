// Stand-in for OkHttp's task runner internals (private in the served okhttp 4.x); only what SwitchRunnable kind 1 uses.
package app.scheduler;

import java.util.ArrayDeque;
import java.util.logging.Logger;

// The queue of tasks a runner thread drains; backend.payload is the thread pool.
public class TaskQueue {
    public static final Logger logger = Logger.getLogger(TaskQueue.class.getName());
    public final ArrayDeque<QueuedTask> tasks = new ArrayDeque<>();
    public final app.esim.AppHolder backend;

    public TaskQueue(java.util.concurrent.ThreadPoolExecutor pool) {
        this.backend = new app.esim.AppHolder(pool, 0);
    }

    public QueuedTask poll() { return tasks.poll(); }

    /**
     * Only runs the task; OkHttp's runner also renames the thread and reschedules.
     */
    public static void runTask(TaskQueue queue, QueuedTask task) { task.run.run(); }
}
