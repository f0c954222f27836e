// Stand-in for the IAccountAccessor stub: holds only its marker value.
package app.unity;

public final class AccountAccessorStub {
    public static final int marker = 0;
}
