/*
 * Holds static helpers that each stand alone. They log push-notification analytics through
 * Firebase, wrap a Context with a theme overlay, compute RecyclerView scrollbar values, blend
 * colours in linear light, convert hex, probe image headers for Glide, and wire saved-state
 * handles and Compose locals. The largest group maps shopping-list data between persisted entities
 * and domain models. Reading a stored list runs toShoppingListWithItems → toShoppingListEntry →
 * toShoppingListItem plus toShoppingListProduct, and the write side goes the other way through
 * toProductEntity and toGenericProductEntity. The abstract members and instance overrides are left
 * for subclasses, and none of the static helpers reads shared mutable state.
 */
package app.logging;

import app.json.serial.ClassDataHolder;
import app.json.serial.ClassProvider;
import app.json.serial.MemberDescriptor;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.o0_2;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import au.com.melmeren.point.net.engine.t1_2;

import com.adobe.marketing.mobile.util.CloneFailedException;
import com.bumptech.glide.load.ImageHeaderParser;
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiContentFragment;
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiContentFragmentDescription;
import com.dorredor.android.core_models.app_versioning.CallToAction;
import com.dorredor.android.core_models.app_versioning.Message;
import com.dorredor.android.core_models.app_versioning.relation_models.MessageEntity;
import com.dorredor.android.core_models.base_repository.UnexpectedException;
import com.dorredor.android.core_models.checkout.Slot;
import com.dorredor.android.core_models.checkout.TimePeriod;
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragment;
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragmentDescription;
import com.dorredor.android.core_models.list.ListProductImageUri;
import com.dorredor.android.core_models.list.ListProductLocation;
import com.dorredor.android.core_models.list.ListProductPricing;
import com.dorredor.android.core_models.list.ListProductPricingUnit;
import com.dorredor.android.core_models.list.ListProductPurchaseLimits;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import com.dorredor.android.core_models.list.relation_models.ListProductLocationEntity;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;
import com.dorredor.android.core_ui.glide.ColesGlideModule;
import com.dorredor.android.dortatia.R;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import kotlin.sequences.SequencesKt;

import app.collections.ArrayCollection;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.google.firebase.FirebaseApp;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.list.model.ProductListEntry;
import app.list.model.CheckState;
import app.list.model.MatchScope;
import app.list.model.NonProduct;
import app.list.model.Product2;

import kotlin.NoWhenBranchMatchedException;

import app.entities.ShoppingListProductEntity;
import app.entities.PurchaseLimitsEntity;
import app.entities.ProductPricingEntity;
import app.entities.ProductPricingUnitEntity;
import app.entities.ShoppingListEntity;
import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListItemWithProductsEntity;
import app.entities.ShoppingListWithItems;
import app.entities.ShoppingListWithItemsEntity;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.viewtree.DeliveryMethodSwitchMap;

import app.shopping5.FavouriteFlow;
import app.shopping5.ScreenData;

import app.injection.ServiceFactory;

import app.dratabex.Logger;
import app.dratabex.BluedotHolder;

import app.reflect.CoroutineLauncher;
import app.reflect.SyntheticMember;
import app.reflect.ReflectHolder;

import app.shoppinglist.dao.AccessibilityUtils;

import message.MessageData;

import kotlin.Result.Failure;

import app.product.mapping.CategoryLookup;
import app.product.mapping.ProductMapper;

import app.product2.ProductItemDataSource;
import app.product2.ProductItemStatus;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import app.lambdas.StateContentLambda;
import app.lambdas.LambdaViewModel;

import app.screens.ViewHelpers;



import app.listsync.ProductImageUrlFunction;

import app.image.ImageTypeProvider;

import app.snackbar.ComposableContent;
import app.snackbar.ErrorSnackbarKind;

import app.types.ConstructorMapSubstitution;
import app.types.SimpleTypeRef;

import app.theme.ThemeContext;
import app.logs.AppLog;
import app.messaging.MessageTypeChecker;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.query.QueryEncoder;
import app.clone.CloneMode;
import app.clone.MapCloner;
import ixbetor.SharedHelpers;
import kotlin.collections.builders.ListBuilder;
import app.arrays.ArrayUtils;
import app.text.StringUtils;
import app.signatures.ClassSignatures;
import app.annotations.AnnotationList;
import app.annotations.AnnotationRef;
import app.names.FqNameRef;
import app.names.NameRef;
import app.names.UnsafeFqNameRef;
import app.descriptors.ClassDescriptorTarget;
import app.descriptors.ReceiverParameterRef;
import app.classdescriptors.ClassDescriptorSource;
import app.classdescriptors.TypeParameterRef;
import app.lazyannotations.LazyAnnotations;
import app.annotationowners.AnnotationsOwner;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import coil.size.Scale;
import app.trolley.TrolleyQuantities;
import app.viewmodels.ViewModelStoreOwners;
import app.creationextras.EmptyExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.ranges.IntRange;
import app.futures.FutureListener;
import app.futures.FutureState;
import app.futures.FutureWaiter;

public abstract class DortatiaHelpers implements ComposableContent
{
  /**
   * Names of easing curves, in the order callers may index them.
   */
  public static final String[] EASING_NAMES = {
      "standard", "accelerate", "decelerate", "linear"};

  /**
   * Index 0 holds the platform android:theme attribute and index 1 the app-level theme attribute;
   * wrapWithThemeOverlay reads them by these indexes, so the order must not change.
   */
  public static final int[] THEME_ATTRS
      = new int[] {android.R.attr.theme, R.attr.theme};

  /**
   * Single-entry attribute set so wrapWithThemeOverlay can read the overlay id at index 0.
   */
  public static final int[] THEME_OVERLAY_ATTRS
      = new int[] {R.attr.materialThemeOverlay};

  public static final ServiceFactory DEFAULT_COMPARATOR = new ServiceFactory(18);

  public static boolean initialized = false;

  public static CallerClassResolver sharedHolder;

  public DortatiaHelpers() {}

  public DortatiaHelpers(int ignored) {}

