package categorymapping;

import app.product.mapping.ProductMapper;

import java.util.ArrayList;
import java.util.List;

public final class CategoryMappers {
    private CategoryMappers() {
    }

    // Maps api categories that have no parent yet; null stays null.
    public static ArrayList mapWithoutParent(ProductMapper productMapper, List apiCategories, String categoryBaseImageUri) {
        return productMapper.mapCategories(null, categoryBaseImageUri, apiCategories);
    }
}
