/*
 * Writes a version code, an Android account, an int mode and a sign-in account into a Parcel as
 * numbered fields 1 to 4 within a single object opened by beginObject and closed by finishObject.
 */
package app.unity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import creators.ParcelCreator;
import safeparcel.SafeParcelableBase;
import serialization.ParcelWriter;

public final class AccountSignInParcel extends SafeParcelableBase {
   public static final Parcelable.Creator<AccountSignInParcel> CREATOR = new ParcelCreator(12);
   public final int versionCode;
   public final Account account;
   public final int mode;
   public final GoogleSignInAccount signInAccount;

   public AccountSignInParcel(int versionCode, Account account, int mode, GoogleSignInAccount signInAccount) {
      super(0);
      this.versionCode = versionCode;
      this.account = account;
      this.mode = mode;
      this.signInAccount = signInAccount;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(parcel, 20293);
      // Ints use an explicit id-and-size header followed by writeInt, while the two parcelable
      // fields get their headers from writeParcelable and receive the caller's flags unchanged.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.versionCode);
      ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.mode);
      ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
      ParcelWriter.finishObject(parcel, header);
   }
}
