/*
 * Runs one of three shared shopping-list statements on a ShoppingListDao inside a Room
 * transaction, packaged as a Callable. The tag picks the DAO statement: 0 uses listQueryById, 1
 * uses listQueryByType, and any other value uses listQueryByKind. call() forwards to execute(),
 * which acquires the statement and runs it as an update or delete within a transaction. When a
 * parent span exists, execute() also records the outcome on a Sentry child span. On every path it
 * ends the transaction and hands the statement back.
 */
package app.shoppinglist.dao;

import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ShoppingListStatementTask implements Callable {
    /**
     * Set at construction. Both call() and execute() switch on it.
     */
    public final int $tag;
    /**
     * Supplies both the shared statements and the database whose transaction wraps them.
     */
    public final ShoppingListDao shoppingListDao;

    public ShoppingListStatementTask(final ShoppingListDao shoppingListDao, final int n) {
        this.$tag = n;
        this.shoppingListDao = shoppingListDao;
    }

    /**
     * The three branches differ only in which statement they take. On success each returns
     * kotlin.Unit.INSTANCE; on failure the exception leaves unchanged.
     */
    public final kotlin.Unit execute() {
        switch (this.$tag) {
            default: {
                // Sentry.c() may yield null, so span can be null and every span call below is
                // guarded.
                final io.sentry.ISpan parentSpan = Sentry.getSpan();
                // A child span is created only when the caller already has a current Sentry span;
                // otherwise nothing is traced.
                final io.sentry.ISpan span = (parentSpan != null) ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                final androidx.room.SharedSQLiteStatement listQueryByKind = this.shoppingListDao.listQueryByKind;
                // The statement is acquired before the transaction begins, and nothing is bound on
                // it here before it runs.
                final androidx.sqlite.db.SupportSQLiteStatement statement = listQueryByKind.acquire();
                final androidx.room.RoomDatabase db = this.shoppingListDao.database;
                db.beginTransaction();
                try {
                    // The affected-row count returned here is discarded.
                    statement.executeUpdateDelete();
                    // Marking success before endTransaction is what makes the transaction commit.
                    // If executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the work back.
                    db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (Exception ex) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(ex);
                    }
                    throw ex;
                } finally {
                    // The transaction is ended first, then the span is finished, and last the
                    // statement is released so the shared statement can be acquired again.
                    db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                    listQueryByKind.release(statement);
                }
            }
            case 1: {
                final io.sentry.ISpan parentSpan = Sentry.getSpan();
                final io.sentry.ISpan span = (parentSpan != null) ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                // Same steps as the default branch, applied to listQueryByType.
                final androidx.room.SharedSQLiteStatement listQueryByType = this.shoppingListDao.listQueryByType;
                final androidx.sqlite.db.SupportSQLiteStatement statement = listQueryByType.acquire();
                final androidx.room.RoomDatabase db = this.shoppingListDao.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (Exception ex) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(ex);
                    }
                    throw ex;
                } finally {
                    db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                    listQueryByType.release(statement);
                }
            }
            case 0: {
                final io.sentry.ISpan parentSpan = Sentry.getSpan();
                final io.sentry.ISpan span = (parentSpan != null) ? parentSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                // Same steps as the default branch, applied to listQueryById.
                final androidx.room.SharedSQLiteStatement listQueryById = this.shoppingListDao.listQueryById;
                final androidx.sqlite.db.SupportSQLiteStatement statement = listQueryById.acquire();
                final androidx.room.RoomDatabase db = this.shoppingListDao.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (Exception ex) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(ex);
                    }
                    throw ex;
                } finally {
                    db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                    listQueryById.release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Each case calls the same execute(), which switches on the tag again, so the case taken
        // here does not change which statement runs.
        switch (this.$tag) {
            default: {
                return this.execute();
            }
            case 1: {
                return this.execute();
            }
            case 0: {
                return this.execute();
            }
        }
    }
}
