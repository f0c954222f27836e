// Stand-in for Play Billing's internal immutable list: the shared empty list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class w_2 extends AbstractList {
    public static final w_2 e = new w_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
