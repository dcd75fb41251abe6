/*
 * Runs an eight-parameter statement taken from the owner's firstStatement inside a Room
 * transaction, traced by a Sentry child span when a span is current. All values are captured at
 * construction and bound in call in a fixed order that must match the placeholders of that
 * statement. A null code, name, description or category is bound as SQL NULL.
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

/**
 * Writes one shopping list item's fields through the statement held in firstStatement, then
 * returns Unit. isActive is always bound as 1, since the constructor sets it to true.
 */
public final class UpdateShoppingListItemCallable implements Callable {
    public final Integer categoryId;
    public final boolean isActive;
    public final ShoppingListProductDao owner;
    public final String productCode;
    public final String productDescription;
    public final String productName;
    public final int quantity;
    public final long rowId;
    public final long updatedAt;

    public UpdateShoppingListItemCallable(ShoppingListProductDao shoppingListProductDao, long j, String str, String str2, String str3, int i, Integer num, long j2) {
        this.owner = shoppingListProductDao;
        this.rowId = j;
        this.productCode = str;
        this.productName = str2;
        this.productDescription = str3;
        this.quantity = i;
        this.isActive = true;
        this.categoryId = num;
        this.updatedAt = j2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan iSpan;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
        } else {
            iSpan = null;
        }
        ShoppingListProductDao shoppingListProductDao = this.owner;
        SharedStatement sharedStatement = shoppingListProductDao.firstStatement;
        SupportSQLiteStatement qmAcquire = sharedStatement.acquire();
        // The parameters go in this order: 1 rowId, 2 productCode, 3 productName, 4
        // productDescription, 5 quantity, 6 isActive, 7 categoryId, 8 updatedAt. Moving any of
        // these calls changes which placeholder a value fills.
        qmAcquire.bindLong(1, this.rowId);
        String str = this.productCode;
        if (str == null) {
            qmAcquire.bindNull(2);
        } else {
            qmAcquire.bindString(2, str);
        }
        String str2 = this.productName;
        if (str2 == null) {
            qmAcquire.bindNull(3);
        } else {
            qmAcquire.bindString(3, str2);
        }
        String str3 = this.productDescription;
        if (str3 == null) {
            qmAcquire.bindNull(4);
        } else {
            qmAcquire.bindString(4, str3);
        }
        qmAcquire.bindLong(5, this.quantity);
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        qmAcquire.bindLong(6, this.isActive ? 1L : 0L);
        Integer num = this.categoryId;
        if (num == null) {
            qmAcquire.bindNull(7);
        } else {
            // Unboxing only after the null check keeps a null category from throwing
            // NullPointerException.
            qmAcquire.bindLong(7, num.intValue());
        }
        qmAcquire.bindLong(8, this.updatedAt);
        RoomDatabase roomDatabase = shoppingListProductDao.database;
        roomDatabase.beginTransaction();
        try {
            qmAcquire.executeUpdateDelete();
            // Without this call, endTransaction in finally rolls the update back.
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            // The exception is rethrown after being attached to the span, so the caller still sees
            // the failure.
            throw e;
        } finally {
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            // The statement is released after the transaction ends, on every path, including a
            // thrown exception.
            sharedStatement.release(qmAcquire);
        }
        // This is reached only after a committed update; a failure leaves through the rethrow
        // instead.
        return Unit.INSTANCE;
    }
}
