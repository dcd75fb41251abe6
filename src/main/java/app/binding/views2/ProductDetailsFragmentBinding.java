/*
 * Plain holder of references to the product details screen's views and five nested bindings, plus
 * getRoot. Nothing is inflated, looked up or bound here; the caller passes every view in. The
 * nested bindings are typed by their abstract bases (PercentageBarBinding, TwoLabelBindingBase,
 * ProductDetailPriceBindingBase, RetailLimitBindingBase and ProductTextBindingBase), so any
 * subclass of each can be passed.
 */
package app.binding.views2;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.dorredor.android.core_product.ui.price.ProductDetailsPriceTextView;
import com.dorredor.android.core_product.ui.price.ProductSavePriceView;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.expandablelist.NoScrollExpandableListView;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.productdetails.ui.ProductNutritionalInfoView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProductDetailsFragmentBinding {
    public final FloatingActionButton addButton;
    public final LinearLayout bodyLayout;
    public final XmlBottomNavBar bottomNavBar;
    public final ComposeView contentCompose;
    public final ExtendedFloatingActionButton checkoutButton;
    /**
     * This class never calls the nested bindings' setters; callers update them through those
     * bindings directly.
     */
    public final PercentageBarBinding countryOriginBinding;
    public final ErrorView errorView;
    public final ComposeView footerCompose;
    public final LinearLayout footerLayout;
    public final TextView headerSubtitleView;
    public final TextView headerTitleView;
    public final ComposeView product_details_recommendations;
    public final ComposeView product_details_reviews;
    public final ComposeView promoCompose;
    public final NoScrollExpandableListView nutritionList;
    public final ProgressBar progressBar;
    public final RetailLimitBindingBase limitBinding;
    public final NestedScrollView scrollView;
    public final FlexboxLayout tagsLayout;
    public final TwoLabelBindingBase labelBinding;
    public final FloatingActionButton addFabButton;
    public final LinearLayout rootView;
    public final ProductDetailPriceBindingBase priceBinding;
    public final LinearLayout priceLayout;
    public final ProductNutritionalInfoView productNutritionInfo;
    public final ProductDetailsPriceTextView productPriceHistoryView;
    public final ProductSavePriceView savePriceView;
    public final ProductTextBindingBase titleBinding;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are assigned by position and several share a type, so a swapped pair still
     * compiles. The LinearLayouts become rootView, bodyLayout, priceLayout and footerLayout in
     * that order. The first FloatingActionButton becomes addFabButton and the second addButton.
     * The ComposeViews become contentCompose, product_details_recommendations, promoCompose,
     * product_details_reviews and footerCompose in order. The two TextViews become
     * headerTitleView, then headerSubtitleView.
     */
    public ProductDetailsFragmentBinding(LinearLayout linearLayout, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, ExtendedFloatingActionButton extendedFloatingActionButton, XmlBottomNavBar xmlBottomNavBar, LinearLayout linearLayout2, NestedScrollView nestedScrollView, PercentageBarBinding percentageBarBinding, TwoLabelBindingBase twoLabelBinding, ErrorView errorView, ComposeView composeView, NoScrollExpandableListView noScrollExpandableListView, FlexboxLayout flexboxLayout, ProductDetailPriceBindingBase productDetailPriceBinding, LinearLayout linearLayout3, ProductNutritionalInfoView productNutritionalInfoView, ProductDetailsPriceTextView productDetailsPriceTextView, LinearLayout linearLayout4, ProgressBar progressBar, RetailLimitBindingBase retailLimitBinding, ProductSavePriceView productSavePriceView, ProductTextBindingBase productTextBinding, ComposeView composeView2, MaterialToolbar materialToolbar, ComposeView composeView3, ComposeView composeView4, TextView textView, TextView textView2, ComposeView composeView5) {
        // The field declaration order differs from the argument order, so match fields to
        // arguments through these assignments rather than by their place in the field list.
        this.rootView = linearLayout;
        this.addFabButton = floatingActionButton;
        this.addButton = floatingActionButton2;
        this.checkoutButton = extendedFloatingActionButton;
        this.bottomNavBar = xmlBottomNavBar;
        this.bodyLayout = linearLayout2;
        this.scrollView = nestedScrollView;
        this.countryOriginBinding = percentageBarBinding;
        this.labelBinding = twoLabelBinding;
        this.errorView = errorView;
        this.contentCompose = composeView;
        this.nutritionList = noScrollExpandableListView;
        this.tagsLayout = flexboxLayout;
        this.priceBinding = productDetailPriceBinding;
        this.priceLayout = linearLayout3;
        this.productNutritionInfo = productNutritionalInfoView;
        this.productPriceHistoryView = productDetailsPriceTextView;
        this.footerLayout = linearLayout4;
        this.progressBar = progressBar;
        this.limitBinding = retailLimitBinding;
        this.savePriceView = productSavePriceView;
        this.titleBinding = productTextBinding;
        this.product_details_recommendations = composeView2;
        this.toolbar = materialToolbar;
        this.promoCompose = composeView3;
        this.product_details_reviews = composeView4;
        this.headerTitleView = textView;
        this.headerSubtitleView = textView2;
        this.footerCompose = composeView5;
    }

    /**
     * Returns the first constructor argument, the outer LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
