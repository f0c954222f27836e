/*
 * Pairs a mutable HashMap of entries with a BackingStore; the constructor keeps the store and does
 * not keep the Context.
 */
package cache;

import android.content.Context;

import java.util.HashMap;

import storage.BackingStore;

public final class KeyedCache {
  public final HashMap entries = new HashMap();

  public final BackingStore store;

  public KeyedCache(Context context, BackingStore store) {
    this.store = store;
  }
}
