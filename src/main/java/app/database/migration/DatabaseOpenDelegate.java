/*
 * Creates, checks, drops and opens the SQLite schema of three Room databases, with the int variant
 * choosing which one: 0 for the WorkManager tables, 1 for the notification event tables, and any
 * other value for the app's store, shopping list and trolley tables. Room drives it through the
 * RoomOpenHelper.Delegate callbacks. On a fresh database createAllTables builds every table and
 * writes an identity hash, then onCreate runs. After migrations, onValidateSchema compares each
 * table with what TableInfo.read finds, and onOpen hands the opened connection back to the
 * RoomDatabase. The variant and the RoomDatabase subclass passed in must match, because several
 * methods cast the database to the class tied to that variant.
 */
package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.HashUtils;

import au.com.melmeren.point.data.RainbowNotificationsDb_Impl;

import com.dorredor.android.core_persistance.db.ColesRoomDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.e0_2;

/**
 * One class serves all three schemas by switching on variant in each override, so a change to one
 * database's tables has to be made in three places to stay consistent: the CREATE statement in
 * createAllTables, the expected TableInfo in onValidateSchema or its helper, and the DROP list in
 * dropAllTables. If they disagree, Room sees a mismatch the next time the schema is validated.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    // 0: WorkManager database, 1: notifications database, otherwise the app database.
    public final int variant;
    /**
     * The Room database this delegate reports back to. dropAllTables, onOpen and onCreate cast it
     * to the class tied to variant. Case 0 casts to GeneratedDatabase, case 1 to the imported
     * notifications database class, and the default branch to the imported app database class.
     * Pairing a database with the wrong variant therefore fails with a ClassCastException the
     * first time one of those methods runs.
     */
    public final RoomDatabase database;

    /**
     * Takes the database these callbacks act on, the schema version handed to Room, and the
     * variant that picks the table set. Both fields are final, so one instance stays tied to a
     * single schema for its whole life.
     */
    public DatabaseOpenDelegate(RoomDatabase database, int version, int variant) {
        // RoomOpenHelper.Delegate stores this version. Room compares it with the version on disk
        // to decide whether to create the database, migrate it or open it as it is, so it has to
        // change whenever the tables below change.
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Room calls this once, on an empty database file and before onCreate, and after a destructive
     * migration has run dropAllTables. Each branch issues plain DDL and ends by recording the
     * schema's identity hash. Every statement uses IF NOT EXISTS, so a table that is already
     * present keeps its old shape rather than being rebuilt. Any such drift only comes to light
     * when onValidateSchema compares it.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (this.variant) {
            // Seven WorkManager tables. WorkSpec holds one row per unit of work. Dependency,
            // WorkTag, SystemIdInfo, WorkName and WorkProgress each point at WorkSpec.id through a
            // cascading foreign key, and Preference stands alone.
            case 0:
                // Dependency is created before WorkSpec even though it references it. SQLite
                // accepts a foreign key to a table that does not exist yet and checks it only when
                // rows are written, so this order works. With both keys set to ON DELETE CASCADE,
                // deleting a WorkSpec removes every Dependency row that names it on either side.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The primary key (work_spec_id, prerequisite_id) already gives fast lookups by
                // work_spec_id. The separate index on prerequisite_id serves searches from the
                // other side, and onValidateSchema expects both indices to be present by these
                // exact names.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The 25 columns here must match the 25 expected Column entries in
                // onValidateSchema one for one. Only input_merger_class_name,
                // required_network_type and content_uri_triggers may be NULL. The other columns,
                // including the two BLOB columns input and output, reject NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Two non-unique indices on WorkSpec columns. Both are listed by name in the
                // expected index set, so renaming one here without renaming it there makes
                // validation fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The composite key (tag, work_spec_id) lets one work spec carry many tags and one
                // tag cover many work specs, but it rejects the same pair twice. Inserting
                // ("sync", "A") a second time breaks the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id on its own is the primary key, so each work spec has at most one
                // SystemIdInfo row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // As with SystemIdInfo, keying on work_spec_id alone allows one progress BLOB per
                // work spec, and the cascade removes it along with its WorkSpec.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key, so its rows survive WorkSpec deletions.
                // long_value may be NULL, which matches the nullable Column expected in the
                // validator.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is Room's own bookkeeping table. It has two columns and is
                // created in every branch so that the identity hash below has somewhere to live.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps this to a single row, and INSERT OR REPLACE overwrites any
                // earlier hash rather than adding a second row. When the database is opened, Room
                // compares this stored hash with the one it expects for the variant, and a
                // mismatch stops the open. Each branch writes its own distinct hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            // Fourteen notification tables with no foreign keys or indices at all. Rows that
            // belong together are linked only by plain integer columns such as
            // correspondingNotificationId and correspondingTriggerId, so the database does not
            // keep those links consistent.
            case 1:
                // appInfoId is an INTEGER PRIMARY KEY AUTOINCREMENT. SQLite therefore hands out
                // ids that only grow and are never reused after deletes, and it keeps the counter
                // in its internal sqlite_sequence table. The other columns are NOT NULL except
                // minSdkVersion and compileSdkVersion.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`correspondingNotificationId` INTEGER NOT NULL, `customerApplicationId` TEXT NOT NULL, `appBuildVersion` TEXT NOT NULL, `customEventMetaData` TEXT NOT NULL, `minSdkVersion` TEXT, `compileSdkVersion` TEXT, `targetSdkVersion` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `appInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_state` (`correspondingTriggerId` INTEGER NOT NULL, `locationPermission` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `lastRuleUpdate` INTEGER, `viewState` TEXT NOT NULL, `foregroundServiceEnabled` INTEGER NOT NULL, `appStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // triggerId is the primary key, declared through a table constraint and without
                // AUTOINCREMENT. Because its type is exactly INTEGER, it still acts as the rowid:
                // an insert that leaves it NULL gets the next rowid, and the id of a deleted
                // highest row can be handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_beacon_detected` (`correspondingNotificationId` INTEGER NOT NULL, `beaconId` TEXT NOT NULL, `beaconName` TEXT NOT NULL, `proximity` TEXT NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
                // Same shape as event_beacon_detected plus a NOT NULL dwellTime. Both tables key
                // on triggerId, but each keeps its own id space, so the same triggerId can appear
                // in both.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_beacon_lost` (`correspondingNotificationId` INTEGER NOT NULL, `beaconId` TEXT NOT NULL, `beaconName` TEXT NOT NULL, `proximity` TEXT NOT NULL, `dwellTime` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`correspondingNotificationId` INTEGER NOT NULL, `os` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_fence_entered` (`correspondingNotificationId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
                // Adds distance and distanceRequired as NOT NULL REAL columns to the entered-fence
                // shape, along with dwellTime. The validator expects REAL, INTEGER and TEXT for
                // these columns in exactly this way.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_fence_exited` (`correspondingNotificationId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `distance` REAL NOT NULL, `distanceRequired` REAL NOT NULL, `dwellTime` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
                // Only longitude, latitude, horizontalAccuracy and time are required. altitude,
                // verticalAccuracy, bearing and speed may be NULL. locationId counts up through
                // AUTOINCREMENT like the other *Id keys in this branch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`correspondingTriggerId` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `horizontalAccuracy` REAL NOT NULL, `time` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracy` REAL, `bearing` REAL, `speed` REAL, `locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_lifecycle` (`eventType` TEXT NOT NULL, `correspondingNotificationId` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lifecycle_notification_event_entity` (`notificationType` TEXT NOT NULL, `installRef` TEXT NOT NULL, `projectId` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `lifecycleId` TEXT NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification_event_entity` (`triggerChainId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `installRef` TEXT NOT NULL, `projectId` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // pending_beacon and pending_fence have identical columns and are keyed on
                // eventId, so a second row with the same eventId in one table breaks its primary
                // key. The same eventId may still appear once in each table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pending_beacon` (`triggerChainId` TEXT NOT NULL, `spatialObject` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `pending_fence` (`triggerChainId` TEXT NOT NULL, `spatialObject` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `zone_info` (`correspondingNotificationId` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `customData` TEXT NOT NULL, `zoneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The bookkeeping table is created again in this branch because each variant runs
                // against its own database file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '364ac9440a715dae4c10fbe99accebef')");
                return;
            // Twelve tables for the default variant, with no foreign keys or indices. Several
            // primary keys are plain TEXT (Stores.storeId, CnCLocation.locationId,
            // configurationUrl, searchTerm), so uniqueness there rests on the exact stored string.
            default:
                // id is a primary key without AUTOINCREMENT, so rows are written with ids chosen
                // by the caller rather than generated ones. hero and callToAction are the only
                // nullable columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersioningMessages` (`id` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `intervalMeasure` TEXT NOT NULL, `occurrenceLimit` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `title` TEXT NOT NULL, `hero` TEXT, `callToAction` TEXT, PRIMARY KEY(`id`))");
                // A single-column table whose only column, configurationUrl, is also its key.
                // Storing the same URL twice breaks the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersioningProperties` (`configurationUrl` TEXT NOT NULL, PRIMARY KEY(`configurationUrl`))");
                // storeId is the key. brandId, storeName and isActive are NOT NULL, and every
                // address, coordinate and contact column may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Stores` (`storeId` TEXT NOT NULL, `brandName` TEXT, `brandId` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `storeName` TEXT NOT NULL, `address` TEXT, `suburb` TEXT, `state` TEXT, `postcode` TEXT, `phone` TEXT, `isActive` INTEGER NOT NULL, `lastUpdatedTime` INTEGER, PRIMARY KEY(`storeId`))");
                // Twenty-nine columns: fifteen describe the location itself and fourteen carry the
                // fulfillmentStore_ prefix. All of the prefixed columns are nullable, so a
                // location can be stored with no fulfilment store details.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CnCLocation` (`locationId` TEXT NOT NULL, `collectionInstructions` TEXT, `status` INTEGER, `locationName` TEXT, `brandId` INTEGER NOT NULL, `brandName` TEXT, `latitude` REAL, `longitude` REAL, `address` TEXT, `suburb` TEXT, `state` TEXT, `postcode` TEXT, `phone` TEXT, `isActive` INTEGER NOT NULL, `lastUpdatedTime` INTEGER, `fulfillmentStore_address` TEXT, `fulfillmentStore_brandId` INTEGER, `fulfillmentStore_brandName` TEXT, `fulfillmentStore_latitude` REAL, `fulfillmentStore_longitude` REAL, `fulfillmentStore_phone` TEXT, `fulfillmentStore_postcode` TEXT, `fulfillmentStore_state` TEXT, `fulfillmentStore_storeId` TEXT, `fulfillmentStore_storeName` TEXT, `fulfillmentStore_suburb` TEXT, `fulfillmentStore_description` TEXT, `fulfillmentStore_measurement` REAL, `fulfillmentStore_uom` TEXT, PRIMARY KEY(`locationId`))");
                // COLLATE NOCASE on the key makes matching ignore ASCII letter case, so "Milk" and
                // "milk" count as the same search term. Inserting one after the other breaks the
                // primary key rather than adding a second row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProductSearchHistory` (`searchTerm` TEXT NOT NULL COLLATE NOCASE, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StoreSearchHistory` (`searchTerm` TEXT NOT NULL COLLATE NOCASE, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))");
                // The only column besides the AUTOINCREMENT id is a NOT NULL integer,
                // searchHistoryDisplayLimit.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersioningConfiguration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchHistoryDisplayLimit` INTEGER NOT NULL)");
                // listId here is nullable TEXT, separate from the AUTOINCREMENT integer id, so one
                // ShoppingList row has two different identifier columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `lastUpdated` TEXT, `lastUpdatedRemote` TEXT, `listId` TEXT)");
                // listId here is a NOT NULL INTEGER with no foreign key, so deleting a
                // ShoppingList row does not remove its items at the database level. requiresSync
                // and qty are NOT NULL, while sortId and the server-side fields may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `productIdOrName` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `serverId` TEXT, `lastSyncedHash` TEXT, `lastUpdatedRemote` TEXT, `requiresSync` INTEGER NOT NULL, `sortId` INTEGER, `qty` INTEGER NOT NULL)");
                // Thirty-four columns keyed on an AUTOINCREMENT primaryId. Only primaryId,
                // productId, brand, name, locations and size are NOT NULL, so price, promotion and
                // measure fields can all be absent.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `brand` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `imageUris` TEXT, `locations` TEXT NOT NULL, `size` TEXT NOT NULL, `availability` TEXT, `restrictions` TEXT, `promotionalLimit` INTEGER, `retailLimit` INTEGER, `allowedQty` INTEGER, `now` REAL, `was` REAL, `saveAmount` REAL, `priceDescription` TEXT, `savePercent` REAL, `comparable` TEXT, `promotionUri` TEXT, `promotionType` TEXT, `specialType` TEXT, `promoId` TEXT, `offerDescription` TEXT, `offerComparable` TEXT, `endsIn` TEXT, `saveStatement` TEXT, `onlineSpecial` INTEGER, `ofMeasureType` TEXT, `ofMeasureUnits` TEXT, `ofMeasureQuantity` REAL, `price` REAL, `quantity` INTEGER, `isWeighted` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GenericProduct` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `locations` TEXT NOT NULL)");
                // productId is a NOT NULL INTEGER but declares no foreign key to Product, so the
                // link between the two tables is kept only by the code that writes them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrolleyItem` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `trolleyItemId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `pendingQuantity` INTEGER, `itemTotal` REAL, `itemSaving` REAL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This is the third distinct identity hash. Room checks it against the expected
                // value for this variant at open, just as for the other two branches.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf907c49a172ace8824ea4a3144bf609')");
                return;
        }
    }

    /**
     * Room runs this before applying migrations. Each of the three branches makes the same
     * e0_2.T(db) call on the connection being migrated, so the variant does not change what
     * happens here.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                e0_2.T(db);
                return;
            case 1:
                e0_2.T(db);
                return;
            default:
                e0_2.T(db);
                return;
        }
    }

    /**
     * Room calls this to confirm that the tables on disk match what the code expects, for example
     * after migrations have run. Each check builds an expected TableInfo from literal Column,
     * ForeignKey and Index values, reads the live table with TableInfo.read and compares the two
     * with equals. The first table that differs ends the method with a false result carrying a
     * description, and tables after it are not read. Variant 0 is checked inline, while the other
     * two variants hand off to static helpers below.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (this.variant) {
            // Checks run in the same order as the CREATE statements: Dependency, WorkSpec,
            // WorkTag, SystemIdInfo, WorkName, WorkProgress, then Preference.
            case 0:
                // The capacity given to each HashMap equals the table's column count, here 2 for
                // Dependency. It only sizes the map to start with, so a wrong number costs a
                // resize and never changes the result.
                HashMap hashMap = new HashMap(2);
                // Column arguments are name, declared type, NOT NULL flag, position in the primary
                // key (0 when not part of it), default value, and a trailing marker. A null
                // default means the DDL declares no DEFAULT. Position 1 here, with 2 for
                // prerequisite_id, mirrors PRIMARY KEY(work_spec_id, prerequisite_id), so swapping
                // the key's column order makes the comparison fail.
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // The last column is passed to HashUtils.putColumn together with the map, and the
                // set it returns becomes this table's expected foreign-key set. Its trailing
                // argument equals the number of foreign keys added afterwards: 2 here, 1 for
                // WorkTag, SystemIdInfo, WorkName and WorkProgress, and 0 where none follow.
                HashSet putColumn = HashUtils.putColumn(hashMap, "prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1), 2);
                // ForeignKey arguments are the referenced table, the ON DELETE action, the ON
                // UPDATE action, the local columns and the referenced columns. Both actions here
                // are CASCADE, matching the DDL, so changing either clause in createAllTables
                // without changing it here causes a mismatch.
                putColumn.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                putColumn.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet = new HashSet(2);
                // Index arguments are the name, the unique flag (false, since the DDL uses CREATE
                // INDEX rather than CREATE UNIQUE INDEX), the indexed columns and the sort orders,
                // which are left null here.
                hashSet.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                hashSet.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
                // TableInfo takes the table name, the columns map, the foreign-key set and the
                // index set, in that order. The result is the schema this code requires.
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, putColumn, hashSet);
                // Reads the live definition of the named table from the open database, so this
                // result shows what is really on disk after any migrations.
                TableInfo read = TableInfo.read(db, "Dependency");
                // equals compares name, columns, foreign keys and indices. Any single difference,
                // such as a column that is nullable on disk but expected NOT NULL, makes the whole
                // table fail.
                if (!tableInfo.equals(read)) {
                    // A false ValidationResult makes Room refuse to open the database. The message
                    // is built by HashUtils.describeMismatch from a label naming the table and its
                    // entity class, the expected TableInfo, and the TableInfo found on disk.
                    return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                // Twenty-five entries follow, one for each WorkSpec column. id carries primary key
                // position 1 and every other column carries 0.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // This is the first nullable column, with false as its NOT NULL flag, matching
                // `input_merger_class_name` TEXT without NOT NULL in the DDL.
                hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                // required_network_type is the only nullable INTEGER in WorkSpec, so writing NULL
                // there passes, while NULL in any other integer column is rejected by the table.
                hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                // content_uri_triggers closes the WorkSpec map. With 0 as the trailing argument,
                // the returned set receives no foreign keys, which matches a table that references
                // nothing.
                HashSet putColumn2 = HashUtils.putColumn(hashMap2, "content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1), 0);
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
                hashSet2.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, putColumn2, hashSet2);
                TableInfo read2 = TableInfo.read(db, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                HashMap hashMap3 = new HashMap(2);
                // The key is (tag, work_spec_id), so tag is key position 1 and work_spec_id, added
                // through putColumn below, is position 2.
                hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                HashSet putColumn3 = HashUtils.putColumn(hashMap3, "work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
                putColumn3.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, putColumn3, hashSet3);
                TableInfo read3 = TableInfo.read(db, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                HashMap hashMap4 = new HashMap(2);
                // Here work_spec_id alone is the key at position 1, and system_id is a plain NOT
                // NULL INTEGER at position 0.
                hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                HashSet putColumn4 = HashUtils.putColumn(hashMap4, "system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1), 1);
                putColumn4.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // new HashSet(0) is passed as the expected index set, matching the absence of any
                // CREATE INDEX for SystemIdInfo.
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, putColumn4, new HashSet(0));
                TableInfo read4 = TableInfo.read(db, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                HashSet putColumn5 = HashUtils.putColumn(hashMap5, "work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
                putColumn5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, putColumn5, hashSet4);
                TableInfo read5 = TableInfo.read(db, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // progress is expected as a NOT NULL BLOB, matching the DDL, so a WorkProgress row
                // cannot hold an empty-by-NULL payload.
                HashSet putColumn6 = HashUtils.putColumn(hashMap6, "progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1), 1);
                putColumn6.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, putColumn6, new HashSet(0));
                TableInfo read6 = TableInfo.read(db, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                // putColumn runs as an argument expression, before the TableInfo constructor is
                // invoked, so long_value is handed over together with key before the expected
                // table is built.
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, HashUtils.putColumn(hashMap7, "long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
                TableInfo read7 = TableInfo.read(db, "Preference");
                // Preference is the last table for variant 0. Reaching this point means the six
                // earlier tables matched, so a match here gives a true result with a null message.
                return !tableInfo7.equals(read7) ? new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("Preference(androidx.work.impl.model.Preference).\n Expected:\n", tableInfo7, "\n Found:\n", read7)) : new RoomOpenHelper.ValidationResult(true, (String) null);
            case 1:
                // Variant 1 is checked by the static helper below, which takes only the connection
                // and touches no fields.
                return DatabaseOpenDelegate.validateRainbowSchema(db);
            default:
                return DatabaseOpenDelegate.validateShoppingSchema(db);
        }
    }

    /**
     * Checks the fourteen notification tables in the order they are created, returning at the
     * first mismatch. None of them declares foreign keys or indices, so every expected TableInfo
     * gets the putColumn set with 0 foreign keys and an empty index set, and only the columns can
     * differ.
     */
    private static RoomOpenHelper.ValidationResult validateRainbowSchema(SupportSQLiteDatabase db) {
        // Nine columns in all: eight entries here plus appInfoId through putColumn.
        HashMap hashMap = new HashMap(9);
        hashMap.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap.put("customerApplicationId", new TableInfo.Column("customerApplicationId", "TEXT", true, 0, null, 1));
        hashMap.put("appBuildVersion", new TableInfo.Column("appBuildVersion", "TEXT", true, 0, null, 1));
        hashMap.put("customEventMetaData", new TableInfo.Column("customEventMetaData", "TEXT", true, 0, null, 1));
        // minSdkVersion and compileSdkVersion are the two nullable columns of app_info, matching
        // the DDL where they lack NOT NULL.
        hashMap.put("minSdkVersion", new TableInfo.Column("minSdkVersion", "TEXT", false, 0, null, 1));
        hashMap.put("compileSdkVersion", new TableInfo.Column("compileSdkVersion", "TEXT", false, 0, null, 1));
        hashMap.put("targetSdkVersion", new TableInfo.Column("targetSdkVersion", "TEXT", true, 0, null, 1));
        hashMap.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", true, 0, null, 1));
        // appInfoId is expected as a NOT NULL INTEGER at key position 1. The AUTOINCREMENT keyword
        // itself is not among the values given to Column.
        HashSet putColumn = HashUtils.putColumn(hashMap, "appInfoId", new TableInfo.Column("appInfoId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("app_info", hashMap, putColumn, hashSet);
        TableInfo read = TableInfo.read(db, "app_info");
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("app_info(au.com.melmeren.point.data.dbmodel.AppInfoEntity).\n Expected:\n", tableInfo, "\n Found:\n", read));
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("correspondingTriggerId", new TableInfo.Column("correspondingTriggerId", "INTEGER", true, 0, null, 1));
        hashMap2.put("locationPermission", new TableInfo.Column("locationPermission", "TEXT", true, 0, null, 1));
        hashMap2.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, 1));
        // lastRuleUpdate is the only nullable column of app_state.
        hashMap2.put("lastRuleUpdate", new TableInfo.Column("lastRuleUpdate", "INTEGER", false, 0, null, 1));
        hashMap2.put("viewState", new TableInfo.Column("viewState", "TEXT", true, 0, null, 1));
        hashMap2.put("foregroundServiceEnabled", new TableInfo.Column("foregroundServiceEnabled", "INTEGER", true, 0, null, 1));
        HashSet putColumn2 = HashUtils.putColumn(hashMap2, "appStateId", new TableInfo.Column("appStateId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("app_state", hashMap2, putColumn2, hashSet2);
        TableInfo read2 = TableInfo.read(db, "app_state");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("app_state(au.com.melmeren.point.data.dbmodel.AppStateEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
        }
        HashMap hashMap3 = new HashMap(7);
        hashMap3.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap3.put("beaconId", new TableInfo.Column("beaconId", "TEXT", true, 0, null, 1));
        hashMap3.put("beaconName", new TableInfo.Column("beaconName", "TEXT", true, 0, null, 1));
        hashMap3.put("proximity", new TableInfo.Column("proximity", "TEXT", true, 0, null, 1));
        hashMap3.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, 1));
        // triggerId is expected as NOT NULL and at key position 1, matching `triggerId` INTEGER
        // NOT NULL together with PRIMARY KEY(`triggerId`).
        HashSet putColumn3 = HashUtils.putColumn(hashMap3, "triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("event_beacon_detected", hashMap3, putColumn3, hashSet3);
        TableInfo read3 = TableInfo.read(db, "event_beacon_detected");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("event_beacon_detected(au.com.melmeren.point.data.dbmodel.BeaconDetectedEntity).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
        }
        HashMap hashMap4 = new HashMap(8);
        hashMap4.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap4.put("beaconId", new TableInfo.Column("beaconId", "TEXT", true, 0, null, 1));
        hashMap4.put("beaconName", new TableInfo.Column("beaconName", "TEXT", true, 0, null, 1));
        hashMap4.put("proximity", new TableInfo.Column("proximity", "TEXT", true, 0, null, 1));
        hashMap4.put("dwellTime", new TableInfo.Column("dwellTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, 1));
        HashSet putColumn4 = HashUtils.putColumn(hashMap4, "triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("event_beacon_lost", hashMap4, putColumn4, hashSet4);
        TableInfo read4 = TableInfo.read(db, "event_beacon_lost");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("event_beacon_lost(au.com.melmeren.point.data.dbmodel.BeaconLostEntity).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
        }
        HashMap hashMap5 = new HashMap(5);
        hashMap5.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap5.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, 1));
        hashMap5.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, 1));
        hashMap5.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, 1));
        HashSet putColumn5 = HashUtils.putColumn(hashMap5, "deviceInfoId", new TableInfo.Column("deviceInfoId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("device_info", hashMap5, putColumn5, hashSet5);
        TableInfo read5 = TableInfo.read(db, "device_info");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("device_info(au.com.melmeren.point.data.dbmodel.DeviceInfoEntity).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
        }
        HashMap hashMap6 = new HashMap(6);
        hashMap6.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap6.put("fenceId", new TableInfo.Column("fenceId", "TEXT", true, 0, null, 1));
        hashMap6.put("fenceName", new TableInfo.Column("fenceName", "TEXT", true, 0, null, 1));
        hashMap6.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, 1));
        hashMap6.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, 1));
        HashSet putColumn6 = HashUtils.putColumn(hashMap6, "triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("event_fence_entered", hashMap6, putColumn6, hashSet6);
        TableInfo read6 = TableInfo.read(db, "event_fence_entered");
        if (!tableInfo6.equals(read6)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("event_fence_entered(au.com.melmeren.point.data.dbmodel.FenceEnteredEntity).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
        }
        HashMap hashMap7 = new HashMap(9);
        hashMap7.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap7.put("fenceId", new TableInfo.Column("fenceId", "TEXT", true, 0, null, 1));
        hashMap7.put("fenceName", new TableInfo.Column("fenceName", "TEXT", true, 0, null, 1));
        // distance and distanceRequired are expected as NOT NULL REAL, so storing them with a
        // different declared type on disk fails this check.
        hashMap7.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        hashMap7.put("distanceRequired", new TableInfo.Column("distanceRequired", "REAL", true, 0, null, 1));
        hashMap7.put("dwellTime", new TableInfo.Column("dwellTime", "INTEGER", true, 0, null, 1));
        hashMap7.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, 1));
        hashMap7.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, 1));
        HashSet putColumn7 = HashUtils.putColumn(hashMap7, "triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet7 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("event_fence_exited", hashMap7, putColumn7, hashSet7);
        TableInfo read7 = TableInfo.read(db, "event_fence_exited");
        if (!tableInfo7.equals(read7)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("event_fence_exited(au.com.melmeren.point.data.dbmodel.FenceExitedEntity).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
        }
        HashMap hashMap8 = new HashMap(10);
        hashMap8.put("correspondingTriggerId", new TableInfo.Column("correspondingTriggerId", "INTEGER", true, 0, null, 1));
        hashMap8.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        hashMap8.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        hashMap8.put("horizontalAccuracy", new TableInfo.Column("horizontalAccuracy", "REAL", true, 0, null, 1));
        hashMap8.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // altitude, verticalAccuracy, bearing and speed are the four nullable location fields, in
        // line with the DDL.
        hashMap8.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
        hashMap8.put("verticalAccuracy", new TableInfo.Column("verticalAccuracy", "REAL", false, 0, null, 1));
        hashMap8.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, 1));
        hashMap8.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, 1));
        HashSet putColumn8 = HashUtils.putColumn(hashMap8, "locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("location", hashMap8, putColumn8, hashSet8);
        TableInfo read8 = TableInfo.read(db, "location");
        if (!tableInfo8.equals(read8)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("location(au.com.melmeren.point.data.dbmodel.LocationDetailsEntity).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
        }
        HashMap hashMap9 = new HashMap(5);
        hashMap9.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        hashMap9.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap9.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, 1));
        hashMap9.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, 1));
        HashSet putColumn9 = HashUtils.putColumn(hashMap9, "triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet9 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("event_lifecycle", hashMap9, putColumn9, hashSet9);
        TableInfo read9 = TableInfo.read(db, "event_lifecycle");
        if (!tableInfo9.equals(read9)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("event_lifecycle(au.com.melmeren.point.data.dbmodel.LifecycleEventEntity).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
        }
        HashMap hashMap10 = new HashMap(7);
        hashMap10.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, 1));
        hashMap10.put("installRef", new TableInfo.Column("installRef", "TEXT", true, 0, null, 1));
        hashMap10.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, 1));
        hashMap10.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        hashMap10.put("submissionTime", new TableInfo.Column("submissionTime", "INTEGER", true, 0, null, 1));
        hashMap10.put("lifecycleId", new TableInfo.Column("lifecycleId", "TEXT", true, 0, null, 1));
        // notificationId is the AUTOINCREMENT key shared in name with notification_event_entity,
        // but each table keeps its own counter.
        HashSet putColumn10 = HashUtils.putColumn(hashMap10, "notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("lifecycle_notification_event_entity", hashMap10, putColumn10, hashSet10);
        TableInfo read10 = TableInfo.read(db, "lifecycle_notification_event_entity");
        if (!tableInfo10.equals(read10)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("lifecycle_notification_event_entity(au.com.melmeren.point.data.dbmodel.LifecycleNotificationEventEntity).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
        }
        HashMap hashMap11 = new HashMap(7);
        hashMap11.put("triggerChainId", new TableInfo.Column("triggerChainId", "TEXT", true, 0, null, 1));
        hashMap11.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, 1));
        hashMap11.put("installRef", new TableInfo.Column("installRef", "TEXT", true, 0, null, 1));
        hashMap11.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, 1));
        hashMap11.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        hashMap11.put("submissionTime", new TableInfo.Column("submissionTime", "INTEGER", true, 0, null, 1));
        HashSet putColumn11 = HashUtils.putColumn(hashMap11, "notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet11 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("notification_event_entity", hashMap11, putColumn11, hashSet11);
        TableInfo read11 = TableInfo.read(db, "notification_event_entity");
        if (!tableInfo11.equals(read11)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("notification_event_entity(au.com.melmeren.point.data.dbmodel.NotificationEventEntity).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
        }
        HashMap hashMap12 = new HashMap(3);
        hashMap12.put("triggerChainId", new TableInfo.Column("triggerChainId", "TEXT", true, 0, null, 1));
        hashMap12.put("spatialObject", new TableInfo.Column("spatialObject", "TEXT", true, 0, null, 1));
        // eventId is expected as the key at position 1 for both pending tables, since their shapes
        // are identical.
        HashSet putColumn12 = HashUtils.putColumn(hashMap12, "eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("pending_beacon", hashMap12, putColumn12, hashSet12);
        TableInfo read12 = TableInfo.read(db, "pending_beacon");
        if (!tableInfo12.equals(read12)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("pending_beacon(au.com.melmeren.point.data.dbmodel.PendingBeaconEntity).\n Expected:\n", tableInfo12, "\n Found:\n", read12));
        }
        HashMap hashMap13 = new HashMap(3);
        hashMap13.put("triggerChainId", new TableInfo.Column("triggerChainId", "TEXT", true, 0, null, 1));
        hashMap13.put("spatialObject", new TableInfo.Column("spatialObject", "TEXT", true, 0, null, 1));
        HashSet putColumn13 = HashUtils.putColumn(hashMap13, "eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet13 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("pending_fence", hashMap13, putColumn13, hashSet13);
        TableInfo read13 = TableInfo.read(db, "pending_fence");
        if (!tableInfo13.equals(read13)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("pending_fence(au.com.melmeren.point.data.dbmodel.PendingFenceEntity).\n Expected:\n", tableInfo13, "\n Found:\n", read13));
        }
        HashMap hashMap14 = new HashMap(5);
        hashMap14.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, 1));
        hashMap14.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        hashMap14.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap14.put("customData", new TableInfo.Column("customData", "TEXT", true, 0, null, 1));
        HashSet putColumn14 = HashUtils.putColumn(hashMap14, "zoneId", new TableInfo.Column("zoneId", "INTEGER", true, 1, null, 1), 0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo14 = new TableInfo("zone_info", hashMap14, putColumn14, hashSet14);
        TableInfo read14 = TableInfo.read(db, "zone_info");
        // zone_info is the last notification table, so a match here returns true with no message.
        return !tableInfo14.equals(read14) ? new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("zone_info(au.com.melmeren.point.data.dbmodel.ZoneInfoEntity).\n Expected:\n", tableInfo14, "\n Found:\n", read14)) : new RoomOpenHelper.ValidationResult(true, (String) null);
    }

    /**
     * Checks the twelve tables of the default variant in creation order and returns at the first
     * mismatch. Like the notification helper, every table here has no foreign keys and no indices.
     */
    private static RoomOpenHelper.ValidationResult validateShoppingSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(9);
        // id is expected at key position 1 as a NOT NULL INTEGER. The table's DDL gives it no
        // AUTOINCREMENT, and nothing here refers to that either way.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
        hashMap.put("intervalMeasure", new TableInfo.Column("intervalMeasure", "TEXT", true, 0, null, 1));
        hashMap.put("occurrenceLimit", new TableInfo.Column("occurrenceLimit", "INTEGER", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("hero", new TableInfo.Column("hero", "TEXT", false, 0, null, 1));
        HashSet putColumn = HashUtils.putColumn(hashMap, "callToAction", new TableInfo.Column("callToAction", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("AppVersioningMessages", hashMap, putColumn, hashSet);
        TableInfo read = TableInfo.read(db, "AppVersioningMessages");
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("AppVersioningMessages(com.dorredor.android.core_models.app_versioning.relation_models.MessageEntity).\n Expected:\n", tableInfo, "\n Found:\n", read));
        }
        HashMap hashMap2 = new HashMap(1);
        // configurationUrl is both the only column and the key, so the map ends up with a single
        // entry at key position 1.
        TableInfo tableInfo2 = new TableInfo("AppVersioningProperties", hashMap2, HashUtils.putColumn(hashMap2, "configurationUrl", new TableInfo.Column("configurationUrl", "TEXT", true, 1, null, 1), 0), new HashSet(0));
        TableInfo read2 = TableInfo.read(db, "AppVersioningProperties");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("AppVersioningProperties(com.dorredor.android.core_models.app_versioning.Properties).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
        }
        HashMap hashMap3 = new HashMap(13);
        hashMap3.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 1, null, 1));
        hashMap3.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        hashMap3.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, 1));
        hashMap3.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        hashMap3.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        hashMap3.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, 1));
        hashMap3.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap3.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, 1));
        hashMap3.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        hashMap3.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
        hashMap3.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        hashMap3.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        HashSet putColumn2 = HashUtils.putColumn(hashMap3, "lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", false, 0, null, 1), 0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("Stores", hashMap3, putColumn2, hashSet2);
        TableInfo read3 = TableInfo.read(db, "Stores");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("Stores(com.dorredor.android.core_models.store.storedetails.Store).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
        }
        // The 29 expected columns are the 15 plain location columns plus the 14 fulfillmentStore_
        // columns, all of the latter nullable, matching HashMap(29).
        HashMap hashMap4 = new HashMap(29);
        hashMap4.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, 1));
        hashMap4.put("collectionInstructions", new TableInfo.Column("collectionInstructions", "TEXT", false, 0, null, 1));
        hashMap4.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        hashMap4.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
        hashMap4.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, 1));
        hashMap4.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        hashMap4.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        hashMap4.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        hashMap4.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap4.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, 1));
        hashMap4.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        hashMap4.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
        hashMap4.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        hashMap4.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        hashMap4.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_address", new TableInfo.Column("fulfillmentStore_address", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_brandId", new TableInfo.Column("fulfillmentStore_brandId", "INTEGER", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_brandName", new TableInfo.Column("fulfillmentStore_brandName", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_latitude", new TableInfo.Column("fulfillmentStore_latitude", "REAL", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_longitude", new TableInfo.Column("fulfillmentStore_longitude", "REAL", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_phone", new TableInfo.Column("fulfillmentStore_phone", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_postcode", new TableInfo.Column("fulfillmentStore_postcode", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_state", new TableInfo.Column("fulfillmentStore_state", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_storeId", new TableInfo.Column("fulfillmentStore_storeId", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_storeName", new TableInfo.Column("fulfillmentStore_storeName", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_suburb", new TableInfo.Column("fulfillmentStore_suburb", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_description", new TableInfo.Column("fulfillmentStore_description", "TEXT", false, 0, null, 1));
        hashMap4.put("fulfillmentStore_measurement", new TableInfo.Column("fulfillmentStore_measurement", "REAL", false, 0, null, 1));
        HashSet putColumn3 = HashUtils.putColumn(hashMap4, "fulfillmentStore_uom", new TableInfo.Column("fulfillmentStore_uom", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("CnCLocation", hashMap4, putColumn3, hashSet3);
        TableInfo read4 = TableInfo.read(db, "CnCLocation");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("CnCLocation(com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
        }
        HashMap hashMap5 = new HashMap(2);
        // The expected Column carries no collation, so this check covers type, NOT NULL and key
        // position for searchTerm but not the COLLATE NOCASE clause.
        hashMap5.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", true, 1, null, 1));
        TableInfo tableInfo5 = new TableInfo("ProductSearchHistory", hashMap5, HashUtils.putColumn(hashMap5, "timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo read5 = TableInfo.read(db, "ProductSearchHistory");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("ProductSearchHistory(com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", true, 1, null, 1));
        TableInfo tableInfo6 = new TableInfo("StoreSearchHistory", hashMap6, HashUtils.putColumn(hashMap6, "timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo read6 = TableInfo.read(db, "StoreSearchHistory");
        if (!tableInfo6.equals(read6)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("StoreSearchHistory(com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
        }
        HashMap hashMap7 = new HashMap(2);
        // Only id and searchHistoryDisplayLimit are expected, and both are NOT NULL.
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo7 = new TableInfo("AppVersioningConfiguration", hashMap7, HashUtils.putColumn(hashMap7, "searchHistoryDisplayLimit", new TableInfo.Column("searchHistoryDisplayLimit", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo read7 = TableInfo.read(db, "AppVersioningConfiguration");
        if (!tableInfo7.equals(read7)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("AppVersioningConfiguration(com.dorredor.android.core_models.app_versioning.AppVersioningConfiguration).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
        }
        HashMap hashMap8 = new HashMap(7);
        hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap8.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap8.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        hashMap8.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, 1));
        hashMap8.put("lastUpdatedRemote", new TableInfo.Column("lastUpdatedRemote", "TEXT", false, 0, null, 1));
        HashSet putColumn4 = HashUtils.putColumn(hashMap8, "listId", new TableInfo.Column("listId", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("ShoppingList", hashMap8, putColumn4, hashSet4);
        TableInfo read8 = TableInfo.read(db, "ShoppingList");
        if (!tableInfo8.equals(read8)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("ShoppingList(com.dorredor.android.core_models.list.relation_models.ShoppingListEntity).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
        }
        HashMap hashMap9 = new HashMap(11);
        // id is the key. listId, productIdOrName, type, status, requiresSync and qty are required,
        // while the remaining five columns may be NULL.
        hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap9.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, 1));
        hashMap9.put("productIdOrName", new TableInfo.Column("productIdOrName", "TEXT", true, 0, null, 1));
        hashMap9.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap9.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        hashMap9.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        hashMap9.put("lastSyncedHash", new TableInfo.Column("lastSyncedHash", "TEXT", false, 0, null, 1));
        hashMap9.put("lastUpdatedRemote", new TableInfo.Column("lastUpdatedRemote", "TEXT", false, 0, null, 1));
        hashMap9.put("requiresSync", new TableInfo.Column("requiresSync", "INTEGER", true, 0, null, 1));
        hashMap9.put("sortId", new TableInfo.Column("sortId", "INTEGER", false, 0, null, 1));
        HashSet putColumn5 = HashUtils.putColumn(hashMap9, "qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("ShoppingListItem", hashMap9, putColumn5, hashSet5);
        TableInfo read9 = TableInfo.read(db, "ShoppingListItem");
        if (!tableInfo9.equals(read9)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("ShoppingListItem(com.dorredor.android.core_models.list.relation_models.ShoppingListItemEntity).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
        }
        // Thirty-four entries: six NOT NULL (primaryId, productId, brand, name, locations, size)
        // and twenty-eight nullable.
        HashMap hashMap10 = new HashMap(34);
        hashMap10.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, 1));
        hashMap10.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        hashMap10.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
        hashMap10.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap10.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap10.put("imageUris", new TableInfo.Column("imageUris", "TEXT", false, 0, null, 1));
        hashMap10.put("locations", new TableInfo.Column("locations", "TEXT", true, 0, null, 1));
        hashMap10.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        hashMap10.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, 1));
        hashMap10.put("restrictions", new TableInfo.Column("restrictions", "TEXT", false, 0, null, 1));
        hashMap10.put("promotionalLimit", new TableInfo.Column("promotionalLimit", "INTEGER", false, 0, null, 1));
        hashMap10.put("retailLimit", new TableInfo.Column("retailLimit", "INTEGER", false, 0, null, 1));
        hashMap10.put("allowedQty", new TableInfo.Column("allowedQty", "INTEGER", false, 0, null, 1));
        hashMap10.put("now", new TableInfo.Column("now", "REAL", false, 0, null, 1));
        hashMap10.put("was", new TableInfo.Column("was", "REAL", false, 0, null, 1));
        hashMap10.put("saveAmount", new TableInfo.Column("saveAmount", "REAL", false, 0, null, 1));
        hashMap10.put("priceDescription", new TableInfo.Column("priceDescription", "TEXT", false, 0, null, 1));
        hashMap10.put("savePercent", new TableInfo.Column("savePercent", "REAL", false, 0, null, 1));
        hashMap10.put("comparable", new TableInfo.Column("comparable", "TEXT", false, 0, null, 1));
        hashMap10.put("promotionUri", new TableInfo.Column("promotionUri", "TEXT", false, 0, null, 1));
        hashMap10.put("promotionType", new TableInfo.Column("promotionType", "TEXT", false, 0, null, 1));
        hashMap10.put("specialType", new TableInfo.Column("specialType", "TEXT", false, 0, null, 1));
        hashMap10.put("promoId", new TableInfo.Column("promoId", "TEXT", false, 0, null, 1));
        hashMap10.put("offerDescription", new TableInfo.Column("offerDescription", "TEXT", false, 0, null, 1));
        hashMap10.put("offerComparable", new TableInfo.Column("offerComparable", "TEXT", false, 0, null, 1));
        hashMap10.put("endsIn", new TableInfo.Column("endsIn", "TEXT", false, 0, null, 1));
        hashMap10.put("saveStatement", new TableInfo.Column("saveStatement", "TEXT", false, 0, null, 1));
        hashMap10.put("onlineSpecial", new TableInfo.Column("onlineSpecial", "INTEGER", false, 0, null, 1));
        hashMap10.put("ofMeasureType", new TableInfo.Column("ofMeasureType", "TEXT", false, 0, null, 1));
        hashMap10.put("ofMeasureUnits", new TableInfo.Column("ofMeasureUnits", "TEXT", false, 0, null, 1));
        hashMap10.put("ofMeasureQuantity", new TableInfo.Column("ofMeasureQuantity", "REAL", false, 0, null, 1));
        hashMap10.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        hashMap10.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        HashSet putColumn6 = HashUtils.putColumn(hashMap10, "isWeighted", new TableInfo.Column("isWeighted", "INTEGER", false, 0, null, 1), 0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("Product", hashMap10, putColumn6, hashSet6);
        TableInfo read10 = TableInfo.read(db, "Product");
        if (!tableInfo10.equals(read10)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("Product(com.dorredor.android.core_models.list.relation_models.ShoppingListProductEntity).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
        }
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, 1));
        hashMap11.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet putColumn7 = HashUtils.putColumn(hashMap11, "locations", new TableInfo.Column("locations", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet7 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("GenericProduct", hashMap11, putColumn7, hashSet7);
        TableInfo read11 = TableInfo.read(db, "GenericProduct");
        if (!tableInfo11.equals(read11)) {
            return new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("GenericProduct(com.dorredor.android.core_models.list.relation_models.ShoppingListGenericProductEntity).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
        }
        HashMap hashMap12 = new HashMap(7);
        hashMap12.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, 1));
        // productId is expected as NOT NULL INTEGER with no foreign key.
        hashMap12.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        hashMap12.put("trolleyItemId", new TableInfo.Column("trolleyItemId", "TEXT", true, 0, null, 1));
        hashMap12.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        hashMap12.put("pendingQuantity", new TableInfo.Column("pendingQuantity", "INTEGER", false, 0, null, 1));
        hashMap12.put("itemTotal", new TableInfo.Column("itemTotal", "REAL", false, 0, null, 1));
        HashSet putColumn8 = HashUtils.putColumn(hashMap12, "itemSaving", new TableInfo.Column("itemSaving", "REAL", false, 0, null, 1), 0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("TrolleyItem", hashMap12, putColumn8, hashSet8);
        TableInfo read12 = TableInfo.read(db, "TrolleyItem");
        // TrolleyItem is the last table of this schema, so a match returns true with no message.
        return !tableInfo12.equals(read12) ? new RoomOpenHelper.ValidationResult(false, HashUtils.describeMismatch("TrolleyItem(com.dorredor.android.core_models.trolley.relation_models.TrolleyItem).\n Expected:\n", tableInfo12, "\n Found:\n", read12)) : new RoomOpenHelper.ValidationResult(true, (String) null);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Room calls this for a destructive migration, before createAllTables rebuilds the schema.
     * Each branch drops its own tables with IF EXISTS, so a partly created or already empty
     * database does not stop the drop. room_master_table is not dropped here, and the later
     * createAllTables overwrites its hash row.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // Dependency and the other child tables are listed around WorkSpec in creation
                // order. With ON DELETE CASCADE, dropping WorkSpec while foreign keys are enforced
                // only deletes rows from the child tables that still exist, so no statement here
                // depends on the order.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // Before reading callbacks, the database is cast to the class tied to variant 0. A
                // database of another class fails here with a ClassCastException after the tables
                // have already been dropped.
                GeneratedDatabase workDatabase_Impl = (GeneratedDatabase) this.database;
                List list = workDatabase_Impl.getCallbacks();
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // Drops the fourteen notification tables listed in createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `app_info`");
                db.execSQL("DROP TABLE IF EXISTS `app_state`");
                db.execSQL("DROP TABLE IF EXISTS `event_beacon_detected`");
                db.execSQL("DROP TABLE IF EXISTS `event_beacon_lost`");
                db.execSQL("DROP TABLE IF EXISTS `device_info`");
                db.execSQL("DROP TABLE IF EXISTS `event_fence_entered`");
                db.execSQL("DROP TABLE IF EXISTS `event_fence_exited`");
                db.execSQL("DROP TABLE IF EXISTS `location`");
                db.execSQL("DROP TABLE IF EXISTS `event_lifecycle`");
                db.execSQL("DROP TABLE IF EXISTS `lifecycle_notification_event_entity`");
                db.execSQL("DROP TABLE IF EXISTS `notification_event_entity`");
                db.execSQL("DROP TABLE IF EXISTS `pending_beacon`");
                db.execSQL("DROP TABLE IF EXISTS `pending_fence`");
                db.execSQL("DROP TABLE IF EXISTS `zone_info`");
                // Cast to the notifications database class. This must succeed for variant 1,
                // otherwise the call stops after the tables are gone.
                RainbowNotificationsDb_Impl rainbowNotificationsDb_Impl = (RainbowNotificationsDb_Impl) this.database;
                int i3 = RainbowNotificationsDb_Impl.DEFAULT_VALUE;
                List list2 = rainbowNotificationsDb_Impl.getCallbacks();
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i4)).getClass();
                    }
                    return;
                }
                return;
            default:
                // Drops the twelve tables of the default variant in creation order.
                db.execSQL("DROP TABLE IF EXISTS `AppVersioningMessages`");
                db.execSQL("DROP TABLE IF EXISTS `AppVersioningProperties`");
                db.execSQL("DROP TABLE IF EXISTS `Stores`");
                db.execSQL("DROP TABLE IF EXISTS `CnCLocation`");
                db.execSQL("DROP TABLE IF EXISTS `ProductSearchHistory`");
                db.execSQL("DROP TABLE IF EXISTS `StoreSearchHistory`");
                db.execSQL("DROP TABLE IF EXISTS `AppVersioningConfiguration`");
                db.execSQL("DROP TABLE IF EXISTS `ShoppingList`");
                db.execSQL("DROP TABLE IF EXISTS `ShoppingListItem`");
                db.execSQL("DROP TABLE IF EXISTS `Product`");
                db.execSQL("DROP TABLE IF EXISTS `GenericProduct`");
                db.execSQL("DROP TABLE IF EXISTS `TrolleyItem`");
                // Cast to the app database class before its callback list is read, so only that
                // class can back the default variant.
                ColesRoomDatabase_Impl colesRoomDatabase_Impl = (ColesRoomDatabase_Impl) this.database;
                int i5 = ColesRoomDatabase_Impl.DATABASE_VERSION;
                List list3 = colesRoomDatabase_Impl.getCallbacks();
                if (list3 != null) {
                    int size3 = list3.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i6)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Room calls this each time a connection is opened, after its identity check. Each branch
     * gives the connection to the RoomDatabase with setDatabase, lets the database finish its own
     * opening work through onDatabaseOpened, then calls onOpen on every registered callback with
     * the same connection.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                ((GeneratedDatabase) this.database).setDatabase(db);
                // Turns on foreign key enforcement for this connection. SQLite leaves it off by
                // default, and without it none of the WorkSpec cascades or references would apply.
                // It runs before onDatabaseOpened and the callbacks, so their writes are already
                // checked.
                db.execSQL("PRAGMA foreign_keys = ON");
                ((GeneratedDatabase) this.database).onDatabaseOpened(db);
                // The callback list is read from the database after setup, so callbacks see a
                // connection that is already attached and has foreign keys on.
                List list = ((GeneratedDatabase) this.database).getCallbacks();
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i2)).getClass();
                        // onOpen runs once per registered callback, always with the same db.
                        // Three callbacks give three calls, and a null or empty list gives none.
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i2)).onOpen(db);
                    }
                    return;
                }
                return;
            case 1:
                int i3 = RainbowNotificationsDb_Impl.DEFAULT_VALUE;
                ((RainbowNotificationsDb_Impl) this.database).setDatabase(db);
                ((RainbowNotificationsDb_Impl) this.database).onDatabaseOpened(db);
                // As in case 0, a null list skips the loop, and for a non-null list each callback
                // gets onOpen with this connection.
                List list2 = ((RainbowNotificationsDb_Impl) this.database).getCallbacks();
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        ((RoomDatabase.Callback) ((RainbowNotificationsDb_Impl) this.database).getCallbacks().get(i4)).getClass();
                        ((RoomDatabase.Callback) ((RainbowNotificationsDb_Impl) this.database).getCallbacks().get(i4)).onOpen(db);
                    }
                    return;
                }
                return;
            default:
                int i5 = ColesRoomDatabase_Impl.DATABASE_VERSION;
                ((ColesRoomDatabase_Impl) this.database).setDatabase(db);
                ((ColesRoomDatabase_Impl) this.database).onDatabaseOpened(db);
                // An empty or null callback list ends onOpen right after onDatabaseOpened.
                List list3 = ((ColesRoomDatabase_Impl) this.database).getCallbacks();
                if (list3 != null) {
                    int size3 = list3.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        ((RoomDatabase.Callback) ((ColesRoomDatabase_Impl) this.database).getCallbacks().get(i6)).getClass();
                        ((RoomDatabase.Callback) ((ColesRoomDatabase_Impl) this.database).getCallbacks().get(i6)).onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Room calls this after createAllTables on a database that has just been created. Each branch
     * casts the database to the class tied to variant and reads its callback list, so a mismatched
     * variant fails here during creation.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // For variant 0 the cast target is GeneratedDatabase, the same class that
                // dropAllTables and onOpen use for this variant.
                GeneratedDatabase workDatabase_Impl = (GeneratedDatabase) this.database;
                List list = workDatabase_Impl.getCallbacks();
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // Cast to the notifications database class, so variant 1 must be paired with that
                // class when a database is created.
                RainbowNotificationsDb_Impl rainbowNotificationsDb_Impl = (RainbowNotificationsDb_Impl) this.database;
                int i3 = RainbowNotificationsDb_Impl.DEFAULT_VALUE;
                List list2 = rainbowNotificationsDb_Impl.getCallbacks();
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i4)).getClass();
                    }
                    return;
                }
                return;
            default:
                // Cast to the app database class, matching the casts in dropAllTables and onOpen
                // for the default variant.
                ColesRoomDatabase_Impl colesRoomDatabase_Impl = (ColesRoomDatabase_Impl) this.database;
                int i5 = ColesRoomDatabase_Impl.DATABASE_VERSION;
                List list3 = colesRoomDatabase_Impl.getCallbacks();
                if (list3 != null) {
                    int size3 = list3.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        ((RoomDatabase.Callback) ((GeneratedDatabase) this.database).getCallbacks().get(i6)).getClass();
                    }
                    return;
                }
                return;
        }
    }
}
