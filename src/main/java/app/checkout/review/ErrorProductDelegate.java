/*
 * Binds each CheckoutReviewProductItem in the checkout error review list to a row with an image, a
 * name, a quantity stepper, messages and two action buttons. createViewHolder inflates the row and
 * pairs it with this delegate. bindViewHolder then derives every text, colour, background and
 * visibility from the item's flags and its CheckoutErrorProduct. User actions leave the row only
 * through the Function2 callbacks held here: the buttons go through ErrorProductClickListener, and
 * the stepper goes through ErrorProductStepperListener and its click listener.
 */
package app.checkout.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import com.dorredor.android.trolley.databinding.CheckoutErrorReviewProductBinding;
import app.ui.image.AppCompatImageViewExtensionsKt;
import app.trolley.checkout.CheckoutErrorProductRules;
import app.ordering.model.ValidationErrorType;
import app.ui.compose4.HashCombiner;

/**
 * Adapter delegate for rendering products within the checkout error review list
 */
public final class ErrorProductDelegate extends AdapterDelegate {
    /**
     * Invoked with the row's root view and the bound item by the kind 0 ErrorProductClickListener.
     */
    public final Function2 onRemoveClick;
    /**
     * Invoked with the row's root view and the bound item by ErrorProductClickListener for any
     * kind other than 0.
     */
    public final Function2 onQuantityChange;
    public final Function2 onIncrementClick;
    public final Function2 onDecrementClick;
    /**
     * Invoked with the item's sectionIndex and its CheckoutErrorProduct when the stepper view is
     * clicked.
     */
    public final Function2 onInfoClick;

    public ErrorProductDelegate(Function2 onRemoveClick, Function2 onQuantityChange, Function2 onIncrementClick, Function2 onDecrementClick, Function2 onInfoClick) {
        // Ties this delegate to CheckoutReviewProductItem; bindViewHolder casts every item it
        // receives to that class.
        super(CheckoutReviewProductItem.class);
        this.onRemoveClick = onRemoveClick;
        this.onQuantityChange = onQuantityChange;
        this.onIncrementClick = onIncrementClick;
        this.onDecrementClick = onDecrementClick;
        this.onInfoClick = onInfoClick;
    }

