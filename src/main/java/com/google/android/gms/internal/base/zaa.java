/*
 * Wraps a remote binder: A starts a request parcel headed by the interface token b, and E sends
 * that parcel through a with the given transaction code, waits for the reply and rethrows any
 * failure unchecked.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zaa implements IInterface {

  public final IBinder a;
  public final String b;

  public zaa(IBinder remote, String descriptor) {
    this.a = remote;
    this.b = descriptor;
  }

  public final Parcel A() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.b);
    return parcel;
  }

  public final void E(Parcel parcel, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.a.transact(code, parcel, reply, 0);
        // Throws here if the remote side wrote an exception into the reply.
        reply.readException();
      } finally {
        // Both parcels are recycled even when transact fails, so a caller must not touch the
        // request parcel after E returns.
        parcel.recycle();
        reply.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final IBinder asBinder() {
    return this.a;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
