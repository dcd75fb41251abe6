package app.shoppinglist.dao;

import app.entities.ShoppingListEntity;
import app.entities.ShoppingListProductData;

/**
 * $tag 0 writes ShoppingList rows from ShoppingListEntity. Any other value writes ShoppingListItem
 * rows from ShoppingListProductData. b and d must agree on the tag.
 */
public final class ShoppingListInsertAdapter extends v4.n_2 {
    public final int $tag;

    public ShoppingListInsertAdapter(final v4.m0_2 roomDatabase, final int n) {
        this.$tag = n;
        super(roomDatabase);
    }

    @Override
    public final String b() {
        switch (this.$tag) {
            case 0: {
                // nullif maps an id of 0 to NULL, so with an INTEGER PRIMARY KEY id SQLite assigns
                // a fresh id. OR REPLACE deletes any row that conflicts on a unique key before
                // inserting.
                return "INSERT OR REPLACE INTO `ShoppingList` (`id`,`name`,`type`,`isActive`,`lastUpdated`,`lastUpdatedRemote`,`listId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `ShoppingListItem` (`id`,`listId`,`productIdOrName`,`type`,`status`,`serverId`,`lastSyncedHash`,`lastUpdatedRemote`,`requiresSync`,`sortId`,`qty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void d(final a5.g_2 sqLiteStatement, final Object o) {
        switch (this.$tag) {
            case 0: {
                final ShoppingListEntity shoppingListEntity = (ShoppingListEntity) o;
                // k0 takes the value first and the index second, the reverse of I.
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
                long n;
                // Booleans are stored as 1 or 0.
                if (shoppingListEntity.isActive) {
                    n = 1L;
                }
                else {
                    n = 0L;
                }
                sqLiteStatement.k0(n, 4);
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
                    return;
                }
                sqLiteStatement.I(7, shoppingListEntity.listId);
                return;
            }
            default: {
                final ShoppingListProductData shoppingListProductData = (ShoppingListProductData) o;
                // For ShoppingListItem, 1 is id and 11 is qty. id, listId and qty always go
                // through k0 and never through Y.
                sqLiteStatement.k0(shoppingListProductData.id, 1);
                sqLiteStatement.k0(shoppingListProductData.listId, 2);
                if (shoppingListProductData.productIdOrName == null) {
                    sqLiteStatement.Y(3);
                }
                else {
                    sqLiteStatement.I(3, shoppingListProductData.productIdOrName);
                }
                if (shoppingListProductData.type == null) {
                    sqLiteStatement.Y(4);
                }
                else {
                    sqLiteStatement.I(4, shoppingListProductData.type);
                }
                if (shoppingListProductData.status == null) {
                    sqLiteStatement.Y(5);
                }
                else {
                    sqLiteStatement.I(5, shoppingListProductData.status);
                }
                if (shoppingListProductData.serverId == null) {
                    sqLiteStatement.Y(6);
                }
                else {
                    sqLiteStatement.I(6, shoppingListProductData.serverId);
                }
                if (shoppingListProductData.lastSyncedHash == null) {
                    sqLiteStatement.Y(7);
                }
                else {
                    sqLiteStatement.I(7, shoppingListProductData.lastSyncedHash);
                }
                if (shoppingListProductData.lastUpdatedRemote == null) {
                    sqLiteStatement.Y(8);
                }
                else {
                    sqLiteStatement.I(8, shoppingListProductData.lastUpdatedRemote);
                }
                long n2;
                if (shoppingListProductData.requiresSync) {
                    n2 = 1L;
                }
                else {
                    n2 = 0L;
                }
                sqLiteStatement.k0(n2, 9);
                if (shoppingListProductData.sortId == null) {
                    sqLiteStatement.Y(10);
                }
                else {
                    // sortId is an Integer, and a non-null value is widened to long, so 3 is bound
                    // as 3L.
                    sqLiteStatement.k0(shoppingListProductData.sortId.intValue(), 10);
                }
                sqLiteStatement.k0(shoppingListProductData.qty, 11);
                return;
            }
        }
    }
}
