package app.trolley;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

/**
 * The quantity that a trolley item shows: the pending quantity while a change is being sent, else the stored one.
 */
public final class TrolleyQuantities {
    private TrolleyQuantities() {
    }

    public static int quantityOf(TrolleyItem item) {
        Integer pending = item.getPendingQuantity();
        return pending != null ? pending : item.getQuantity();
    }
}
