// Stand-in for protobuf's WireFormat: its FieldType, the field types a map entry names.
package com.google.protobuf;

public final class WireFormat {
    public enum FieldType {
        STRING
    }
}
