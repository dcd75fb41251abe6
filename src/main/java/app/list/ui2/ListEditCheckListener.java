/*
 * Reacts to a check box change on a list edit product card. It posts a delayed accessibility
 * announcement, passes the item and the new checked state to a callback, and restyles the card: a
 * brand1 stroke 4 wide with 8dp elevation when checked, or stroke width 0 with 4dp elevation when
 * not. The kind field picks the branch, and only kinds 0 and 1 do anything. Those two differ in
 * card type, in the value passed to the announcer and in whether the callback runs before or after
 * restyling.
 */
package app.list.ui2;

import android.content.Context;
import android.os.Parcelable;
import android.widget.CompoundButton;

import com.dorredor.android.core_list.views.edit_mode.ListEditGenericProductCard;
import com.dorredor.android.core_list.views.edit_mode.ListEditProductCard;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.list.ui.AccessibilityAnnouncer;

import app.accessibility.CheckedAccessibility;

import dimens.DimensKt;

import kotlin.jvm.functions.Function2;

/**
 * One listener type shared by the list edit cards' check boxes, chosen by kind. What target, source, item
 * and extra hold depends on kind, and each branch casts them to its own types.
 */
public final class ListEditCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the listener bodies onCheckedChanged runs.
    public final int kind;
    /**
     * ListEditGenericProductCard for kind 0 and ListEditProductCard for kind 1; its stroke and
     * elevation are what change.
     */
    public final Object target;
    /**
     * Function2 called with the item and a Boolean of the new checked state.
     */
    public final Object source;
    public final Parcelable item;
    /**
     * CheckedAccessibility given to the AccessibilityAnnouncer.
     */
    public final Object extra;

    /**
     * Always kind 1, so the typed parameters match the casts in that branch.
     */
    public ListEditCheckListener(ListEditProductCard target, Function2 source, ShoppingListItem item, CheckedAccessibility extra) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Argument order differs from the fields: obj goes to source, obj2 to target and obj3 to
     * extra. Kind 0 is a generic product card.
     */
    public ListEditCheckListener(Object obj, Parcelable parcelable, Object obj2, Object obj3, int i) {
        // Nothing matches i to the argument types, so a mismatch only shows up as a
        // ClassCastException when the box changes.
        this.kind = i;
        this.source = obj;
        this.item = parcelable;
        this.target = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        // A kind other than 0 or 1 returns without announcing, calling back or restyling.
        switch (i) {
            case 0:
                Function2 binaryFunction = (Function2) this.source;
                ShoppingListItem shoppingListItem = (ShoppingListItem) this.item;
                ListEditGenericProductCard listEditGenericProductCard = (ListEditGenericProductCard) this.target;
                CheckedAccessibility checkedAccessibility = (CheckedAccessibility) this.extra;
                z0_2.r("$checkChanged", binaryFunction);
                z0_2.r("$listItem", shoppingListItem);
                z0_2.r("this$0", listEditGenericProductCard);
                z0_2.r("$accessibility", checkedAccessibility);
                // Posted 200 ms later on the button, so it runs after this listener and the
                // callback have returned; kind 0 passes 1 to the announcer where kind 1 passes 2.
                compoundButton.postDelayed(new AccessibilityAnnouncer(compoundButton, z, checkedAccessibility, 1), 200);
                // Kind 0 calls back before restyling the card; kind 1 restyles first and calls
                // back last.
                binaryFunction.invoke(shoppingListItem, Boolean.valueOf(z));
                if (z) {
                    Context context = listEditGenericProductCard.getContext();
                    z0_2.q("context", context);
                    listEditGenericProductCard.setStrokeColor(z0_2.N(context, R.attr.brand1));
                    listEditGenericProductCard.setStrokeWidth(4);
                    Context context2 = listEditGenericProductCard.getContext();
                    z0_2.q("context", context2);
                    listEditGenericProductCard.setElevation(DimensKt.dpToPx(context2, 8.0f));
                    // Returns early so the unchecked styling below is skipped.
                    return;
                }
                // Unchecked sets the width to 0 but leaves the stroke color from the last check in
                // place.
                listEditGenericProductCard.setStrokeWidth(0);
                Context context3 = listEditGenericProductCard.getContext();
                z0_2.q("context", context3);
                listEditGenericProductCard.setElevation(DimensKt.dpToPx(context3, 4.0f));
                return;
            case 1:
                ListEditProductCard listEditProductCard2 = (ListEditProductCard) this.target;
                Function2 binaryFunction2 = (Function2) this.source;
                ShoppingListItem shoppingListItem2 = (ShoppingListItem) this.item;
                CheckedAccessibility checkedAccessibility2 = (CheckedAccessibility) this.extra;
                z0_2.r("this$0", listEditProductCard2);
                z0_2.r("$checkChanged", binaryFunction2);
                z0_2.r("$listItem", shoppingListItem2);
                z0_2.r("$accessibility", checkedAccessibility2);
                compoundButton.postDelayed(new AccessibilityAnnouncer(compoundButton, z, checkedAccessibility2, 2), 200);
                if (z) {
                    Context context4 = listEditProductCard2.getContext();
                    z0_2.q("context", context4);
                    listEditProductCard2.setStrokeColor(z0_2.N(context4, R.attr.brand1));
                    listEditProductCard2.setStrokeWidth(4);
                    Context context5 = listEditProductCard2.getContext();
                    z0_2.q("context", context5);
                    listEditProductCard2.setElevation(DimensKt.dpToPx(context5, 8.0f));
                } else {
                    listEditProductCard2.setStrokeWidth(0);
                    Context context6 = listEditProductCard2.getContext();
                    z0_2.q("context", context6);
                    listEditProductCard2.setElevation(DimensKt.dpToPx(context6, 4.0f));
                }
                // Runs after both styling paths, so the card already shows the new state when the
                // callback sees it.
                binaryFunction2.invoke(shoppingListItem2, Boolean.valueOf(z));
                return;
            case 2:
                // dead: nothing builds kind 2 (recent stores use storesearch.recent.RecentStoreCheckListener)
                return;
            default:
                // dead: nothing builds kind 3 or any other kind
                return;
        }
    }
}
