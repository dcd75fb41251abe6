/*
 * Builds and fills Room insert statements for two tables: tag 0 writes ShoppingList rows from
 * ShoppingListEntity, and any other tag writes ShoppingListItem rows from ShoppingListProductData.
 * createQuery supplies the SQL, then bind is called for each object and fills placeholders by
 * position, so the order of binds must match the column list in the SQL. Both statements use
 * INSERT OR REPLACE, so a row that clashes with an existing key replaces it instead of failing.
 */
package app.shoppinglist.dao;

import app.entities.ShoppingListEntity;
import app.entities.ShoppingListProductData;

public final class ShoppingListInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Set once at construction. createQuery and bind switch on the same value, so the object given
     * to bind must be the type this tag expects, or the cast throws ClassCastException.
     */
    public final int $tag;

    public ShoppingListInsertAdapter(final androidx.room.RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.$tag = n;
    }

    @Override
    public final String createQuery() {
        switch (this.$tag) {
            case 0: {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 goes in with
                // a NULL id rather than the literal 0.
                return "INSERT OR REPLACE INTO `ShoppingList` (`id`,`name`,`type`,`isActive`,`lastUpdated`,`lastUpdatedRemote`,`listId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `ShoppingListItem` (`id`,`listId`,`productIdOrName`,`type`,`status`,`serverId`,`lastSyncedHash`,`lastUpdatedRemote`,`requiresSync`,`sortId`,`qty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement sqLiteStatement, final Object o) {
        switch (this.$tag) {
            case 0: {
                final ShoppingListEntity shoppingListEntity = (ShoppingListEntity) o;
                // Placeholder 1 feeds the nullif in the SQL, so an id of 0 reaches the table as
                // NULL.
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
                long n;
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                if (shoppingListEntity.isActive) {
                    n = 1L;
                }
                else {
                    n = 0L;
                }
                sqLiteStatement.bindLong(4, n);
                // localVersion goes into the lastUpdated column and remoteVersion into
                // lastUpdatedRemote, so field and column names differ here.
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
                // serverId fills the listId column. The returns end the method because tag 0 has
                // nothing further to bind.
                if (shoppingListEntity.serverId == null) {
                    sqLiteStatement.bindNull(7);
                    return;
                }
                sqLiteStatement.bindString(7, shoppingListEntity.serverId);
                return;
            }
            default: {
                final ShoppingListProductData shoppingListProductData = (ShoppingListProductData) o;
                sqLiteStatement.bindLong(1, shoppingListProductData.id);
                // listId is a primitive long and is bound as is, with no null case.
                sqLiteStatement.bindLong(2, shoppingListProductData.listId);
                if (shoppingListProductData.productIdOrName == null) {
                    sqLiteStatement.bindNull(3);
                }
                else {
                    sqLiteStatement.bindString(3, shoppingListProductData.productIdOrName);
                }
                if (shoppingListProductData.type == null) {
                    sqLiteStatement.bindNull(4);
                }
                else {
                    sqLiteStatement.bindString(4, shoppingListProductData.type);
                }
                if (shoppingListProductData.status == null) {
                    sqLiteStatement.bindNull(5);
                }
                else {
                    sqLiteStatement.bindString(5, shoppingListProductData.status);
                }
                if (shoppingListProductData.serverId == null) {
                    sqLiteStatement.bindNull(6);
                }
                else {
                    sqLiteStatement.bindString(6, shoppingListProductData.serverId);
                }
                if (shoppingListProductData.lastSyncedHash == null) {
                    sqLiteStatement.bindNull(7);
                }
                else {
                    sqLiteStatement.bindString(7, shoppingListProductData.lastSyncedHash);
                }
                if (shoppingListProductData.lastUpdatedRemote == null) {
                    sqLiteStatement.bindNull(8);
                }
                else {
                    sqLiteStatement.bindString(8, shoppingListProductData.lastUpdatedRemote);
                }
                long n2;
                // Stored as 1 or 0, the same way as isActive for lists.
                if (shoppingListProductData.requiresSync) {
                    n2 = 1L;
                }
                else {
                    n2 = 0L;
                }
                sqLiteStatement.bindLong(9, n2);
                // sortId is a boxed Integer, so null becomes SQL NULL and any other value is
                // widened to long; for example, 5 binds as 5L.
                if (shoppingListProductData.sortId == null) {
                    sqLiteStatement.bindNull(10);
                }
                else {
                    sqLiteStatement.bindLong(10, shoppingListProductData.sortId.intValue());
                }
                // qty fills the last of the 11 placeholders and is bound without a null check.
                sqLiteStatement.bindLong(11, shoppingListProductData.qty);
                return;
            }
        }
    }
}
