/*
 * Implements the data-transport Scheduler by wrapping each scheduled event in an EsimOperationTask
 * and running it on the injected executor. The context holds five collaborators: an executor, a
 * backend registry, a work scheduler, an event store and a synchronization guard. They sit in
 * public final fields, and the task receives this object, which gives it access to them.
 */
package scheduling;

import app.esim.task.EsimOperationTask;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutionContext implements Scheduler {
    /**
     * Logs under TransportRuntime's class name rather than this class's own name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry detector;
    public final WorkScheduler backend;
    public final EventStore transport;
    public final SynchronizationGuard clock;

    public ExecutionContext(
            Executor executor, BackendRegistry detector, WorkScheduler backend, EventStore transport, SynchronizationGuard clock) {
        this.executor = executor;
        this.detector = detector;
        this.backend = backend;
        this.transport = transport;
        this.clock = clock;
    }

    // The event is handed to its backend on the executor (EsimOperationTask's default branch).
    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        // Each call makes a new task and submits it; schedule returns once the executor accepts
        // it, so when the work runs depends on that executor.
        executor.execute(new EsimOperationTask(this, transportContext, event, 5));
    }
}
