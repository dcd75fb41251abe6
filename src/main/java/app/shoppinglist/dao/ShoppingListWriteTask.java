/*
 * Writes a list of entities through one of a ShoppingListDao's two writers inside one transaction,
 * wrapped in a Sentry child span when a parent span exists. kind 0 uses genericProductWriter, and
 * any other kind uses productWriter. call() hands every kind to execute, which returns
 * kotlin.Unit.INSTANCE.
 */
package app.shoppinglist.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class ShoppingListWriteTask implements Callable {
    @Override
    public final Object call() {
        kotlin.Unit invoke = null;
        switch (kind) {
            case 0:
                invoke = execute();
                break;
            default:
                invoke = execute();
                break;
        }
        return invoke;
    }
    /**
     * 0 selects genericProductWriter; any other value selects productWriter.
     */
    public final int kind;
    /**
     * The list given to the constructor, held by reference and passed to insert as it is.
     */
    public final List items;
    public final ShoppingListDao dao;
    public ShoppingListWriteTask(ShoppingListDao dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = list;
    }
    /**
     * Returns kotlin.Unit.INSTANCE on success; any exception from the writer is recorded on the span and
     * rethrown.
     */
    public final kotlin.Unit execute() {
        kotlin.Unit invoke = kotlin.Unit.INSTANCE;
        ShoppingListDao shoppingListDao = this.dao;
        List items = this.items;
        ISpan span = null;
        switch (this.kind) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                androidx.room.RoomDatabase database = shoppingListDao.database;
                // The insert and the commit share one transaction. If insert throws,
                // endTransaction runs without the success mark, so none of the items is kept.
                database.beginTransaction();
                try {
                    shoppingListDao.genericProductWriter.insert(items);
                    // setTransactionSuccessful is reached only if the write did not throw;
                    // endTransaction and span.finish() run on every path in finally.
                    database.setTransactionSuccessful();
                    if (span != null) span.setStatus(SpanStatus.OK);
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    database.endTransaction();
                    if (span != null) span.finish();
                }
                break;
            }
            // Covers every kind other than 0 with the same transaction and span handling, but
            // writes through productWriter.
            default: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                androidx.room.RoomDatabase database = shoppingListDao.database;
                database.beginTransaction();
                try {
                    shoppingListDao.productWriter.insert(items);
                    database.setTransactionSuccessful();
                    if (span != null) span.setStatus(SpanStatus.OK);
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    database.endTransaction();
                    if (span != null) span.finish();
                }
                break;
            }
        }
        return invoke;
    }
}
