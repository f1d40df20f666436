/*
 * Wraps an Android SQLiteStatement, passing it to the superclass and keeping it here.
 * executeUpdateDelete forwards directly and returns the affected row count.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSqliteStatement extends FrameworkSqliteProgram implements x2.c_2 {
    public final SQLiteStatement statement;

    public FrameworkSqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
