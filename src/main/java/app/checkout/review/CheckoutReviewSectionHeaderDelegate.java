/*
 * Shows checkout review section headers in a RecyclerView by turning each
 * CheckoutReviewSectionHeaderItem's header into texts, visibilities and click handlers.
 * createViewHolder inflates the header binding and wraps it, together with this delegate, in an
 * ErrorSectionViewHolder. bindViewHolder then fills that binding from the item, using Android
 * plural resources for the counts. The two function fields are set once in the constructor, and
 * each bind hands the delegate, holder and current item to new ErrorSectionClickListener instances
 * for the update and remove-all buttons.
 */
package app.checkout.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import com.dorredor.android.trolley.databinding.CheckoutErrorReviewSectionHeaderBinding;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function2;
import app.ui.helpers.AppHelpersKt;
import app.ui.effects.UiText;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class CheckoutReviewSectionHeaderDelegate extends AdapterDelegate {
    public final Function2 checkoutActions;
    public final Function2 quantityFormatter;

    public CheckoutReviewSectionHeaderDelegate(Function2 quantityFormatter, Function2 checkoutActions) {
        // Passes CheckoutReviewSectionHeaderItem.class to AdapterDelegate; bindViewHolder casts
        // every item to that class and every holder to ErrorSectionViewHolder.
        super(CheckoutReviewSectionHeaderItem.class);
        this.quantityFormatter = quantityFormatter;
        this.checkoutActions = checkoutActions;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Inflated with attachToRoot false, because RecyclerView attaches the holder's view
        // itself.
        CheckoutErrorReviewSectionHeaderBinding r2 = CheckoutErrorReviewSectionHeaderBinding.inflate(from, recyclerView, false);
        z0_2.q("inflate(\n               \u2026      false\n            )", r2);
        return new ErrorSectionViewHolder(this, r2);
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder holder, ArrayList arrayList) {
        int i;
        CheckoutReviewSectionHeaderItem checkoutReviewSectionHeaderItem = (CheckoutReviewSectionHeaderItem) diffItem;
        ErrorSectionViewHolder errorSectionViewHolder = (ErrorSectionViewHolder) holder;
        CheckoutErrorReviewSectionHeaderBinding productDetailsBindingBase = errorSectionViewHolder.binding;
        Context context = productDetailsBindingBase.getRoot().getContext();
        z0_2.q("binding.root.context", context);
        CheckoutReviewSectionHeader checkoutReviewSectionHeader = checkoutReviewSectionHeaderItem.sectionHeader;
        z0_2.r("<this>", checkoutReviewSectionHeader);
        // Branches on the constant's declaration position, so reordering the ValidationErrorType
        // constants changes which branch runs. Ordinals 0 and 2 may get a removed-products
        // message, ordinal 1 gets none, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = checkoutReviewSectionHeader.type.ordinal();
        String str = null;
        if (ordinal == 0 || ordinal == 2) {
            i = checkoutReviewSectionHeader.countOfUnresolved;
            // The products_removed message appears only when nothing is left unresolved: for
            // example, 3 products with 0 unresolved are formatted with quantity 3, while 2
            // unresolved leave str null and the message empty.
            if (i <= 0) {
                str = context.getResources().getQuantityString(R.plurals.products_removed, checkoutReviewSectionHeader.countOfProducts, Integer.valueOf(checkoutReviewSectionHeader.countOfProducts));
            }
        } else if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            i = checkoutReviewSectionHeader.countOfUnresolved;
        }
        UiText uiText = checkoutReviewSectionHeader.title;
        String resolve = uiText != null ? uiText.resolve(context) : null;
        // A null title, or one that resolves to null, becomes an empty string before capitalize,
        // so the text view never receives null.
        String capitalize = AppHelpersKt.capitalize(resolve != null ? resolve : "");
        String str2 = checkoutReviewSectionHeader.subtitle;
        String str3 = str2 == null ? "" : str2;
        if (str == null) {
            str = "";
        }
        // The remove-all label counts unresolved products, not all products; with 2 unresolved it
        // is formatted with quantity 2.
        String quantityString = context.getResources().getQuantityString(R.plurals.checkout_review_remove_items, checkoutReviewSectionHeader.countOfUnresolved, Integer.valueOf(checkoutReviewSectionHeader.countOfUnresolved));
        z0_2.q("context.resources.getQua\u2026untOfUnresolved\n        )", quantityString);
        z0_2.r("title", capitalize);
        boolean z = checkoutReviewSectionHeader.showRemoveButton;
        boolean z2 = checkoutReviewSectionHeader.showUpdateButton;
        boolean z3 = z || z2;
        TextView textView = productDetailsBindingBase.sectionTitle;
        z0_2.q("bind$lambda$6$lambda$0", textView);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout, and texts are set even on
        // hidden views.
        textView.setVisibility(checkoutReviewSectionHeader.hasTitle ? 0 : 8);
        textView.setText(capitalize);
        TextView textView2 = productDetailsBindingBase.sectionSubtitle;
        z0_2.q("bind$lambda$6$lambda$1", textView2);
        textView2.setVisibility(checkoutReviewSectionHeader.hasSubtitle ? 0 : 8);
        textView2.setText(str3);
        TextView textView3 = productDetailsBindingBase.changeMessage;
        textView3.setText(str);
        View view = productDetailsBindingBase.changeMessageWrapper;
        z0_2.q("changeMessageWrapper", view);
        view.setVisibility(checkoutReviewSectionHeader.showChangeMessage ? 0 : 8);
        // The change message only reacts when the first payload reports the header as changed.
        if (z0_2.g(CollectionUtils.firstOrNull(arrayList), ItemChangeKind.CHANGED)) {
            // The focus request is posted to run 400 ms after the bind, on this binding's
            // changeMessage view, rather than during the bind itself.
            textView3.postDelayed(() -> AppHelpersKt.requestAccessibilityFocus(productDetailsBindingBase.changeMessage), 400L);
        }
        View view2 = productDetailsBindingBase.buttonGroup;
        z0_2.q("buttonGroup", view2);
        // The button group shows when either button is shown, so it hides only when both are
        // hidden.
        view2.setVisibility(z3 ? 0 : 8);
        View view3 = productDetailsBindingBase.updateQuantity;
        z0_2.q("updateQuantity", view3);
        view3.setVisibility(z2 ? 0 : 8);
        MaterialButton materialButton = productDetailsBindingBase.removeAll;
        z0_2.q("bind$lambda$6$lambda$3", materialButton);
        materialButton.setVisibility(z ? 0 : 8);
        materialButton.setText(quantityString);
        View view4 = productDetailsBindingBase.bottomPadding;
        z0_2.q("bottomPadding", view4);
        boolean z4 = checkoutReviewSectionHeader.showSection;
        // bottomPadding, dividerBottom and sectionDetails all follow showSection, which the title
        // alone does not set.
        view4.setVisibility(z4 ? 0 : 8);
        View view5 = productDetailsBindingBase.dividerBottom;
        z0_2.q("dividerBottom", view5);
        view5.setVisibility(z4 ? 0 : 8);
        CheckoutReviewSectionHeaderDelegate checkoutReviewSectionHeaderDelegate = errorSectionViewHolder.delegate;
        // Listeners are replaced on every bind so each click sees the item bound now; 0 marks the
        // update-quantity button and 1 the remove-all button.
        view3.setOnClickListener(new ErrorSectionClickListener(checkoutReviewSectionHeaderDelegate, errorSectionViewHolder, checkoutReviewSectionHeaderItem, 0));
        materialButton.setOnClickListener(new ErrorSectionClickListener(checkoutReviewSectionHeaderDelegate, errorSectionViewHolder, checkoutReviewSectionHeaderItem, 1));
        View view6 = productDetailsBindingBase.sectionDetails;
        z0_2.q("sectionDetails", view6);
        view6.setVisibility(z4 ? 0 : 8);
    }
}
