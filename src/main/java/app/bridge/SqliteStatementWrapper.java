/*
 * Adds the SQLiteStatement itself to the program wrapper, so g() can run it through
 * executeUpdateDelete and return the number of rows it changed.
 */
package app.bridge;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements o1.e_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // o1.e_2
    public final int g() {
        return this.statement.executeUpdateDelete();
    }
}
