/*
 * Adapter delegate for TrolleyReviewDelegateItem rows. createViewHolder inflates
 * trolley_review_item through data binding and wraps it in a TrolleyReviewViewHolder.
 * bindViewHolder fills the row from the item: first the optional selection checkbox and its click
 * handling, then image, name, quantity-and-price subtitle, error message, save statement and
 * divider. A tap on a selectable row passes the bound item to reviewHelper, the
 * SubstituteSelectionRef given to the constructor.
 */
package app.trolley.review2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility2.CurrencyFormats;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.checkout.databinding.ProductRowBaseBinding;
import app.checkout3.CheckoutMappingLambda;
import kotlin.jvm.functions.Function1;
import accessibility.ViewAccessibilityKt;
import app.ui.image.AppCompatImageViewExtensionsKt;
import app.trolley.review.SubstituteSelectionRef;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TrolleyReviewDelegate extends AdapterDelegate {
    public final Function1 reviewHelper;

    public TrolleyReviewDelegate(SubstituteSelectionRef substituteSelectionRef) {
        super(TrolleyReviewDelegateItem.class);
        this.reviewHelper = substituteSelectionRef;
    }

    @Override // app.adapter.AdapterDelegate
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        TrolleyReviewDelegateItem trolleyReviewDelegateItem = (TrolleyReviewDelegateItem) diffItem;
        TrolleyReviewViewHolder trolleyReviewViewHolder = (TrolleyReviewViewHolder) viewHolder;
        boolean showSelectionImage = trolleyReviewDelegateItem.showSelectionImage;
        ProductRowBaseBinding productRowBaseBinding = trolleyReviewViewHolder.binding;
        TrolleyReviewDelegate trolleyReviewDelegate = trolleyReviewViewHolder.delegate;
        // Both branches write the icon's visibility and the row's click state, because holders are
        // recycled and would otherwise keep the state of an earlier item.
        if (showSelectionImage) {
            View imageView = productRowBaseBinding.removeIcon;
            z0_2.q("tickImage", imageView);
            imageView.setVisibility(View.VISIBLE);
            // setOnClickListener also makes the row clickable, which is why the else branch calls
            // setClickable(false) when a recycled row stops being selectable.
            productRowBaseBinding.rootLayout.setOnClickListener(clicked -> {
                // The item passed is the one captured at this bind, so a tap reports the row as it
                // was last bound.
                trolleyReviewDelegate.reviewHelper.invoke(trolleyReviewDelegateItem);
                // The 200 ms task reaches its view only through a WeakReference, and 32768 is
                // TYPE_VIEW_ACCESSIBILITY_FOCUSED: focus returns to the row after the list redraws.
                View rowRoot = trolleyReviewViewHolder.binding.getRoot();
                WeakReference<View> weakRef = new WeakReference<>(rowRoot);
                rowRoot.postDelayed(() -> {
                    View focused = weakRef.get();
                    if (focused != null) {
                        focused.sendAccessibilityEvent(32768);
                    }
                }, 200L);
            });
            View root = productRowBaseBinding.getRoot();
            z0_2.q("root", root);
            // Only selectable rows get this call with CheckoutMappingLambda.instance12; rows in
            // the else branch skip it.
            ViewAccessibilityKt.applyAccessibilityState(root, (Function1) CheckoutMappingLambda.instance12);
            boolean isSelected = trolleyReviewDelegateItem.isSelected;
            AppCompatImageView appCompatImageView = productRowBaseBinding.removeIcon;
            // Icon and content description change together, so a screen reader's selected or
            // unselected wording matches the drawn checkbox.
            if (isSelected) {
                appCompatImageView.setImageResource(R.drawable.ic_trolley_review_checkbox);
                appCompatImageView.setContentDescription(root.getContext().getString(R.string.trolley_substitute_selected_accessibility_text));
            } else {
                appCompatImageView.setImageResource(R.drawable.ic_trolley_review_uncheck_checkbox);
                appCompatImageView.setContentDescription(root.getContext().getString(R.string.trolley_substitute_unselected_accessibility_text));
            }
        } else {
            View imageView2 = productRowBaseBinding.removeIcon;
            z0_2.q("tickImage", imageView2);
            imageView2.setVisibility(View.GONE);
            productRowBaseBinding.rootLayout.setClickable(false);
        }
        AppCompatImageView appCompatImageView2 = productRowBaseBinding.iconImage;
        z0_2.q("productItemImage", appCompatImageView2);
        // imageUrl is not checked at construction and may be null here. ic_no_products is passed
        // to loadImage alongside it.
        AppCompatImageViewExtensionsKt.loadImage(appCompatImageView2, trolleyReviewDelegateItem.imageUrl, Integer.valueOf(R.drawable.ic_no_products));
        // The product name is written to the view bound as priceText; the price itself goes into
        // the subtitle below.
        productRowBaseBinding.priceText.setText(trolleyReviewDelegateItem.displayName);
        Context context = productRowBaseBinding.getRoot().getContext();
        z0_2.q("binding.root.context", context);
        trolleyReviewDelegate.getClass();
        // Bold quantity followed by the formatted price text
        SpannableStringBuilder append = new SpannableStringBuilder().append(String.valueOf(trolleyReviewDelegateItem.qty), new StyleSpan(1), 17).append(context.getString(R.string.trolley_order_line_item_product_price_for, new Object[]{CurrencyFormats.formatCurrency(Double.valueOf(trolleyReviewDelegateItem.itemTotal))}));
        z0_2.q("SpannableStringBuilder()\u2026          )\n            )", append);
        // For example, qty 2 and itemTotal 3.5 give a bold "2" followed by
        // trolley_order_line_item_product_price_for filled with CurrencyFormats.formatCurrency of
        // 3.5, boxed as a Double.
        productRowBaseBinding.subtitleText.setText(append);
        TextView textView = productRowBaseBinding.titleText;
        z0_2.q("errorMessage", textView);
        // showErrorMessage switches the view bound as titleText between VISIBLE (0) and GONE (8),
        // so that view carries the error line on this row.
        textView.setVisibility(trolleyReviewDelegateItem.showErrorMessage ? 0 : 8);
        TextView textView2 = productRowBaseBinding.labelText;
        z0_2.q("bind$lambda$2$lambda$1", textView2);
        String saveStatement = trolleyReviewDelegateItem.saveStatement;
        // A null saveStatement hides the label, and setText(null) also clears any text left by a
        // previous item.
        textView2.setVisibility(saveStatement != null ? 0 : 8);
        textView2.setText(saveStatement);
        View view = productRowBaseBinding.divider;
        z0_2.q("divider", view);
        // The bottom divider follows the item's flag, so the list builder decides which rows draw
        // it.
        view.setVisibility(trolleyReviewDelegateItem.showBottomDivider ? 0 : 8);
    }

    @Override // app.adapter.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // This read only triggers class initialisation
        int noId = ProductRowBaseBinding.NO_ID;
        // Inflates against the RecyclerView with attachToRoot false and a null binding component.
        // The cast only succeeds if the layout's generated binding is a ProductRowBaseBinding.
        ProductRowBaseBinding productRowBaseBinding = (ProductRowBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.trolley_review_item, recyclerView, false, null);
        z0_2.q("inflate(\n               \u2026      false\n            )", productRowBaseBinding);
        return new TrolleyReviewViewHolder(this, productRowBaseBinding);
    }
}
