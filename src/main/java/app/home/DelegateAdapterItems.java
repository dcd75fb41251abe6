package app.home;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

/**
 * Home item holding the list of delegate adapter items.
 */
public final class DelegateAdapterItems extends HomeItemBase {
    /**
     * Stores the caller's list reference as passed; no copy is made here.
     */
    public final List<?> items;

    public DelegateAdapterItems(List<?> items) {
        super();
        z0_2.r("delegateAdapterItems", items);
        this.items = items;
    }
}
