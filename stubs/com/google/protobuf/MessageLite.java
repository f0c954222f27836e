// Stand-in for protobuf's MessageLite.
package com.google.protobuf;

public abstract class MessageLite {
}
