package app.checkout.review;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.StepperCardBinding;

public final class ErrorProductViewHolder extends RecyclerView.ViewHolder {
    public final StepperCardBinding binding;
    public final ErrorProductDelegate delegate;

    /**
     * Holds the delegate whose callbacks the listeners built during binding call.
     */
    public ErrorProductViewHolder(ErrorProductDelegate errorProductDelegate, StepperCardBinding stepperCardBinding) {
        super(stepperCardBinding.getRoot());
        this.delegate = errorProductDelegate;
        this.binding = stepperCardBinding;
    }
}
