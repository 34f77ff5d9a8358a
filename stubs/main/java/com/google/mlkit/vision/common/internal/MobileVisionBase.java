// Stand-in for ML Kit's detector base class, whose native detector can't run on this JVM; only the
// members the app's merged code calls.
package com.google.mlkit.vision.common.internal;

import java.util.List;

public class MobileVisionBase {
    /** The detector task a detector runs on its input. */
    public interface Task {
        List b(l2.a_2 input) throws a2.a_2;
    }

    public final Task b;

    public MobileVisionBase(Task task) {
        this.b = task;
    }
}
