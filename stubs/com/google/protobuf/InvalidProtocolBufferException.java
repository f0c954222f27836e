// Stand-in for protobuf's InvalidProtocolBufferException: the parse error a marshaller may throw.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
}
