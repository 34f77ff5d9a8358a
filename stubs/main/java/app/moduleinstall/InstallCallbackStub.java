// Stand-in for play-services-base's ModuleInstall status-callback binder (obfuscated there); only what MultiCallback uses.
package app.moduleinstall;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class InstallCallbackStub extends Binder implements IInterface {
    public final Object completion;
    public final int kind;

    public InstallCallbackStub(Object completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() { return this; }
}