  /**
   * Builds the Firebase Analytics parameter bundle for a messaging event from the message's extras
   * and logs it under origin "fcm". A null bundle is treated as empty, so only the message-type
   * parameter can still be added.
   */
  public static void logNotificationEvent(Bundle bundle, String event) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    Bundle params = new Bundle();
    // Campaign id and label are copied when present, even if empty. The label and channel below
    // are copied only when non-empty, because TextUtils.isEmpty rejects both null and "".
    String campaignId = bundle.getString("google.c.a.c_id");
    if (campaignId != null) {
      params.putString("_nmid", campaignId);
    }
    String campaignLabel = bundle.getString("google.c.a.c_l");
    if (campaignLabel != null) {
      params.putString("_nmn", campaignLabel);
    }
    String messageLabel = bundle.getString("google.c.a.m_l");
    if (!TextUtils.isEmpty(messageLabel)) {
      params.putString("label", messageLabel);
    }
    String messageChannel = bundle.getString("google.c.a.m_c");
    if (!TextUtils.isEmpty(messageChannel)) {
      params.putString("message_channel", messageChannel);
    }
    String topic = bundle.getString("from");
    String deviceTime = null;
    // Only topic senders are reported: a "from" of "/topics/news" is kept whole, while a sender id
    // without that prefix is dropped.
    if (topic == null || !topic.startsWith("/topics/")) {
      topic = null;
    }
    if (topic != null) {
      params.putString("_nt", topic);
    }
    String timestamp = bundle.getString("google.c.a.ts");
    if (timestamp != null) {
      // A timestamp that is not a decimal int, for example "12a", is logged as a warning and left
      // out, and the event is still sent.
      try {
        params.putInt("_nmt", Integer.parseInt(timestamp));
      } catch (NumberFormatException e) {
        AppLog.warnWithCause("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
      }
    }
    // The device-time value is read only when its key exists. A missing key and a null value both
    // leave deviceTime null, so nothing is added.
    if (bundle.containsKey("google.c.a.udt")) {
      deviceTime = bundle.getString("google.c.a.udt");
    }
    if (deviceTime != null) {
      try {
        params.putInt("_ndt", Integer.parseInt(deviceTime));
      } catch (NumberFormatException e) {
        AppLog.warnWithCause("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
      }
    }
    String messageType = MessageTypeChecker.isNotification(bundle) ? "display" : "data";
    // The message type, "display" or "data", is attached only to the "_nr" and "_nf" events; any
    // other event name goes out without it.
    if ("_nr".equals(event) || "_nf".equals(event)) {
      params.putString("_nmc", messageType);
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
      String payload = String.valueOf(params);
      int eventLength = event.length();
      int payloadLength = payload.length();
      // Only the buffer for the debug message is allocated; nothing is logged.
      new StringBuilder(eventLength + 37 + payloadLength);
    }
    // FirebaseApp.getInstance() requires the default Firebase app to be initialized already. If
    // the analytics connector is not available, the event is dropped with a warning instead of
    // failing.
    AnalyticsConnector analyticsInterop = FirebaseApp.getInstance().get(AnalyticsConnector.class);
    if (analyticsInterop != null) {
      analyticsInterop.logEvent("fcm", event, params);
      return;
    }
    AppLog.warn("FirebaseMessaging", "Unable to log event: analytics library is missing");
  }

  /**
   * Returns a Context carrying the view's materialThemeOverlay, or the same context when no
   * overlay is set or the context already wraps that exact overlay, which stops repeated wrapping
   * through nested inflation.
   */
  public static Context wrapWithThemeOverlay(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes)
  {
    TypedArray a =
        context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeOverlayId = a.getResourceId(0, 0);
    // The TypedArray is recycled as soon as the id is read, because it is a pooled resource.
    a.recycle();

    boolean hasOverlay = !(context instanceof ThemeContext) ||
        ((ThemeContext) context).themeResource != themeOverlayId;
    if (themeOverlayId != 0 && hasOverlay) {
      ThemeContext themedContext = new ThemeContext(context, themeOverlayId);
      // The view's own theme (android:theme, else the app-level theme attribute) is reapplied over
      // the overlay with force=true, so an explicit theme on the view beats the overlay. Example:
      // overlay O and android:theme T give a context with O and then T on top.
      TypedArray themeA = context.obtainStyledAttributes(attrs, THEME_ATTRS);
      int appTheme = themeA.getResourceId(0, 0);
      int mcTheme = themeA.getResourceId(1, 0);
      themeA.recycle();
      if (appTheme == 0) {
        appTheme = mcTheme;
      }
      if (appTheme != 0) {
        themedContext.getTheme().applyStyle(appTheme, true);
      }
      return themedContext;
    }
    return context;
  }

  /**
   * Builds a URL query string whose single "cid" parameter encodes the identity fields of each
   * visitor. A null list gives null, and an empty list still produces a query for an empty map.
   */
  public static String buildVisitorQuery(List visitors)
  {
    if (visitors == null) {
      return null;
    } else {
      HashMap visitorFields = new HashMap<>();
      for (Map visitor : (List<Map>) visitors) {
        // A visitor with no ID_TYPE value is skipped entirely. For ID_TYPE "abc" the entries go
        // under the keys "abc.id" and "abc.as".
        String idType = w_2.l1("ID_TYPE", null, visitor);
        if (idType != null) {
          String visitorIDKey = idType.concat(".id");
          String visitorIDVal = w_2.l1("ID", null, visitor);
          z0_2.q("DataReader.optString(vis\u2026ntity.VisitorID.ID, null)", visitorIDVal);
          visitorFields.put(visitorIDKey, visitorIDVal);
          String visitorASKey = idType.concat(".as");
          // The "as" value is passed through String.valueOf, so it always lands in the map as a
          // string.
          String visitorASVal = String.valueOf(w_2.j1(0,
              "STATE", visitor));
          visitorFields.put(visitorASKey, visitorASVal);
        }
      }

      HashMap queryHashMap = new HashMap<>();
      queryHashMap.put(
          "cid",
          QueryEncoder.serializeMap(visitorFields));

      // 2048 is only the builder's starting capacity; the query can grow past it.
      StringBuilder queryStringBuilder = new StringBuilder(2048);
      QueryEncoder.appendQuery(queryHashMap, queryStringBuilder);
      String queryString = queryStringBuilder.toString();

      return queryString;
    }
  }

  /**
   * Deletes the named SQLite database, with its journal files, from the cache directory reported
   * by the engine. A null or blank name does nothing. Any failure, including a failed cast of the
   * engine, is only logged at debug level with the name.
   */
  public static void deleteCacheDatabase(String str) {
    try {
      File cacheDir = ((t1_2) BluedotHolder.INSTANCE.getEngine()).e();
      if (cacheDir != null && !(str == null || str.trim().isEmpty())) {
        SQLiteDatabase.deleteDatabase(new File(cacheDir, str));
      }
    } catch (Exception e) {
      Logger.debug("Failed to delete (%s) in cache folder.", str);
    }
  }

  /**
   * Copies a stored message into the domain Message. A null calls-to-action list stays null rather
   * than becoming empty.
   */
  public static final Message toMessage(MessageData messageData)
  {
    long id = messageData.id;
    int priority = messageData.priority;
    String title = messageData.title;
    int displayType = messageData.displayType;
    String body = messageData.body;
    String imageUrl = messageData.imageUrl;
    String startDate = messageData.startDate;
    String endDate = messageData.endDate;
    List callsToAction = messageData.callsToAction;
    ArrayList list;
    if (callsToAction != null)
    {
      Iterable iterable = (Iterable) callsToAction;
      list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      // Fields are passed by position: the entity title becomes label, context becomes style, type
      // becomes action and action becomes url. Keep this pairing if either constructor's parameter
      // order changes.
      for (MessageEntity.CallToActionEntity callToActionEntity : (Iterable<MessageEntity.CallToActionEntity>) iterable)
      {
        String label = callToActionEntity.getTitle();
        String style = callToActionEntity.getContext();
        String action = callToActionEntity.getType();
        String url = callToActionEntity.getAction();
        list.add(new CallToAction(label, action, url, style));
      }
    } else {
      list = null;
    }
    return new Message(priority, displayType, id, title, body, imageUrl, startDate, endDate, list);
  }

  /**
   * Requires the instance to be a ProductMapper, otherwise it throws ClassCastException. The first
   * argument to mapCategories is always null here.
   */
  public static ArrayList invokeWithArgs(CategoryLookup instance, List list, String substring) {
    ProductMapper productMapper = (ProductMapper) instance;
    ArrayList matches = productMapper.mapCategories(null, substring, list);
    return matches;
  }

  /**
   * Maps an API content fragment to the domain model. A missing description becomes null, while a
   * present one keeps both its HTML and its plain-text forms.
   */
  public static final ContentFragment toContentFragment(ApiContentFragment fragment) {
    ContentFragmentDescription description;
    ApiContentFragmentDescription apiContentFragmentDescription = fragment.description;
    if (apiContentFragmentDescription != null) {
      description = new ContentFragmentDescription(
          apiContentFragmentDescription.getHtml(),
          apiContentFragmentDescription.getPlainText());
    } else {
      description = null;
    }
    ContentFragment contentFragment
        = new ContentFragment(fragment.getContent(), fragment.getContentLink(), description, fragment.getImageUrl(), fragment.title);
    return contentFragment;
  }

  /**
   * Scrollbar thumb length for a RecyclerView, where v and v2 are the first and last laid-out
   * children. Without children, items or either view it returns 0.
   */
  public static int computeScrollExtent(
      RecyclerView.State recyclerState,
      androidx.recyclerview.widget.OrientationHelper scrollHelper,
      View v,
      View v2,
      RecyclerView.LayoutManager recyclerLayout,
      boolean smoothScrollbarEnabled)
  {
    if (recyclerLayout.getChildCount() != 0 && recyclerState.getItemCount() != 0 && v != null && v2 != null)
    {
      if (!smoothScrollbarEnabled) {
        // In item units: children at positions 3 and 7 give |3 - 7| + 1 = 5 visible items.
        return Math.abs(recyclerLayout.getPosition(v) - recyclerLayout.getPosition(v2)) + 1;
      }
      // In pixels, capped at the visible space: a 500 px span in a 400 px viewport gives 400.
      int extend = scrollHelper.getDecoratedEnd(v2) - scrollHelper.getDecoratedStart(v);
      return Math.min(scrollHelper.getTotalSpace(), extend);
    }
    return 0;
  }

  /**
   * Scrollbar range to pair with computeScrollExtent. It is the item count in item units, or an
   * estimate of the full content length in pixels when smooth scrolling is on.
   */
  public static int computeScrollRange(RecyclerView.State recyclerState,
      androidx.recyclerview.widget.OrientationHelper scrollHelper,
      View v,
      View v2,
      RecyclerView.LayoutManager recyclerLayout,
      boolean smoothScrollbarEnabled)
  {
    if (recyclerLayout.getChildCount() == 0 || recyclerState.getItemCount() == 0 || v == null || v2 == null)
    {
      return 0;
    }
    if (!smoothScrollbarEnabled)
      return recyclerState.getItemCount();
    // The average pixel height per visible item is scaled up to every item. Example: 500 px across
    // positions 3..7 is 500 / 5 = 100 px per item, and with 20 items the range is 2000. The float
    // division keeps fractional heights.
    return (int) ((float) (scrollHelper.getDecoratedEnd(v2) - scrollHelper.getDecoratedStart(v))
        / (Math.abs(recyclerLayout.getPosition(v) - recyclerLayout.getPosition(v2)) + 1) * recyclerState.getItemCount());
  }

  /**
   * Scrollbar thumb offset to pair with computeScrollExtent and computeScrollRange, counted in
   * items or estimated in pixels.
   */
  public static int computeScrollOffset(
      RecyclerView.State recyclerState,
      androidx.recyclerview.widget.OrientationHelper scrollHelper,
      View v,
      View v2,
      RecyclerView.LayoutManager recyclerLayout,
      boolean smoothScrollbarEnabled,
      boolean reverseLayout)
  {
    if (recyclerLayout.getChildCount() != 0 && recyclerState.getItemCount() != 0 && v != null && v2 != null)
    {
      // The minimum and maximum are taken because v and v2 need not be in adapter order, for
      // example in a reversed layout.
      int minPosition = Math.min(recyclerLayout.getPosition(v), recyclerLayout.getPosition(v2));
      int maxPosition = Math.max(recyclerLayout.getPosition(v), recyclerLayout.getPosition(v2));
      int itemsBefore;
      // Items before the visible window: with 20 items and visible positions 3..7, that is 3
      // normally, or 20 - 7 - 1 = 12 when the layout is reversed. Math.max keeps the result at or
      // above zero.
      if (reverseLayout) {
        itemsBefore = Math.max(0, recyclerState.getItemCount() - maxPosition - 1);
      } else {
        itemsBefore = Math.max(0, minPosition);
      }
      if (!smoothScrollbarEnabled) {
        return itemsBefore;
      }
      // Items before the window times the average item height, plus how far the first child is
      // scrolled past the padding. Example: 3 × (500 / 5) = 300, and with a padding start of 0 and
      // a child start of -40 the result is 300 + 40 = 340.
      return Math.round(itemsBefore
          * ((float) Math.abs(scrollHelper.getDecoratedEnd(v2) - scrollHelper.getDecoratedStart(v)) / (Math.abs(recyclerLayout.getPosition(v) - recyclerLayout.getPosition(v2)) + 1))
          + (scrollHelper.getStartAfterPadding() - scrollHelper.getDecoratedStart(v)));
    }
    return 0;
  }

  /**
   * Returns a deep copy of the map made by MapCloner with mutable containers, or the given
   * fallback map itself, not a copy of it, when copying throws or yields null.
   */
  public static Map deepCopyOrDefault(Map instance,
      HashMap targetHashMap)
  {
    Map fallback = targetHashMap;
    Map map2;
    try {
      // Lets the checked exception of the copy helper be caught below.
      if (false) {
        throw (CloneFailedException) null;
      }
      map2 = MapCloner.deepCopy(instance, CloneMode.MutableContainer, 0);
    } catch (CloneFailedException e) {
      Logger.debug(
          "Unable to deep copy map. CloneFailedException: %s",
          e.getLocalizedMessage());
      map2 = null;
    }
    return map2 != null ? map2 : fallback;
  }

  /**
   * Blends two ARGB colours by fraction. RGB is converted to linear light, each channel is
   * combined with a0_2.a, and the result is converted back to sRGB. Alpha stays linear. Equal
   * colours are returned at once without any float work.
   */
  public static int blendColors(float fraction, int startColor, int endColor) {
    if (startColor == endColor) {
      return startColor;
    } else {
      // Each channel is unpacked from its byte (alpha bits 24–31, red 16–23, green 8–15, blue 0–7)
      // and scaled to 0..1 before conversion.
      float startA = (float) (startColor >> 24 & 255) / 255.0f;
      float startR = srgbToLinear((float) (startColor >> 16 & 255) / 255.0f);
      float startG = srgbToLinear((float) (startColor >> 8 & 255) / 255.0f);
      float startB = srgbToLinear((float) (startColor & 255) / 255.0f);
      float endR = srgbToLinear((float) (endColor >> 16 & 255) / 255.0f);
      float endG = srgbToLinear((float) (endColor >> 8 & 255) / 255.0f);
      float endB = srgbToLinear((float) (endColor & 255) / 255.0f);
      float alpha = a0_2.a((float) (endColor >> 24 & 255) / 255.0f, startA, fraction, startA);
      float red = a0_2.a(endR, startR, fraction, startR);
      float green = a0_2.a(endG, startG, fraction, startG);
      float blue = a0_2.a(endB, startB, fraction, startB);
      float redValue = linearToSrgb(red) * 255.0f;
      float greenValue = linearToSrgb(green) * 255.0f;
      float blueValue = linearToSrgb(blue) * 255.0f;
      // Channels are rounded and packed back into ARGB. Values that stay within 0..255 keep each
      // channel inside its own byte.
      return Math.round(alpha * 255.0f) << 24 | Math.round(redValue) << 16 | Math.round(greenValue) << 8 | Math.round(blueValue);
    }
  }

  /**
   * sRGB decoding: a straight line near black, and a 2.4 power curve above 0.04045. Example: 0.5 →
   * ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
   */
  public static float srgbToLinear(float n) {
    boolean isLinearSegment = n <= 0.04045f;
    if (isLinearSegment) {
      return n / 12.92f;
    }
    double scaled = (n + 0.055f) / 1.055f;
    return (float) Math.pow(scaled, 2.4000000953674316);
  }

  /**
   * Inverse of srgbToLinear: a straight line up to 0.0031308, and above that 1.055·n^(1/2.4) −
   * 0.055. Example: 0.214 → ≈ 0.5, so the round trip is stable.
   */
  public static float linearToSrgb(float n) {
    boolean isLinearSegment = n <= 0.0031308f;
    if (isLinearSegment) {
      return n * 12.92f;
    }
    double encoded = Math.pow(n, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776;
    return (float) encoded;
  }

  /**
   * Flattens a domain product into its persisted entity. Image URIs may be null and stay null, but
   * locations are iterated directly, so a null locations list fails.
   */
  public static final ShoppingListProductEntity toProductEntity(ShoppingListProduct shoppingListProduct) {
    z0_2.r("<this>", shoppingListProduct);
    String sku = shoppingListProduct.getProductId();
    String brand = shoppingListProduct.brand;
    String name = shoppingListProduct.name;
    String description = shoppingListProduct.description;
    List imageUris = shoppingListProduct.imageUris;
    ArrayList imageUriEntities;
    if (imageUris != null) {
      Iterable transform = (Iterable) imageUris;
      imageUriEntities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(transform, 10));
      for (ListProductImageUri listProductImageUri : (Iterable<ListProductImageUri>) transform) {
        // The alt text fills the entity's first constructor slot and the URI type fills the
        // second. toShoppingListProduct reads them back through getAltText and the type field in
        // the same positions.
        String type = listProductImageUri.getAltText();
        String size = listProductImageUri.type;
        String url = listProductImageUri.getUri();
        imageUriEntities.add(new ListProductImageUriEntity(type, size, url));
      }
    } else {
      imageUriEntities = null;
    }
    Iterable transform2 = (Iterable) shoppingListProduct.locations;
    ArrayList locationEntities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(transform2, 10));
    for (ListProductLocation listProductLocation : (Iterable<ListProductLocation>) transform2) {
      String aisle = listProductLocation.aisle;
      String aisleSide = listProductLocation.aisleSide;
      String shelf = listProductLocation.getDescription();
      Integer facing = listProductLocation.facing;
      double sortOrder = listProductLocation.getOrder();
      Integer stack = listProductLocation.shelf;
      // Constructor order is sortOrder, facing, stack, aisle, aisleSide, shelf. The description is
      // stored in the shelf slot and the numeric shelf in stack, matching the reverse mapping in
      // toShoppingListProduct.
      locationEntities.add(new ListProductLocationEntity(sortOrder, facing, stack, aisle, aisleSide, shelf));
    }
    ListProductPurchaseLimits allowedPurchaseLimit = shoppingListProduct.purchaseLimits;
    PurchaseLimitsEntity purchaseLimitsEntity;
    if (allowedPurchaseLimit != null) {
      Integer minimum = allowedPurchaseLimit.getRetailLimit();
      int increment = allowedPurchaseLimit.getAllowedQty();
      Integer maximum = allowedPurchaseLimit.getPromotionalLimit();
      // The promotional limit goes in first and the retail limit second; toShoppingListProduct
      // reads the fields back by name into the same positions.
      purchaseLimitsEntity = new PurchaseLimitsEntity(maximum, minimum, increment);
    } else {
      purchaseLimitsEntity = null;
    }
    ListProductPricing productPricing = shoppingListProduct.pricing;
    ProductPricingEntity productPricingEntity;
    if (productPricing != null) {
      ListProductPricingUnit listProductPricingUnit = productPricing.getUnit();
      ProductPricingUnitEntity productPricingUnitEntity;
      if (listProductPricingUnit != null) {
        productPricingUnitEntity = new ProductPricingUnitEntity(listProductPricingUnit.isWeighted,
            listProductPricingUnit.getOfMeasureQuantity(), listProductPricingUnit.price, listProductPricingUnit.quantity,
            listProductPricingUnit.getOfMeasureType(), listProductPricingUnit.getOfMeasureUnits());
      } else {
        productPricingUnitEntity = null;
      }
      productPricingEntity = new ProductPricingEntity(productPricing.getNow(), productPricing.getWas(),
          productPricing.getSaveAmount(), productPricing.getPriceDescription(), productPricing.getSavePercent(),
          productPricing.getComparable(), productPricing.getPromotionUri(), productPricing.getPromotionType(),
          productPricing.getSpecialType(), productPricing.getPromoId(), productPricing.getOfferDescription(),
          productPricing.getOfferComparable(), productPricing.getEndsIn(), productPricing.getSaveStatement(),
          productPricing.getOnlineSpecial(), productPricingUnitEntity);
    } else {
      productPricingEntity = null;
    }
    String weight = shoppingListProduct.getSize();
    String stockStatus = shoppingListProduct.getAvailability();
    List tagList = shoppingListProduct.getRestrictions();
    // Restrictions are stored as one comma-joined string, with null for an empty list. Example:
    // ["a", "b"] becomes "a,b", and toShoppingListProduct splits it back to ["a", "b"], while []
    // becomes null and comes back as []. A restriction that itself contains a comma would not
    // round-trip.
    String tags = tagList.isEmpty() ? null : CollectionUtils.joinToString((Iterable) tagList, ",", null, null, null, 62);

    return new ShoppingListProductEntity(sku, brand, name, description, imageUriEntities, locationEntities,
        purchaseLimitsEntity, productPricingEntity, weight, stockStatus, tags, 1);
  }

