// Stand-in for a Firebase Messaging callable under an obfuscated name: computes one value.
package com.google.firebase.messaging;

public abstract class o_2 {
    public abstract Object a() throws Exception;
}
