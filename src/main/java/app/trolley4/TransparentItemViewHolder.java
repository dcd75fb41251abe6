/*
 * Holder whose item view is the binding's root; the binding itself is not kept.
 */
package app.trolley4;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.FrameLayoutBinding;

public final class TransparentItemViewHolder extends RecyclerView.ViewHolder {
    public TransparentItemViewHolder(FrameLayoutBinding binding) {
        super(binding.getRoot());
    }
}
