package app.query;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView views;

    /**
     * views is the MaterialTextView created as the row root.
     */
    public TitleViewHolder(MaterialTextView views) {
        super(views);
        this.views = views;
    }
}
