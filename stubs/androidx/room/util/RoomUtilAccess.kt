// Kotlin access to Room's CursorUtil and DBUtil helpers (file facades that Kotlin can't name): the same calls, handed on.
package androidx.room.util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object CursorUtilAccess {
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(c, name)
}

object DBUtilAccess {
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, sqLiteQuery, maybeCopy, null)
}
