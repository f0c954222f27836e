/*
 * Immutable pairing of an ActionState with an enabled flag, both fixed at construction.
 */
package app.bootstrap;

import app.state.ActionState;

public final class PendingState {
    public final boolean enabled;
    public final ActionState state;


    public PendingState(ActionState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }
}
