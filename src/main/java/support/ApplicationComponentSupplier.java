/*
 * Gives Hilt the app's singleton component, built from the owner object wrapped in an
 * ApplicationContextModule.
 */
package support;

import android.content.Context;

import com.zaldeno.esim.lpa.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Kind 5: the component supplier of Hilt_LpaApplication; the singleton component is built on the
 * application context when it is first asked for.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public ApplicationComponentSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A new component is built on every call, and the cast throws ClassCastException unless
        // owner is a Context.
        return new SingletonComponentImpl(new ApplicationContextModule((Context) owner));
    }
}