    /**
     * Speaks the quantity through the stepper's accessibility announcement and skips quantities of
     * zero or below, so 3 is announced with accessibility_quantity_amount filled with "3" while 0
     * says nothing.
     */
    public static final void announceQuantity(ErrorProductDelegate errorProductDelegate, StepperView stepperView, int quantity) {
        errorProductDelegate.getClass();
        if (quantity > 0) {
            stepperView.announceForAccessibility(stepperView.getContext().getString(R.string.accessibility_quantity_amount, new Object[]{String.valueOf(quantity)}));
        }
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList payloads) {
        Integer backgroundRes = null;
        // Phones always show the bottom divider; on tablets only the last item in a section hides
        // it.
        boolean showBottomDivider = true;
        CheckoutReviewProductItem checkoutReviewProductItem = (CheckoutReviewProductItem) diffItem;
        ErrorProductViewHolder errorProductViewHolder = (ErrorProductViewHolder) viewHolder;
        CheckoutErrorReviewProductBinding stepperCardBinding = errorProductViewHolder.binding;
        Context context = stepperCardBinding.getRoot().getContext();
        z0_2.q("binding.root.context", context);
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            showBottomDivider = !checkoutReviewProductItem.isLastItemInSection;
        }
        boolean showQuantityLimit = checkoutReviewProductItem.showQuantityLimit;
        boolean isUnavailable = checkoutReviewProductItem.isUnavailable;
        CheckoutErrorProduct checkoutErrorProduct = checkoutReviewProductItem.checkoutErrorProduct;
        // The change message is the reduced-to text with the current qty when the quantity was
        // limited, otherwise the removed text for unavailable items, otherwise null; the limit
        // case wins when both flags are set.
        String string = showQuantityLimit ? context.getString(R.string.checkout_error_review_reduced_to, new Object[]{Integer.valueOf(checkoutErrorProduct.getQty())}) : isUnavailable ? context.getString(R.string.item_removed) : null;
        int color = checkoutReviewProductItem.enableProductName ? context.getColor(R.color.Dark) : context.getColor(R.color.Dark700);
        ValidationErrorType validationErrorType = checkoutReviewProductItem.validation.getType();
        boolean isItemLimit = validationErrorType == ValidationErrorType.ITEM_LIMIT;
        // The talkback text adds the removed string after the name only when the validation type
        // is UNAVAILABLE and the item is flagged unavailable; an ITEM_LIMIT error keeps the bare
        // name even if isUnavailable is true.
        String combine = (validationErrorType == ValidationErrorType.UNAVAILABLE && isUnavailable) ? HashCombiner.concat(CheckoutErrorProductRules.productName(checkoutErrorProduct), ", ", context.getString(R.string.item_removed)) : CheckoutErrorProductRules.productName(checkoutErrorProduct);
        String productName = CheckoutErrorProductRules.productName(checkoutErrorProduct);
        // The reduce button label is filled with the recommended quantity rather than the current
        // one.
        String string2 = context.getString(R.string.checkout_error_review_reduce_to, new Object[]{Integer.valueOf(checkoutErrorProduct.getRecommendedQty())});
        z0_2.q("context.getString(\n     \u2026.recommendedQty\n        )", string2);
        // On tablets the background depends on position in the section: an item that is both first
        // and last gets the sole background for item-limit errors and the last-item background
        // otherwise, and a last item that is not first gets the last-item background.
        if (isTablet) {
            boolean isFirstInSection = checkoutReviewProductItem.isFirstItemInSection;
            boolean isLastInSection = checkoutReviewProductItem.isLastItemInSection;
            if (isFirstInSection && isLastInSection) {
                if (isItemLimit) {
                    backgroundRes = Integer.valueOf(R.drawable.sole_error_product_in_section_background);
                } else {
                    backgroundRes = Integer.valueOf(R.drawable.last_error_product_in_section_background);
                }
            } else if (!isLastInSection) {
                // Only a first item that is not last, with at most one unresolved product and an
                // ITEM_LIMIT error, gets the top-rounded background; count 1 picks it, while count
                // 2 or an UNAVAILABLE error falls back to the plain error background.
                backgroundRes = (!isFirstInSection || checkoutReviewProductItem.countOfUnresolvedProducts > 1 || !isItemLimit) ? Integer.valueOf(R.drawable.error_review_product_background) : Integer.valueOf(R.drawable.error_review_section_top_rounded_background);
            } else {
                backgroundRes = Integer.valueOf(R.drawable.last_error_product_in_section_background);
            }
        } else {
            backgroundRes = Integer.valueOf(R.drawable.error_review_product_background);
        }
        String string3 = context.getString(R.string.accessibility_quantity_amount, new Object[]{String.valueOf(checkoutErrorProduct.getQty())});
        z0_2.q("context.getString(\n     \u2026.qty.toString()\n        )", string3);
        int stepperBackground = R.drawable.bg_stepper_value_error;
        // The quantity box keeps the error background until the item reports its quantity limit as
        // resolved.
        if (checkoutReviewProductItem.isQtyLimitResolved) {
            stepperBackground = R.drawable.bg_stepper_value;
        }
        z0_2.r("productName", productName);
        z0_2.r("productNameTalkback", combine);
        AppCompatImageView productItemImage = stepperCardBinding.productItemImage;
        z0_2.q("productItemImage", productItemImage);
        AppCompatImageViewExtensionsKt.loadImage(productItemImage, checkoutReviewProductItem.productImageUrl, Integer.valueOf(R.drawable.ic_no_products));
        if (backgroundRes != null) {
            AppCompatImageView productBackground = stepperCardBinding.productBackground;
            z0_2.q("productBackground", productBackground);
            productBackground.setImageResource(backgroundRes.intValue());
        }
        TextView nameView = stepperCardBinding.productDescription;
        // The visible name and its content description can differ, because the description may
        // carry the removed suffix built above.
        nameView.setText(productName);
        nameView.setTextColor(color);
        nameView.setContentDescription(combine);
        StepperView stepperView = stepperCardBinding.productQtyStepper;
        z0_2.q("productQtyStepper", stepperView);
        ErrorProductDelegate errorProductDelegate = errorProductViewHolder.delegate;
        errorProductDelegate.getClass();
        // The minimum of 1 keeps the stepper from going below one; the upper bound is the item's
        // maxQty and the shown value is the product's current qty.
        stepperView.setMinValue(1);
        stepperView.setMaxValue(checkoutReviewProductItem.maxQty);
        stepperView.setValue(checkoutErrorProduct.getQty());
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE, so hidden parts take no space;
        // every flag below uses the same mapping.
        stepperView.setVisibility(checkoutReviewProductItem.showStepper ? 0 : 8);
        stepperView.setQuantityTextBackground(stepperBackground);
        stepperView.setValueContentDescription(string3);
        // Listeners are replaced on every bind so that a recycled row reports the item it
        // currently shows, not the one it was first bound to.
        stepperView.setStepperUpdateListener(new ErrorProductStepperListener(errorProductDelegate, checkoutReviewProductItem, stepperView));
        stepperView.setOnClickListener(v -> errorProductDelegate.onInfoClick.invoke(checkoutReviewProductItem.sectionIndex, checkoutReviewProductItem.checkoutErrorProduct));

