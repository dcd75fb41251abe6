package app.query;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.sentry.t2_2;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final t2_2 views;

    /**
     * views.b must be the MaterialTextView created as the row root.
     */
    public TitleViewHolder(t2_2 views) {
        super((MaterialTextView) views.b);
        this.views = views;
    }
}
