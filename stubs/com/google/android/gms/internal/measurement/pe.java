// Stand-in for a measurement change sink: keeps what is merged into it and what is published.
package com.google.android.gms.internal.measurement;

import app.changes.ChangeListener;

import java.util.ArrayList;
import java.util.List;

public class pe implements ChangeListener {
    public final List<Object> merged = new ArrayList<>();
    public Object published;

    @Override
    public void merge(Object value) {
        merged.add(value);
    }

    @Override
    public void publish(Object value) {
        published = value;
    }
}
