// Stand-in for OkHttp's task runner internals (private in the served okhttp 4.x); only what SwitchRunnable kind 1 uses.
package app.scheduler;

public class TaskEntry {
    public final String name;

    public TaskEntry(String name) { this.name = name; }
}
