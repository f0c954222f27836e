// Stand-in for a Firebase helper under an obfuscated name: holds a key prefix.
package com.google.firebase.messaging;

public class n_2 {
    public String b;

    public n_2(String b) {
        this.b = b;
    }
}
