/*
 * Made by SessionDocumentWrite (e's case 4 and newBuilder) around its default instance, which it
 * hands to t_2.
 */
package app.rpc;

import com.google.protobuf.t_2;
import com.google.protobuf.v_2;

public final class SessionDocumentWriteBuilder extends t_2 {
        public SessionDocumentWriteBuilder(v_2 message) {
           super(message);
        }
    }
