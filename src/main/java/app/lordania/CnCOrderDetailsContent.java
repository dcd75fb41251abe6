/*
 * Immutable display content for an order's details: a title, a location, collection date-time text
 * and its content description, an icon, and an optional close button. The constructor fixes the
 * title to NoOrderTitle.INSTANCE and the icon to R.drawable.ic_cnc_order, so callers supply only
 * the location, the date-time, the description, the close-button flag and the close action. Each
 * text part is held as ComposableContent even though the constructor accepts narrower types.
 */
package app.lordania;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import content.ComposableContent;

public final class CnCOrderDetailsContent {
    public final ComposableContent orderTitleStringResource;
    public final ComposableContent orderLocationStringResource;
    public final ComposableContent orderDateTimeStringResource;
    public final ComposableContent orderDateTimeContentDescriptionStringResource;
    /**
     * Drawable resource id, always R.drawable.ic_cnc_order as set by the constructor.
     */
    public final int orderIcon;
    public final boolean showCloseButton;
    public final ComposableContent actionCloseButton;

    /**
     * The parameters are concrete types, such as CollectionDateTime and TypographyDefaults, that
     * the fields widen to ComposableContent. Only those types can be passed in, even though the
     * fields could hold other content.
     */
    public CnCOrderDetailsContent(LocationContentDescription orderLocationStringResource,
                                  CollectionDateTime orderDateTimeStringResource,
                                  DateTimeContentDescription orderDateTimeContentDescriptionStringResource,
                                  boolean showCloseButton,
                                  TypographyDefaults actionCloseButton) {
        // The title is fixed here rather than passed in, so every instance has the same title.
        this.orderTitleStringResource = NoOrderTitle.INSTANCE;
        this.orderLocationStringResource = orderLocationStringResource;
        this.orderDateTimeStringResource = orderDateTimeStringResource;
        this.orderDateTimeContentDescriptionStringResource = orderDateTimeContentDescriptionStringResource;
        this.orderIcon = R.drawable.ic_cnc_order;
        this.showCloseButton = showCloseButton;
        this.actionCloseButton = actionCloseButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CnCOrderDetailsContent)) return false;
        CnCOrderDetailsContent that = (CnCOrderDetailsContent) other;
        if (!z0_2.g(this.orderTitleStringResource, that.orderTitleStringResource)) return false;
        if (!z0_2.g(this.orderLocationStringResource, that.orderLocationStringResource)) return false;
        if (!z0_2.g(this.orderDateTimeStringResource, that.orderDateTimeStringResource)) return false;
        if (!z0_2.g(this.orderDateTimeContentDescriptionStringResource, that.orderDateTimeContentDescriptionStringResource))
            return false;
        // The icon and the title are both fixed by the constructor, so these two checks never fail
        // between instances made by it.
        if (this.orderIcon != that.orderIcon) return false;
        if (this.showCloseButton != that.showCloseButton) return false;
        return z0_2.g(this.actionCloseButton, that.actionCloseButton);
    }

    @Override
    public int hashCode() {
        // The four text fields are hashed without null checks, so hashCode needs them to be
        // non-null. Only actionCloseButton tolerates null, adding 0 in that case.
        int result = this.orderTitleStringResource.hashCode();
        result = result * 31 + this.orderLocationStringResource.hashCode();
        result = result * 31 + this.orderDateTimeStringResource.hashCode();
        result = result * 31 + this.orderDateTimeContentDescriptionStringResource.hashCode();
        result = com.google.android.play.core.assetpacks.a0_2.c(this.orderIcon, result * 31, 31);
        // Adds 1 when the close button is shown and 0 otherwise, before the final multiply by 31.
        result = result + (this.showCloseButton ? 1 : 0);
        ComposableContent closeBtn = this.actionCloseButton;
        return result * 31 + (closeBtn == null ? 0 : closeBtn.hashCode());
    }

    @Override
    public String toString() {
        return "CnCOrderDetailsContent(orderTitleStringResource=" + this.orderTitleStringResource +
                ", orderLocationStringResource=" + this.orderLocationStringResource +
                ", orderDateTimeStringResource=" + this.orderDateTimeStringResource +
                ", orderDateTimeContentDescriptionStringResource=" + this.orderDateTimeContentDescriptionStringResource +
                ", orderIcon=" + this.orderIcon +
                ", showCloseButton=" + this.showCloseButton +
                ", actionCloseButton=" + this.actionCloseButton + ")";
    }
}
