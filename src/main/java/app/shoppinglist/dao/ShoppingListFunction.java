/*
 * Wraps one of four save operations from ListTransactionsKt as a Function1 whose single argument
 * is the Continuation, so a multi-step save can be passed where a one-argument suspend block is
 * expected. The dao and up to two payload objects are captured at construction, and invoke casts
 * them by kind. Each kind therefore needs a matching dao type and payload types, or a
 * ClassCastException is thrown when invoke runs.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import kotlin.coroutines.Continuation;
import app.entities.ShoppingListEntity;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ShoppingListFunction implements Function1 {
    public final int kind;
    public final Object dao;
    public final Object first;
    public final Object second;

    public ShoppingListFunction(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.dao = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Sets kind 2 and stores list in second and list2 in first. invoke passes second and then
     * first, so the save receives list as its first List and list2 as its second, in this
     * constructor's order.
     */
    public ShoppingListFunction(ShoppingListProductDao shoppingListProductDao, List list, List list2) {
        this.kind = 2;
        this.dao = shoppingListProductDao;
        this.second = list;
        this.first = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ShoppingListDao shoppingListDao = (ShoppingListDao) this.dao;
                // getClass() on the dao throws NullPointerException when the dao is null, so a
                // missing dao fails here rather than inside the save.
                shoppingListDao.getClass();
                return ListTransactionsKt.saveListWithItems(shoppingListDao, (ShoppingListEntity) this.first, (List) this.second, (Continuation) obj);
            case 1:
                ShoppingListProductDao shoppingListProductDao = (ShoppingListProductDao) this.dao;
                shoppingListProductDao.getClass();
                return ListTransactionsKt.saveItemWithGenericProduct(shoppingListProductDao, (ShoppingListItem) this.first, (ShoppingListGenericProduct) this.second, (Continuation) obj);
            case 2:
                ShoppingListProductDao shoppingListProductDao2 = (ShoppingListProductDao) this.dao;
                shoppingListProductDao2.getClass();
                return ListTransactionsKt.saveItemsWithGenericProducts(shoppingListProductDao2, (List) this.second, (List) this.first, (Continuation) obj);
            // Any kind other than 0, 1 and 2 comes here and saves an item together with a full
            // product.
            default:
                ShoppingListProductDao shoppingListProductDao3 = (ShoppingListProductDao) this.dao;
                shoppingListProductDao3.getClass();
                return ListTransactionsKt.saveItemWithProduct(shoppingListProductDao3, (ShoppingListItem) this.first, (ShoppingListProduct) this.second, (Continuation) obj);
        }
    }
}
