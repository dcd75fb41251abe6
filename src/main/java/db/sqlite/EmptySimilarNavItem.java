/*
 * A compiled statement that adds update/delete and insert execution to SQLiteProgram's binding.
 */
package db.sqlite;

public interface EmptySimilarNavItem
        extends SQLiteProgram
{
    int executeUpdateDelete();
    long executeInsert();
}
