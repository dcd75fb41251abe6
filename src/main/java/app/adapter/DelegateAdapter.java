/*
 * Drives a RecyclerView list by handing each item to an AdapterDelegate picked from a SparseArray
 * keyed by view type. getItemViewType picks the key from the item's runtime class, and
 * onCreateViewHolder and onBindViewHolder look that key up again to build and fill the holder.
 * Items must implement DiffItem, because DiffItemCallback casts them when diffing submitted lists
 * and bind casts them too. DiffResult payloads from that diff reach the delegate as its change
 * list.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.adapter.ProductCardDelegate;

import com.google.android.play.core.assetpacks.z0_2;

import messages.ClassMessage;

import strings.StringConcat;

import java.util.ArrayList;
import java.util.List;

public final class DelegateAdapter extends ListAdapter {
    public final SparseArray<AdapterDelegate> delegates;

    public DelegateAdapter(SparseArray<AdapterDelegate> delegates) {
        super(new DiffItemCallback());
        z0_2.r("delegates", delegates);
        this.delegates = delegates;
    }

    @Override
    public int getItemViewType(int position) {
        // Scans delegates in ascending key order and returns the key of the first one where z0_2.g
        // holds for its itemClass and the item's class, so if two delegates share an itemClass the
        // lower key wins.
        for (int i = 0, size = delegates.size(); i < size; i++) {
            if (z0_2.g(delegates.valueAt(i).itemClass, getItem(position).getClass()))
                return delegates.keyAt(i);
        }
        // Reached when no delegate matches, so the view type lookup, and any bind at that
        // position, fails here instead of falling back to a default.
        throw new NullPointerException(StringConcat.concat("Can not get viewType for position ", position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full binds pass an empty change list, so a delegate gets the same call for full and
        // partial binds.
        onBindViewHolder(holder, position, new ArrayList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        z0_2.r("payloads", payloads);
        // getItemViewType scans the delegates again here, and the null check covers a key that get
        // cannot find.
        AdapterDelegate delegate = delegates.get(getItemViewType(position));
        if (delegate == null)
            throw new NullPointerException(StringConcat.concat("can not find adapter for position ", position));
        Iterable payloadItems = payloads;
        ArrayList changes = new ArrayList();
        // Only DiffResult payloads are kept and any other payload object is dropped, so an empty
        // payload list gives an empty change list.
        for (Object payload : payloadItems)
            if (payload instanceof DiffResult) changes.add(payload);
        Object item = getItem(position);
        z0_2.q("getItem(position)", item);
        // The cast throws ClassCastException for an item that does not implement DiffItem.
        delegate.bindViewHolder((DiffItem) item, holder, changes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        z0_2.r("parent", parent);
        // The cast requires parent to be a RecyclerView, and a viewType with no registered
        // delegate gives null and a NullPointerException.
        return delegates.get(viewType).createViewHolder((RecyclerView) parent);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        // fails when no delegate is registered for this view type
        delegates.get(viewType).getClass();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        // fails when no delegate is registered for this view type
        delegates.get(viewType).getClass();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        z0_2.r("holder", holder);
        int viewType = holder.getItemViewType();
        // fails when no delegate is registered for this view type
        delegates.get(viewType).getClass();
    }

    public final List getItems() {
        return getCurrentList();
    }

    /**
     * submitList diffs the new list against the current one with DiffItemCallback, and getItems
     * returns that current list.
     */
    public final void setItems(List items) {
        submitList(items);
    }

    public final int getLoadingViewType() {
        for (int i = 0, size = delegates.size(); i < size; i++) {
            // Unlike getItemViewType, this tests the delegate's own class against
            // ProductCardDelegate rather than its itemClass.
            if (z0_2.g(delegates.valueAt(i).getClass(), ProductCardDelegate.class)) {
                return delegates.keyAt(i);
            }
        }
        throw new NullPointerException(ClassMessage.concat("Can not get viewType for delegateAdapter ", ProductCardDelegate.class));
    }
}
