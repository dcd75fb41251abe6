/*
 * Builds the single-row DELETE for either a shopping list item or a trolley item, choosing the
 * table by kind. bind casts the passed entity to the type that matches the kind and fills the one
 * placeholder with its id, so an entity of the wrong type throws ClassCastException.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;
import app.entities.ShoppingListProductData;
import sqlite.Statement;
import androidx.room.RoomDatabase;
import app.runtime.SharedSqlStatement;

public final class EntityDeleteAdapter extends SharedSqlStatement {
    /**
     * 0 deletes a ShoppingListItem row by id; any other value deletes a TrolleyItem row by
     * primaryId.
     */
    public final int kind;
    public final Object value;

    public EntityDeleteAdapter(Object obj, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ShoppingListItem` WHERE `id` = ?";
            default:
                return "DELETE FROM `TrolleyItem` WHERE `primaryId` = ?";
        }
    }

    @Override
    public final void bind(Statement statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.bindLong(((ShoppingListProductData) obj).id, 1);
                return;
            default:
                statement.bindLong(((TrolleyItem) obj).getId(), 1);
                return;
        }
    }
}
