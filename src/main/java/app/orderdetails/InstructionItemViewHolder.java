/*
 * Keeps the delegate that created it and the instruction item binding, whose root becomes the item
 * view; InstructionItemDelegate.bindViewHolder reads both when it fills a row.
 */
package app.orderdetails;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CncOrderDetailsInstructionItemBinding;

public final class InstructionItemViewHolder extends RecyclerView.ViewHolder {
    public final InstructionItemDelegate delegate;
    public final CncOrderDetailsInstructionItemBinding binding;

    public InstructionItemViewHolder(InstructionItemDelegate instructionItemDelegate, CncOrderDetailsInstructionItemBinding viewHelper) {
        super(viewHelper.getRoot());
        this.delegate = instructionItemDelegate;
        this.binding = viewHelper;
    }
}
