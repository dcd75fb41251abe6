/*
 * Runs one of many small database and startup jobs chosen by an integer kind, so that one Callable
 * type can be handed to an executor for Room event inserts, shopping-list writes, single-row and
 * list queries, and a few non-database tasks. call() dispatches on kind, often to a helper that
 * switches on the same kind again, and owner and arg are cast to whatever that kind needs. Every
 * write wraps its insert in a Room transaction that commits only if the insert returns.
 * Shopping-list, location and search-history work also records a Sentry child span when a parent
 * span is active. Query kinds map cursor columns into nested entities, building an inner object
 * only when at least one of its columns is non-null, and release their query either at the end of
 * the read or when the task is finalized.
 */
package app.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import com.dorredor.android.core_models.list.relation_models.ListProductLocationEntity;
import com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStoreDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.crypto.tink.internal.w_2;

import app.shoppinglist.dao.CnCLocationDaoImpl;
import app.shoppinglist.dao.ProductSearchHistoryDaoImpl;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.ShoppingListProductDao;
import app.shoppinglist.dao.StoreSearchHistoryDao;
import app.entities.ProductPricingEntity;
import app.entities.ProductPricingUnitEntity;
import app.entities.PurchaseLimitsEntity;
import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListProductEntity;
import app.events.AppStateEntity;
import app.events.BeaconDetectedEntity;
import app.events.BeaconLostEntity;
import app.events.FenceEnteredEntity;
import app.events.FenceExitedEntity;
import app.events.LocationDetailsEntity;
import app.messaging4.MessagingTopicTask;
import kotlin.Unit;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlinx.coroutines.e0_2;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Callable that runs one of several tasks, selected by {@code kind}. */
public final class DatabaseTask implements Callable {
  /**
   * Selects the branch run by call(). 0, 2, 4 and 5 insert an event and return its row id. 1 and 3
   * write an event record. 9 to 13 write shopping-list rows. 7, 8, 14 and 15 run read queries. 16,
   * 17 and 20 run side tasks. 6, 18, 19 and 21 and above do nothing and return null or Unit.
   */
  public final int kind;
  /**
   * Its runtime type depends on kind and is cast without a check. For example, kinds 0 to 5 need
   * an EventRecordDao and kind 16 needs a Context; a mismatch throws ClassCastException inside call().
   */
  public final Object owner;
  /**
   * The payload for this kind: a RoomSQLiteQuery for kinds 7, 8, 14 and 15, an entity or list to
   * insert for kinds 0 to 5 and 9 to 13, an optional InitializeCallback for kind 16 (null skips
   * the callback), a Callable for kind 17 and a Runnable for kind 20. Like owner, it is cast
   * without a check.
   */
  public final Object arg;

