package app.delegate;

import com.dorredor.android.core_models.checkout.CheckoutTrolleyItem;
import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.product.ImageUri;

import app.trolley.review2.TrolleyReviewDelegateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of one Trolley Review section from its checkout trolley items.
 */
public final class DelegateFactory {

    /**
     * count is the number of rows from the section's first row to the end of the list, so every row
     * but the list's last shows a bottom divider. Rows of a substitutable section show the selection
     * image; items excluded from substitution show the error message.
     */
    public final List buildSection(int count, List items, boolean substitutable) {
        ArrayList rows = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            CheckoutTrolleyItem item = (CheckoutTrolleyItem) items.get(i);
            List<ImageUri> imageUris = item.getImageUris();
            String imageUrl = imageUris.isEmpty() ? null : imageUris.get(0).uri;
            TrolleyItemPricing pricing = item.getPricing();
            String displayName = item.getBrand() + " " + item.getName() + " | " + item.getSize();
            rows.add(new TrolleyReviewDelegateItem(item.getItemId(), item.getProductId(), item.getQty(), item.getItemTotal(), imageUrl, displayName, pricing != null ? pricing.saveStatement : null, item.getExcludedFromSubstitution(), i < count - 1, substitutable, item.isSelected()));
        }
        return rows;
    }
}
