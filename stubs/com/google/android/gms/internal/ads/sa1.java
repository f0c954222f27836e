// Stand-in for the ad SDK's failure result carrying a message.
package com.google.android.gms.internal.ads;

public class sa1 {
    public final String message;
    public final int kind;

    public sa1(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
