// Stand-in for protobuf's MapEntryLite: the key and value types of a map field, and the value's default.
package com.google.protobuf;

public class k0_2 {
    public final b2_2 keyType;
    public final b2_2 valueType;
    public final Object defaultValue;

    public k0_2(b2_2 keyType, b2_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
