package quantity;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a quantity picker.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /**
     * One entry per quantity from 1 to the limit, with the current count selected. For example a
     * count of 2 and a limit of 3 gives "1", "2", "3" with "2" selected.
     */
    public static List<TrolleyPickerItem> createQuantityOptions(int selected, int limit) {
        ArrayList<TrolleyPickerItem> options = new ArrayList<>();
        for (int quantity = 1; quantity <= limit; quantity++) {
            options.add(new TrolleyPickerItem(String.valueOf(quantity), quantity == selected, quantity));
        }
        return options;
    }
}
