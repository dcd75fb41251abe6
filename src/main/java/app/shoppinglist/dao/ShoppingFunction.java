package app.shoppinglist.dao;

import android.content.Context;

import au.com.melmeren.application.model.point.RulesResponse;
import au.com.melmeren.point.net.engine.k1_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonAdapter;
import app.persistence.MoshiProvider;

/**
 * Wraps one of three operations behind Function1, chosen by kind. captured must be a
 * ShoppingListDao for kinds 0 and 1 and a Context otherwise, or invoke throws ClassCastException.
 */
public final class ShoppingFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public ShoppingFunction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ShoppingListDao dao = (ShoppingListDao) this.captured;
                Continuation continuation = (Continuation) obj;
                // getClass() here only forces a NullPointerException when the captured dao is
                // null.
                dao.getClass();
                return ListTransactionsKt.createDefaultList(dao, continuation);
            case 1:
                ShoppingListDao dao2 = (ShoppingListDao) this.captured;
                Continuation continuation2 = (Continuation) obj;
                dao2.getClass();
                return ListTransactionsKt.deleteShoppingLists(dao2, continuation2);
            default:
                // Parses a rules response; a parse failure is logged and yields null.
                Context context = (Context) this.captured;
                String str = (String) obj;
                JsonAdapter adapter = MoshiProvider.moshi.adapter(RulesResponse.class);
                RulesResponse rulesResponse = null;
                try {
                    // Any exception thrown by fromJson is caught here, not only malformed JSON.
                    rulesResponse = (RulesResponse) adapter.fromJson(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    k1_2.o("Error parsing rules response JSON: " + e.getMessage(), context, true);
                }
                return rulesResponse;
        }
    }
}
