package app.shoppinglist.dao;

import app.entities.ShoppingListEntity;

/**
 * $tag 0 deletes a ShoppingList row by id. Any other value rewrites every column of the row with
 * the same id.
 */
public final class ShoppingListWriteAdapter extends v4.n_2 {
    public final int $tag;

    public ShoppingListWriteAdapter(final v4.m0_2 roomDatabase, final int n) {
        this.$tag = n;
        super(roomDatabase);
    }

    @Override
    public final String b() {
        switch (this.$tag) {
            case 0: {
                return "DELETE FROM `ShoppingList` WHERE `id` = ?";
            }
            default: {
                // OR ABORT makes a constraint violation fail this statement and undo only this
                // statement's changes.
                return "UPDATE OR ABORT `ShoppingList` SET `id` = ?,`name` = ?,`type` = ?,`isActive` = ?,`lastUpdated` = ?,`lastUpdatedRemote` = ?,`listId` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void d(final a5.g_2 sqLiteStatement, final Object o) {
        switch (this.$tag) {
            case 0: {
                this.bindEntity(sqLiteStatement, (ShoppingListEntity) o);
                return;
            }
            default: {
                this.bindEntity(sqLiteStatement, (ShoppingListEntity) o);
                return;
            }
        }
    }

    /**
     * For updates, id is bound twice: at 1 as the new value and at 8 in the WHERE clause, so the
     * row keeps its id.
     */
    public final void bindEntity(final a5.g_2 sqLiteStatement, final ShoppingListEntity shoppingListEntity) {
        switch (this.$tag) {
            default: {
                sqLiteStatement.k0(shoppingListEntity.id, 1);
                if (shoppingListEntity.name == null) {
                    sqLiteStatement.Y(2);
                }
                else {
                    sqLiteStatement.I(2, shoppingListEntity.name);
                }
                if (shoppingListEntity.type == null) {
                    sqLiteStatement.Y(3);
                }
                else {
                    sqLiteStatement.I(3, shoppingListEntity.type);
                }
                sqLiteStatement.k0(shoppingListEntity.isActive ? 1L : 0L, 4);
                if (shoppingListEntity.lastUpdated == null) {
                    sqLiteStatement.Y(5);
                }
                else {
                    sqLiteStatement.I(5, shoppingListEntity.lastUpdated);
                }
                if (shoppingListEntity.lastUpdatedRemote == null) {
                    sqLiteStatement.Y(6);
                }
                else {
                    sqLiteStatement.I(6, shoppingListEntity.lastUpdatedRemote);
                }
                if (shoppingListEntity.listId == null) {
                    sqLiteStatement.Y(7);
                }
                else {
                    sqLiteStatement.I(7, shoppingListEntity.listId);
                }
                sqLiteStatement.k0(shoppingListEntity.id, 8);
                return;
            }
            case 0: {
                // The delete has one placeholder, so only id is bound.
                sqLiteStatement.k0(shoppingListEntity.id, 1);
                return;
            }
        }
    }
}