  /**
   * Encodes each byte as two lowercase hex digits, high nibble first. Example: {0x0a, -1} gives
   * "0aff", because the mask b & 255 turns -1 into 255 before dividing by 16.
   */
  public static String toHexString(byte[] bytes)
  {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      int value = b & 255;
      sb.append("0123456789abcdef".charAt(value / 16));
      sb.append("0123456789abcdef".charAt(value % 16));
    }
    return sb.toString();
  }

  /**
   * Inverse of toHexString that also accepts uppercase digits. An odd length or any non-hex
   * character throws IllegalArgumentException. Example: "0aff" gives {10, -1}, and "abc" fails the
   * length check.
   */
  public static byte[] hexToBytes(String hexStr)
  {
    if (hexStr.length() % 2 != 0) {
      throw new IllegalArgumentException("Expected a string of even length");
    }
    int length = hexStr.length() / 2;
    byte[] bytes = new byte[length];
    for (int i = 0; i < length; i++) {
      int i2 = i * 2;
      int digit = Character.digit(hexStr.charAt(i2), 16);
      int digit2 = Character.digit(hexStr.charAt(i2 + 1), 16);
      if (digit == -1 || digit2 == -1) {
        throw new IllegalArgumentException("input is not hexadecimal");
      }
      // digit * 16 + digit2 is at most 255, and the byte cast wraps 128..255 to negative values.
      bytes[i] = (byte) (digit * 16 + digit2);
    }
    return bytes;
  }

  /**
   * Flattens a generic (non-branded) list product to its entity, mapping each location with the
   * same field layout as toProductEntity.
   */
  public static final ShoppingListGenericProductEntity toGenericProductEntity(ShoppingListGenericProduct shoppingListGenericProduct)
  {
    z0_2.r("<this>", shoppingListGenericProduct);
    Iterable locations = (Iterable) shoppingListGenericProduct.locations;
    ArrayList locationEntities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(locations, 10));
    for (ListProductLocation product : (Iterable<ListProductLocation>) locations) {
      z0_2.r("<this>", product);
      String aisle = product.aisle;
      String aisleSide = product.aisleSide;
      String shelf = product.getDescription();
      Integer facing = product.facing;
      double sortOrder = product.getOrder();
      Integer stack = product.shelf;
      locationEntities.add(new ListProductLocationEntity(sortOrder, facing, stack, aisle, aisleSide, shelf));
    }
    int id = shoppingListGenericProduct.getPrimaryId();
    String name = shoppingListGenericProduct.name;
    return new ShoppingListGenericProductEntity(id, name, locationEntities);
  }

  /**
   * Field-for-field copy of the persisted list header to the domain ShoppingList.
   */
  public static final ShoppingList toShoppingList(ShoppingListEntity shoppingListEntity)
  {
    z0_2.r("<this>", shoppingListEntity);
    return new ShoppingList(shoppingListEntity.id, shoppingListEntity.name, shoppingListEntity.type,
        shoppingListEntity.isActive, shoppingListEntity.localVersion);
  }

  /**
   * Scale factor for fitting a source size into a destination. FILL takes the larger ratio, so the
   * image covers the target, and FIT takes the smaller, so it fits inside. Example: source
   * 200×100, target 100×100 gives ratios 0.5 and 1.0, so FILL returns 1.0 and FIT returns 0.5. A
   * zero source side gives infinity or NaN rather than an exception, because the division is done
   * in double.
   */
  public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scaleMode)
  {
    double dComputeScale;
    double widthPercent = (double) dstWidth / srcWidth;
    double heightPercent = (double) dstHeight / srcHeight;
    switch (scaleMode) {
      case FILL:
        dComputeScale = Math.max(widthPercent, heightPercent);
        break;
      case FIT:
        dComputeScale = Math.min(widthPercent, heightPercent);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return dComputeScale;
  }

  /**
   * Builds a substitution that maps each type parameter's constructor in from to the default type
   * of the parameter at the same position in to.
   */
  public static final ConstructorMapSubstitution createTypeSubstitutor(ClassDescriptorSource from, ClassDescriptorTarget to)
  {
    z0_2.r("to", to);
    from.getDeclaredTypeParameters().size();
    to.getDeclaredTypeParameters().size();
    List fromParameters = from.getDeclaredTypeParameters();
    z0_2.q("from.declaredTypeParameters", fromParameters);
    Iterable fromIterable = (Iterable) fromParameters;
    ArrayList constructors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fromIterable, 10));
    for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) fromIterable) {
      constructors.add(parameter.getTypeConstructor());
    }
    List toParameters = to.getDeclaredTypeParameters();
    z0_2.q("to.declaredTypeParameters", toParameters);
    Iterable toIterable = (Iterable) toParameters;
    ArrayList projections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(toIterable, 10));
    for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) toIterable) {
      SimpleTypeRef defaultType = parameter.getDefaultType();
      z0_2.q("it.defaultType", defaultType);
      projections.add(AccessibilityUtils.asTypeProjection(defaultType));
    }

    // Pairing is by position. zip stops at the shorter list, so extra parameters on either side
    // are left out, and if constructors repeat, the last pair wins in toMap.
    Map mapOfFirstPairs = MapsKt.toMap(CollectionUtils.zip(constructors, projections));
    return new ConstructorMapSubstitution(mapOfFirstPairs, false);
  }

  /**
   * Gives the exact text that toShoppingListItem parses back, so the enum and that parser must
   * change together.
   */
  public static final String toStateString(CheckState state) {
    String stateString;
    z0_2.r("<this>", state);
    switch (state) {
      case UNCHECKED:
        stateString = "UNCHECKED";
        break;
      case CHECKED:
        stateString = "CHECKED";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return stateString;
  }

  /**
   * Applies the two-argument transform to the paging data through PagingTransforms.map.
   */
  public static final androidx.paging.PagingData wrapWithDispatcher(androidx.paging.PagingData pagingData, Function2 binaryFunction)
  {
    return paging.PagingTransforms.map(pagingData, binaryFunction);
  }

  /**
   * Wraps only the flow of the screen data in a FavouriteFlow built from the transform. The
   * primary and secondary values are carried over unchanged.
   */
  public static final ScreenData wrapWithDispatcher(ScreenData screenData, Function2 binaryFunction)
  {
    z0_2.r("<this>", screenData);
    FavouriteFlow favouriteFlow = new FavouriteFlow(0, binaryFunction, screenData.flow);
    return new ScreenData(
        favouriteFlow, screenData.primary, screenData.secondary);
  }

  /**
   * Text form of a match scope that toShoppingListItem parses back. Keep both in step.
   */
  public static final String toScopeString(MatchScope matchScope)
  {
    String stateString;
    z0_2.r("<this>", matchScope);
    switch (matchScope)
    {
      case SPECIFIC:
        stateString = "SPECIFIC";
        break;
      case GENERIC:
        stateString = "GENERIC";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return stateString;
  }

  /**
   * Converts a stored item row to the domain item. The type and status text must be exactly one of
   * the strings produced by toScopeString and toStateString, and anything else throws
   * UnexpectedException.
   */
  public static final ShoppingListItem toShoppingListItem(ShoppingListProductData dataEntity)
  {
    try {
      z0_2.r("<this>", dataEntity);
      long id = dataEntity.id;
      String productId = dataEntity.productIdOrName;
      String scopeValue = dataEntity.type;
      z0_2.r("value", scopeValue);
      MatchScope matchScope;
      if (z0_2.g(scopeValue, "GENERIC")) {
        matchScope = MatchScope.GENERIC;
      } else {
        if (!z0_2.g(scopeValue, "SPECIFIC")) {
          throw new UnexpectedException("Corrupted DB?", null);
        }
        matchScope = MatchScope.SPECIFIC;
      }
      String stateValue = dataEntity.status;
      z0_2.r("value", stateValue);
      CheckState checkState;
      if (z0_2.g(stateValue, "UNCHECKED")) {
        checkState = CheckState.UNCHECKED;
      } else {
        if (!z0_2.g(stateValue, "CHECKED")) {
          throw new UnexpectedException("Corrupted DB?", null);
        }
        checkState = CheckState.CHECKED;
      }
      int quantity = dataEntity.qty;
      long listId = dataEntity.listId;
      Integer position = dataEntity.sortId;
      // The row's lastUpdatedRemote is passed in the note position and sortId in the position
      // slot.
      String note = dataEntity.lastUpdatedRemote;
      return new ShoppingListItem(id, listId, productId, matchScope, checkState, quantity, note, position);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Restores a SavedStateHandle for key, attaches its controller to the registry and lifecycle,
   * and arranges recreation. The restored bundle can be consumed only once per key, so calling
   * this twice for the same key loses the earlier state.
   */
  public static final SavedStateHandleController createSavedStateHandleController(SavedStateRegistry registryOwner, Lifecycle lifecycle, String key, Bundle savedState)
  {
    Bundle restoredState = registryOwner.consumeRestoredStateForKey(key);
    androidx.lifecycle.SavedStateHandle handle = SavedStateHandle.createHandle(restoredState, savedState);
    SavedStateHandleController controller = new SavedStateHandleController(key, handle);
    controller.attachToLifecycle(registryOwner, lifecycle);
    tryToAddRecreator(lifecycle, registryOwner);
    return controller;
  }

  /**
   * Returns an empty list for size 0 and a fresh singleton list for size 1; a list of two or more
   * elements is returned as the same instance.
   */
  public static final List singletonOrEmpty(List list)
  {
    int length = list.size();
    if (length != 0) {
      if (length == 1) {
        list = listOfOne(list.get(0));
      }
    } else {
      list = EmptyList.INSTANCE;
    }
    return list;
  }

  /**
   * Re-attaches a view model's existing saved-state controller, found under the tag key, when it
   * is not attached yet. Without a controller, or with one already attached, this does nothing.
   */
  public static final void attachSavedStateHandle(
      ViewModel viewModel,
      SavedStateRegistry savedStateRegistryOwner,
      Lifecycle lifecycle)
  {
    z0_2.r("registry", savedStateRegistryOwner);
    z0_2.r("lifecycle", lifecycle);
    SavedStateHandleController controller =
        (SavedStateHandleController) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
    if (controller != null && !controller.isAttached()) {
      controller.attachToLifecycle(savedStateRegistryOwner, lifecycle);
      tryToAddRecreator(lifecycle, savedStateRegistryOwner);
    }
  }

  /**
   * In INITIALIZED, STARTED or RESUMED the recreation hook is registered at once. In CREATED, and
   * also in DESTROYED, an observer waits for ON_START first.
   */
  public static void tryToAddRecreator(Lifecycle lifecycle, SavedStateRegistry savedStateRegistryOwner)
  {
    Lifecycle.State currentState = lifecycle.getCurrentState();
    if (currentState != Lifecycle.State.INITIALIZED && !currentState.isAtLeast(Lifecycle.State.STARTED)) {
      lifecycle.addObserver(new RecreatorObserver(lifecycle, savedStateRegistryOwner));
    } else {
      savedStateRegistryOwner.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
    }
  }

  public static final List listOfOne(Object element)
  {
    List f = Collections.singletonList(element);
    z0_2.q("singletonList(element)", f);
    return f;
  }

  /**
   * Returns the varargs as a list through ArrayUtils.asList, or the shared empty list when no
   * arguments are given.
   */
  public static final <T> List<T> listOfNonEmpty(T... arr)
  {
    z0_2.r("elements", arr);
    return arr.length > 0 ? ArrayUtils.asList(arr) : EmptyList.INSTANCE;
  }

  /**
   * Keeps the order and drops nulls: (a, null, b) gives [a, b], and all nulls give an empty but
   * mutable list.
   */
  public static final ArrayList listOfNonNull(
      Object... objectArgs)
  {
    ArrayList arrayList = new ArrayList<>();
    for (Object object : objectArgs)
    {
      if (object != null)
      {
        arrayList.add(object);
      }
    }

    return arrayList;
  }

  /**
   * Returns a one-element list for a non-null value and the shared empty list for null.
   */
  public static final List listOfNullable(Object obj)
  {
    return obj != null ? listOfOne(obj) : EmptyList.INSTANCE;
  }

  /**
   * Walks from the view through the chain produced by NAV_PARENT and returns the first controller
   * found. It throws IllegalStateException when none of those views has one.
   */
  public static final NavController findNavController(View view)
  {
    z0_2.r("view", view);
    NavController navController = (NavController) SequencesKt.firstOrNull(SequencesKt.mapNotNull(
        SequencesKt.generateSequence(view, DeliveryMethodSwitchMap.NAV_PARENT), DeliveryMethodSwitchMap.NAV_CONTROLLER));
    if (navController == null) {
      throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
    return navController;
  }

  /**
   * Same walk as findNavController with the lifecycle functions, except that it returns null
   * instead of throwing when no owner is found.
   */
  public static final LifecycleOwner findViewTreeLifecycleOwner(View view)
  {
    z0_2.r("<this>", view);
    return (LifecycleOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(
        SequencesKt.generateSequence(view, DeliveryMethodSwitchMap.LIFECYCLE_PARENT), DeliveryMethodSwitchMap.LIFECYCLE_OWNER));
  }

  /**
   * Checks in a fixed order, so the first failure decides the exception. With size 10: (5, 3) is
   * IllegalArgumentException, (-1, 3) is IndexOutOfBoundsException on fromIndex, and (0, 11) is
   * IndexOutOfBoundsException on toIndex. fromIndex equal to toIndex (an empty range) passes.
   */
  public static final void checkRangeBounds(int size, int fromIndex, int toIndex)
  {
    if (fromIndex > toIndex) {
      throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
    } else if (fromIndex < 0) {
      throw new IndexOutOfBoundsException(ViewHelpers.concatWithInt("fromIndex (", fromIndex, ") is less than zero."));
    } else if (toIndex > size) {
      throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
  }

  /**
   * The argument must actually be a ListBuilder, otherwise the cast throws ClassCastException.
   */
  public static final ListBuilder freezeBuilder(List builder)
  {
    z0_2.r("builder", builder);
    ListBuilder listBuilder = (ListBuilder) builder;
    // Only a builder that is not a sublist view can be frozen; any other throws
    // IllegalStateException.
    return (ListBuilder) listBuilder.build();
  }

  /**
   * Stores the owner in the view tag that lookups through the view tree read.
   */
  public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner)
  {
    z0_2.r("<this>", view);
    view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
  }

  /**
   * An empty list gives -1.
   */
  public static final int lastIndexOf(List list)
  {
    z0_2.r("<this>", list);
    return list.size() - 1;
  }

  /**
   * An empty collection gives IntRange(0, -1), which is an empty range.
   */
  public static final IntRange indicesOf(Collection collection)
  {
    z0_2.r("<this>", collection);
    return new IntRange(0, collection.size() - 1);
  }

  /**
   * Linear scan that returns the first annotation whose FqName matches, or null when none does.
   */
  public static AnnotationRef findByFqName(AnnotationList list, FqNameRef fqName)
  {
    z0_2.r("fqName", fqName);
    Object found = null;
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      Object annotation = iterator.next();
      if (z0_2.g(((AnnotationRef) annotation).getFqName(), fqName))
      {
        found = annotation;
        break;
      }
    }
    return (AnnotationRef) found;
  }

  public static boolean hasAnnotation(AnnotationList list, FqNameRef fqName)
  {
    z0_2.r("fqName", fqName);
    return list.findAnnotation(fqName) != null;
  }

  /**
   * Returns this element only when its key is the requested key, otherwise null.
   */
  public static CoroutineContext.Element getElementForKey(CoroutineContext.Element coroutineContextElement, CoroutineContext.Key contextKey)
  {
    z0_2.r("key", contextKey);
    return !z0_2.g(coroutineContextElement.getKey(), contextKey) ? null : coroutineContextElement;
  }

  /**
   * Removing the element's own key leaves the empty context; any other key leaves the element
   * unchanged.
   */
  public static CoroutineContext minusKey(CoroutineContext.Element coroutineContextElement, CoroutineContext.Key contextKey)
  {
    z0_2.r("key", contextKey);
    return z0_2.g(coroutineContextElement.getKey(), contextKey) ? EmptyCoroutineContext.INSTANCE : coroutineContextElement;
  }

  /**
   * Adding the empty context returns the element itself and skips building a combined context.
   */
  public static CoroutineContext plusContext(CoroutineContext.Element coroutineContextElement, CoroutineContext coroutineContext)
  {
    z0_2.r("context", coroutineContext);
    return coroutineContext != EmptyCoroutineContext.INSTANCE
        ? coroutineContextElement.plus(coroutineContext)
        : coroutineContextElement;
  }

  public void onInitialize() {}

  /**
   * Looks up the platform status bar height dimension. It returns 0 when the resource is not found
   * (id 0).
   */
  public static int getStatusBarHeight()
  {
    Resources resources = Resources.getSystem();
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
  }

  /**
   * False only when this instance is the imported Glide module subclass, and true for every other
   * subclass.
   */
  public boolean isManifestParsingEnabled() {
    return !((Object) this instanceof ColesGlideModule);
  }

  /**
   * Builds a product's display status from list and trolley data. Null list sources are treated as
   * empty, so a product with no data is not favourited, has quantity 0 and a null trolley item id.
   */
  public static ProductItemStatus buildProductState(ProductItemDataSource productItemDataSource, Product product)
  {
    z0_2.r("dataSource", productItemDataSource);
    z0_2.r("product", product);
    List emptyList = EmptyList.INSTANCE;
    List favouriteOrEmpty = productItemDataSource.favouriteShoppingListItems;
    if (favouriteOrEmpty == null) {
      favouriteOrEmpty = emptyList;
    }
    List trolleyItems = emptyList;
    List dataSourceTrolleyItems = productItemDataSource.trolleyShoppingListItems;
    if (dataSourceTrolleyItems != null) {
      trolleyItems = dataSourceTrolleyItems;
    }
    BrateNix brateNix = productItemDataSource.activeBrateNix;
    boolean isOnlineShopping = brateNix != null && brateNix.isVelraLixOrDelivery();
    Iterable favourites = (Iterable) favouriteOrEmpty;
    long productId = product.id;

    boolean isFavourited = false;
    if (!(favourites instanceof Collection) || !((Collection) favourites).isEmpty()) {
      Iterator iterator = favourites.iterator();
      while (iterator.hasNext()) {
        // Favourites are matched by text: product id 42 matches an item whose productIdOrName is
        // "42", and a stored name never matches.
        if (z0_2.g(((ProductListEntry) iterator.next()).getItem().getProductIdOrName(), String.valueOf(productId))) {
          isFavourited = true;
          break;
        }
      }
    }

    Iterable trolleyIterable = (Iterable) trolleyItems;
    Object found = null;
    Iterator iterator = trolleyIterable.iterator();
    while (iterator.hasNext()) {
      Object candidate = iterator.next();
      if (((TrolleyItem) candidate).productId == productId) {
        found = candidate;
        break;
      }
    }
    TrolleyItem trolleyItem = (TrolleyItem) found;
    // Quantity comes from the first trolley item with the same numeric product id, and is 0 when
    // there is none.
    int quantity = trolleyItem != null ? TrolleyQuantities.quantityOf(trolleyItem) : 0;

    Object found1 = null;
    Iterator iterator1 = trolleyIterable.iterator();
    while (iterator1.hasNext()) {
      Object candidate = iterator1.next();
      if (((TrolleyItem) candidate).productId == productId) {
        found1 = candidate;
        break;
      }
    }
    TrolleyItem trolleyItem1 = (TrolleyItem) found1;
    // The first trolley item with the same product id also supplies the trolley item id, or null
    // when there is none.
    String trolleyItemId = trolleyItem1 != null ? trolleyItem1.trolleyItemId : null;

    // The online-shopping flag is computed from the same active value in two argument positions,
    // so both always agree.
    return new ProductItemStatus
        (isFavourited, isOnlineShopping, quantity, trolleyItemId, brateNix != null && brateNix.isVelraLixOrDelivery());
  }

  public static final void printError(String msg)
  {
    System.err.println("SLF4J: " + msg);
  }

  /**
   * Prints the message, a header line and then the stack trace, all to standard error.
   */
  public static final void printError(String msg, Throwable t)
  {
    System.err.println(msg);
    System.err.println("Reported exception:");
    t.printStackTrace();
  }

  @Override // app.snackbar.ComposableContent
  public String getMessage(Resources resources) {
    String message;
    z0_2.r("resources", resources);
    if (z0_2.g(this, ErrorSnackbarKind.GENERIC)) {
      message = resources.getString(R.string.generic_error_snackbar);
      z0_2.q("resources.getString(R.st\u2026g.generic_error_snackbar)", message);
    } else {
      if (!z0_2.g(this, ErrorSnackbarKind.NO_INTERNET)) {
        throw new NoWhenBranchMatchedException();
      }
      message = resources.getString(R.string.no_internet_error_snackbar);
      z0_2.q("resources.getString(R.st\u2026_internet_error_snackbar)", message);
    }
    return message;
  }

  public static final void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /**
   * Turns a stored item and its joined product into a list entry. SPECIFIC needs the branded
   * product and GENERIC needs the generic one. If the matching side is missing, it throws
   * IllegalArgumentException("Required value was null."). A bad type or status text throws
   * UnexpectedException from toShoppingListItem.
   */
  public static final ProductListEntry toShoppingListEntry(ShoppingListItemWithProductsEntity entity, ProductImageUrlFunction imageUrlFunction)
  {
    ProductListEntry pc;
    z0_2.r("<this>", entity);
    ShoppingListItem from = toShoppingListItem(entity.shoppingListItem);
    ShoppingListGenericProduct gproduct = null;
    ShoppingListProduct product = null;
    switch (from.getType()) {
      case SPECIFIC:
      {
        ShoppingListProductEntity productEntity = entity.shoppingListProduct;
        if (productEntity != null) {
          product = toShoppingListProduct(productEntity, imageUrlFunction);
        }

        if (product == null)
        {
          String message = "Required value was null.";
          throw new IllegalArgumentException(message);
        }

        pc = new Product2(from, product);
        break;
      }
      case GENERIC:
      {
        ShoppingListGenericProductEntity gpEntity = entity.shoppingListGenericProduct;
        if (gpEntity != null) {
          Iterable locations = (Iterable) gpEntity.locations;
          ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(locations, 10));
          for (ListProductLocationEntity locationEntity : (Iterable<ListProductLocationEntity>) locations) {
            z0_2.r("<this>", locationEntity);
            String aisle = locationEntity.aisle;
            String aisleSide = locationEntity.aisleSide;
            String shelf = locationEntity.getDescription();
            Integer facing = locationEntity.facing;
            double sortOrder = locationEntity.getOrder();
            Integer stack = locationEntity.shelf;
            // Locations are rebuilt with the same positional layout that toProductEntity and
            // toGenericProductEntity write.
            destination.add(new ListProductLocation(sortOrder, facing, stack, aisle, aisleSide, shelf));
          }
          gproduct = new ShoppingListGenericProduct(gpEntity.primaryId, gpEntity.name, destination);
        }
        if (gproduct == null) {
          String message = "Required value was null.";
          throw new IllegalArgumentException(message);
        }
        pc = new NonProduct(from, gproduct);
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }

    return pc;
  }

  /**
   * Rebuilds the domain product from its entity, reversing toProductEntity field by field.
   */
  public static final ShoppingListProduct toShoppingListProduct(ShoppingListProductEntity entity, ProductImageUrlFunction imageUrlFunction) {
    int id = entity.primaryId;
    String sku = entity.productId;
    String brand = entity.brand;
    String name = entity.name;
    String description = entity.description;
    List imageUris = entity.imageIds;

    // Two image lists are built from the same entities. This one maps each URL through
    // an identity mapper, and the next one uses the caller's imageUrlFunction. A null
    // source list stays null in both, rather than becoming empty.
    ArrayList arrayList;
    if (imageUris != null) {
      Iterable asIterable = (Iterable) imageUris;
      arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(asIterable, 10));
      for (ListProductImageUriEntity listProductImageUriEntity : (Iterable<ListProductImageUriEntity>) asIterable) {
        // The identity mapper passes each stored URI through unchanged, so this list keeps the raw
        // URIs.
        Function1<Object, Object> productImageUrlFunction = uri -> (String) uri;
        z0_2.r("<this>", listProductImageUriEntity);
        String url = (String) productImageUrlFunction.invoke((Object) listProductImageUriEntity.getUri());
        String type = listProductImageUriEntity.getAltText();
        String size = listProductImageUriEntity.type;
        arrayList.add(new ListProductImageUri(type, size, url));
      }
    } else {
      arrayList = null;
    }

    ArrayList arrayList2;
    if (imageUris != null) {
      Iterable asIterable2 = (Iterable) imageUris;
      arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(asIterable2, 10));
      for (ListProductImageUriEntity listProductImageUriEntity : (Iterable<ListProductImageUriEntity>) asIterable2) {
        z0_2.r("<this>", listProductImageUriEntity);
        // The caller's function decides the URL of the second list, for example to resolve a
        // stored id into a full image URL. It is called once per image.
        String url = (String) imageUrlFunction.invoke(listProductImageUriEntity.getUri());
        String type = listProductImageUriEntity.getAltText();
        String size = listProductImageUriEntity.type;
        arrayList2.add(new ListProductImageUri(type, size, url));
      }
    } else {
      arrayList2 = null;
    }

    Iterable locations = (Iterable) entity.locations;
    ArrayList arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(locations, 10));
    for (ListProductLocationEntity listProductLocationEntity : (Iterable<ListProductLocationEntity>) locations) {
      z0_2.r("<this>", listProductLocationEntity);
      String aisle = listProductLocationEntity.aisle;
      String aisleSide = listProductLocationEntity.aisleSide;
      String shelf = listProductLocationEntity.getDescription();
      Integer facing = listProductLocationEntity.facing;
      double sortOrder = listProductLocationEntity.getOrder();
      Integer stack = listProductLocationEntity.shelf;
      arrayList3.add(new ListProductLocation(sortOrder, facing, stack, aisle, aisleSide, shelf));
    }

    PurchaseLimitsEntity limitsEntity = entity.purchaseLimits;
    ListProductPurchaseLimits listProductPurchaseLimits;
    if (limitsEntity != null) {
      int increment = limitsEntity.allowedQty;
      Integer maximum = limitsEntity.promotionalLimit;
      Integer minimum = limitsEntity.retailLimit;
      // Promotional and retail limits are passed in the same order toProductEntity used, so a
      // round trip keeps both in their original fields.
      listProductPurchaseLimits = new ListProductPurchaseLimits(maximum, minimum, increment);
    } else {
      listProductPurchaseLimits = null;
    }

    ProductPricingEntity pricingEntity = entity.pricing;
    ListProductPricing listProductPricing;
    if (pricingEntity != null) {
      ProductPricingUnitEntity unitEntity = pricingEntity.unit;
      ListProductPricingUnit listProductPricingUnit;
      if (unitEntity != null) {
        listProductPricingUnit = new ListProductPricingUnit(unitEntity.isWeighted, unitEntity.ofMeasureQuantity,
            unitEntity.price, unitEntity.quantity, unitEntity.ofMeasureType, unitEntity.ofMeasureUnits);
      } else {
        listProductPricingUnit = null;
      }

      listProductPricing = new ListProductPricing(pricingEntity.now, pricingEntity.was,
          pricingEntity.saveAmount, pricingEntity.priceDescription, pricingEntity.savePercent,
          pricingEntity.comparable, pricingEntity.promotionUri, pricingEntity.promotionType,
          pricingEntity.specialType, pricingEntity.offerDescription, pricingEntity.offerComparable,
          pricingEntity.endsIn, pricingEntity.saveStatement, pricingEntity.onlineSpecial,
          listProductPricingUnit, pricingEntity.promoId);
    } else {
      listProductPricing = null;
    }

    String weight = entity.size;
    String stockStatus = entity.availability;
    String str = entity.restrictions;
    // A null restrictions string becomes an empty list, and otherwise it is split on commas. A
    // stored "" gives one empty tag, not an empty list.
    List tags = str != null
        ? CollectionUtils.toList((Iterable) StringUtils.split(str, new String[]{","}))
        : EmptyList.INSTANCE;
    return new ShoppingListProduct(id, sku, brand, name, description, arrayList, arrayList2, arrayList3,
        listProductPurchaseLimits, listProductPricing, weight, stockStatus, tags, 96);
  }

  /**
   * Rebuilds a list and its entries. An item that fails to convert, for example because of an
   * unknown status text or a missing product row, is dropped and the rest are still returned.
   */
  public static final ShoppingListWithItems toShoppingListWithItems(ShoppingListWithItemsEntity entity, ProductImageUrlFunction productImageUrlFunction)
  {
    z0_2.r("<this>", entity);

    ShoppingList shoppingList = toShoppingList(entity.shoppingList);
    Iterable asIterable = (Iterable) entity.items;
    ArrayList shoppingList2 = new ArrayList<>();

    for (ShoppingListItemWithProductsEntity itemEntity : (Iterable<ShoppingListItemWithProductsEntity>) asIterable) {
      Object obj;
      try {
        obj = toShoppingListEntry(itemEntity, productImageUrlFunction);
      } catch (Throwable t) {
        // Every Throwable from one item is turned into a failure value so that one bad row cannot
        // abort the whole list.
        obj = SharedHelpers.wrapFailure(t);
      }

      // A failure becomes null and is skipped by the null check below, so the result list can be
      // shorter than entity.items.
      if (obj instanceof Failure) {
        obj = null;
      }

      ProductListEntry shoppingListEntry = (ProductListEntry) obj;
      if (shoppingListEntry != null) {
        shoppingList2.add(shoppingListEntry);
      }
    }

    return new ShoppingListWithItems(shoppingList, shoppingList2);
  }

  /**
   * Wraps the source and owner into a LazyAnnotations, passing false as its third argument.
   */
  public static final LazyAnnotations annotationsOf(io.sentry.u1_2 sentryAnnotationSource,
    AnnotationsOwner annotationsOwner)
  {
    z0_2.r("<this>", sentryAnnotationSource);
    z0_2.r("annotationsOwner", annotationsOwner);
    LazyAnnotations altImage = new LazyAnnotations(sentryAnnotationSource, annotationsOwner, false);
    return altImage;
  }

  /**
   * Binary search that returns the index of a match, or -(insertion point + 1) when there is none,
   * with the list assumed sorted in the order the comparison defines. An empty list gives -1.
   */
  public static int binarySearchComparable(ArrayList arrayList, Comparable key)
  {
    int size = arrayList.size();
    z0_2.r("<this>", arrayList);
    int low = 0;
    // Checks the full range 0..size. fromIndex 0 is never above size, so this passes for any list.
    checkRangeBounds(arrayList.size(), 0, size);
    int high = size - 1;
    while (low <= high) {
      // The sum low + high is shifted before anything else, and the unsigned shift keeps the
      // midpoint correct even if the sum overflows int.
      int mid = low + high >>> 1;
      int comparison = z0_2.w((Comparable) arrayList.get(mid), key);
      if (comparison < 0) {
        low = mid + 1;
      } else if (comparison > 0) {
        high = mid - 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }

  /**
   * Collects the class's non-static members that have no extension receiver and are
   * SyntheticMember instances. Both checks must hold.
   */
  public static final ArrayList getMemberFunctions(ReflectHolder kClass)
  {
    ClassDataHolder data = (ClassDataHolder) ((ClassProvider) kClass).data.invoke();
    Object members = data.allNonStaticMembers.invoke();
    z0_2.q("<get-allNonStaticMembers>(...)", members);
    Iterable iterable = (Iterable) (Collection) members;
    ArrayList list = new ArrayList<>();
    for (Object member : iterable) {
      MemberDescriptor callable = (MemberDescriptor) member;
      ReceiverParameterRef receiver = callable.getDescriptor().getExtensionReceiverParameter();
      if (receiver == null && callable instanceof SyntheticMember) {
        list.add(member);
      }
    }
    return list;
  }

  /**
   * Returns the image orientation from the first parser that reports one, or -1 when the stream is
   * null, no parser knows it, or the list is empty.
   */
  public static int getOrientation(ArrayPool pool, InputStream stream, List parsers) throws IOException
  {
    int orientation = -1;
    if (stream == null) {
      return -1;
    }
    if (!stream.markSupported()) {
      // mark/reset support is needed so that each parser can rewind. Streams without it are
      // wrapped in a buffered stream backed by the shared array pool.
      stream = new RecyclableBufferedInputStream(stream, pool);
    }
    // 5242880 bytes is 5 × 1024 × 1024, so parsers can read up to 5 MiB of header before the mark
    // is lost.
    stream.mark(5242880);
    k3_2 reader = new k3_2(stream, 17, pool);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      int value = reader.n((ImageHeaderParser) parsers.get(i));
      if (value != -1) {
        orientation = value;
        break;
      }
    }
    return orientation;
  }

  /**
   * Finds the image type with the same stream preparation as getOrientation, returning UNKNOWN for
   * a null stream.
   */
  public static ImageHeaderParser.ImageType getImageType(ArrayPool pool, InputStream stream, List parsers) throws IOException
  {
    if (stream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!stream.markSupported()) {
      stream = new RecyclableBufferedInputStream(stream, pool);
    }
    stream.mark(5242880);
    return getTypeInternal(parsers, new app.image.StreamTypeStep(19, stream));
  }

  /**
   * Asks each parser in list order and returns the first answer that is not UNKNOWN. An empty
   * list, or all parsers unsure, gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getTypeInternal(List parsers, ImageTypeProvider typeProvider) throws IOException
  {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser.ImageType type = typeProvider.getImageType((ImageHeaderParser) parsers.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Composable that provides the back-stack entry as the local owners and then renders content
   * inside the saveable state holder. The restart group lets Compose run it again on its own.
   */
  public static final void provideLocalOwners(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder,
      Function2 content, Composer composer, int changed)
  {
    z0_2.r("<this>", entry);
    z0_2.r("saveableStateHolder", saveableStateHolder);
    z0_2.r("content", content);
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1579360880);
    CoroutineLauncher.provideLocals(
        new ProvidedValue[]{ViewModelStoreOwners.LOCAL_OWNER.provides(entry), o0_2.d.provides(entry), o0_2.e.provides(entry)},
        p0_2.C(composerImpl, -52928304, new StateContentLambda(saveableStateHolder, content, changed, 0)),
        composerImpl, 56);
    // When the group can restart, the scope re-invokes this function with the same entry, holder
    // and content, which keeps recomposition tied to these arguments.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope((c, i) -> {
        provideLocalOwners(entry, saveableStateHolder, content, c, w_2.E1(changed | 1));
        return kotlin.Unit.INSTANCE;
      });
    }
  }

  /**
   * Composable that scopes a LambdaViewModel to the current ViewModelStoreOwner and renders
   * content under that model's id in the saveable state holder. It throws IllegalStateException
   * when no owner is provided.
   */
  public static final void saveableStateProvider(SaveableStateHolder saveableStateHolder, Function2 content,
      Composer composer, int changed)
  {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1211832233);
    composerImpl.startReplaceableGroup(1729797275);
    ViewModelStoreOwner owner = ViewModelStoreOwners.current(composerImpl);
    if (owner == null) {
      throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
          .toString());
    }
    CreationExtras defaultViewModelCreationExtras;
    // Owners that offer default creation extras pass them on; any other owner gets the empty
    // extras.
    if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
      defaultViewModelCreationExtras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
      z0_2.q("{\n        viewModelStore\u2026ModelCreationExtras\n    }", defaultViewModelCreationExtras);
    } else {
      defaultViewModelCreationExtras = EmptyExtras.INSTANCE;
    }
    ViewModel viewModel = androidx.room.migration.bundle.a_2.J2(LambdaViewModel.class, owner, null,
        defaultViewModelCreationExtras, composerImpl);
    composerImpl.endReplaceableGroup();
    LambdaViewModel holderViewModel = (LambdaViewModel) viewModel;
    // The view model keeps only a weak reference, so it does not keep the composition's state
    // holder alive.
    holderViewModel.saveableStateHolderRef = new WeakReference<>(saveableStateHolder);
    saveableStateHolder.SaveableStateProvider(holderViewModel.id, content, composerImpl, changed & 0x70 | 0x208);
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new StateContentLambda(saveableStateHolder, content, changed, 1));
    }
  }

  /**
   * An empty argument list gives a new empty ArrayList. Otherwise the array is wrapped as a
   * collection so the ArrayList copies it in one step.
   */
  public static final ArrayList mutableListOfElements(Object... elements)
  {
    z0_2.r("elements", elements);
    return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayCollection(elements, true));
  }

  public static final ArrayList arrayListOf(Object... elements)
  {
    // Same result as mutableListOfElements, without the null check on the array.
    return arrayListOfElements(elements);
  }

  public static final ArrayList arrayListOfElements(Object... elements)
  {
    return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayCollection(elements, true));
  }

  /**
   * Appends name as one identifier segment to parent and converts the result to the safe form.
   */
  public static final FqNameRef childFqName(UnsafeFqNameRef parent, String name)
  {
    FqNameRef child = parent.child(NameRef.identifier(name)).toSafe();
    z0_2.q("child(Name.identifier(name)).toSafe()", child);
    return child;
  }

  /**
   * Builds a method signature as the name, then the parameter descriptors joined with no separator
   * inside parentheses, then the return descriptor, each from ClassSignatures.descriptorOf.
   */
  public static final String getSignature(Method method)
  {
    String name = method.getName();
    Class[] parameterTypes = method.getParameterTypes();
    z0_2.q("parameterTypes", parameterTypes);
    String parameters = ArrayUtils.joinToString(parameterTypes, "", "(", ")", (Function1<Class, String>) ClassSignatures::descriptorOf, 24);
    Class returnType = method.getReturnType();
    z0_2.q("returnType", returnType);
    return name + parameters + ClassSignatures.descriptorOf(returnType);
  }

  public static void setTint(Drawable drawable, int color)
  {
    // DrawableCompat applies the tint in a way that works across platform versions; the same holds
    // for the two methods below.
    DrawableCompat.setTint(drawable, color);
  }

  public static void setTintList(Drawable drawable, ColorStateList tint)
  {
    DrawableCompat.setTintList(drawable, tint);
  }

  public static void setTintMode(Drawable drawable, PorterDuff.Mode mode)
  {
    DrawableCompat.setTintMode(drawable, mode);
  }

  // True when the message carries the analytics flag and is not a direct-boot delivery.
  public static boolean isAnalyticsEnabled(Intent intent)
  {
    boolean enabled = false;
    if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
      BaseBundle extras = intent.getExtras();
      if (extras != null) {
        // Only the exact string "1" enables analytics, so a missing key or any other value counts
        // as disabled.
        enabled = "1".equals(extras.getString("google.c.a.e"));
      }
    }
    return enabled;
  }

  /**
   * Falls back to the system class loader when no loader is given.
   */
  public static ClassLoader orSystemClassLoader(ClassLoader loader)
  {
    return loader == null ? ClassLoader.getSystemClassLoader() : loader;
  }

  // True when no graph entry of the back stack is the "more detail" navigation graph.
  public static boolean isOutsideMoreDetailGraph(NavController controller)
  {
    z0_2.r("controller", controller);
    // Only back-stack entries whose destination is a NavGraph are considered, because nested
    // graphs carry the graph resource name.
    ArrayList graphEntries = new ArrayList<>();
    Iterator iterator = controller.getCurrentBackStack().getValue().iterator();
    while (iterator.hasNext()) {
      Object entry = iterator.next();
      if (((NavBackStackEntry) entry).getDestination() instanceof NavGraph) {
        graphEntries.add(entry);
      }
    }
    Object moreDetailEntry = null;
    Iterator iterator1 = graphEntries.iterator();
    while (iterator1.hasNext()) {
      Object entry = iterator1.next();
      NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
      // The graph's display name is compared with two fully qualified id names, one per
      // application id, so both builds are recognised.
      if (z0_2.g(backStackEntry.getDestination().getDisplayName(), "com.dorredor.android.dortatia.debug:id/more_detail_navigation")
          || z0_2.g(backStackEntry.getDestination().getDisplayName(), "com.dorredor.android.dortatia:id/more_detail_navigation")) {
        moreDetailEntry = entry;
        break;
      }
    }
    return moreDetailEntry == null;
  }

  /**
   * True when any slot in the period is usable. Empty slots give false, and the scan stops at the
   * first usable slot.
   */
  public static boolean hasAvailableSlot(TimePeriod period)
  {
    Iterable slots = (Iterable) period.slots;
    if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
      Iterator iterator = slots.iterator();
      while (iterator.hasNext()) {
        if (((Slot) iterator.next()).isUsable()) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * The abstract members below have no implementation here; each concrete subclass supplies them.
   */
  public abstract int getCount();

  public abstract boolean isSupported();

  public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

  public abstract void putThread(FutureWaiter waiter, Thread thread);

  /**
   * Does nothing by default, so a subclass leaves the builder unchanged unless it overrides this.
   */
  public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {}

  public abstract boolean casListeners(FutureState future, FutureListener expect, FutureListener update);

  public abstract boolean casValue(FutureState future, Object expect, Object update);

  public abstract boolean casWaiters(FutureState future, FutureWaiter expect, FutureWaiter update);

  /** Tells the registry to recreate the saved-state handles once the lifecycle has started, then stops observing. */
  private static final class RecreatorObserver implements androidx.lifecycle.LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final SavedStateRegistry registry;

    RecreatorObserver(Lifecycle lifecycle, SavedStateRegistry registry) {
      this.lifecycle = lifecycle;
      this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // The observer removes itself before registering recreation, so it acts only on the first
      // ON_START and any later start events are ignored.
      if (event == Lifecycle.Event.ON_START) {
        lifecycle.removeObserver(this);
        registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
