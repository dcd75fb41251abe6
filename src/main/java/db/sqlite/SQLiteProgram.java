/*
 * A closeable statement whose parameters are bound by index. bindDouble and bindLong take the
 * value first and the index second, while the other methods take the index first.
 */
package db.sqlite;

import java.io.Closeable;

public interface SQLiteProgram
        extends Closeable
{
    void bindBlob(
            int index,
            byte[] value
    );
    void bindDouble(
            double value,
            int index
    );
    void bindLong(
            long value,
            int index
    );
    void bindNull(
            int index
    );
    void bindString(
            int index,
            String value
    );
}
