// Stand-in for a library change decoder: a node decodes to the list of its changes.
package app.changes;

import app.futures.ChangeNode;

import java.util.ArrayList;

public final class ChangeCodec {
    public static Object decode(ChangeNode node) {
        return new ArrayList<>(node.values);
    }
}
