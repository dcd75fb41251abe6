/*
 * Builds a fixed in-memory tree of sample Category objects once, when the class loads, and exposes
 * its top level as categories. The tree holds three L1 parents: the first and third each have
 * three L2 children, and the second has none.
 */
package app.categories;

import com.dorredor.android.core_models.product.categories.Category;

import app.category2.Level;

import app.logging.CollectionHelpers;

import java.util.List;

public abstract class SampleCategories {
    public static final List categories;

    static {
        // These three flat categories go through listOfNonEmpty, but the resulting list is not
        // stored, so they never appear in categories.
        Category[] flatCategories = new Category[3];
        flatCategories[0] = new Category("id", Level.L1, "Category 1 long name that wraps", null, 10, null);
        flatCategories[1] = new Category("id2", Level.L1, "Category 2 long name that wraps", null, 10, null);
        flatCategories[2] = new Category("id3", Level.L1, "Category 3 long name that wraps", null, 10, null);
        CollectionHelpers.listOfNonEmpty(flatCategories);
        Category[] parentCategories = new Category[3];
        // Children are built before their parent because a Category takes its child list in the
        // constructor.
        Category[] veggieCategories = new Category[3];
        veggieCategories[0] = new Category("veggie-id-1", Level.L2, "Pineapples", null, 78, null);
        veggieCategories[1] = new Category("veggie-id-2", Level.L2, "Strawberries", null, 22, null);
        veggieCategories[2] = new Category("veggie-id-3", Level.L2, "Banana", null, 29, null);
        List veggieList = CollectionHelpers.listOfNonEmpty(veggieCategories);
        // The parent's count is the sum of its children's counts: 78 + 22 + 29 = 129.
        parentCategories[0] = new Category("parent-id", Level.L1, "Fruits and vegetables", null, 129, veggieList);
        // Passes null in the children slot, so this parent has no sublist.
        parentCategories[1] = new Category("parent-id-2", Level.L1, "Convenience meal", null, 67, null);
        Category[] bakeryCategories = new Category[3];
        bakeryCategories[0] = new Category("bakery-id-1", Level.L2, "Christmas Bakery", null, 512, null);
        bakeryCategories[1] = new Category("bakery-id-2", Level.L2, "Gluten Free Range", null, 200, null);
        bakeryCategories[2] = new Category("bakery-id-3", Level.L2, "Hot cross buns", null, 36, null);
        // The count is again the sum of the children: 512 + 200 + 36 = 748.
        parentCategories[2] = new Category("parent-id-3", Level.L1, "Bakery", null, 748, CollectionHelpers.listOfNonEmpty(bakeryCategories));
        categories = CollectionHelpers.listOfNonEmpty(parentCategories);
    }
}
