package app.shoppinglist.dao;

import android.os.Bundle;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * For kinds 0 and 1, target must be a ShoppingListDao and value a listId; for any other kind,
 * target must be a t00.j_2 and value a timestamp. Any other combination fails with
 * ClassCastException.
 */
public final class ShoppingListUpdateTask implements Callable {
    @Override
    public final Object call() {
        e40.t_2 invoke = null;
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
        // Only the update kinds return e40.t_2.a; the event kind returns null.
        return invoke;
    }
    public final int kind;
    public final long value;
    public final Object target;
    public ShoppingListUpdateTask(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    /**
     * Kind 0 runs firstListStatement and every other kind, including 1, runs secondListStatement,
     * each given listId at position 1 between database.c() and database.k().
     */
    public final e40.t_2 runUpdateTransaction() {
        e40.t_2 invoke = e40.t_2.a;
        Object obj = this.target;
        long listId = this.value;
        ISpan span = null;
        switch (this.kind) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                ShoppingListDao shoppingListDao = (ShoppingListDao) obj;
                v4.v0_2 sharedStatement = shoppingListDao.firstListStatement;
                v4.v0_2 acquiredStatement = shoppingListDao.firstListStatement;
                // The statement is taken from the shared holder before c() is called and passed
                // back to c() in finally, after k() and span.finish(), on every path.
                a5.g_2 sqLiteStatement = sharedStatement.a();
                sqLiteStatement.k0(listId, 1);
                v4.m0_2 database = shoppingListDao.database;
                database.c();
                try {
                    sqLiteStatement.R();
                    ((ShoppingListDao) obj).database.o();
                    if (span != null) span.setStatus(SpanStatus.OK);
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    database.k();
                    if (span != null) span.finish();
                    acquiredStatement.c(sqLiteStatement);
                }
                break;
            }
            default: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                ShoppingListDao shoppingListDao = (ShoppingListDao) obj;
                v4.v0_2 sharedStatement = shoppingListDao.secondListStatement;
                v4.v0_2 acquiredStatement = shoppingListDao.secondListStatement;
                a5.g_2 sqLiteStatement = sharedStatement.a();
                sqLiteStatement.k0(listId, 1);
                v4.m0_2 database = shoppingListDao.database;
                database.c();
                try {
                    sqLiteStatement.R();
                    ((ShoppingListDao) obj).database.o();
                    if (span != null) span.setStatus(SpanStatus.OK);
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    database.k();
                    if (span != null) span.finish();
                    acquiredStatement.c(sqLiteStatement);
                }
                break;
            }
        }
        return invoke;
    }
}
