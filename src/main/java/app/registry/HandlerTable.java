package app.registry;

import java.util.HashMap;

/**
 * The bus's handlers: code to the list of handlers registered for it. reset() clears it.
 */
public final class HandlerTable {
    public final HashMap handlers = new HashMap<>();
}
