/*
 * A value object around a Category reference that may be null. equals and hashCode depend only on
 * that category, so two instances wrapping equal categories count as equal.
 */
package app.analytics.products;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.product.categories.CategorySerializer;
import com.google.android.play.core.assetpacks.z0_2;

public final class SharedAnalyticsContext {
    public final Category category;

    static {
        // Reading Category.Companion forces Category's class initialisation whenever this class is
        // initialised.
        Category.Companion companion = Category.Companion;
    }

    public SharedAnalyticsContext(Category category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null and for any other type, including subclasses of other classes.
        if (!(obj instanceof SharedAnalyticsContext)) {
            return false;
        }
        SharedAnalyticsContext sharedAnalyticsContext = (SharedAnalyticsContext) obj;

        return z0_2.g(this.category, sharedAnalyticsContext.category);
    }

    @Override
    public final int hashCode() {
        Category category = this.category;
        // A null category hashes to 0, and any other category gives its own hashCode.
        if (category == null) {
            return 0;
        }
        return category.hashCode();
    }

    @Override
    public final String toString() {
        return "SharedAnalyticsContext(category=" + this.category + ")";
    }
}
