/*
 * Wraps an SQLiteProgram and forwards each bind and close call to it with the same index and
 * value, so callers can bind parameters and release the program through Closeable, for example in
 * try-with-resources. Only bindBlob takes its value before its index, and it swaps them back when
 * forwarding.
 */
package app.bridge;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqliteProgramWrapper implements Closeable {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindBlob(byte[] value, int index) {
        this.program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.program.close();
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    public final void bindString(int index, String value) {
        this.program.bindString(index, value);
    }
}
