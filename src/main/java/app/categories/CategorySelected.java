/*
 * Event that carries the Category the user picked. It has the same shape as ApplyFilter but is a
 * separate class, so equals never matches an ApplyFilter that holds the same category.
 */
package app.categories;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.product.categories.CategorySerializer;
import com.google.android.play.core.assetpacks.z0_2;

public final class CategorySelected extends Event {
    public final Category category;

    static {
        // Reading Category.Companion here forces Category to initialize no later than this class.
        Category.Companion companion = Category.Companion;
    }

    public CategorySelected(Category category) {
        z0_2.r("category", category);
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelected)) {
            return false;
        }
        return z0_2.g(this.category, ((CategorySelected) obj).category);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "CategorySelected(category=" + this.category + ")";
    }
}
