// Stand-in for Firebase Messaging's intent handler under an obfuscated name: handles one message intent.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class h_2 {
    public abstract void a(Intent intent);
}
