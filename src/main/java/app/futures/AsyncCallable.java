/*
 * Task whose call returns a ListenableFuture rather than a plain value; CallableTask rejects a
 * null result.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncCallable {
    ListenableFuture call();
}