  /**
   * Takes owner, kind and arg in that order, while the other constructor takes arg, owner and
   * kind. Owner and arg are both Object, so swapping them still compiles and only fails with a
   * ClassCastException when call() runs.
   */
  public DatabaseTask(Object owner, int kind, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  /**
   * Sets the same three fields as the first constructor. Pick the overload by argument order,
   * since the compiler cannot tell a misplaced owner from arg.
   */
  public DatabaseTask(Object arg, Object owner, int kind) {
    this.kind = kind;
    this.arg = arg;
    this.owner = owner;
  }

  /**
   * Backs kind 14, with owner a ProductDao and arg a RoomSQLiteQuery. Only the first row is
   * mapped, further rows are ignored, and an empty result gives null. Unlike kinds 7, 8 and 15,
   * the query is released here on both the success and the failure path, which is why finalize()
   * does not release it for kind 14.
   */
  private ShoppingListProductEntity loadShoppingListProduct() {
    ISpan _childSpan;
    // Sentry.getSpan() gives the span active on the current scope, or null when there is none.
    // With null, every span call below is skipped and only the query runs.
    final ISpan _span = Sentry.getSpan();
    if (_span != null) {
      // The operation "db" groups this with other database spans. The description is a fixed
      // string, so changing it only affects how the span is labelled.
      _childSpan = _span.startChild("db","com.dorredor.android.core_persistance.db.dao.ShoppingListProductDao");
    }
    else {
      _childSpan = null;
    }
    final ProductDao db = ((ProductDao) owner);
    final RoomSQLiteQuery _sql = (RoomSQLiteQuery) arg;
    // The Cursor is obtained before the try blocks. From here on, both the success path and the
    // Throwable handler close it.
    final Cursor _cursor = e0_2.X0(db.database, _sql, false);
    final ShoppingListProductEntity _result;
    try {
      try {
        // Each column position is looked up once, before any row is read. The ints are then used
        // as the index for every isNull and getX call on that column.
        final int _cursorIndexOfPrimaryId = w_2.J0(_cursor, "primaryId");
        final int _cursorIndexOfProductId = w_2.J0(_cursor, "productId");
        final int _cursorIndexOfBrand = w_2.J0(_cursor, "brand");
        final int _cursorIndexOfName = w_2.J0(_cursor, "name");
        final int _cursorIndexOfDescription = w_2.J0(_cursor, "description");
        final int _cursorIndexOfImageUris = w_2.J0(_cursor, "imageUris");
        final int _cursorIndexOfLocations = w_2.J0(_cursor, "locations");
        final int _cursorIndexOfSize = w_2.J0(_cursor, "size");
        final int _cursorIndexOfAvailability = w_2.J0(_cursor, "availability");
        final int _cursorIndexOfRestrictions = w_2.J0(_cursor, "restrictions");
        final int _cursorIndexOfPromotionalLimit = w_2.J0(_cursor, "promotionalLimit");
        final int _cursorIndexOfRetailLimit = w_2.J0(_cursor, "retailLimit");
        final int _cursorIndexOfAllowedQty = w_2.J0(_cursor, "allowedQty");
        final int _cursorIndexOfNow = w_2.J0(_cursor, "now");
        final int _cursorIndexOfWas = w_2.J0(_cursor, "was");
        final int _cursorIndexOfSaveAmount = w_2.J0(_cursor, "saveAmount");
        final int _cursorIndexOfPriceDescription = w_2.J0(_cursor, "priceDescription");
        final int _cursorIndexOfSavePercent = w_2.J0(_cursor, "savePercent");
        final int _cursorIndexOfComparable = w_2.J0(_cursor, "comparable");
        final int _cursorIndexOfPromotionUri = w_2.J0(_cursor, "promotionUri");
        final int _cursorIndexOfPromotionType = w_2.J0(_cursor, "promotionType");
        final int _cursorIndexOfSpecialType = w_2.J0(_cursor, "specialType");
        final int _cursorIndexOfPromoId = w_2.J0(_cursor, "promoId");
        final int _cursorIndexOfOfferDescription = w_2.J0(_cursor, "offerDescription");
        final int _cursorIndexOfOfferComparable = w_2.J0(_cursor, "offerComparable");
        final int _cursorIndexOfEndsIn = w_2.J0(_cursor, "endsIn");
        final int _cursorIndexOfSaveStatement = w_2.J0(_cursor, "saveStatement");
        final int _cursorIndexOfOnlineSpecial = w_2.J0(_cursor, "onlineSpecial");
        final int _cursorIndexOfOfMeasureType = w_2.J0(_cursor, "ofMeasureType");
        final int _cursorIndexOfOfMeasureUnits = w_2.J0(_cursor, "ofMeasureUnits");
        final int _cursorIndexOfOfMeasureQuantity = w_2.J0(_cursor, "ofMeasureQuantity");
        final int _cursorIndexOfPrice = w_2.J0(_cursor, "price");
        final int _cursorIndexOfQuantity = w_2.J0(_cursor, "quantity");
        final int _cursorIndexOfIsWeighted = w_2.J0(_cursor, "isWeighted");
        // moveToFirst() is false for an empty result, which takes the else branch and yields null.
        if (_cursor.moveToFirst()) {
          final int _tmpPrimaryId;
          // primaryId is a primitive int read with no isNull check, unlike the text columns that
          // follow it.
          _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
          final String _tmpProductId;
          // Each nullable text column is checked with isNull first, so SQL NULL maps to a Java
          // null explicitly.
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          }
          else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpBrand;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmpBrand = null;
          }
          else {
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          }
          else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          }
          else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // imageUris and locations are stored as JSON text and decoded into lists further down.
          final String _tmpImageUrisJsonString;
          if (_cursor.isNull(_cursorIndexOfImageUris)) {
            _tmpImageUrisJsonString = null;
          }
          else {
            _tmpImageUrisJsonString = _cursor.getString(_cursorIndexOfImageUris);
          }
          // A NULL JSON column maps to the shared empty list rather than null, so the
          // entity always receives a list for image URIs and locations.
          final List _emptyItems = kotlin.collections.CollectionsKt.emptyList();
          final List _tmpImageUris;
          if(_tmpImageUrisJsonString == null) {
            _tmpImageUris = _emptyItems;
          } else {
            // Decodes the JSON array with kotlinx.serialization, using a list serializer built
            // from the element serializer. Malformed JSON throws, and the catch below records it
            // on the span before the cursor is closed and the query released.
            _tmpImageUris = (List) kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductImageUriEntity.Companion.serializer()), _tmpImageUrisJsonString);
          }
          final String _tmpLocationsJsonString;
          if (_cursor.isNull(_cursorIndexOfLocations)) {
            _tmpLocationsJsonString = null;
          }
          else {
            _tmpLocationsJsonString = _cursor.getString(_cursorIndexOfLocations);
          }
          final List _tmpLocations;
          if(_tmpLocationsJsonString == null) {
            _tmpLocations = _emptyItems;
          } else {
            // Uses the same decoding as imageUris but with the location element serializer. A
            // decode failure here also aborts the whole row, not just this field.
            _tmpLocations = (List) kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ListProductLocationEntity.Companion.serializer()), _tmpLocationsJsonString);
          }
          final String _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          }
          else {
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
          }
          final String _tmpAvailability;
          if (_cursor.isNull(_cursorIndexOfAvailability)) {
            _tmpAvailability = null;
          }
          else {
            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
          }
          final String _tmpRestrictions;
          if (_cursor.isNull(_cursorIndexOfRestrictions)) {
            _tmpRestrictions = null;
          }
          else {
            _tmpRestrictions = _cursor.getString(_cursorIndexOfRestrictions);
          }
          final PurchaseLimitsEntity _tmpPurchaseLimits;
          final boolean _tmp_2;
          // Purchase limits become null only when all three limit columns are NULL. Example:
          // promotionalLimit 5, retailLimit NULL and allowedQty 2 give PurchaseLimitsEntity(5,
          // null, 2).
          _tmp_2 = _cursor.isNull(_cursorIndexOfPromotionalLimit) && _cursor.isNull(_cursorIndexOfRetailLimit) && _cursor.isNull(_cursorIndexOfAllowedQty);
          if (_tmp_2) {
            _tmpPurchaseLimits = null;
          }
          else {
            final Integer _tmpPromotionalLimit;
            if (_cursor.isNull(_cursorIndexOfPromotionalLimit)) {
              _tmpPromotionalLimit = null;
            }
            else {
              _tmpPromotionalLimit = _cursor.getInt(_cursorIndexOfPromotionalLimit);
            }
            final Integer _tmpRetailLimit;
            if (_cursor.isNull(_cursorIndexOfRetailLimit)) {
              _tmpRetailLimit = null;
            }
            else {
              _tmpRetailLimit = _cursor.getInt(_cursorIndexOfRetailLimit);
            }
            final int _tmpAllowedQty;
            // allowedQty is a primitive int read without an isNull check, unlike the two Integer
            // limits above it.
            _tmpAllowedQty = _cursor.getInt(_cursorIndexOfAllowedQty);
            _tmpPurchaseLimits = new PurchaseLimitsEntity(_tmpPromotionalLimit,_tmpRetailLimit,_tmpAllowedQty);
          }
          final ProductPricingEntity _tmpPricing;
          final boolean _tmp_4;
          // Pricing is null only when all 21 pricing columns, from now through isWeighted, are
          // NULL. A single non-null column, even a unit column such as price, is enough to build a
          // ProductPricingEntity.
          _tmp_4 = _cursor.isNull(_cursorIndexOfNow) && _cursor.isNull(_cursorIndexOfWas) && _cursor.isNull(_cursorIndexOfSaveAmount) && _cursor.isNull(_cursorIndexOfPriceDescription) && _cursor.isNull(_cursorIndexOfSavePercent) && _cursor.isNull(_cursorIndexOfComparable) && _cursor.isNull(_cursorIndexOfPromotionUri) && _cursor.isNull(_cursorIndexOfPromotionType) && _cursor.isNull(_cursorIndexOfSpecialType) && _cursor.isNull(_cursorIndexOfPromoId) && _cursor.isNull(_cursorIndexOfOfferDescription) && _cursor.isNull(_cursorIndexOfOfferComparable) && _cursor.isNull(_cursorIndexOfEndsIn) && _cursor.isNull(_cursorIndexOfSaveStatement) && _cursor.isNull(_cursorIndexOfOnlineSpecial) && _cursor.isNull(_cursorIndexOfOfMeasureType) && _cursor.isNull(_cursorIndexOfOfMeasureUnits) && _cursor.isNull(_cursorIndexOfOfMeasureQuantity) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfIsWeighted);
          if (_tmp_4) {
            _tmpPricing = null;
          }
          else {
            final double _tmpNow;
            // now is read as a primitive double with no isNull check, so a pricing object created
            // only because of other columns still takes whatever getDouble returns here.
            _tmpNow = _cursor.getDouble(_cursorIndexOfNow);
            final Double _tmpWas;
            if (_cursor.isNull(_cursorIndexOfWas)) {
              _tmpWas = null;
            }
            else {
              _tmpWas = _cursor.getDouble(_cursorIndexOfWas);
            }
            final Double _tmpSaveAmount;
            if (_cursor.isNull(_cursorIndexOfSaveAmount)) {
              _tmpSaveAmount = null;
            }
            else {
              _tmpSaveAmount = _cursor.getDouble(_cursorIndexOfSaveAmount);
            }
            final String _tmpPriceDescription;
            if (_cursor.isNull(_cursorIndexOfPriceDescription)) {
              _tmpPriceDescription = null;
            }
            else {
              _tmpPriceDescription = _cursor.getString(_cursorIndexOfPriceDescription);
            }
            final Double _tmpSavePercent;
            if (_cursor.isNull(_cursorIndexOfSavePercent)) {
              _tmpSavePercent = null;
            }
            else {
              _tmpSavePercent = _cursor.getDouble(_cursorIndexOfSavePercent);
            }
            final String _tmpComparable;
            if (_cursor.isNull(_cursorIndexOfComparable)) {
              _tmpComparable = null;
            }
            else {
              _tmpComparable = _cursor.getString(_cursorIndexOfComparable);
            }
            final String _tmpPromotionUri;
            if (_cursor.isNull(_cursorIndexOfPromotionUri)) {
              _tmpPromotionUri = null;
            }
            else {
              _tmpPromotionUri = _cursor.getString(_cursorIndexOfPromotionUri);
            }
            final String _tmpPromotionType;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotionType = null;
            }
            else {
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
            }
            final String _tmpSpecialType;
            if (_cursor.isNull(_cursorIndexOfSpecialType)) {
              _tmpSpecialType = null;
            }
            else {
              _tmpSpecialType = _cursor.getString(_cursorIndexOfSpecialType);
            }
            final String _tmpPromoId;
            if (_cursor.isNull(_cursorIndexOfPromoId)) {
              _tmpPromoId = null;
            }
            else {
              _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
            }
            final String _tmpOfferDescription;
            if (_cursor.isNull(_cursorIndexOfOfferDescription)) {
              _tmpOfferDescription = null;
            }
            else {
              _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
            }
            final String _tmpOfferComparable;
            if (_cursor.isNull(_cursorIndexOfOfferComparable)) {
              _tmpOfferComparable = null;
            }
            else {
              _tmpOfferComparable = _cursor.getString(_cursorIndexOfOfferComparable);
            }
            final String _tmpEndsIn;
            if (_cursor.isNull(_cursorIndexOfEndsIn)) {
              _tmpEndsIn = null;
            }
            else {
              _tmpEndsIn = _cursor.getString(_cursorIndexOfEndsIn);
            }
            final String _tmpSaveStatement;
            if (_cursor.isNull(_cursorIndexOfSaveStatement)) {
              _tmpSaveStatement = null;
            }
            else {
              _tmpSaveStatement = _cursor.getString(_cursorIndexOfSaveStatement);
            }
            final Integer _tmpOnlineSpecial1;
            if (_cursor.isNull(_cursorIndexOfOnlineSpecial)) {
              _tmpOnlineSpecial1 = null;
            }
            else {
              _tmpOnlineSpecial1 = _cursor.getInt(_cursorIndexOfOnlineSpecial);
            }
            final Boolean _tmpOnlineSpecial;
            final Integer _tmp_5 = _tmpOnlineSpecial1;
            // Converts the stored integer flag to a Boolean and keeps null: NULL gives null, 0
            // gives false, and any other value, such as 1 or 2, gives true.
            _tmpOnlineSpecial = _tmp_5 == null ? null : _tmp_5 != 0;
            final ProductPricingUnitEntity _tmpUnit;
            final boolean _tmp_8;
            // The unit sub-object depends only on the last six pricing columns. Example: price 2.5
            // with the other five NULL builds a unit holding only price 2.5, while all six NULL
            // leaves unit null inside a non-null pricing.
            _tmp_8 = _cursor.isNull(_cursorIndexOfOfMeasureType) && _cursor.isNull(_cursorIndexOfOfMeasureUnits) && _cursor.isNull(_cursorIndexOfOfMeasureQuantity) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfIsWeighted);
            if (_tmp_8) {
              _tmpUnit = null;
            }
            else {
              final String _tmpOfMeasureType;
              if (_cursor.isNull(_cursorIndexOfOfMeasureType)) {
                _tmpOfMeasureType = null;
              }
              else {
                _tmpOfMeasureType = _cursor.getString(_cursorIndexOfOfMeasureType);
              }
              final String _tmpOfMeasureUnits;
              if (_cursor.isNull(_cursorIndexOfOfMeasureUnits)) {
                _tmpOfMeasureUnits = null;
              }
              else {
                _tmpOfMeasureUnits = _cursor.getString(_cursorIndexOfOfMeasureUnits);
              }
              final Double _tmpOfMeasureQuantity;
              if (_cursor.isNull(_cursorIndexOfOfMeasureQuantity)) {
                _tmpOfMeasureQuantity = null;
              }
              else {
                _tmpOfMeasureQuantity = _cursor.getDouble(_cursorIndexOfOfMeasureQuantity);
              }
              final Double _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              }
              else {
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              }
              final Integer _tmpQuantity;
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              }
              else {
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              }
              final Integer _tmpIsWeighted1;
              if (_cursor.isNull(_cursorIndexOfIsWeighted)) {
                _tmpIsWeighted1 = null;
              }
              else {
                _tmpIsWeighted1 = _cursor.getInt(_cursorIndexOfIsWeighted);
              }
              final Boolean _tmpIsWeighted;
              final Integer _tmp_9 = _tmpIsWeighted1;
              // Uses the same three-way mapping as onlineSpecial: NULL stays null, 0 is false and
              // non-zero is true.
              _tmpIsWeighted = _tmp_9 == null ? null : _tmp_9 != 0;
              // The constructor takes isWeighted first and the two measure strings last, not the
              // column order. Arguments are positional and several share the type Double, so
              // reordering them here would silently swap values between fields.
              _tmpUnit = new ProductPricingUnitEntity(_tmpIsWeighted,_tmpOfMeasureQuantity,_tmpPrice,_tmpQuantity,_tmpOfMeasureType,_tmpOfMeasureUnits);
            }
            // The arguments follow the constructor's order, with onlineSpecial and then the nested
            // unit (possibly null) last.
            _tmpPricing = new ProductPricingEntity(_tmpNow,_tmpWas,_tmpSaveAmount,_tmpPriceDescription,_tmpSavePercent,_tmpComparable,_tmpPromotionUri,_tmpPromotionType,_tmpSpecialType,_tmpPromoId,_tmpOfferDescription,_tmpOfferComparable,_tmpEndsIn,_tmpSaveStatement,_tmpOnlineSpecial,_tmpUnit);
          }
          // Purchase limits and pricing come before size, availability and restrictions in this
          // constructor, unlike in the column list. The two JSON lists are never null here.
          _result = new ShoppingListProductEntity(_tmpPrimaryId,_tmpProductId,_tmpBrand,_tmpName,_tmpDescription,_tmpImageUris,_tmpLocations,_tmpPurchaseLimits,_tmpPricing,_tmpSize,_tmpAvailability,_tmpRestrictions);
        } else {
          _result = null;
        }
      } catch (Exception e) {
        // Only Exception subclasses mark the span as failed. An Error skips this block and goes
        // straight to the outer handler.
        if (_childSpan != null) {
          _childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
          _childSpan.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable e) {
      // The outer handler catches any Throwable, including the rethrown Exception. It closes the
      // cursor, finishes the span with whatever status it holds, and releases the query before
      // rethrowing.
      _cursor.close();
      if (_childSpan != null) {
        _childSpan.finish();
      }
      _sql.release();
      throw e;
    }
    // On the success path the same three cleanups run, but the span ends with status OK. The query
    // is released here, so finalize() does not need to do it.
    _cursor.close();
    if (_childSpan != null) {
      _childSpan.finish(SpanStatus.OK);
    }
    _sql.release();
    return _result;
  }

  /**
   * Backs kinds 1 and 3, with owner an EventRecordDao. Kind 1 passes arg as an AppStateEntity to
   * notificationLoader. Any other kind, which call() sends only for 3, passes it as a
   * LocationDetailsEntity to fenceExitedLoader. Both branches return Unit.INSTANCE.
   */
  public final Unit writeRecord() {
    final Unit _result = Unit.INSTANCE;
    switch(this.kind){
      case 1:{
        final RoomDatabase _db = ((EventRecordDao) owner).database;
        // setTransactionSuccessful is reached only if the insert returns. So endTransaction in
        // finally commits on success and rolls the insert back when it throws, and the exception
        // still propagates to the caller.
        _db.beginTransaction();
        try {
          ((EventRecordDao) owner).notificationLoader.insert((AppStateEntity) arg);
          ((EventRecordDao) owner).database.setTransactionSuccessful();
        } finally {
          _db.endTransaction();
        }
      } return _result;
      default:{
        final RoomDatabase _db_1 = ((EventRecordDao) owner).database;
        // The same transaction pattern applies. If arg is not a LocationDetailsEntity, the cast
        // throws inside the try and the transaction ends with nothing written.
        _db_1.beginTransaction();
        try {
          ((EventRecordDao) owner).fenceExitedLoader.insert((LocationDetailsEntity) arg);
          ((EventRecordDao) owner).database.setTransactionSuccessful();
        } finally {
          _db_1.endTransaction();
        }
      } return _result;
    }
  }

  /**
   * Backs kinds 0, 2, 4 and 5 (5 through the default branch). Each inserts arg through a different
   * loader of the EventRecordDao in owner and returns the new row id boxed as a Long. Kind 0 takes
   * a BeaconDetectedEntity, 2 a BeaconLostEntity, 4 a FenceExitedEntity and the default a
   * FenceEnteredEntity.
   */
  public final Long insertAndGetId() {
    switch(this.kind){
      case 0:{
        final RoomDatabase _db = ((EventRecordDao) owner).database;
        _db.beginTransaction();
        try {
          // The id is captured before the transaction is marked successful. The return value is
          // held while finally runs, so endTransaction commits before the caller sees the id.
          final long _id = ((EventRecordDao) owner).beaconDetectedLoader.insertAndReturnId((BeaconDetectedEntity) arg);
          ((EventRecordDao) owner).database.setTransactionSuccessful();
          return _id;
        } finally {
          _db.endTransaction();
        }
      }
      case 2:{
        final RoomDatabase _db_1 = ((EventRecordDao) owner).database;
        _db_1.beginTransaction();
        try {
          final long _id_1 = ((EventRecordDao) owner).beaconLostLoader.insertAndReturnId((BeaconLostEntity) arg);
          ((EventRecordDao) owner).database.setTransactionSuccessful();
          return _id_1;
        } finally {
          _db_1.endTransaction();
        }
      }
      case 4:{
        final RoomDatabase _db_2 = ((EventRecordDao) owner).database;
        _db_2.beginTransaction();
        try {
          // The loader used for each kind is fixed by these lines. If arg is of another type, the
          // cast throws before any insert and endTransaction closes the transaction with nothing
          // written.
          final long _id_2 = ((EventRecordDao) owner).lifecycleLoader.insertAndReturnId((FenceExitedEntity) arg);
          ((EventRecordDao) owner).database.setTransactionSuccessful();
          return _id_2;
        } finally {
          _db_2.endTransaction();
        }
      }
      default:{
        final RoomDatabase _db_3 = ((EventRecordDao) owner).database;
        _db_3.beginTransaction();
        try {
          // This is the default branch, reached as kind 5 from call(). Any unlisted kind that
          // arrived here would also insert arg as a FenceEnteredEntity.
          final long _id_3 = ((EventRecordDao) owner).appStateLoader.insertAndReturnId((FenceEnteredEntity) arg);
          ((EventRecordDao) owner).database.setTransactionSuccessful();
          return _id_3;
        } finally {
          _db_3.endTransaction();
        }
      }
    }
  }

  /**
   * Kinds 9, 10 and 11 write through ShoppingListProductDao. Any other kind (13 in practice)
   * expects owner to be a ProductDao instead.
   */
  public final Unit persistEntity() {
    // Every branch returns this same Unit. Failures are rethrown rather than returned.
    final Unit _result = Unit.INSTANCE;
    switch(this.kind){
      case 9:{
        ISpan _childSpan;
        final ISpan _span = Sentry.getSpan();
        if (_span != null) {
          // Kinds 9 to 11 label their span ShoppingListItemDao and share one pattern: status OK is
          // set inside the try once the transaction is marked successful, and finish() in finally
          // ends the span with whatever status was set.
          _childSpan = _span.startChild("db","com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
        }
        else {
          _childSpan = null;
        }
        final RoomDatabase _db = ((ShoppingListProductDao) owner).database;
        // The insert and setTransactionSuccessful sit in the same try. If the insert throws, the
        // transaction ends without commit, the span is marked INTERNAL_ERROR, and the exception is
        // rethrown.
        _db.beginTransaction();
        try {
          ((ShoppingListProductDao) owner).secondInsertAdapter.insert((ShoppingListGenericProductEntity) arg);
          ((ShoppingListProductDao) owner).database.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _childSpan.setThrowable(e);
          }
          throw e;
        } finally {
          // endTransaction runs before the span is finished, so the span's duration covers the
          // commit or rollback.
          _db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      } return _result;
      // Kind 10 inserts a whole ShoppingListProductEntity through thirdInsertAdapter, with the
      // same span and transaction handling as kind 9.
      case 10:{
        ISpan _childSpan_1;
        final ISpan _span_1 = Sentry.getSpan();
        if (_span_1 != null) {
          _childSpan_1 = _span_1.startChild("db","com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
        }
        else {
          _childSpan_1 = null;
        }
        final RoomDatabase _db_1 = ((ShoppingListProductDao) owner).database;
        _db_1.beginTransaction();
        try {
          ((ShoppingListProductDao) owner).thirdInsertAdapter.insert((ShoppingListProductEntity) arg);
          ((ShoppingListProductDao) owner).database.setTransactionSuccessful();
          if (_childSpan_1 != null) {
            _childSpan_1.setStatus(SpanStatus.OK);
          }
        } catch (Exception e_1) {
          if (_childSpan_1 != null) {
            _childSpan_1.setStatus(SpanStatus.INTERNAL_ERROR);
            _childSpan_1.setThrowable(e_1);
          }
          throw e_1;
        } finally {
          _db_1.endTransaction();
          if (_childSpan_1 != null) {
            _childSpan_1.finish();
          }
        }
      } return _result;
      // Kind 11 passes arg as a List to firstInsertAdapter inside one transaction, so a failure on
      // any item rolls back the whole batch. Kind 12 in call() uses the same adapter for a single
      // ShoppingListProductData.
      case 11:{
        ISpan _childSpan_2;
        final ISpan _span_2 = Sentry.getSpan();
        if (_span_2 != null) {
          _childSpan_2 = _span_2.startChild("db","com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
        }
        else {
          _childSpan_2 = null;
        }
        final RoomDatabase _db_2 = ((ShoppingListProductDao) owner).database;
        _db_2.beginTransaction();
        try {
          ((ShoppingListProductDao) owner).firstInsertAdapter.insert((List) arg);
          ((ShoppingListProductDao) owner).database.setTransactionSuccessful();
          if (_childSpan_2 != null) {
            _childSpan_2.setStatus(SpanStatus.OK);
          }
        } catch (Exception e_2) {
          if (_childSpan_2 != null) {
            _childSpan_2.setStatus(SpanStatus.INTERNAL_ERROR);
            _childSpan_2.setThrowable(e_2);
          }
          throw e_2;
        } finally {
          _db_2.endTransaction();
          if (_childSpan_2 != null) {
            _childSpan_2.finish();
          }
        }
      } return _result;
      // Unlike kinds 9 to 11, owner here must be a ProductDao, although the same
      // entity type is written.
      default:{
        // Kind 13 reaches here. Its span carries the ShoppingListProductDao label rather than the
        // ShoppingListItemDao label used by kinds 9 to 11.
        ISpan _childSpan_3;
        final ISpan _span_3 = Sentry.getSpan();
        if (_span_3 != null) {
          _childSpan_3 = _span_3.startChild("db","com.dorredor.android.core_persistance.db.dao.ShoppingListProductDao");
        }
        else {
          _childSpan_3 = null;
        }
        // If owner is not a ProductDao, the cast throws before beginTransaction, so no transaction
        // is opened.
        final RoomDatabase _db_3 = ((ProductDao) owner).database;
        _db_3.beginTransaction();
        try {
          ((ProductDao) owner).insertAdapter.insert((ShoppingListProductEntity) arg);
          ((ProductDao) owner).database.setTransactionSuccessful();
          if (_childSpan_3 != null) {
            _childSpan_3.setStatus(SpanStatus.OK);
          }
        } catch (Exception e_3) {
          if (_childSpan_3 != null) {
            _childSpan_3.setStatus(SpanStatus.INTERNAL_ERROR);
            _childSpan_3.setThrowable(e_3);
          }
          throw e_3;
        } finally {
          _db_3.endTransaction();
          if (_childSpan_3 != null) {
            _childSpan_3.finish();
          }
        }
      } return _result;
    }
  }

  /**
   * Return values depend on kind: a Long row id, Unit, a query result, or null (kinds 16 and
   * above, 18 and 19 included).
   */
  @Override
  public final Object call() throws Exception {
    // Some cases run their work inline (kinds 7 and 12). Others call a helper that switches on
    // kind again and sends any kind it does not list to its default branch, so a kind added here
    // also needs a branch there.
    switch(this.kind){
      case 0:{
        // Returns the boxed row id from the transaction-wrapped insert.
        return insertAndGetId();
      }
      case 1:{
        // writeRecord's result is discarded and the constant is returned directly; both are the
        // same Unit object.
        writeRecord();
      } return Unit.INSTANCE;
      case 2:{
        return insertAndGetId();
      }
      case 3:{
        writeRecord();
      } return Unit.INSTANCE;
      case 4:{
        return insertAndGetId();
      }
      case 5:{
        return insertAndGetId();
      }
      case 6:{
        // Kind 6 was a library's own response timeout, which nothing in the app creates.
      } return Unit.INSTANCE;
      // Kind 7 maps at most one CnCLocation row inline, with owner a CnCLocationDaoImpl and arg
      // the RoomSQLiteQuery. The query is not released in this branch; finalize() releases it for
      // kind 7.
      case 7:{
        ISpan _childSpan_4;
        final ISpan _span_4 = Sentry.getSpan();
        if (_span_4 != null) {
          _childSpan_4 = _span_4.startChild("db","com.dorredor.android.core_persistance.db.dao.CnCLocationDao");
        }
        else {
          _childSpan_4 = null;
        }
        final CnCLocationDaoImpl db_1 = ((CnCLocationDaoImpl) owner);
        final RoomSQLiteQuery _sql_1 = (RoomSQLiteQuery) arg;
        final Cursor _cursor_1 = e0_2.X0(db_1.database, _sql_1, false);
        final CnCLocation _result_1;
        try {
          try {
            // All positions, including the flattened fulfillmentStore_ columns, are fetched before
            // moveToFirst, so they are fetched even when the result is empty.
            final int _cursorIndexOfLocationId = w_2.J0(_cursor_1, "locationId");
            final int _cursorIndexOfCollectionInstructions = w_2.J0(_cursor_1, "collectionInstructions");
            final int _cursorIndexOfStatus = w_2.J0(_cursor_1, "status");
            final int _cursorIndexOfLocationName = w_2.J0(_cursor_1, "locationName");
            final int _cursorIndexOfBrandId = w_2.J0(_cursor_1, "brandId");
            final int _cursorIndexOfBrandName = w_2.J0(_cursor_1, "brandName");
            final int _cursorIndexOfLatitude = w_2.J0(_cursor_1, "latitude");
            final int _cursorIndexOfLongitude = w_2.J0(_cursor_1, "longitude");
            final int _cursorIndexOfAddress = w_2.J0(_cursor_1, "address");
            final int _cursorIndexOfSuburb = w_2.J0(_cursor_1, "suburb");
            final int _cursorIndexOfState = w_2.J0(_cursor_1, "state");
            final int _cursorIndexOfPostcode = w_2.J0(_cursor_1, "postcode");
            final int _cursorIndexOfPhone = w_2.J0(_cursor_1, "phone");
            final int _cursorIndexOfIsActive = w_2.J0(_cursor_1, "isActive");
            final int _cursorIndexOfLastUpdatedTime = w_2.J0(_cursor_1, "lastUpdatedTime");
            final int _cursorIndexOfFulfillmentStoreAddress = w_2.J0(_cursor_1, "fulfillmentStore_address");
            final int _cursorIndexOfFulfillmentStoreBrandId = w_2.J0(_cursor_1, "fulfillmentStore_brandId");
            final int _cursorIndexOfFulfillmentStoreBrandName = w_2.J0(_cursor_1, "fulfillmentStore_brandName");
            final int _cursorIndexOfFulfillmentStoreLatitude = w_2.J0(_cursor_1, "fulfillmentStore_latitude");
            final int _cursorIndexOfFulfillmentStoreLongitude = w_2.J0(_cursor_1, "fulfillmentStore_longitude");
            final int _cursorIndexOfFulfillmentStorePhone = w_2.J0(_cursor_1, "fulfillmentStore_phone");
            final int _cursorIndexOfFulfillmentStorePostcode = w_2.J0(_cursor_1, "fulfillmentStore_postcode");
            final int _cursorIndexOfFulfillmentStoreState = w_2.J0(_cursor_1, "fulfillmentStore_state");
            final int _cursorIndexOfFulfillmentStoreStoreId = w_2.J0(_cursor_1, "fulfillmentStore_storeId");
            final int _cursorIndexOfFulfillmentStoreStoreName = w_2.J0(_cursor_1, "fulfillmentStore_storeName");
            final int _cursorIndexOfFulfillmentStoreSuburb = w_2.J0(_cursor_1, "fulfillmentStore_suburb");
            final int _cursorIndexOfFulfillmentStoreDescription = w_2.J0(_cursor_1, "fulfillmentStore_description");
            final int _cursorIndexOfFulfillmentStoreMeasurement = w_2.J0(_cursor_1, "fulfillmentStore_measurement");
            final int _cursorIndexOfFulfillmentStoreUom = w_2.J0(_cursor_1, "fulfillmentStore_uom");
            // An empty result gives null. With several rows, only the first is mapped.
            if (_cursor_1.moveToFirst()) {
              final String _tmpLocationId;
              if (_cursor_1.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              }
              else {
                _tmpLocationId = _cursor_1.getString(_cursorIndexOfLocationId);
              }
              final String _tmpCollectionInstructions;
              if (_cursor_1.isNull(_cursorIndexOfCollectionInstructions)) {
                _tmpCollectionInstructions = null;
              }
              else {
                _tmpCollectionInstructions = _cursor_1.getString(_cursorIndexOfCollectionInstructions);
              }
              // status is an Integer, so NULL stays null rather than turning into a number.
              final Integer _tmpStatus;
              if (_cursor_1.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              }
              else {
                _tmpStatus = _cursor_1.getInt(_cursorIndexOfStatus);
              }
              final String _tmpLocationName;
              if (_cursor_1.isNull(_cursorIndexOfLocationName)) {
                _tmpLocationName = null;
              }
              else {
                _tmpLocationName = _cursor_1.getString(_cursorIndexOfLocationName);
              }
              final int _tmpBrandId;
              // brandId is a primitive int read with no isNull check, whereas the optional numbers
              // around it are boxed.
              _tmpBrandId = _cursor_1.getInt(_cursorIndexOfBrandId);
              final String _tmpBrandName;
              if (_cursor_1.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              }
              else {
                _tmpBrandName = _cursor_1.getString(_cursorIndexOfBrandName);
              }
              final Double _tmpLatitude;
              if (_cursor_1.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              }
              else {
                _tmpLatitude = _cursor_1.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor_1.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              }
              else {
                _tmpLongitude = _cursor_1.getDouble(_cursorIndexOfLongitude);
              }
              final String _tmpAddress;
              if (_cursor_1.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              }
              else {
                _tmpAddress = _cursor_1.getString(_cursorIndexOfAddress);
              }
              final String _tmpSuburb;
              if (_cursor_1.isNull(_cursorIndexOfSuburb)) {
                _tmpSuburb = null;
              }
              else {
                _tmpSuburb = _cursor_1.getString(_cursorIndexOfSuburb);
              }
              final String _tmpState;
              if (_cursor_1.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              }
              else {
                _tmpState = _cursor_1.getString(_cursorIndexOfState);
              }
              final String _tmpPostcode;
              if (_cursor_1.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              }
              else {
                _tmpPostcode = _cursor_1.getString(_cursorIndexOfPostcode);
              }
              final String _tmpPhone;
              if (_cursor_1.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              }
              else {
                _tmpPhone = _cursor_1.getString(_cursorIndexOfPhone);
              }
              final boolean _tmpIsActive;
              final int _tmp_2 = _cursor_1.getInt(_cursorIndexOfIsActive);
              // isActive has no null case: 0 is false and any other value is true.
              _tmpIsActive = _tmp_2 != 0;
              final Long _tmpLastUpdatedTime;
              if (_cursor_1.isNull(_cursorIndexOfLastUpdatedTime)) {
                _tmpLastUpdatedTime = null;
              }
              else {
                // lastUpdatedTime is read as a long when present, and NULL gives null.
                _tmpLastUpdatedTime = _cursor_1.getLong(_cursorIndexOfLastUpdatedTime);
              }
              final CnCFulfillmentStore _tmpFulfillmentStore;
              final boolean _tmp_5;
              // The fulfillment store is null only when all 14 fulfillmentStore_ columns are NULL,
              // including the three distance columns. Any one non-null column builds the store.
              _tmp_5 = _cursor_1.isNull(_cursorIndexOfFulfillmentStoreAddress) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreBrandId) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreBrandName) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreLatitude) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreLongitude) && _cursor_1.isNull(_cursorIndexOfFulfillmentStorePhone) && _cursor_1.isNull(_cursorIndexOfFulfillmentStorePostcode) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreState) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreStoreId) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreStoreName) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreSuburb) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreDescription) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreMeasurement) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreUom);
              if (_tmp_5) {
                _tmpFulfillmentStore = null;
              }
              else {
                final String _tmpFulfillmentStoreAddress;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreAddress)) {
                  _tmpFulfillmentStoreAddress = null;
                }
                else {
                  _tmpFulfillmentStoreAddress = _cursor_1.getString(_cursorIndexOfFulfillmentStoreAddress);
                }
                final int _tmpFulfillmentStoreBrandId;
                // The store's brandId is read without an isNull check, even though the store may
                // exist only because some other column is set.
                _tmpFulfillmentStoreBrandId = _cursor_1.getInt(_cursorIndexOfFulfillmentStoreBrandId);
                final String _tmpFulfillmentStoreBrandName;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreBrandName)) {
                  _tmpFulfillmentStoreBrandName = null;
                }
                else {
                  _tmpFulfillmentStoreBrandName = _cursor_1.getString(_cursorIndexOfFulfillmentStoreBrandName);
                }
                final Double _tmpFulfillmentStoreLatitude;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreLatitude)) {
                  _tmpFulfillmentStoreLatitude = null;
                }
                else {
                  _tmpFulfillmentStoreLatitude = _cursor_1.getDouble(_cursorIndexOfFulfillmentStoreLatitude);
                }
                final Double _tmpFulfillmentStoreLongitude;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreLongitude)) {
                  _tmpFulfillmentStoreLongitude = null;
                }
                else {
                  _tmpFulfillmentStoreLongitude = _cursor_1.getDouble(_cursorIndexOfFulfillmentStoreLongitude);
                }
                final String _tmpFulfillmentStorePhone;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStorePhone)) {
                  _tmpFulfillmentStorePhone = null;
                }
                else {
                  _tmpFulfillmentStorePhone = _cursor_1.getString(_cursorIndexOfFulfillmentStorePhone);
                }
                final String _tmpFulfillmentStorePostcode;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStorePostcode)) {
                  _tmpFulfillmentStorePostcode = null;
                }
                else {
                  _tmpFulfillmentStorePostcode = _cursor_1.getString(_cursorIndexOfFulfillmentStorePostcode);
                }
                final String _tmpFulfillmentStoreState;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreState)) {
                  _tmpFulfillmentStoreState = null;
                }
                else {
                  _tmpFulfillmentStoreState = _cursor_1.getString(_cursorIndexOfFulfillmentStoreState);
                }
                final String _tmpFulfillmentStoreStoreId;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreStoreId)) {
                  _tmpFulfillmentStoreStoreId = null;
                }
                else {
                  _tmpFulfillmentStoreStoreId = _cursor_1.getString(_cursorIndexOfFulfillmentStoreStoreId);
                }
                final String _tmpFulfillmentStoreStoreName;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreStoreName)) {
                  _tmpFulfillmentStoreStoreName = null;
                }
                else {
                  _tmpFulfillmentStoreStoreName = _cursor_1.getString(_cursorIndexOfFulfillmentStoreStoreName);
                }
                final String _tmpFulfillmentStoreSuburb;
                if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreSuburb)) {
                  _tmpFulfillmentStoreSuburb = null;
                }
                else {
                  _tmpFulfillmentStoreSuburb = _cursor_1.getString(_cursorIndexOfFulfillmentStoreSuburb);
                }
                final CnCFulfillmentStoreDistance _tmpDistance;
                final boolean _tmp_15;
                // Distance is nested inside the store and is null only when description,
                // measurement and uom are all NULL. Example: measurement 3.2 with the other two
                // NULL gives a distance of 3.2 with a null description and uom.
                _tmp_15 = _cursor_1.isNull(_cursorIndexOfFulfillmentStoreDescription) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreMeasurement) && _cursor_1.isNull(_cursorIndexOfFulfillmentStoreUom);
                if (_tmp_15) {
                  _tmpDistance = null;
                }
                else {
                  final String _tmpFulfillmentStoreDescription;
                  if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreDescription)) {
                    _tmpFulfillmentStoreDescription = null;
                  }
                  else {
                    _tmpFulfillmentStoreDescription = _cursor_1.getString(_cursorIndexOfFulfillmentStoreDescription);
                  }
                  final Double _tmpFulfillmentStoreMeasurement;
                  if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreMeasurement)) {
                    _tmpFulfillmentStoreMeasurement = null;
                  }
                  else {
                    _tmpFulfillmentStoreMeasurement = _cursor_1.getDouble(_cursorIndexOfFulfillmentStoreMeasurement);
                  }
                  final String _tmpFulfillmentStoreUom;
                  if (_cursor_1.isNull(_cursorIndexOfFulfillmentStoreUom)) {
                    _tmpFulfillmentStoreUom = null;
                  }
                  else {
                    _tmpFulfillmentStoreUom = _cursor_1.getString(_cursorIndexOfFulfillmentStoreUom);
                  }
                  // The constructor takes measurement before description, not the column order.
                  _tmpDistance = new CnCFulfillmentStoreDistance(_tmpFulfillmentStoreMeasurement,_tmpFulfillmentStoreDescription,_tmpFulfillmentStoreUom);
                }
                // The distance is passed fourth, between brand name and latitude, so the argument
                // order again differs from the columns.
                _tmpFulfillmentStore = new CnCFulfillmentStore(_tmpFulfillmentStoreAddress,_tmpFulfillmentStoreBrandId,_tmpFulfillmentStoreBrandName,_tmpDistance,_tmpFulfillmentStoreLatitude,_tmpFulfillmentStoreLongitude,_tmpFulfillmentStorePhone,_tmpFulfillmentStorePostcode,_tmpFulfillmentStoreState,_tmpFulfillmentStoreStoreId,_tmpFulfillmentStoreStoreName,_tmpFulfillmentStoreSuburb);
              }
              // fulfillmentStore comes before isActive and lastUpdatedTime in this constructor.
              // brandId and isActive are primitives, and the other optional values may be null.
              _result_1 = new CnCLocation(_tmpLocationId,_tmpCollectionInstructions,_tmpStatus,_tmpLocationName,_tmpBrandId,_tmpBrandName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpSuburb,_tmpState,_tmpPostcode,_tmpPhone,_tmpFulfillmentStore,_tmpIsActive,_tmpLastUpdatedTime);
            } else {
              _result_1 = null;
            }
          } catch (Exception e_4) {
            if (_childSpan_4 != null) {
              _childSpan_4.setStatus(SpanStatus.INTERNAL_ERROR);
              _childSpan_4.setThrowable(e_4);
            }
            throw e_4;
          }
        } catch (Throwable e_4) {
          // The failure path closes the cursor and finishes the span but, unlike kind 14, does not
          // release the query.
          _cursor_1.close();
          if (_childSpan_4 != null) {
            _childSpan_4.finish();
          }
          throw e_4;
        }
        // The success path ends the span as OK. The RoomSQLiteQuery stays held until finalize()
        // runs.
        _cursor_1.close();
        if (_childSpan_4 != null) {
          _childSpan_4.finish(SpanStatus.OK);
        }
        return _result_1;
      }
      case 8:{
        // Kinds 8 and 15 share loadSearchHistory, which picks the product or the store DAO from
        // the same kind.
        return loadSearchHistory();
      }
      case 9:{
        // Kinds 9, 10, 11 and 13 all go through persistEntity, which chooses owner's type and the
        // adapter by kind.
        persistEntity();
      } return Unit.INSTANCE;
      case 10:{
        persistEntity();
      } return Unit.INSTANCE;
      case 11:{
        persistEntity();
      } return Unit.INSTANCE;
      // Kind 12 inserts inline and, unlike kinds 9 to 11, returns the new row id as a Long.
      case 12:{
        ISpan _childSpan_5;
        final ISpan _span_5 = Sentry.getSpan();
        if (_span_5 != null) {
          _childSpan_5 = _span_5.startChild("db","com.dorredor.android.core_persistance.db.dao.ShoppingListItemDao");
        }
        else {
          _childSpan_5 = null;
        }
        final RoomDatabase _db = ((ShoppingListProductDao) owner).database;
        _db.beginTransaction();
        try {
          // This is the same adapter kind 11 uses for a List. Here it inserts one
          // ShoppingListProductData and returns its id.
          final long _result_2 = ((ShoppingListProductDao) owner).firstInsertAdapter.insertAndReturnId((ShoppingListProductData) arg);
          ((ShoppingListProductDao) owner).database.setTransactionSuccessful();
          if (_childSpan_5 != null) {
            _childSpan_5.setStatus(SpanStatus.OK);
          }
          // The id is returned from inside the try, so finally ends the transaction, which commits
          // it, and finishes the span as OK before the value leaves call().
          return _result_2;
        } catch (Exception e_5) {
          if (_childSpan_5 != null) {
            _childSpan_5.setStatus(SpanStatus.INTERNAL_ERROR);
            _childSpan_5.setThrowable(e_5);
          }
          throw e_5;
        } finally {
          _db.endTransaction();
          if (_childSpan_5 != null) {
            _childSpan_5.finish();
          }
        }
      }
      case 13:{
        persistEntity();
      } return Unit.INSTANCE;
      case 14:{
        // Kind 14 is the only query kind that delegates to loadShoppingListProduct and releases
        // its own query.
        return loadShoppingListProduct();
      }
      case 15:{
        return loadSearchHistory();
      }
      case 16:{
        // runTask switches on kind again: 16 runs the Facebook SDK startup sequence, 17 fills a
        // MessagingTopicTask, and 20 runs arg as a Runnable. All three return null from call().
        runTask();
      } return null;
      case 17:{
        runTask();
      } return null;
      case 18:{
        // Kinds 18 and 19 were a library's own lookups, which nothing in the app creates.
      } return null;
      case 19:{
      } return null;
      case 20:{
        // Kind 20 reaches runTask's default branch, so arg must be a Runnable. Any exception it
        // throws propagates out of call() as is.
        runTask();
      } return null;
      case 21:{
        // Kind 21 and the default branch both return clearCollectedData()'s null.
        return clearCollectedData();
      }
      default:{
        return clearCollectedData();
      }
    }
  }

  /**
   * Reads neither owner nor arg and returns null for every kind routed to it.
   */
  public final Object clearCollectedData() {
    // Kinds 21 and above were a library's own report work, which nothing in the app creates.
    return null;
  }

  /**
   * Returns every row of the query as a list, in cursor order. Kind 8 builds
   * ProductSearchHistoryItem objects from a ProductSearchHistoryDaoImpl; any other kind (15 from
   * call()) builds StoreSearchHistoryItem objects from a StoreSearchHistoryDao. An empty result
   * gives an empty list, not null, and the query is left for finalize() to release.
   */
  public final ArrayList loadSearchHistory() {
    switch(this.kind){
      case 8:{
        ISpan _childSpan;
        final ISpan _span = Sentry.getSpan();
        if (_span != null) {
          _childSpan = _span.startChild("db","com.dorredor.android.core_persistance.db.dao.ProductSearchHistoryDao");
        }
        else {
          _childSpan = null;
        }
        final ProductSearchHistoryDaoImpl db = ((ProductSearchHistoryDaoImpl) owner);
        final RoomSQLiteQuery _sql = (RoomSQLiteQuery) arg;
        final Cursor _cursor = e0_2.X0(db.database, _sql, false);
        final ArrayList<ProductSearchHistoryItem> _result;
        try {
          try {
            final int _cursorIndexOfSearchTerm = w_2.J0(_cursor, "searchTerm");
            final int _cursorIndexOfTimeStamp = w_2.J0(_cursor, "timeStamp");
            // The list is presized from getCount(), the row count, so adding rows does not grow
            // it. moveToNext then visits the rows one by one until it returns false.
            _result = new ArrayList<ProductSearchHistoryItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductSearchHistoryItem _item;
              final String _tmpSearchTerm;
              if (_cursor.isNull(_cursorIndexOfSearchTerm)) {
                _tmpSearchTerm = null;
              }
              else {
                _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
              }
              final long _tmpTimeStamp;
              // timeStamp is a primitive long read without an isNull check, so only searchTerm may
              // be null. Example: rows ("milk", 100) and (NULL, 200) give two items, the second
              // with a null term.
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              _item = new ProductSearchHistoryItem(_tmpSearchTerm,_tmpTimeStamp);
              _result.add(_item);
            }
          } catch (Exception e) {
            // Only Exception marks the span as failed. The outer handler closes the cursor and
            // finishes the span for any Throwable.
            if (_childSpan != null) {
              _childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _childSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_childSpan != null) {
            _childSpan.finish();
          }
          throw e;
        }
        // On success the cursor is closed and the span ended as OK. The query is not released
        // here.
        _cursor.close();
        if (_childSpan != null) {
          _childSpan.finish(SpanStatus.OK);
        }
        return _result;
      }
      // Same mapping as kind 8, but with the store DAO and StoreSearchHistoryItem; both item types
      // read the searchTerm and timeStamp columns.
      default:{
        ISpan _childSpan_1;
        final ISpan _span_1 = Sentry.getSpan();
        if (_span_1 != null) {
          _childSpan_1 = _span_1.startChild("db","com.dorredor.android.core_persistance.db.dao.StoreSearchHistoryDao");
        }
        else {
          _childSpan_1 = null;
        }
        final StoreSearchHistoryDao db_1 = ((StoreSearchHistoryDao) owner);
        final RoomSQLiteQuery _sql_1 = (RoomSQLiteQuery) arg;
        final Cursor _cursor_1 = e0_2.X0(db_1.database, _sql_1, false);
        final ArrayList<StoreSearchHistoryItem> _result_1;
        try {
          try {
            final int _cursorIndexOfSearchTerm_1 = w_2.J0(_cursor_1, "searchTerm");
            final int _cursorIndexOfTimeStamp_1 = w_2.J0(_cursor_1, "timeStamp");
            _result_1 = new ArrayList<StoreSearchHistoryItem>(_cursor_1.getCount());
            while (_cursor_1.moveToNext()) {
              final StoreSearchHistoryItem _item_1;
              final String _tmpSearchTerm_1;
              if (_cursor_1.isNull(_cursorIndexOfSearchTerm_1)) {
                _tmpSearchTerm_1 = null;
              }
              else {
                _tmpSearchTerm_1 = _cursor_1.getString(_cursorIndexOfSearchTerm_1);
              }
              final long _tmpTimeStamp_1;
              _tmpTimeStamp_1 = _cursor_1.getLong(_cursorIndexOfTimeStamp_1);
              _item_1 = new StoreSearchHistoryItem(_tmpSearchTerm_1,_tmpTimeStamp_1);
              _result_1.add(_item_1);
            }
          } catch (Exception e_1) {
            if (_childSpan_1 != null) {
              _childSpan_1.setStatus(SpanStatus.INTERNAL_ERROR);
              _childSpan_1.setThrowable(e_1);
            }
            throw e_1;
          }
        } catch (Throwable e_1) {
          _cursor_1.close();
          if (_childSpan_1 != null) {
            _childSpan_1.finish();
          }
          throw e_1;
        }
        _cursor_1.close();
        if (_childSpan_1 != null) {
          _childSpan_1.finish(SpanStatus.OK);
        }
        return _result_1;
      }
    }
  }

  /**
   * Runs the non-database kinds. Kind 16 needs a Context in owner and an optional
   * InitializeCallback in arg. Kind 17 needs a MessagingTopicTask in owner and a Callable in arg.
   * Every other kind (20 from call()) needs a Runnable in arg. Exceptions from the Callable or
   * Runnable propagate out through call().
   */
  public final void runTask() throws Exception {
    switch(this.kind){
      case 16:{
        // The saved access token is loaded first, because the profile check below depends on
        // whether a current token is active.
        final com.facebook.AccessTokenManager _tokenManager = com.facebook.AccessTokenManager.getInstance();
        // A missing key, a stored null or malformed JSON all give no token, and the token manager
        // is then left untouched.
        _tokenManager.loadCurrentAccessToken();
        // The stored profile is loaded before the null check, so a fetch starts only when a token
        // is active and no profile was loaded.
        final com.facebook.ProfileManager _profileManager = com.facebook.ProfileManager.getInstance();
        _profileManager.loadCurrentProfile();
        // Example: an active token with no loaded profile triggers a profile fetch for that token.
        // An inactive token or an existing profile skips the fetch.
        if (AccessToken.isCurrentAccessTokenActive() && (Profile) com.facebook.ProfileManager.getInstance().getCurrentProfile() == null) {
          Profile.fetchProfileForCurrentAccessToken();
        }
        // A null arg skips the callback. Otherwise the callback runs after the token and profile
        // are loaded but before app events are set up.
        if (this.arg != null) {
          ((com.facebook.FacebookSdk.InitializeCallback) this.arg).onInitialized();
        }
        // App events are initialized with the SDK's application context and id. Then a logger
        // built from owner's application context is flushed, so owner must be a Context for kind
        // 16.
        final Context _context = com.facebook.FacebookSdk.getApplicationContext();
        final String _applicationId = com.facebook.FacebookSdk.getApplicationId();
        com.facebook.appevents.AppEventsLogger.Companion.initializeLib(_context, _applicationId);
        final Context _applicationContext = ((Context) owner).getApplicationContext();
        com.facebook.appevents.AppEventsLogger.Companion.newLogger(_applicationContext).flush();
      } return;
      // Once the latch is counted down, any exception from the Callable leaves runTask and then
      // call().
      case 17:{
        // Kind 17: owner is a MessagingTopicTask and arg is the Callable whose value is stored in
        // its payload.
        final Object _topicTask = owner;
        // countDown runs in finally, so a thread waiting on the latch is released even when the
        // Callable throws; in that case payload is not assigned.
        try {
          ((MessagingTopicTask) _topicTask).payload = ((Callable) arg).call();
        } finally {
          ((CountDownLatch) ((MessagingTopicTask) _topicTask).state).countDown();
        }
      } return;
      // Kind 20 arrives here from call(). Any other kind sent here would also run arg as a
      // Runnable.
      default:{
        ((Runnable) arg).run();
      } return;
    }
  }

  // Query-backed kinds release their query once this task is collected.
  @Override
  public final void finalize() throws Throwable {
    // Only kinds 7, 8 and 15 release their query here, because their read code leaves it held.
    // Kind 14 is not listed, since loadShoppingListProduct already released its query. The timing
    // depends on when the garbage collector finalizes this task, not on when call() returns.
    switch(this.kind){
      case 7:{
        ((RoomSQLiteQuery) arg).release();
      } return;
      case 8:{
        ((RoomSQLiteQuery) arg).release();
      } return;
      case 15:{
        ((RoomSQLiteQuery) arg).release();
      } return;
      default:{
        // Other kinds hold no query to release and defer to the superclass finalize.
        super.finalize();
      } return;
    }
  }
}
