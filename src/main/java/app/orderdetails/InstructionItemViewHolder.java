package app.orderdetails;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support2.ViewHelper;

/**
 * Keeps the delegate so binding can call formatPickupTime. The item view is the binding's card.
 */
public final class InstructionItemViewHolder extends RecyclerView.ViewHolder {
    public final InstructionItemDelegate delegate;
    public final ViewHelper binding;

    public InstructionItemViewHolder(InstructionItemDelegate instructionItemDelegate, ViewHelper viewHelper) {
        super(viewHelper.getCardView());
        this.delegate = instructionItemDelegate;
        this.binding = viewHelper;
    }
}
