/*
 * Runs one single-parameter statement for a shopping list item: itemId is bound, the statement
 * executes inside a Room transaction, and a Sentry child span traces it when a span is current.
 * kind picks the statement, which is the owner's thirdStatement for 0 and its secondStatement for
 * any other value; apart from that the two branches are the same. call delegates to runItemQuery
 * and returns Unit, so anything that takes a Callable can run the work.
 */
package app.shoppinglist.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import app.runtime.SharedStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShoppingListItemCallable implements Callable {
    // 0 runs the update statement, any other value the clear statement
    public final int kind;
    public final ShoppingListProductDao owner;
    public final long itemId;

    public ShoppingListItemCallable(ShoppingListProductDao shoppingListProductDao, long j, int i) {
        this.kind = i;
        this.owner = shoppingListProductDao;
        this.itemId = j;
    }

    public final Unit runItemQuery() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        long j = this.itemId;
        ShoppingListProductDao shoppingListProductDao = this.owner;
        ISpan iSpan = null;
        switch (i) {
            case 0:
                // When no span is current, no child span is made, and every span call below is
                // skipped.
                ISpan span = Sentry.getSpan();
                if (span != null) {
                    iSpan = span.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
                }
                SharedStatement sharedStatement = shoppingListProductDao.thirdStatement;
                // The acquired statement must be handed back through release, which the finally
                // block does on success and on failure.
                SupportSQLiteStatement qmAcquire = sharedStatement.acquire();
                qmAcquire.bindLong(1, j);
                RoomDatabase roomDatabase = shoppingListProductDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The count of affected rows is ignored, so an id that matches no row still
                    // completes normally.
                    qmAcquire.executeUpdateDelete();
                    // Without this call, endTransaction in finally rolls the change back.
                    roomDatabase.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    // The finally block still runs before Unit reaches the caller, so the
                    // transaction ends and the statement is released first.
                    return unit;
                } catch (Exception e) {
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpan.setThrowable(e);
                    }
                    // The error is rethrown after it is recorded on the span, so the caller still
                    // sees it.
                    throw e;
                } finally {
                    roomDatabase.endTransaction();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                    sharedStatement.release(qmAcquire);
                }
            default:
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    iSpan = span2.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
                }
                // The only difference from case 0 is this statement; the binding, transaction and
                // span handling are repeated.
                SharedStatement sharedStatement2 = shoppingListProductDao.secondStatement;
                SupportSQLiteStatement qmAcquire2 = sharedStatement2.acquire();
                qmAcquire2.bindLong(1, j);
                RoomDatabase roomDatabase2 = shoppingListProductDao.database;
                roomDatabase2.beginTransaction();
                try {
                    qmAcquire2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    return unit;
                } catch (Exception e2) {
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpan.setThrowable(e2);
                    }
                    throw e2;
                } finally {
                    roomDatabase2.endTransaction();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                    sharedStatement2.release(qmAcquire2);
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both cases do the same thing, because runItemQuery makes the choice by kind
                // itself.
                runItemQuery();
                return unit;
            default:
                runItemQuery();
                return unit;
        }
    }
}
