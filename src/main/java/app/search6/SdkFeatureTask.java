/*
 * One class whose int featureId picks the branch taken by compareVersion (22 or default) and
 * applyEnabledState (15, 16, 17 or default); the tab-indicator, navigation-item and byte-copy
 * methods ignore it. Case 15 hands new SdkFeatureTask objects with ids 16 and 17 to k1_2.x, so
 * those ids' branches are the code paired with FeatureKey.AAM and FeatureKey.EventDeactivation.
 * Case 17 rebuilds EventRegistry's deprecated-event data from a JSON config while holding the
 * EventRegistry class lock. updateIndicatorBounds combines two getTabIndicatorBounds results.
 */
package app.search6;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.emoji2.text.q_2;
import androidx.room.migration.bundle.a_2;

import app.push2.TaggedTask;
import push.TaskHandler;
import push.TaskRegistry;
import support.EventConfig;
import support.EventConfigLoader;
import support.FeatureKey;
import support.SdkFeature;

import au.com.melmeren.point.net.engine.k1_2;

import com.dorredor.android.core_models.checkout.CheckoutReserve;
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo;
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewBundle;
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem;
import com.facebook.v_2;
import com.google.android.gms.internal.clearcut.n_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.z0_2;

import app.oblanex.CompositeHandler;
import app.init2.FacebookSdkBridge;
import app.persistence.SdkInitializer;
import kotlin.Pair;
import events.DeprecatedEvent;
import events.EventRegistry;
import tabs.ListRefreshEvent;
import versions.FeatureHandler;
import versions.VersionComparison;
import versions.VersionSource;
import animation.InterpolationHelper;
import activation.ActivationFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkFeatureTask implements SdkFeature, FeatureHandler, n_2 {
    // Selects which behaviour this instance performs.
    public int featureId;

    /**
     * Id 20 matches no case label, so this instance takes the default branch of both switch
     * methods.
     */
    public SdkFeatureTask() {
        this.featureId = 20;
    }

    public SdkFeatureTask(int featureId) {
        this.featureId = featureId;
    }

    /**
     * The argument is ignored; id 24 is set by the delegated constructor and again here, and like
     * 20 it reaches only default branches.
     */
    public SdkFeatureTask(Object ignored) {
        this(24);
        this.featureId = 24;
    }

    /**
     * Returns an empty rectangle for a null tab, and the tab's full bounds when tabLayout.E is set
     * or the tab is not a ListRefreshEvent. Otherwise the rectangle is centred on the tab and
     * sized to its content, widened to at least what a_2.b1 gives for 24. Integer halving makes
     * odd sizes one pixel smaller. Example: left 100, right 300, top 0, bottom 100, content 60 by
     * 40, minimum 72: the centre is (200, 50) and the result spans 164..236 by 30..70.
     */
    public static RectF getTabIndicatorBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        } else if (!tabLayout.E && tab instanceof ListRefreshEvent) {
            ListRefreshEvent tabView = (ListRefreshEvent) tab;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) a_2.b1(tabView.getContext(), 24);
            int width = contentWidth < minWidth ? minWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = width / 2;
            int topEdge = centerY - contentHeight / 2;
            int bottomEdge = contentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, topEdge, halfWidth + centerX, bottomEdge);
        } else {
            return new RectF((float) tab.getLeft(), (float) tab.getTop(), (float) tab.getRight(), (float) tab.getBottom());
        }
    }

    /**
     * Packs all five arguments into one CheckoutErrorReviewBundle, which goes under
     * BUNDLE_KEY_CHECKOUT_ERROR_REVIEW in the Bundle that a_2.K0 builds from the one-element pair
     * array. That Bundle becomes the navigation item's arguments.
     */
    public static final CheckoutErrorReviewNavigationItem createErrorReviewNavigationItem(CheckoutReserveInfo reserveInfo, CheckoutReserve checkoutReserve, boolean flag, String firstText, String secondText) {
        z0_2.r("checkoutReserve", checkoutReserve);
        Pair[] pairs = new Pair[1];
        CheckoutErrorReviewBundle bundle = new CheckoutErrorReviewBundle(reserveInfo, checkoutReserve, flag, firstText, secondText);
        pairs[0] = new Pair("BUNDLE_KEY_CHECKOUT_ERROR_REVIEW", bundle);
        Bundle arguments = a_2.K0(pairs);
        return new CheckoutErrorReviewNavigationItem(arguments);
    }

    /**
     * Moves only the horizontal edges: left and right come from InterpolationHelper.interpolate
     * between the two tabs' rectangles, with their float coordinates truncated to int. Top and
     * bottom are kept from the drawable's current bounds.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startBounds = getTabIndicatorBounds(tabLayout, startTab);
        RectF endBounds = getTabIndicatorBounds(tabLayout, endTab);
        indicator.setBounds(InterpolationHelper.interpolate(fraction, (int) startBounds.left, (int) endBounds.left), indicator.getBounds().top, InterpolationHelper.interpolate(fraction, (int) startBounds.right, (int) endBounds.right), indicator.getBounds().bottom);
    }

    @Override
    public final byte[] d(byte[] bytes, int offset, int length) {
        // Per Arrays.copyOfRange, a range running past the array end is padded with zero bytes,
        // and a negative length throws IllegalArgumentException. An offset below zero or beyond
        // the array length throws ArrayIndexOutOfBoundsException.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public final VersionComparison compareVersion(Context context, String name, VersionSource versions) {
        switch (this.featureId) {
            // Major is queried first and wins outright: a nonzero major gives 1 and minor is never
            // queried. Otherwise a nonzero minor gives -1, and when both are zero the result is
            // left unassigned.
            case 22: {
                VersionComparison comparison = new VersionComparison();
                comparison.major = versions.queryMajor(context, name, true);
                if (comparison.major != 0) {
                    comparison.result = 1;
                } else {
                    comparison.minor = versions.queryMinor(context, name);
                    if (comparison.minor != 0) {
                        comparison.result = -1;
                    }
                }

                return comparison;
            }
            default: {
                VersionComparison comparison = new VersionComparison();
                comparison.minor = versions.queryMinor(context, name);
                comparison.major = versions.queryMajor(context, name, true);
                // Both values are read, and a tie goes to major. Example: minor 3 and major 3 give
                // 1; minor 5 and major 2 give -1; both zero give 0.
                if (comparison.minor == 0 && comparison.major == 0) {
                    comparison.result = 0;
                } else if (comparison.major >= comparison.minor) {
                    comparison.result = 1;
                } else {
                    comparison.result = -1;
                }

                return comparison;
            }
        }
    }

    @Override
    public final void applyEnabledState(boolean enabled) {
        switch (this.featureId) {
            case 15:
                if (!enabled) {
                    return;
                }

                HashSet features = com.facebook.h_2.a;
                // Registration happens only when v_2.a() is true.
                if (v_2.a()) {
                    k1_2.x(new SdkFeatureTask(16), FeatureKey.AAM);
                    k1_2.x(new FacebookSdkBridge(17), FeatureKey.RestrictiveDataFiltering);
                    k1_2.x(new CompositeHandler(17), FeatureKey.PrivacyProtection);
                    k1_2.x(new SdkFeatureTask(17), FeatureKey.EventDeactivation);
                }

                return;
            case 16:
                if (!enabled) {
                    return;
                }

                AtomicBoolean started = ActivationFlags.started;

                try {
                    // Any exception from obtaining the executor or submitting the q_2 task is
                    // caught and dropped.
                    com.facebook.h_2.a().execute(new q_2(5));
                    return;
                } catch (Exception e) {
                    HashSet sdkFeatures = com.facebook.h_2.a;
                    return;
                }
            case 17:
                if (!enabled) {
                    return;
                }

                // This flag is set before the lock is taken, and it stays set even if loading
                // fails.
                EventRegistry.enabled = true;
                synchronized (EventRegistry.class) {
                    try {
                        HashSet sdkFeatures = com.facebook.h_2.a;
                        SdkInitializer.initialize();
                        // A missing config or empty rawJson returns early, leaving the registry
                        // lists as they were.
                        EventConfig config = EventConfigLoader.load(com.facebook.h_2.c, false);
                        if (config == null || config.rawJson.isEmpty()) {
                            return;
                        }

                        JSONObject settings = new JSONObject(config.rawJson);
                        // The list is cleared only after the JSON has parsed, so a parse failure
                        // keeps the earlier entries.
                        EventRegistry.deprecatedEvents.clear();
                        Iterator<String> keys = settings.keys();

                        // Any exception, such as a key whose value is not a JSON object, is
                        // swallowed and ends the loop; entries added before it remain.
                        while (keys.hasNext()) {
                            String eventName = keys.next();
                            JSONObject eventSettings = settings.getJSONObject(eventName);
                            if (eventSettings != null) {
                                // Example:
                                // {'old':{'is_deprecated_event':true},'buy':{'deprecated_param':['a','b']}}
                                // adds 'old' to deprecatedEventNames and a DeprecatedEvent 'buy'
                                // with params a and b.
                                if (eventSettings.optBoolean("is_deprecated_event")) {
                                    EventRegistry.deprecatedEventNames.add(eventName);
                                } else {
                                    JSONArray deprecatedParams = eventSettings.optJSONArray("deprecated_param");
                                    DeprecatedEvent deprecatedEvent = new DeprecatedEvent(eventName, new ArrayList());
                                    ArrayList params;
                                    // Without the array the event keeps the empty list from its
                                    // constructor. If reading any element throws JSONException,
                                    // the params become empty rather than partial.
                                    if (deprecatedParams != null) {
                                        try {
                                            ArrayList parsedParams = new ArrayList();

                                            for (int i = 0; i < deprecatedParams.length(); ++i) {
                                                parsedParams.add(deprecatedParams.getString(i));
                                            }

                                            params = parsedParams;
                                        } catch (JSONException e) {
                                            params = new ArrayList();
                                        }

                                        deprecatedEvent.params = params;
                                    }

                                    EventRegistry.deprecatedEvents.add(deprecatedEvent);
                                }
                            }
                        }

                        return;
                    } catch (Exception e) {
                    }
                }

                return;
            // When enabled, fetches the handler registered as DATA_DETECTION_ADDRESS and
            // dispatches a TaggedTask built from 1 and this instance.
            default:
                if (!enabled) {
                    return;
                } else {
                    ((TaskHandler) TaskRegistry.registry.get("DATA_DETECTION_ADDRESS")).dispatch(new TaggedTask(1, this));
                }

        }
    }
}
