// Stand-in for protobuf's WireFormat.FieldType: the field types a map entry names.
package com.google.protobuf;

public enum b2_2 {
    STRING
}
