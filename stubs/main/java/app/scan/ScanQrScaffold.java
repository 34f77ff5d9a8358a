// Stand-in for a play-services-base client holder (obfuscated there) merged into SwitchRunnable; only the members it uses.
package app.scan;

public interface ScanQrScaffold {
    void dismiss();

    com.google.android.gms.common.api.Api.Client getClient();
}
