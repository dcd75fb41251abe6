/*
 * Items count as the same entry when z0_2.g holds for their getItemId values, and as unchanged
 * only when their runtime classes match and z0_2.g also holds for getContent. For an entry that
 * changed, computeChange on the old item gives the payload, which DelegateAdapter keeps only when
 * it is a DiffResult. Every argument is cast to DiffItem.
 */
package app.adapter;

import com.google.android.play.core.assetpacks.z0_2;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        DiffItem oldItem1 = (DiffItem) oldItem;
        DiffItem newItem1 = (DiffItem) newItem;
        return oldItem1.getClass() == newItem1.getClass() && z0_2.g(oldItem1.getContent(), newItem1.getContent());
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiffItem oldItem1 = (DiffItem) oldItem;
        DiffItem newItem1 = (DiffItem) newItem;
        return z0_2.g(oldItem1.getItemId(), newItem1.getItemId());
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        DiffItem oldItem1 = (DiffItem) oldItem;
        DiffItem newItem1 = (DiffItem) newItem;
        return oldItem1.computeChange(newItem1);
    }
}
