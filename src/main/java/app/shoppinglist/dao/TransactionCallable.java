/*
 * Each call follows one fixed sequence. It opens a Sentry child span under the currently active
 * span if there is one, begins a transaction on the dao's database, and runs one write through a
 * member of the dao. It then marks the transaction successful, and in finally it ends the
 * transaction and finishes the span. The kind only decides which dao member runs and what value
 * comes back. Errors set the span to INTERNAL_ERROR, attach the throwable and are rethrown, so the
 * transaction ends without being marked successful and is rolled back.
 */
package app.shoppinglist.dao;

import app.entities.ShoppingListEntity;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

// Runs one shopping list write inside a database transaction, traced by a Sentry child span.
public final class TransactionCallable implements Callable {
    /**
     * Kind 0 inserts and returns the new row id. Kind 1 writes and returns Unit.INSTANCE.
     * Any other value returns the row count the updater reports.
     */
    public final int kind;
    /**
     * The dao provides both the database for the transaction and the writer or updater member that
     * the call uses.
     */
    public final ShoppingListDao db;
    /**
     * Passed unchanged to whichever writer the kind selects.
     */
    public final ShoppingListEntity item;

    /**
     * Only stores its arguments; nothing runs until call(), so an instance can be built now and
     * handed to an executor later.
     */
    public TransactionCallable(ShoppingListDao shoppingListDao, ShoppingListEntity shoppingListEntity, int i) {
        this.kind = i;
        this.db = shoppingListDao;
        this.item = shoppingListEntity;
    }

    @Override
    public final Object call() throws Exception {
        int kind = this.kind;
        ShoppingListEntity shoppingListEntity = this.item;
        ShoppingListDao shoppingListDao = this.db;
        // Stays null when no span is active. Every use of the span below is guarded, so a missing
        // span does not stop the write.
        ISpan span = null;
        switch (kind) {
            case 0:
                {
                    // The current span is looked up at call time, so the child is attached to
                    // whatever span is active when the callable runs, not when it was built.
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                    }
                    RoomDatabase database = shoppingListDao.database;
                    // beginTransaction precedes the write and endTransaction sits in finally, so
                    // the transaction is ended on every path, including when the write throws.
                    database.beginTransaction();
                    try {
                        long id = shoppingListDao.genericProductWriter.insertAndReturnId(shoppingListEntity);
                        // setTransactionSuccessful comes after the write and before
                        // endTransaction; if the write throws, it is skipped and endTransaction
                        // rolls the change back.
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        // The long id is boxed as a Long in the returned Object. Because it is
                        // returned from inside try, finally still ends the transaction and the
                        // span first.
                        return id;
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        // Rethrowing lets the caller see the failure, while the span keeps the
                        // exception for tracing.
                        throw e;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
            case 1:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                    }
                    RoomDatabase database = shoppingListDao.database;
                    database.beginTransaction();
                    try {
                        shoppingListDao.listItemWriter.handle(shoppingListEntity);
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                    // Reached only after finally has ended a successful transaction; kind 1 has no
                    // result of its own.
                    return Unit.INSTANCE;
                }
            default:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                    }
                    RoomDatabase database = shoppingListDao.database;
                    database.beginTransaction();
                    try {
                        // The count is boxed as an Integer, so callers get a different boxed type
                        // here than the Long from kind 0.
                        int count = shoppingListDao.listItemUpdater.handle(shoppingListEntity) + 0;
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return count;
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
        }
    }
}
