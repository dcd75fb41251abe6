// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
package androidx.room.migration.bundle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import app.result.AuthUiState;
import androidx.fragment.app.FragmentManager;
import android.content.res.Resources;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.category2.LocalCategory;

import com.dorredor.android.core_models.product.categories.Category;
import url.query.UrlUtils;
import com.dorredor.android.core_navigation.NavigationResult;
import com.dorredor.android.core_ui.NavigationForResult;
import com.dorredor.android.dortatia.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {
    }

    @SafeVarargs
    public static Bundle K0(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle J0() {
        return BundleKt.bundleOf();
    }

    public static LifecycleCoroutineScope l1(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Job F1(CoroutineScope scope, long delayMillis, Function1<? super Continuation<? super Unit>, ?> block) {
        return LaunchHelpers.launchDelayed(scope, delayMillis, block);
    }

    public static Spanned G1(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static float b1(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static View f1(ViewGroup group, int index) {
        return ViewGroupKt.get(group, index);
    }

    public static String c1(Collection<?> items, String separator) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> java.util.List<T> F0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static void P1(Context context, String url, Integer toolbarColor) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (toolbarColor != null) {
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build());
        }
        builder.build().launchUrl(context, Uri.parse(url));
    }

    public static void o2(Fragment fragment, String deeplink) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        intent.setPackage(context.getPackageName());
        fragment.startActivity(intent);
    }

    public static void u1(Fragment fragment, FragmentManager fragmentManager, Resources resources, AuthUiState state) {
        ProgressHelpersKt.u1(fragment, fragmentManager, resources, state);
    }

    public static void Y1(Fragment fragment, NavigationResult<?> result) {
        Bundle arguments = fragment.getArguments();
        String requestKey = arguments != null ? arguments.getString(NavigationForResult.REQUEST_KEY_KEY) : null;
        if (requestKey != null) {
            fragment.getParentFragmentManager().setFragmentResult(requestKey, K0(new Pair<>("NavigationItemResultKey", result)));
        }
    }

    public static void Q1(View view, String url, View anchor, Function0<Unit> onUnavailable, int defaults) {
        O1(new Intent(), url, view.getContext(), anchor != null ? anchor : view);
    }

    public static void O1(Intent intent, String url, Context context, View anchor) {
        if (context == null) {
            return;
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.valueOf(url)));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            if (anchor != null) {
                Snackbar.make(anchor, context.getString(R.string.browser_unavailable_error), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    public static void N1(Intent intent, String target, Context context, Function0<Unit> onUnavailable) {
        if (context == null || target == null) {
            return;
        }
        Uri uri = Uri.parse(target);
        if (uri.getScheme() == null) {
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + target));
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            if (onUnavailable != null) {
                onUnavailable.invoke();
            }
        }
    }

    /** Opens an app link (or web link) with a VIEW intent. */
    public static void p2(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Whether the app may post notifications. */
    public static boolean L1(compat.CheckoutViewModel notifications) {
        return notifications.areNotificationsEnabled();
    }

    /** The intent's link, split the way the deep-link code reads it; null without data. */
    public static app.navigation.actions.DeeplinkUri k2(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        return new app.navigation.actions.DeeplinkUri(data.getScheme(), data.getHost(), data.getEncodedQuery(), data.getPath());
    }

    public static String J1(Context context, String number) {
        StringBuilder spoken = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (spoken.length() > 0) {
                spoken.append(' ');
            }
            spoken.append(number.charAt(i));
        }
        return spoken.toString();
    }

    public static BitmapDescriptor d1(int resourceId) {
        return BitmapDescriptorFactory.fromResource(resourceId);
    }

    public static <T extends ViewModel> T J2(Class<T> modelClass, ViewModelStoreOwner owner, String key, CreationExtras extras,
            Object composer) {
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.getInstance();
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }

    // Whether the category is one of the app's local categories; with a type, only the local category of that name.
    // No category (a root category's parent, as the browser passes it) is none.
    public static boolean A1(Category category, Object type) {
        if (category == null) return false;
        for (LocalCategory local : LocalCategory.values()) {
            if (local.getId().equals(category.getId())) {
                return type == null || (type instanceof Enum && ((Enum<?>) type).name().equals(local.name()));
            }
        }
        return false;
    }

    // Analytics dimensions of a category's path: the name at each level, root first (selectedCategoryLevel1..3).
    public static Map<String, Object> Y0(Category category) {
        Map<String, Object> dims = new LinkedHashMap<>();
        for (Category crumb : category.getBreadcrumbs()) {
            int level = categoryLevel(crumb);
            if (level != 0) {
                dims.put("colesapp.dim.selectedCategoryLevel" + level, UrlUtils.toSlug(crumb.getName()));
            }
        }
        return dims;
    }

    private static int categoryLevel(Category category) {
        switch (category.getLevel()) {
            case L1:
                return 1;
            case L2:
                return 2;
            case L3:
                return 3;
            default:
                return 0;
        }
    }

    // The ids beside Y0's names (selectedCategoryLevelId1..3); the app's local categories have none.
    public static Map<String, Object> X0(Category category) {
        Map<String, Object> dims = new LinkedHashMap<>();
        for (Category crumb : category.getBreadcrumbs()) {
            int level = categoryLevel(crumb);
            if (level != 0) {
                dims.put("colesapp.dim.selectedCategoryLevelId" + level, A1(crumb, null) ? "" : crumb.getId());
            }
        }
        return dims;
    }

    // State of a product card's shop-similar action: loading while its lookup runs, disabled once
    // the product is known to have no similar items.
    public static app.loading.LoadState s1(com.dorredor.android.core_models.product.Product product, Long activeRequestId, java.util.Set<?> noSimilarItemIds) {
        if (activeRequestId != null && activeRequestId == product.id) {
            return app.loading.LoadState.LOADING;
        }
        return noSimilarItemIds != null && noSimilarItemIds.contains(product.id) ? app.loading.LoadState.DISABLED : app.loading.LoadState.ENABLED;
    }

    /** The shopping method tooltip of the component previews. */
    public static void Z(Function0<Unit> onClose, androidx.compose.runtime.Composer composer, int changed) {
        com.dorredor.android.core_ui.compose.component.PreviewSubjectsKt.BrateNixTooltip(onClose, composer, 0);
    }

    /** The second tooltip of the component previews: the same close button. */
    public static void e0(Function0<Unit> onClose, androidx.compose.runtime.Composer composer, int changed) {
        com.dorredor.android.core_ui.compose.component.PreviewSubjectsKt.BrateNixTooltip(onClose, composer, 0);
    }

    /** The shop-similar "something went wrong" dialog; onShown gets the title it showed. */
    public static void b2(Fragment fragment, Function1<? super String, Unit> onShown) {
        showShopSimilarDialog(fragment, R.string.generic_error_title, R.string.generic_error_message, onShown);
    }

    /** The shop-similar "no similar items" dialog; onShown gets the title it showed. */
    public static void c2(Fragment fragment, Function1<? super String, Unit> onShown) {
        showShopSimilarDialog(fragment, R.string.shop_similar_no_items_title, R.string.shop_similar_no_items_message, onShown);
    }

    private static void showShopSimilarDialog(Fragment fragment, int titleId, int messageId, Function1<? super String, Unit> onShown) {
        String title = fragment.getString(titleId);
        new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(messageId)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
        onShown.invoke(title);
    }

    /** The empty-state message (icon, title, message, actions); the third argument and both flags are null/false at every call site. */
    @SuppressWarnings("unchecked")
    public static void p(androidx.compose.ui.Modifier modifier, int iconRes, Object unused, String title, String message, boolean flag,
            boolean flag2, Object actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposablesKt.EmptyStateMessage(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, iconRes, title, message,
                (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Integer, Unit>) actions,
                composer, 0);
    }

    // The store's postcode for the address lines that screen readers announce; empty when unknown.
    public static String a1(com.dorredor.android.core_models.store.storedetails.Store store) {
        String postcode = store.getPostcode();
        return postcode != null ? postcode : "";
    }
}
