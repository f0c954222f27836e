// Stand-in for protobuf's MapFieldLite under its obfuscated name: a is isMutable, b() a mutable copy.
package com.google.protobuf;

import java.util.LinkedHashMap;

public class l0_2 extends LinkedHashMap {
    public boolean a = true;

    public l0_2 b() {
        l0_2 copy = new l0_2();
        copy.putAll(this);
        return copy;
    }
}