        TextView errorMessage = stepperCardBinding.productErrorMessage;
        z0_2.q("bind$lambda$7$lambda$1", errorMessage);
        errorMessage.setVisibility(checkoutReviewProductItem.showNoNameLabel ? 0 : 8);
        errorMessage.setText(checkoutErrorProduct.getMessage());
        TextView productDescription = stepperCardBinding.changeMessage;
        z0_2.q("bind$lambda$7$lambda$2", productDescription);
        productDescription.setVisibility(checkoutReviewProductItem.showChangeMessage ? 0 : 8);
        productDescription.setText(string);
        TextView bottomMessage = stepperCardBinding.updateQtyButton;
        z0_2.q("bind$lambda$7$lambda$4", bottomMessage);
        bottomMessage.setVisibility(checkoutReviewProductItem.showReduceButton ? 0 : 8);
        bottomMessage.setText(string2);
        // Kind 0 here; ErrorProductClickListener decides which callback that kind invokes.
        bottomMessage.setOnClickListener(new ErrorProductClickListener(errorProductDelegate, errorProductViewHolder, checkoutReviewProductItem, 0));

        View changeMessage = stepperCardBinding.removeProductButton;
        z0_2.q("bind$lambda$7$lambda$6", changeMessage);
        changeMessage.setVisibility(checkoutReviewProductItem.showRemoveButton ? 0 : 8);
        // Kind 1 routes this button to the callback that ErrorProductClickListener uses for
        // non-zero kinds.
        changeMessage.setOnClickListener(new ErrorProductClickListener(errorProductDelegate, errorProductViewHolder, checkoutReviewProductItem, 1));

        View bottomDivider = stepperCardBinding.bottomDivider;
        z0_2.q("bottomDivider", bottomDivider);
        bottomDivider.setVisibility(showBottomDivider ? 0 : 8);
        View productErrorDivider = stepperCardBinding.productErrorDivider;
        z0_2.q("productErrorDivider", productErrorDivider);
        // This divider follows showReduceOrRemove alone, independent of the separate reduce and
        // remove button flags.
        productErrorDivider.setVisibility(checkoutReviewProductItem.showReduceOrRemove ? 0 : 8);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        CheckoutErrorReviewProductBinding inflate = CheckoutErrorReviewProductBinding.inflate(from, recyclerView, false);
        z0_2.q("inflate(\n               \u2026      false\n            )", inflate);
        // The holder keeps this delegate so that binding and click listeners can reach the
        // callbacks through the holder.
        return new ErrorProductViewHolder(this, inflate);
    }


}
