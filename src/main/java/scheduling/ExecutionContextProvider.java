package scheduling;

import runtime.ScanQrScaffold;

import java.util.concurrent.Executor;

import logs.LogsScaffold;

import backend.Backend;
import clock.Clock;
import inject.Factory;
import providers.Provider;
import transport.Transport;

public final class ExecutionContextProvider implements Factory {
    public final Provider executorProvider;
    public final Provider detectorProvider;
    public final ScanQrScaffold backendProvider;
    public final Provider transportProvider;
    public final Provider clockProvider;

    public ExecutionContextProvider(
            Provider executorProvider,
            Provider detectorProvider,
            ScanQrScaffold backendProvider,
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
        return new ExecutionContext(
                (Executor) executorProvider.get(),
                (LogsScaffold) detectorProvider.get(),
                (Backend) backendProvider.get(),
                (Transport) transportProvider.get(),
                (Clock) clockProvider.get());
    }
}
