/*
 * Tracks one pending result on a client: it starts holding TRUE, can be cleared under its own lock
 * and can remove itself from the client's pendingRequests list under that list's lock. registry
 * and client always hold the same object.
 */
package app.unity;

import android.os.Bundle;

import connection.ConnectionStatus;

public abstract class PendingRequest {
   public boolean handled;
   public final ConnectionClient registry;
   public Boolean pendingValue;
   public final int statusCode;
   public final Bundle extras;
   public final ConnectionClient client;

   public PendingRequest(ConnectionClient client, int statusCode, Bundle extras) {
      this.client = client;
      Boolean initial = Boolean.TRUE;
      this.registry = client;
      this.pendingValue = initial;
      this.handled = false;
      this.statusCode = statusCode;
      this.extras = extras;
   }

   public final void invalidate() {
      synchronized(this) {
         this.pendingValue = null;
      }
   }

   public final void unregister() {
      // Clears the value first, so anything checking pendingValue sees null even while removal
      // waits on the list lock.
      this.invalidate();
      ConnectionClient registry = this.registry;
      synchronized(registry.pendingRequests) {
         registry.pendingRequests.remove(this);
      }
   }

   public abstract void deliver(ConnectionStatus status);

   public abstract boolean isValidNow();
}
