// Stand-in for library builders under one name: kind 9 is a Custom Tabs intent builder (c = the view intent, e() builds, c(ctx, uri) launches); a named one is a toString helper (b/c/d add fields); others carry billing flow params.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class y {
    public final int kind;
    public Object c;
    public Object d;
    public Object e;
    public boolean b;
    final StringBuilder text = new StringBuilder();
    String separator = "";

    public y(int kind) {
        this.kind = kind;
        if (kind == 9) {
            c = new Intent(Intent.ACTION_VIEW);
        }
    }

    public y(String className) {
        this.kind = 0;
        text.append(className).append('{');
    }

    public y e() {
        return this;
    }

    public void c(Context context, Uri uri) {
        Intent intent = (Intent) c;
        intent.setData(uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    y add(String name, Object value) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    public y b(Object value, String name) {
        return add(name, value);
    }

    public y c(String name, boolean value) {
        return add(name, value);
    }

    public y d(String name, Object value) {
        return add(name, value);
    }

    @Override
    public String toString() {
        return kind == 0 ? text + "}" : super.toString();
    }
}
