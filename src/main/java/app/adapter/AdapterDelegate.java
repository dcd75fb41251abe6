package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Renders one item class; DelegateAdapter matches itemClass by exact class equality, so subclasses
 * of it are not routed here.
 */
public abstract class AdapterDelegate {
    public final Class itemClass;

    public AdapterDelegate(Class itemClass) {
        this.itemClass = itemClass;
    }

    /**
     * This method is called when upper recyclerView create viewHolder.
     * It's like normal recyclerView adapter's onCreateViewHolder method.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent);

    /**
     * This method is called when upper recyclerView bind viewHolder.
     * It's like normal recyclerView adapter's onBindViewHolder method.
     */
    public abstract void bindViewHolder(DiffItem item, RecyclerView.ViewHolder viewHolder, ArrayList changes);
}
