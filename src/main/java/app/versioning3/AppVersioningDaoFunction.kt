/*
 * Dispatches a one-argument call by arity either to an error mapper or to one of three Room
 * operations on AppVersioningDaoImpl: inserting message rows, looking up one message by id, or
 * inserting properties. The receiver and argument are cast unchecked, so a mismatched pair fails
 * with ClassCastException at call time. Each database method opens an optional child of the
 * current Sentry span and asserts it is not in a suspending transaction. It then does its work,
 * marks the span OK or INTERNAL_ERROR, rethrows failures, and ends its transaction or releases its
 * query on both success and failure.
 */
package app.versioning3

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtilAccess as CursorUtil
import androidx.room.util.DBUtilAccess as DBUtil
import app.error.ErrorMapper
import app.shoppinglist.dao.AppVersioningDaoImpl
import com.dorredor.android.core_models.app_versioning.Properties
import com.dorredor.android.core_models.app_versioning.relation_models.MessageEntity.CallToActionEntity
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import message.MessageEntity

internal class AppVersioningDaoFunction(
    private val arity: Int,
    private val receiver: Any
) : (Any?) -> Any? {
    /**
     * The unchecked warning comes from the List<MessageEntity> cast, whose element type cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Example: arity 2 with argument 5 reads the row whose id is 5 and returns it or null;
        // arity 1 and any other arity except 0 and 2 return Unit after writing.
        return when (arity) {
            0 -> (receiver as ErrorMapper).map(p1 as Throwable)
            1 -> {
                insertAppVersioningMessages(
                    receiver as AppVersioningDaoImpl,
                    p1 as List<MessageEntity>
                )
                Unit
            }

            // The argument is cast to Number rather than Long, so an Int argument still works
            // after toLong.
            2 -> getLocalMessageWithId(
                receiver as AppVersioningDaoImpl,
                (p1 as Number).toLong()
            )

            else -> {
                insertAppVersioningProperties(
                    receiver as AppVersioningDaoImpl,
                    p1 as Properties
                )
                Unit
            }
        }
    }

    /**
     * Inserts the whole list inside one transaction, so either all rows are written or, on
     * failure, endTransaction rolls every one back.
     */
    private fun insertAppVersioningMessages(
        dao: AppVersioningDaoImpl,
        messages: List<MessageEntity>
    ) {
        // When no span is active, span is null, and the ?. and null checks below skip all tracing.
        val span = Sentry.getSpan()
        val daoSpan = span?.startChild(
            "db",
            "com.dorredor.android.core_persistance.db.dao.AppVersioningDao"
        )
        val database: RoomDatabase = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.messageInsertAdapter.insert(messages)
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
            database.endTransaction()
            daoSpan?.finish()
        }
    }

    /**
     * Uses the same transaction and span handling as the message insert, applied to a single
     * Properties value through the property adapter.
     */
    private fun insertAppVersioningProperties(
        dao: AppVersioningDaoImpl,
        properties: Properties
    ) {
        val span = Sentry.getSpan()
        val daoSpan = span?.startChild(
            "db",
            "com.dorredor.android.core_persistance.db.dao.AppVersioningDao"
        )
        val database: RoomDatabase = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.propertyInsertAdapter.insert(properties)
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
            database.endTransaction()
            daoSpan?.finish()
        }
    }

    private fun getLocalMessageWithId(
        dao: AppVersioningDaoImpl,
        id: Long
    ): MessageEntity? {
        val span = Sentry.getSpan()
        val daoSpan = span?.startChild(
            "db",
            "com.dorredor.android.core_persistance.db.dao.AppVersioningDao"
        )
        // The query has one placeholder, bound to id on the next line; Room query arguments are
        // 1-based.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM AppVersioningMessages WHERE id = ?", 1)
        acquire.bindLong(1, id)
        val database: RoomDatabase = dao.database
        database.assertNotSuspendingTransaction()
        val query = DBUtil.query(database, acquire, false)
        val messageEntity: MessageEntity? = try {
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
                // moveToFirst is false when no row matches, which yields null; if several rows
                // matched, only the first would be read.
                if (query.moveToFirst()) {
                    val id2: Long = query.getLong(columnIndexOrThrow)
                    val i: Int = query.getInt(columnIndexOrThrow2)
                    val string = if (query.isNull(columnIndexOrThrow3)) null else query.getString(columnIndexOrThrow3)
                    val i2: Int = query.getInt(columnIndexOrThrow4)
                    val string2 = if (query.isNull(columnIndexOrThrow5)) null else query.getString(columnIndexOrThrow5)
                    val string3 = if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6)
                    val string4 = if (query.isNull(columnIndexOrThrow7)) null else query.getString(columnIndexOrThrow7)
                    val string5 = if (query.isNull(columnIndexOrThrow8)) null else query.getString(columnIndexOrThrow8)
                    val callToAction = if (query.isNull(columnIndexOrThrow9)) null else query.getString(columnIndexOrThrow9)

                    // A NULL callToAction column becomes an empty list, so the entity always gets
                    // a list; invalid JSON throws and marks the span as failed.
                    val emptyList: List<CallToActionEntity> = if (callToAction == null) {
                        emptyList()
                    } else {
                        Json.decodeFromString(
                            ListSerializer(CallToActionEntity.serializer()),
                            callToAction
                        )
                    }
                    // The constructor order is interval, occurrenceLimit and id, followed by the
                    // text columns in the order they were read.
                    MessageEntity(i, i2, id2, string, string2, string3, string4, string5, emptyList)
                } else {
                    null
                }
            } catch (e: Exception) {
                // Exceptions mark the span as failed before the outer Throwable handler closes the
                // cursor, finishes the span and releases the query.
                if (daoSpan != null) {
                    daoSpan.setStatus(SpanStatus.INTERNAL_ERROR)
                    daoSpan.setThrowable(e)
                }
                throw e
            }
        } catch (e: Throwable) {
            query.close()
            daoSpan?.finish()
            acquire.release()
            throw e
        }
        // The success path runs the same cleanup as the failure branch, but the span closes with
        // OK.
        query.close()
        daoSpan?.finish(SpanStatus.OK)
        acquire.release()
        return messageEntity
    }
}
