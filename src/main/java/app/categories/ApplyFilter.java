/*
 * Event that carries the Category applied as a filter. Equality, hashing and the text form all
 * depend on that one category, so two instances holding equal categories are equal and hash alike.
 */
package app.categories;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.product.categories.CategorySerializer;
import com.google.android.play.core.assetpacks.z0_2;

public final class ApplyFilter extends Event {
    public final Category category;

    static {
        // Reading Category.Companion makes the JVM initialize the Category class no later than
        // this class; the local is not otherwise read.
        Category.Companion companion = Category.Companion;
    }

    public ApplyFilter(Category category) {
        z0_2.r("category", category);
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyFilter)) {
            return false;
        }
        return z0_2.g(this.category, ((ApplyFilter) obj).category);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyFilter(category=" + this.category + ")";
    }
}
