/*
 * Check-change listener that schedules an accessibility announcement of the new state and then
 * reports the list item and the new checked value to a two-argument callback.
 */
package app.list.ui;

import android.widget.CompoundButton;

import app.accessibility.CheckedAccessibility;
import kotlin.jvm.functions.Function2;

import com.dorredor.android.core_list.views.ListProductCard;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedAccessibility accessibility;
    public final Function2 onCheckChanged;
    public final ShoppingListItem listItem;

    public ItemCheckedChangeListener(Function2 binaryFunction, ShoppingListItem shoppingListItem, CheckedAccessibility checkedAccessibility) {
        this.onCheckChanged = binaryFunction;
        this.listItem = shoppingListItem;
        this.accessibility = checkedAccessibility;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = ListProductCard.DEFAULT_FLAG;
        Function2 binaryFunction = this.onCheckChanged;
        z0_2.r("$checkChanged", binaryFunction);
        ShoppingListItem shoppingListItem = this.listItem;
        z0_2.r("$listItem", shoppingListItem);
        CheckedAccessibility checkedAccessibility = this.accessibility;
        z0_2.r("$accessibility", checkedAccessibility);
        // Posted with a 200 ms delay and built with kind 0 and the new state z, so it announces
        // after the callback below has already run synchronously.
        compoundButton.postDelayed(new AccessibilityAnnouncer(compoundButton, z, checkedAccessibility, 0), 200L);
        // The callback gets the stored item, not the button, plus the boxed new state.
        binaryFunction.invoke(shoppingListItem, Boolean.valueOf(z));
    }
}
