/*
 * Builds and fills Room delete and update statements for ShoppingList rows keyed by id: tag 0
 * deletes a row, and any other tag rewrites every column of one row. bind forwards each entity to
 * bindEntity, which switches on the tag again to fill either the single id placeholder or all
 * eight placeholders.
 */
package app.shoppinglist.dao;

import app.entities.ShoppingListEntity;

public final class ShoppingListWriteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int $tag;

    public ShoppingListWriteAdapter(final androidx.room.RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.$tag = n;
    }

    @Override
    public final String createQuery() {
        switch (this.$tag) {
            case 0: {
                return "DELETE FROM `ShoppingList` WHERE `id` = ?";
            }
            default: {
                // UPDATE OR ABORT stops the statement on a constraint clash and leaves the row
                // unchanged.
                return "UPDATE OR ABORT `ShoppingList` SET `id` = ?,`name` = ?,`type` = ?,`isActive` = ?,`lastUpdated` = ?,`lastUpdatedRemote` = ?,`listId` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement sqLiteStatement, final Object o) {
        // Both cases do the same cast and call, so the tag only matters inside bindEntity.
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

    public final void bindEntity(final androidx.sqlite.db.SupportSQLiteStatement sqLiteStatement, final ShoppingListEntity shoppingListEntity) {
        switch (this.$tag) {
            default: {
                sqLiteStatement.bindLong(1, shoppingListEntity.id);
                if (shoppingListEntity.name == null) {
                    sqLiteStatement.bindNull(2);
                }
                else {
                    sqLiteStatement.bindString(2, shoppingListEntity.name);
                }
                if (shoppingListEntity.type == null) {
                    sqLiteStatement.bindNull(3);
                }
                else {
                    sqLiteStatement.bindString(3, shoppingListEntity.type);
                }
                sqLiteStatement.bindLong(4, shoppingListEntity.isActive ? 1L : 0L);
                // Columns follow the same mapping as the insert adapter: localVersion goes to
                // lastUpdated, remoteVersion to lastUpdatedRemote, and serverId to listId.
                if (shoppingListEntity.localVersion == null) {
                    sqLiteStatement.bindNull(5);
                }
                else {
                    sqLiteStatement.bindString(5, shoppingListEntity.localVersion);
                }
                if (shoppingListEntity.remoteVersion == null) {
                    sqLiteStatement.bindNull(6);
                }
                else {
                    sqLiteStatement.bindString(6, shoppingListEntity.remoteVersion);
                }
                if (shoppingListEntity.serverId == null) {
                    sqLiteStatement.bindNull(7);
                }
                else {
                    sqLiteStatement.bindString(7, shoppingListEntity.serverId);
                }
                // The id is bound twice, as the new value at 1 and in the WHERE clause at 8, so
                // the update keeps the row's id; for example, id 7 rewrites row 7 and leaves its
                // id as 7.
                sqLiteStatement.bindLong(8, shoppingListEntity.id);
                return;
            }
            case 0: {
                // The delete needs only the key.
                sqLiteStatement.bindLong(1, shoppingListEntity.id);
                return;
            }
        }
    }
}
