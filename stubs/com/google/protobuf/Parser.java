// Stand-in for protobuf's Parser: a message's parser, handed out by e(int).
package com.google.protobuf;

public interface Parser {
}
