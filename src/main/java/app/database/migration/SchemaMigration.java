/*
 * Holds a set of Room schema migration steps in one class, where an integer stored at construction
 * picks which batch of SQL migrate runs. The constructors set the start and end versions Room sees
 * separately from that selector, so the same step can be paired with different version ranges.
 * Room passes the open database to migrate when moving across the registered range. Each branch
 * then issues its statements in order through execSQL. Selectors 0 to 6 touch workspec-related
 * tables, and the higher ones alter app tables such as Product, TrolleyItem and ShoppingList.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.play.core.assetpacks.z0_2;

public final class SchemaMigration extends Migration {
    /**
     * Selects the branch in migrate: 0 to 14 each have their own branch, and every other value,
     * including 15 and negatives, runs the final sortId branch.
     */
    public final int version;

    /**
     * Always registers a 1 to 2 range; the second argument is not used, and only the first becomes
     * the selector.
     */
    public SchemaMigration(int i, int i1) {
        super(1, 2);
        this.version = i;
    }

    /**
     * Takes the range and the selector independently, e.g. (5, 6, 3) creates WorkProgress when
     * moving from 5 to 6.
     */
    public SchemaMigration(int i, int i1, int i2) {
        super(i, i1);
        this.version = i2;
    }

    // The start and end versions follow from the migration index
    public SchemaMigration(int i) {
        // Example: 12 gives a 6 to 7 range and runs the ShoppingList branch; 15 gives 9 to 10 and
        // reaches the final else; any value outside 10 to 15 gets 2 to 3.
        super(i == 10 ? 3 : i == 11 ? 4 : i == 12 ? 6 : i == 13 ? 7 : i == 14 ? 8 : i == 15 ? 9 : 2, i == 10 ? 4 : i == 11 ? 5 : i == 12 ? 7 : i == 13 ? 8 : i == 14 ? 9 : i == 15 ? 10 : 3);
        this.version = i;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        if (this.version == 0) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Copies the rows before the drop on the next line; reversing the order would lose
            // every alarm_id.
            database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
            database.execSQL("DROP TABLE IF EXISTS alarmInfo");
            // OR IGNORE skips rows that would violate a worktag constraint instead of aborting the
            // whole migration.
            database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
            return;
        }
        if (this.version == 1) {
            // Example: a row with state 0, schedule_requested_at -1 and interval_duration 900000
            // becomes 0; rows with interval 0 or state 2, 3 or 5 keep -1.
            database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
            return;
        }
        if (this.version == 2) {
            // SQLite only allows adding a NOT NULL column when it has a non-null default, and
            // existing rows receive -1.
            database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
            return;
        }
        if (this.version == 3) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            return;
        }
        if (this.version == 4) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
            return;
        }
        if (this.version == 5) {
            database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
            return;
        }
        if (this.version == 6) {
            database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
            return;
        }
        if (this.version == 7) {
            z0_2.r("database", database);
            // SQLite cannot redefine a table's columns or key in place, so the table is rebuilt:
            // create the new table, copy the rows, drop the old one, then rename. The rename has
            // to follow the drop or the name would clash.
            database.execSQL("CREATE TABLE app_state2(correspondingTriggerId INTEGER NOT NULL, \n            locationPermission TEXT NOT NULL, batteryLevel INTEGER NOT NULL, lastRuleUpdate INTEGER, \nviewState TEXT NOT NULL, appStateId INTEGER NOT NULL, \nPRIMARY KEY (appStateId))");
            database.execSQL("INSERT INTO app_state2 (correspondingTriggerId, locationPermission, batteryLevel, lastRuleUpdate, viewState, appStateId) \n            SELECT correspondingTriggerId, locationPermission, batteryLevel, lastRuleUpdate, viewState, appStateId \nFROM app_state");
            database.execSQL("DROP TABLE app_state");
            database.execSQL("ALTER TABLE app_state2 RENAME TO app_state");
            return;
        }
        if (this.version == 8) {
            z0_2.r("database", database);
            // IF NOT EXISTS leaves a table that is already present untouched rather than raising
            // an error.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CnCLocation` (`locationId` TEXT NOT NULL, `collectionInstructions` TEXT, `status` INTEGER, `locationName` TEXT, `brandId` INTEGER NOT NULL, `brandName` TEXT, `latitude` REAL, `longitude` REAL, `address` TEXT, `suburb` TEXT, `state` TEXT, `postcode` TEXT, `phone` TEXT, `isActive` INTEGER NOT NULL, `lastUpdatedTime` INTEGER, `fulfillmentStore_address` TEXT, `fulfillmentStore_brandId` INTEGER, `fulfillmentStore_brandName` TEXT, `fulfillmentStore_latitude` REAL, `fulfillmentStore_longitude` REAL, `fulfillmentStore_phone` TEXT, `fulfillmentStore_postcode` TEXT, `fulfillmentStore_state` TEXT, `fulfillmentStore_storeId` TEXT, `fulfillmentStore_storeName` TEXT, `fulfillmentStore_suburb` TEXT, `fulfillmentStore_description` TEXT, `fulfillmentStore_measurement` REAL, `fulfillmentStore_uom` TEXT, PRIMARY KEY(`locationId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `TrolleyItem` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `trolleyItemId` TEXT NOT NULL, `quantity` INTEGER NOT NULL)");
            // These columns are nullable with no default, so existing Product rows read NULL for
            // them.
            database.execSQL("ALTER TABLE Product ADD COLUMN `onlineSpecial` INTEGER");
            database.execSQL("ALTER TABLE Product ADD COLUMN `saveStatement` TEXT");
            database.execSQL("ALTER TABLE Product ADD COLUMN `isWeighted` INTEGER");
            database.execSQL("ALTER TABLE Product ADD COLUMN `availability` TEXT");
            return;
        }
        if (this.version == 9) {
            z0_2.r("database", database);
            database.execSQL("ALTER TABLE Product ADD COLUMN `retailLimit` INTEGER");
            database.execSQL("ALTER TABLE Product ADD COLUMN `promotionalLimit` INTEGER");
            database.execSQL("ALTER TABLE Product ADD COLUMN `allowedQty` INTEGER");
            return;
        }
        if (this.version == 10) {
            z0_2.r("database", database);
            database.execSQL("ALTER TABLE TrolleyItem ADD COLUMN `pendingQuantity` INTEGER");
            database.execSQL("ALTER TABLE TrolleyItem ADD COLUMN `itemTotal` DOUBLE");
            database.execSQL("ALTER TABLE TrolleyItem ADD COLUMN `itemSaving` DOUBLE");
            return;
        }
        if (this.version == 11) {
            z0_2.r("database", database);
            database.execSQL("ALTER TABLE Product ADD COLUMN `restrictions` TEXT");
            return;
        }
        if (this.version == 12) {
            z0_2.r("database", database);
            database.execSQL("ALTER TABLE ShoppingListItem ADD COLUMN `lastUpdatedRemote` TEXT");
            // The default marks every existing item with requiresSync 1.
            database.execSQL("ALTER TABLE ShoppingListItem ADD COLUMN `requiresSync` INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE ShoppingList ADD COLUMN `lastUpdatedRemote` TEXT");
        } else {
            if (this.version == 13) {
                z0_2.r("database", database);
                database.execSQL("ALTER TABLE Product ADD COLUMN `promoId` TEXT");
                return;
            }
            if (this.version == 14) {
                z0_2.r("database", database);
                // Strips a fixed prefix from each imageUris value that contains it; values without
                // it are unchanged, and NULL stays NULL.
                database.execSQL("UPDATE Product SET `imageUris` = REPLACE(imageUris,'https://productimages.grocer.example/productimages','')");
            } else {
                // Reached for selector 15 and for any value without its own branch.
                z0_2.r("database", database);
                database.execSQL("ALTER TABLE ShoppingListItem ADD COLUMN `sortId` INTEGER");
            }
        }
    }
}
