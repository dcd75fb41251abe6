/*
 * Gives the tobacco product image as a one-element list of ImageUri built from fixed arguments.
 */
package app.product2;

import com.dorredor.android.core_models.product.ImageUri;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TobaccoImages {
    public static List tobaccoImages() {
        // A new list is built on each call, with null as the first ImageUri argument and the same
        // literal address held in ShoppingCategory.tobaccoImageUrl as the third.
        List list = CollectionsKt.listOf(
                new ImageUri(
                        null,
                        "",
                        "https://www.grocer.example/content/dam/shop-categories/product/Tobacco-png.png"
                )
        );
        return list;
    }
}
