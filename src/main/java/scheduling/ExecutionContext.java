package scheduling;

import runtime.EncoderConfig;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import logs.LogsScaffold;

import backend.Backend;
import clock.Clock;
import transport.Transport;

public final class ExecutionContext implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger(EncoderConfig.class.getName());
    public final Executor executor;
    public final LogsScaffold detector;
    public final Backend backend;
    public final Transport transport;
    public final Clock clock;

    public ExecutionContext(
            Executor executor, LogsScaffold detector, Backend backend, Transport transport, Clock clock) {
        this.executor = executor;
        this.detector = detector;
        this.backend = backend;
        this.transport = transport;
        this.clock = clock;
    }
}
