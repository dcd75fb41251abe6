/*
 * Holds one bag option card's views, built in CheckoutBagAdapter.onCreateViewHolder, together with
 * the adapter that created it.
 */
package app.checkout.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.d_2;
import com.google.android.material.card.MaterialCardView;

public final class CheckoutBagItemViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;
  /**
   * Read in onBindViewHolder to build the ClickHandler for the touch interceptor.
   */
  public final CheckoutBagAdapter adapter;
  public final d_2 binding;

  public CheckoutBagItemViewHolder(CheckoutBagAdapter checkoutBagAdapter,
                                   d_2 binding) {
    // binding.b is cast to MaterialCardView and becomes this holder's itemView.
    super((MaterialCardView)binding.b);
    this.adapter = checkoutBagAdapter;
    this.binding = binding;
  }
}
