/*
 * Runs one of two Room operations on the AppVersioningMessages store, chosen by arity: a nonzero
 * arity reads every message row and zero runs the DAO's delete statement. Both methods record
 * their work as a child of the current Sentry span when one exists, mark it OK or INTERNAL_ERROR,
 * and rethrow failures. Each acquires a Room statement or query and releases it whether the call
 * succeeds or fails. Both assert that they are not running within a suspending Room transaction.
 */
package app.versioning3

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtilAccess as CursorUtil
import androidx.room.util.DBUtilAccess as DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.shoppinglist.dao.AppVersioningDaoImpl
import com.dorredor.android.core_models.app_versioning.relation_models.MessageEntity.CallToActionEntity
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import message.MessageEntity

internal class AppVersioningDaoAction(
    private val arity: Int,
    private val receiver: AppVersioningDaoImpl
) : () -> Any? {
    override fun invoke(): Any? {
        return if (arity != 0) {
            getAppVersioningMessages(receiver)
        } else {
            deleteAllMessages(receiver)
        }
    }

    /**
     * Executes the delete adapter's statement inside its own transaction. setTransactionSuccessful
     * is reached only if the update succeeds, so a failure makes endTransaction roll back.
     */
    private fun deleteAllMessages(dao: AppVersioningDaoImpl) {
        val span = Sentry.getSpan()
        // When no span is active, span is null, so no child span is made and every span call below
        // is skipped.
        val daoSpan = span?.startChild(
            "db",
            "com.dorredor.android.core_persistance.db.dao.AppVersioningDao"
        )
        val database: RoomDatabase = dao.database
        database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = dao.propertyDeleteAdapter.acquire()
        database.beginTransaction()
        try {
            acquire.executeUpdateDelete()
            database.setTransactionSuccessful()
            if (daoSpan != null) {
                daoSpan.setStatus(SpanStatus.OK)
            }
        } catch (e: Exception) {
            if (daoSpan != null) {
                daoSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                daoSpan.setThrowable(e)
            }
            throw e
        } finally {
            // The finally block ends the transaction, closes the span and returns the statement to
            // the adapter on every path, including after the rethrow.
            database.endTransaction()
            daoSpan?.finish()
            dao.propertyDeleteAdapter.release(acquire)
        }
    }

    private fun getAppVersioningMessages(dao: AppVersioningDaoImpl): List<MessageEntity> {
        val span = Sentry.getSpan()
        val daoSpan = span?.startChild(
            "db",
            "com.dorredor.android.core_persistance.db.dao.AppVersioningDao"
        )
        // The query has no bind arguments, hence the count of 0.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM AppVersioningMessages", 0)
        val database: RoomDatabase = dao.database
        database.assertNotSuspendingTransaction()
        val query = DBUtil.query(database, acquire, false)
        val messages: ArrayList<MessageEntity> = try {
            try {
                val columnIndexOrThrow: Int = CursorUtil.getColumnIndexOrThrow(query, "id")
                val columnIndexOrThrow2: Int = CursorUtil.getColumnIndexOrThrow(query, "interval")
                val columnIndexOrThrow3: Int = CursorUtil.getColumnIndexOrThrow(query, "intervalMeasure")
                val columnIndexOrThrow4: Int = CursorUtil.getColumnIndexOrThrow(query, "occurrenceLimit")
                val columnIndexOrThrow5: Int = CursorUtil.getColumnIndexOrThrow(query, "type")
                val columnIndexOrThrow6: Int = CursorUtil.getColumnIndexOrThrow(query, "text")
                val columnIndexOrThrow7: Int = CursorUtil.getColumnIndexOrThrow(query, "title")
                val columnIndexOrThrow8: Int = CursorUtil.getColumnIndexOrThrow(query, "hero")
                val columnIndexOrThrow9: Int = CursorUtil.getColumnIndexOrThrow(query, "callToAction")
                // Sizing the list to the cursor's row count up front avoids regrowth; an empty
                // table yields an empty list, not null.
                val arrayList: ArrayList<MessageEntity> = ArrayList<MessageEntity>(query.getCount())
                while (query.moveToNext()) {
                    val j: Long = query.getLong(columnIndexOrThrow)
                    val i: Int = query.getInt(columnIndexOrThrow2)
                    // Text columns may hold NULL, so each is checked with isNull and mapped to
                    // null, while interval and occurrenceLimit are read as plain ints.
                    val string = if (query.isNull(columnIndexOrThrow3)) null else query.getString(
                        columnIndexOrThrow3
                    )
                    val i2: Int = query.getInt(columnIndexOrThrow4)
                    val string2 = if (query.isNull(columnIndexOrThrow5)) null else query.getString(
                        columnIndexOrThrow5
                    )
                    val string3 = if (query.isNull(columnIndexOrThrow6)) null else query.getString(
                        columnIndexOrThrow6
                    )
                    // MessageEntity takes interval, occurrenceLimit and then id, which is not the
                    // column order. A NULL callToAction becomes an empty list; otherwise its JSON
                    // text is decoded into CallToActionEntity items, and malformed JSON throws.
                    arrayList.add(
                        MessageEntity(
                            i,
                            i2,
                            j,
                            string,
                            string2,
                            string3,
                            if (query.isNull(columnIndexOrThrow7)) null else query.getString(
                                columnIndexOrThrow7
                            ),
                            if (query.isNull(columnIndexOrThrow8)) null else query.getString(
                                columnIndexOrThrow8
                            ),
                            if (query.isNull(columnIndexOrThrow9)) emptyList() else Json
                                .decodeFromString(
                                    ListSerializer(
                                        CallToActionEntity.serializer()
                                    ), query.getString(columnIndexOrThrow9)
                                )
                        )
                    )
                }
                arrayList
            } catch (e: Exception) {
                // Only Exception subclasses mark the span as failed; the outer catch then cleans
                // up for any Throwable and rethrows.
                if (daoSpan != null) {
                    daoSpan.setStatus(SpanStatus.INTERNAL_ERROR)
                    daoSpan.setThrowable(e)
                }
                throw e
            }
        } catch (e: Throwable) {
            // On failure the cursor, span and query are released here, because the success cleanup
            // below is skipped.
            query.close()
            daoSpan?.finish()
            acquire.release()
            throw e
        }
        // Cleanup on success mirrors the failure path, except that the span is finished with an OK
        // status.
        query.close()
        daoSpan?.finish(SpanStatus.OK)
        acquire.release()
        return messages
    }
}
