// Stand-in for two shrinker-merged library classes: Firebase's component container (n: the set of a type's
// components) and AndroidX's CustomTabsSession (b: its service, c: its callback token).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class t_2 {
    public Object b;
    public Object c;
    public final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public Set n(Class<?> type) {
        Set<Object> set = components.get(type);
        return set == null ? new HashSet<>() : set;
    }
}
