// Stand-in for Play services' DataHolder: rows of named values read from a parcel; h is the row count.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel source) {
            return new DataHolder(source.createTypedArray(Bundle.CREATOR));
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final Bundle[] rows;
    public final int h;
    public boolean closed;

    public DataHolder(Bundle[] rows) {
        this.rows = rows;
        this.h = rows.length;
    }

    public void close() {
        closed = true;
    }
}
