// Stand-in for protobuf's Parser under its obfuscated name.
package com.google.protobuf;

public interface u0_2 extends Parser {
}
