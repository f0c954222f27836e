/*
 * An unchecked exception that carries an RpcStatus, its described message and its cause.
 */
package app.common;

public final class StatusException extends RuntimeException {
    public final RpcStatus status;

    public StatusException(RpcStatus status) {
        super(RpcStatus.describe(status), status.cause);
        this.status = status;
    }
}
