// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package util;

// Runs the logging work at once on the calling thread.
public enum TaskExecutor implements java.util.concurrent.Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) { command.run(); }
}
