/*
 * Wraps one deferred DAO call as a Kotlin Function1 whose only argument is a coroutine
 * Continuation. The constructor stores a receiver DAO, a payload and a case number, and nothing
 * runs until invoke. invoke casts the stored values, passes them with the continuation to one of
 * six static functions and returns that function's result. Each invoke call makes the call again.
 */
package app.persistence;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.ShoppingListDao;
import app.shoppinglist.dao.ShoppingListProductDao;

import au.com.melmeren.point.model.EventNotification;
import au.com.melmeren.point.model.PendingEvent;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;

import java.util.List;

/**
 * Runs one of several DAO calls, chosen by caseIndex, with the receiver and
 * argument captured at construction and the continuation passed to invoke.
 */
public final class DeferredDaoCall implements Function1 {

    /**
     * Values 0 and 1 need an EventRecordDao, 2 a ShoppingListDao, 3 a ShoppingListProductDao and 4
     * a ProductDao with a List payload. Every other value, not only 5, falls to default and needs
     * a ProductDao with a ShoppingListProduct.
     */
    public final int caseIndex;
    /**
     * Both fields are plain Objects, so a receiver or argument of the wrong type for caseIndex is
     * not caught here; it fails with ClassCastException only when invoke runs.
     */
    public final Object receiver;
    public final Object argument;

    public DeferredDaoCall(Object receiver, int caseIndex, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.caseIndex) {
            case 0:
                EventRecordDao eventRecordDao = (EventRecordDao) receiver;
                EventNotification notification = (EventNotification) argument;
                Continuation contd = (Continuation) continuation;

                // getClass() on the receiver throws NullPointerException for a null DAO before the
                // target function runs, and the same check comes before every call below.
                eventRecordDao.getClass();
                // The continuation is forwarded untouched, so whatever the target returns,
                // including any suspension signal, is returned unchanged.
                return dao.NotificationDao.insertEventNotification(eventRecordDao, notification, contd);
            case 1:
                EventRecordDao eventRecordDao2 = (EventRecordDao) receiver;
                PendingEvent event = (PendingEvent) argument;
                Continuation contd2 = (Continuation) continuation;

                eventRecordDao2.getClass();
                return dao.NotificationDao.insertPendingEvent(eventRecordDao2, event, contd2);
            case 2:
                ShoppingListDao shoppingListDao = (ShoppingListDao) receiver;
                ShoppingList list = (ShoppingList) argument;
                Continuation contd3 = (Continuation) continuation;

                shoppingListDao.getClass();
                return app.shoppinglist.dao.ListTransactionsKt.saveList(shoppingListDao, list, contd3);
            case 3:
                ShoppingListProductDao shoppingListProductDao = (ShoppingListProductDao) receiver;
                ShoppingListItem item = (ShoppingListItem) argument;
                Continuation contd4 = (Continuation) continuation;

                shoppingListProductDao.getClass();
                return app.shoppinglist.dao.ListTransactionsKt.saveListItem(shoppingListProductDao, item, contd4);
            case 4:
                ProductDao productDao = (ProductDao) receiver;
                List list2 = (List) argument;
                Continuation contd5 = (Continuation) continuation;

                productDao.getClass();
                return app.shoppinglist.dao.ProductTransactionsKt.insertProducts(productDao, list2, contd5);
            default:
                ProductDao productDao2 = (ProductDao) receiver;
                ShoppingListProduct product = (ShoppingListProduct) argument;
                Continuation contd6 = (Continuation) continuation;

                productDao2.getClass();
                return app.shoppinglist.dao.ProductTransactionsKt.insertOrUpdateProduct(productDao2, product, contd6);
        }
    }
}
