/*
 * Sends one synchronous binder call that passes a callback binder and a service request to a
 * remote broker, then surfaces any exception the remote side reported in the reply.
 */
package app.unity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import creators.ParcelCreator;

public final class GmsServiceBrokerProxy implements IInterface {
   public final IBinder remote;

   public GmsServiceBrokerProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final void getService(CallbackStub callbacks, ServiceCallback request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            // Follows the AIDL convention of writing 1 before a parcelable to mark that a non-null
            // value follows.
            data.writeInt(1);
            ParcelCreator.writeServiceRequest(request, data, 0);
            // Flags 0 makes this a blocking two-way call, so the reply is filled before
            // readException checks it for an error written by the remote side.
            this.remote.transact(46, data, reply, 0);
            reply.readException();
         } finally {
            // Both parcels are recycled whether the call succeeds or throws.
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // Any failure, including RemoteException, leaves this method unchecked through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as RemoteException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
