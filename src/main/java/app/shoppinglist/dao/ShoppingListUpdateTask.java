/*
 * Runs one of two single-statement updates on a ShoppingListDao inside a transaction, or sends an
 * analytics bundle, depending on kind. call() sends kinds 0 and 1 to runUpdateTransaction. That
 * method binds value as the list id to parameter 1 of the DAO's first or second shared statement
 * and runs it in a transaction, wrapped in a Sentry child span when a parent span exists. Any
 * other kind treats target as a t00.j_2 and passes the bundle to its m.p with the key "_ae". The
 * meaning of value and the required type of target both depend on kind.
 */
package app.shoppinglist.dao;

import android.os.Bundle;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ShoppingListUpdateTask implements Callable {
    @Override
    public final Object call() {
        kotlin.Unit invoke = null;
        switch (kind) {
            case 0:
                invoke = runUpdateTransaction();
                break;
            case 1:
                invoke = runUpdateTransaction();
                break;
            default:
                // Any other kind logs a fatal app exception event with the stored timestamp
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", value);
                ((t00.j_2) target).m.p(bundle, "_ae");
                break;
        }
        // Only the update kinds return kotlin.Unit.INSTANCE; the event kind returns null.
        return invoke;
    }
    /**
     * 0 selects firstListStatement and 1 selects secondListStatement; any other value takes the
     * event branch in call().
     */
    public final int kind;
    /**
     * Holds the list id for kinds 0 and 1, and the timestamp put in the bundle for any other kind.
     */
    public final long value;
    /**
     * Must be a ShoppingListDao for kinds 0 and 1 and a t00.j_2 otherwise, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public ShoppingListUpdateTask(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    /**
     * The default branch below serves kind 1, since call() reaches this method only with kind 0 or
     * 1.
     */
    public final kotlin.Unit runUpdateTransaction() {
        kotlin.Unit invoke = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        long listId = this.value;
        ISpan span = null;
        switch (this.kind) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                ShoppingListDao shoppingListDao = (ShoppingListDao) obj;
                androidx.room.SharedSQLiteStatement sharedStatement = shoppingListDao.firstListStatement;
                androidx.room.SharedSQLiteStatement acquiredStatement = shoppingListDao.firstListStatement;
                // The statement is acquired from the shared holder and bound before the
                // transaction opens. The finally block returns it to the same holder after the
                // transaction ends, even when the update throws.
                androidx.sqlite.db.SupportSQLiteStatement sqLiteStatement = sharedStatement.acquire();
                sqLiteStatement.bindLong(1, listId);
                androidx.room.RoomDatabase database = shoppingListDao.database;
                // endTransaction in finally commits only if setTransactionSuccessful was reached.
                // A failing update is therefore rolled back, and its exception is rethrown after
                // being recorded on the span.
                database.beginTransaction();
                try {
                    sqLiteStatement.executeUpdateDelete();
                    ((ShoppingListDao) obj).database.setTransactionSuccessful();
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
                    acquiredStatement.release(sqLiteStatement);
                }
                break;
            }
            default: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                ShoppingListDao shoppingListDao = (ShoppingListDao) obj;
                androidx.room.SharedSQLiteStatement sharedStatement = shoppingListDao.secondListStatement;
                androidx.room.SharedSQLiteStatement acquiredStatement = shoppingListDao.secondListStatement;
                // Same steps as kind 0, but on secondListStatement, with the same acquire, bind,
                // transaction and release order.
                androidx.sqlite.db.SupportSQLiteStatement sqLiteStatement = sharedStatement.acquire();
                sqLiteStatement.bindLong(1, listId);
                androidx.room.RoomDatabase database = shoppingListDao.database;
                database.beginTransaction();
                try {
                    sqLiteStatement.executeUpdateDelete();
                    ((ShoppingListDao) obj).database.setTransactionSuccessful();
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
                    acquiredStatement.release(sqLiteStatement);
                }
                break;
            }
        }
        return invoke;
    }
}
