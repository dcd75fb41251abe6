/*
 * Immutable value that pairs a menu item type with a no-argument action and exposes them through
 * the BottomNavStyle interface. getColors returns the action and getTypography returns the type,
 * so callers that read it as a BottomNavStyle get these two values under those accessor names.
 */
package app.actions;

import com.dorredor.android.core_ui.compose.component.BottomNavStyle;
import com.dorredor.android.core_ui.compose.component.MenuItemType;
import com.google.android.play.core.assetpacks.z0_2;

public final class PurchasesMenuItem implements BottomNavStyle {
    public final kotlin.jvm.functions.Function0 action;
    public final CarouselResponseCompanion type;

    public PurchasesMenuItem(CarouselResponseCompanion type, kotlin.jvm.functions.Function0 action) {
        z0_2.r("type", type);
        this.type = type;
        this.action = action;
    }

    @Override
    public final kotlin.jvm.functions.Function0 getColors() {
        return this.action;
    }

    @Override
    public final MenuItemType getTypography() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesMenuItem)) {
            return false;
        }
        PurchasesMenuItem purchasesMenuItem = (PurchasesMenuItem) obj;
        // The type is matched by reference rather than by equals, while the action goes through
        // z0_2.g. Two items are equal only when they share the same type instance and have
        // matching actions.
        return this.type == purchasesMenuItem.type && z0_2.g(this.action, purchasesMenuItem.action);
    }

    public final int hashCode() {
        // Example: a type hash of 2 and an action hash of 5 give 2 * 31 + 5 = 67.
        return this.action.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "PurchasesMenuItem(type=" + this.type + ", action=" + this.action + ")";
    }
}
