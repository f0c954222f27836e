/*
 * Carries an account-accessor binder, a connection status, a version code and two flags across a
 * Parcel. writeToParcel writes the five values as numbered fields inside one object that opens
 * with beginObject and closes with finishObject. equals compares only the status and the accessor
 * interfaces resolved from the two binders, so the version code and flags never affect equality.
 */
package app.unity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import connection.ConnectionStatus;
import creators.ParcelCreator;
import safeparcel.SafeParcelableBase;
import serialization.ParcelWriter;

public final class AccountAccessorParcel extends SafeParcelableBase {
   public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelCreator(13);
   public final int versionCode;
   public final IBinder accessorBinder;
   public final ConnectionStatus status;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;

   public AccountAccessorParcel(int versionCode, IBinder accessorBinder, ConnectionStatus status, boolean primaryFlag, boolean secondaryFlag) {
      super(0);
      this.versionCode = versionCode;
      this.accessorBinder = accessorBinder;
      this.status = status;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

   @Override
   public final boolean equals(Object other) {
      // A null argument is never equal, and the same reference is equal without comparing any
      // field.
      if (other != null) {
         if (this != other) {
            if (!(other instanceof AccountAccessorParcel)) {
               return false;
            }

            AccountAccessorParcel that = (AccountAccessorParcel)other;
            // This side's status is dereferenced directly, so it must be non-null before equals is
            // called.
            if (!this.status.equals(that.status)) {
               return false;
            }

            // Compares the account accessors behind both binders.
            AccountAccessor otherAccessor = null;
            IBinder ownBinder = this.accessorBinder;
            AccountAccessor ownAccessor;
            if (ownBinder == null) {
               ownAccessor = null;
            } else {
               // A binder in the same process returns its local object here, which is used as is;
               // a remote binder gets a new proxy, so the comparison below works on interface
               // objects rather than raw binders.
               IInterface local = ownBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               ownAccessor = local instanceof AccountAccessor ? (AccountAccessor)local
                     : new AccountAccessorProxy(ownBinder, "com.google.android.gms.common.internal.IAccountAccessor", 6);
            }

            IBinder otherBinder = that.accessorBinder;
            if (otherBinder != null) {
               IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               otherAccessor = local instanceof AccountAccessor ? (AccountAccessor)local
                     : new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 6);
            }

            // Objects.equals treats two missing binders (both null) as equal and one missing
            // binder as unequal.
            if (!Objects.equals(ownAccessor, otherAccessor)) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(parcel, 20293);
      // Each int field is written as a header of field id and 4-byte size, then the raw int; the
      // booleans use the same layout, written as 1 or 0.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.versionCode);
      ParcelWriter.writeBinder(parcel, 2, this.accessorBinder);
      ParcelWriter.writeParcelable(parcel, 3, this.status, flags);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.primaryFlag ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.secondaryFlag ? 1 : 0);
      // Closes the object opened with the header value above, so the two calls must stay paired
      // around all field writes.
      ParcelWriter.finishObject(parcel, header);
   }
}
