/*
 * Builds INSERT OR REPLACE statements for three tables and fills their placeholders from an entity
 * object. createQuery and bind switch on the same kind, so the SQL text and the binding order must
 * stay in step: each case binds every index from 1 to N that its SQL lists, in column order.
 * Nested objects (purchase limits, pricing and its unit) are flattened into consecutive columns.
 * Lists are stored as JSON text produced with the shared EnvironmentConfig.json instance.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import com.dorredor.android.core_models.list.relation_models.ListProductLocationEntity;
import app.entities.ProductPricingEntity;
import app.entities.ProductPricingUnitEntity;
import app.entities.PurchaseLimitsEntity;
import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListProductEntity;
import app.text.EnvironmentConfig;
import sqlite.Statement;
import androidx.room.RoomDatabase;
import app.runtime.SharedSqlStatement;

import java.util.List;

// Insert-or-replace statement for the shopping list item, generic product or product table, selected by kind.
public final class EntityUpsertAdapter extends SharedSqlStatement {
    /**
     * Set once in the constructor and read by both createQuery and bind; 0 targets
     * ShoppingListItem (11 placeholders), 1 targets GenericProduct (3), and any other value
     * targets Product (34).
     */
    public final int kind;

    /**
     * Only the database goes to the superclass; the entity is supplied later, on each call, to
     * bind.
     */
    public EntityUpsertAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // With INSERT OR REPLACE, a row that clashes on a unique or primary key is removed
                // and the new one is written. nullif(?, 0) turns an id of 0 into NULL, so an
                // entity with id 0 gets a fresh key from SQLite when the column is an INTEGER
                // PRIMARY KEY, while a nonzero id replaces that row.
                return "INSERT OR REPLACE INTO `ShoppingListItem` (`id`,`listId`,`productIdOrName`,`type`,`status`,`serverId`,`lastSyncedHash`,`lastUpdatedRemote`,`requiresSync`,`sortId`,`qty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Only three columns; locations holds a JSON array string rather than rows in
                // another table.
                return "INSERT OR REPLACE INTO `GenericProduct` (`primaryId`,`name`,`locations`) VALUES (nullif(?, 0),?,?)";
            default:
                // The columns follow the entity's layout: plain fields, then purchase limits (11
                // to 13), pricing (14 to 28) and the pricing unit (29 to 34), so each group can be
                // set to NULL as a block.
                return "INSERT OR REPLACE INTO `Product` (`primaryId`,`productId`,`brand`,`name`,`description`,`imageUris`,`locations`,`size`,`availability`,`restrictions`,`promotionalLimit`,`retailLimit`,`allowedQty`,`now`,`was`,`saveAmount`,`priceDescription`,`savePercent`,`comparable`,`promotionUri`,`promotionType`,`specialType`,`promoId`,`offerDescription`,`offerComparable`,`endsIn`,`saveStatement`,`onlineSpecial`,`ofMeasureType`,`ofMeasureUnits`,`ofMeasureQuantity`,`price`,`quantity`,`isWeighted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Binds the entity's fields to the placeholders in column order; missing values become NULL.
    @Override
    public final void bind(Statement statement, Object obj) {
        // The cast in each case depends on kind; an entity that does not match the kind throws
        // ClassCastException before anything is bound.
        switch (this.kind) {
            case 0:
                ShoppingListProductData shoppingListProductData = (ShoppingListProductData) obj;
                // The primitive id is bound as is; an id of 0 reaches the nullif in the SQL and is
                // stored as NULL.
                statement.bindLong(shoppingListProductData.id, 1);
                statement.bindLong(shoppingListProductData.listId, 2);
                // Every nullable String below follows this pattern: null becomes SQL NULL, and any
                // other value, including an empty string, is bound as text.
                String str = shoppingListProductData.productIdOrName;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                String str2 = shoppingListProductData.type;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                String str3 = shoppingListProductData.status;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                String str4 = shoppingListProductData.serverId;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
                String str5 = shoppingListProductData.lastSyncedHash;
                if (str5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str5);
                }
                String str6 = shoppingListProductData.lastUpdatedRemote;
                if (str6 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str6);
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                statement.bindLong(shoppingListProductData.requiresSync ? 1L : 0L, 9);
                // The boxed sortId keeps null as NULL instead of turning it into 0; a value of 5
                // is bound as the integer 5.
                Integer quantityLimit = shoppingListProductData.sortId;
                if (quantityLimit == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(quantityLimit.intValue(), 10);
                }
                // qty is primitive, so it is bound without a null check.
                statement.bindLong(shoppingListProductData.qty, 11);
                return;
            case 1:
                // Case 1 binds three placeholders: primaryId, name, then locations as JSON.
                ShoppingListGenericProductEntity shoppingListGenericProductEntity = (ShoppingListGenericProductEntity) obj;
                statement.bindLong(shoppingListGenericProductEntity.primaryId, 1);
                String str7 = shoppingListGenericProductEntity.name;
                if (str7 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str7);
                }
                // A non-null list is serialised to a JSON array with the location serializer. An
                // empty list still becomes a JSON array string, and only a null list is stored as
                // NULL.
                List list = shoppingListGenericProductEntity.locations;
                String encodeToString = list != null ? EnvironmentConfig.json.encodeToString((kotlinx.serialization.KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), list) : null;
                // Index 3 is the last placeholder for GenericProduct, so both branches end the
                // case here.
                if (encodeToString == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, encodeToString);
                    return;
                }
            default:
                ShoppingListProductEntity shoppingListProductEntity = (ShoppingListProductEntity) obj;
                // Same nullif rule as the other tables: a primaryId of 0 is written as NULL by the
                // SQL.
                statement.bindLong(shoppingListProductEntity.primaryId, 1);
                String str8 = shoppingListProductEntity.productId;
                if (str8 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str8);
                }
                String str9 = shoppingListProductEntity.brand;
                if (str9 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str9);
                }
                String str10 = shoppingListProductEntity.name;
                if (str10 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str10);
                }
                String str11 = shoppingListProductEntity.description;
                if (str11 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str11);
                }
                // imageIds goes into the imageUris column, encoded with the image-uri serializer
                // rather than the location one; reading the column back needs that same
                // serializer.
                List list2 = shoppingListProductEntity.imageIds;
                String encodeToString2 = list2 != null ? EnvironmentConfig.json.encodeToString((kotlinx.serialization.KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductImageUriEntity.Companion.serializer()), list2) : null;
                if (encodeToString2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodeToString2);
                }
                // locations uses the same JSON encoding as the GenericProduct table, so both
                // tables store this column in one format.
                List list3 = shoppingListProductEntity.locations;
                String encodeToString3 = list3 != null ? EnvironmentConfig.json.encodeToString((kotlinx.serialization.KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), list3) : null;
                if (encodeToString3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, encodeToString3);
                }
                String str12 = shoppingListProductEntity.size;
                if (str12 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str12);
                }
                String str13 = shoppingListProductEntity.availability;
                if (str13 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str13);
                }
                String str14 = shoppingListProductEntity.restrictions;
                if (str14 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str14);
                }
                // Purchase limits fill columns 11 to 13. When the whole object is null, all three
                // are bound NULL, so every placeholder still receives a value.
                PurchaseLimitsEntity purchaseLimitsEntity = shoppingListProductEntity.purchaseLimits;
                if (purchaseLimitsEntity != null) {
                    Integer promotionalLimit = purchaseLimitsEntity.promotionalLimit;
                    if (promotionalLimit == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(promotionalLimit.intValue(), 11);
                    }
                    Integer retailLimit = purchaseLimitsEntity.retailLimit;
                    if (retailLimit == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(retailLimit.intValue(), 12);
                    }
                    // allowedQty is primitive: while limits are present it is always bound, and 0
                    // stays 0. It is NULL only when the limits object is absent.
                    statement.bindLong(purchaseLimitsEntity.allowedQty, 13);
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                }
                // Pricing covers columns 14 to 34 because the unit is nested inside it. A null
                // pricing object therefore also sets the unit columns to NULL, through the block
                // after this if.
                ProductPricingEntity productPricingEntity = shoppingListProductEntity.pricing;
                if (productPricingEntity != null) {
                    // now is a primitive double, so it is bound directly; it is NULL only when the
                    // pricing object is missing.
                    statement.bindDouble(productPricingEntity.now, 14);
                    Double was = productPricingEntity.was;
                    if (was == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindDouble(was.doubleValue(), 15);
                    }
                    Double saveAmount = productPricingEntity.saveAmount;
                    if (saveAmount == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindDouble(saveAmount.doubleValue(), 16);
                    }
                    String str15 = productPricingEntity.priceDescription;
                    if (str15 == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, str15);
                    }
                    Double savePercent = productPricingEntity.savePercent;
                    if (savePercent == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindDouble(savePercent.doubleValue(), 18);
                    }
                    String str16 = productPricingEntity.comparable;
                    if (str16 == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, str16);
                    }
                    String str17 = productPricingEntity.promotionUri;
                    if (str17 == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, str17);
                    }
                    String str18 = productPricingEntity.promotionType;
                    if (str18 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, str18);
                    }
                    String str19 = productPricingEntity.specialType;
                    if (str19 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, str19);
                    }
                    String str20 = productPricingEntity.promoId;
                    if (str20 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, str20);
                    }
                    String str21 = productPricingEntity.offerDescription;
                    if (str21 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, str21);
                    }
                    String str22 = productPricingEntity.offerComparable;
                    if (str22 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, str22);
                    }
                    String str23 = productPricingEntity.endsIn;
                    if (str23 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, str23);
                    }
                    String str24 = productPricingEntity.saveStatement;
                    if (str24 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, str24);
                    }
                    // The nullable Boolean keeps three states: NULL, 1 for true and 0 for false.
                    Boolean bool = productPricingEntity.onlineSpecial;
                    if (bool == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindLong(bool.booleanValue() ? 1L : 0L, 28);
                    }
                    // Unit fields fill columns 29 to 34. Both branches inside return on their own,
                    // so the NULL block after this if runs only when the unit is null.
                    ProductPricingUnitEntity productPricingUnitEntity = productPricingEntity.unit;
                    if (productPricingUnitEntity != null) {
                        String str25 = productPricingUnitEntity.ofMeasureType;
                        if (str25 == null) {
                            statement.bindNull(29);
                        } else {
                            statement.bindString(29, str25);
                        }
                        String str26 = productPricingUnitEntity.ofMeasureUnits;
                        if (str26 == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindString(30, str26);
                        }
                        Double ofMeasureQuantity = productPricingUnitEntity.ofMeasureQuantity;
                        if (ofMeasureQuantity == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindDouble(ofMeasureQuantity.doubleValue(), 31);
                        }
                        Double price = productPricingUnitEntity.price;
                        if (price == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindDouble(price.doubleValue(), 32);
                        }
                        Integer quantity = productPricingUnitEntity.quantity;
                        if (quantity == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindLong(quantity.intValue(), 33);
                        }
                        // Index 34 is the last placeholder, so both branches return here and skip
                        // the NULL-filling code that follows.
                        Boolean bool2 = productPricingUnitEntity.isWeighted;
                        if (bool2 == null) {
                            statement.bindNull(34);
                            return;
                        } else {
                            statement.bindLong(bool2.booleanValue() ? 1L : 0L, 34);
                            return;
                        }
                    }
                    // Reached only when pricing is present and the unit is null: columns 14 to 28
                    // are already bound above, which leaves 29 to 34 to set to NULL.
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    return;
                }
                // Reached only when pricing is null, so all 21 pricing and unit columns, 14
                // through 34, are bound NULL. For example, a product with limits but no pricing
                // binds 1 to 13 from its fields and 14 to 34 as NULL.
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
                statement.bindNull(21);
                statement.bindNull(22);
                statement.bindNull(23);
                statement.bindNull(24);
                statement.bindNull(25);
                statement.bindNull(26);
                statement.bindNull(27);
                statement.bindNull(28);
                statement.bindNull(29);
                statement.bindNull(30);
                statement.bindNull(31);
                statement.bindNull(32);
                statement.bindNull(33);
                statement.bindNull(34);
                return;
        }
    }
}
