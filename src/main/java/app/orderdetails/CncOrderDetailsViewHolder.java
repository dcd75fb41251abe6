/*
 * Keeps the card's binding together with the context and resources of its root view, so each bind
 * can resolve strings and colors without looking them up again. The constructor attaches an
 * OrderActionLambda to the tertiary and secondary buttons once per holder, giving each one this
 * holder and the delegate. boundState is then set by the delegate on every bind.
 */
package app.orderdetails;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import app.lordania.CnCOrderContentItem;
import app.databinding.CncOrderDetailsBinding;

public final class CncOrderDetailsViewHolder extends RecyclerView.ViewHolder {

    public final CncOrderDetailsBinding binding;

    public final Context context;

    public final Resources resources;

    public CnCOrderContentItem boundState;

    public CncOrderDetailsViewHolder(final CncOrderDetailsDelegate delegate, final CncOrderDetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
        Context context = binding.root.getContext();
        this.context = context;
        Resources resources = context.getResources();
        this.resources = resources;
        // The last argument tells the two button handlers apart
        binding.tertiaryButton.setClickHandlers(new OrderActionLambda(this, delegate, 0));
        binding.secondaryButton.setClickHandlers(new OrderActionLambda(this, delegate, 1));
    }

}
