// Stand-in for Guava's settable future that can follow another future; delegate holds the executor reference.
package app.futures;

import app.future.AbstractFuture;

public class FutureCallbackHolder extends AbstractFuture {
    public Object delegate;
}
