/*
 * Acts as a dependency-injection factory for ExecutionContext. Five providers are stored at
 * construction. Each get() call asks every provider for a value, casts it to the type the
 * ExecutionContext constructor expects and builds a new context from them.
 */
package scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutionContextProvider implements Factory {
    public final Provider executorProvider;
    public final Provider detectorProvider;
    public final Provider backendProvider;
    public final Provider transportProvider;
    public final Provider clockProvider;

    public ExecutionContextProvider(
            Provider executorProvider,
            Provider detectorProvider,
            Provider backendProvider,
            Provider transportProvider,
            Provider clockProvider) {
        this.executorProvider = executorProvider;
        this.detectorProvider = detectorProvider;
        this.backendProvider = backendProvider;
        this.transportProvider = transportProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Every call creates a fresh ExecutionContext, and nothing is cached here. Each cast
        // throws ClassCastException if its provider yields another type. The arguments must stay
        // in constructor order: executor, BackendRegistry, WorkScheduler, EventStore,
        // SynchronizationGuard.
        return new ExecutionContext(
                (Executor) executorProvider.get(),
                (BackendRegistry) detectorProvider.get(),
                (WorkScheduler) backendProvider.get(),
                (EventStore) transportProvider.get(),
                (SynchronizationGuard) clockProvider.get());
    }
}
