// Stand-in for OkHttp's task runner internals (private in the served okhttp 4.x); only what SwitchRunnable kind 1 uses.
package app.scheduler;

public class QueuedTask {
    public final TaskEntry entry;
    public final Runnable run;

    public QueuedTask(TaskEntry entry, Runnable run) {
        this.entry = entry;
        this.run = run;
    }
}
