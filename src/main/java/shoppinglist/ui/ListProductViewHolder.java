/*
 * View holder for a product row that keeps the card binding and the ListProductDelegate whose
 * callbacks bindViewHolder uses. As a SwipeViewHolder, it restyles the icons and card background
 * when a swipe direction is reported, and getItemView returns the product card. onClearView does
 * nothing, so the styling set by onSwiped stays until onSwiped runs again.
 */
package shoppinglist.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.locationtracking.SwipeDirection;
import app.locationtracking.SwipeViewHolder;
import app.shoppinglist.binding.ProductCardBindingBase;

import com.dorredor.android.core_list.views.ListProductCard;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;

public final class ListProductViewHolder extends RecyclerView.ViewHolder implements SwipeViewHolder
{
	public static final int ZERO;
	public final ProductCardBindingBase binding;
	public final ListProductDelegate delegate;

	static {
		ZERO = 0;
	}

	public ListProductViewHolder(ListProductDelegate delegate, ProductCardBindingBase binding)
	{
		super(binding.getRoot());
		this.delegate = delegate;
		this.binding = binding;
	}

	@Override
	public final void onClearView()
	{
	}

	@Override
	public final void onSwiped(SwipeDirection swipeDirection)
	{
		z0_2.r("swipeDirection", swipeDirection);
		// Branches on SwipeDirection's declaration order. Ordinal 0 shows the favourite icon on
		// the dark background, ordinal 1 shows the delete icon on brand1, and any other ordinal
		// changes nothing; reordering the enum's constants would swap these.
		int ordinal = swipeDirection.ordinal();
		ProductCardBindingBase binding = this.binding;
		int DrawableRefRes;
		if (ordinal != 0) {
			if (ordinal == 1) {
				View listFavouriteIcon = binding.favouriteIcon;
				z0_2.q("binding.listFavouriteIcon", listFavouriteIcon);
				listFavouriteIcon.setVisibility(View.GONE);
				View listDeleteIcon = binding.deleteIcon;
				z0_2.q("binding.listDeleteIcon", listDeleteIcon);
				listDeleteIcon.setVisibility(View.VISIBLE);
				MaterialCardView productCard = binding.cardView;
				Context context = productCard.getContext();
				z0_2.q("binding.productCard.context", context);
				productCard.setCardBackgroundColor(z0_2.N(context, R.attr.brand1));
			}
		} else {
			// ic_favourite_selected is used when the card's shopSimilarEnabled flag is true, and
			// ic_favourite_normal otherwise.
			boolean shopSimilarEnabled = binding.productCard.shopSimilarEnabled;
			if (shopSimilarEnabled) {
				DrawableRefRes = R.drawable.ic_favourite_selected;
			} else {
				DrawableRefRes = R.drawable.ic_favourite_normal;
			}
			ImageView favouriteIcon = binding.favouriteIcon;
			favouriteIcon.setImageResource(DrawableRefRes);
			z0_2.q("binding.listFavouriteIcon", favouriteIcon);
			favouriteIcon.setVisibility(View.VISIBLE);
			View deleteIcon = binding.deleteIcon;
			z0_2.q("binding.listDeleteIcon", deleteIcon);
			deleteIcon.setVisibility(View.GONE);
			MaterialCardView productCard = binding.cardView;
			Context context = productCard.getContext();
			z0_2.q("binding.productCard.context", context);
			productCard.setCardBackgroundColor(z0_2.N(context, R.attr.dark));
		}
	}

	@Override
	public final View getItemView()
	{
		// Returns the inner product card rather than the holder's itemView root.
		ListProductCard listProductCard = binding.productCard;
		z0_2.q("binding.listProductItemCard", listProductCard);
		return listProductCard;
	}
}
