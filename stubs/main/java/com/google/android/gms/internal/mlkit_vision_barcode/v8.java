// Stand-in for OkHttp's task logger (private in the served okhttp 4.x, here under an ML Kit package name); only what SwitchRunnable uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class v8 {
    public static void a(Object task, Object queue, String message) {
        app.scheduler.TaskQueue.logger.fine(queue + " " + task + ": " + message);
    }

    /**
     * Only ms; OkHttp also uses µs, s.
     */
    public static String b(long ns) { return (ns / 1_000_000) + " ms"; }
}
