package db.sqlite;

/**
 * Supplies SQL text and binds its arguments onto a given SQLiteProgram statement.
 */
public interface SqlQuery
{
    String getSql();
    void bindTo(SQLiteProgram statement);
}
