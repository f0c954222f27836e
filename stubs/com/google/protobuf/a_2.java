// Stand-in for protobuf MessageLite under an obfuscated name.
package com.google.protobuf;

public abstract class a_2 {
}
