package app.shoppinglist.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes a list of items between database.c() and database.k(); kind 0 uses genericProductWriter
 * and any other kind uses productWriter.
 */
public final class ShoppingListWriteTask implements Callable {
    @Override
    public final Object call() {
        e40.t_2 invoke = null;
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
    public final int kind;
    public final List items;
    public final ShoppingListDao dao;
    public ShoppingListWriteTask(ShoppingListDao dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = list;
    }
    /**
     * Returns e40.t_2.a on success; any exception from the writer is recorded on the span and
     * rethrown.
     */
    public final e40.t_2 execute() {
        e40.t_2 invoke = e40.t_2.a;
        ShoppingListDao shoppingListDao = this.dao;
        List items = this.items;
        ISpan span = null;
        switch (this.kind) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                v4.m0_2 database = shoppingListDao.database;
                database.c();
                try {
                    shoppingListDao.genericProductWriter.g(items);
                    // o() is reached only if the write did not throw; k() and span.finish() run on
                    // every path in finally.
                    database.o();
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
                }
                break;
            }
            default: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) span = parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao");
                v4.m0_2 database = shoppingListDao.database;
                database.c();
                try {
                    shoppingListDao.productWriter.g(items);
                    database.o();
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
                }
                break;
            }
        }
        return invoke;
    }
}
