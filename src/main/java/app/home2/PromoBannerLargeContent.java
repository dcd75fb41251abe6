/*
 * Wraps one home-screen LayoutItem as a value object. Its equality, hash and text form all come
 * from that single item, and equality goes through z0_2.g on the two items.
 */
package app.home2;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class PromoBannerLargeContent
{
    public final LayoutItem layoutItem;

    public PromoBannerLargeContent(final LayoutItem layoutItem) {
        this.layoutItem = layoutItem;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof PromoBannerLargeContent && z0_2.g(this.layoutItem, ((PromoBannerLargeContent)o).layoutItem));
    }
    
    @Override
    public int hashCode() {
        // layoutItem.hashCode() is called directly, so the item must be non-null whenever this
        // content is hashed.
        return this.layoutItem.hashCode();
    }
    
    @Override
    public String toString() {
        return "PromoBannerLargeContent(layoutItem=" + this.layoutItem + ")";
    }
}
