/*
 * Click handler that, depending on actionType, either deselects a product or removes a list item
 * through AddToListInteractions. Both branches copy the stored ListOperationContext, putting
 * ListOperationContextType.Snackbar.INSTANCE in the third argument and taking every other argument
 * unchanged from the stored context. The follow-up call therefore carries the snackbar as its
 * context type while keeping the original search, screen and position details.
 */
package app.favourites;

import android.view.View;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType;
import com.google.android.play.core.assetpacks.z0_2;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final AddToListInteractions viewModel;
    public final AddToListAction feedback;
    public SnackbarActionClickListener(AddToListInteractions viewModel, AddToListAction feedback, int actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
        this.feedback = feedback;
    }
    @Override
    public final void onClick(View view) {
        ListOperationContextType.Snackbar snackbar = ListOperationContextType.Snackbar.INSTANCE;
        int actionType = this.actionType;
        AddToListAction feedback = this.feedback;
        AddToListInteractions viewModel = this.viewModel;
        // actionType 0 takes the product branch, and any other value, such as 1 or -5, falls to
        // the removal branch. The feedback object must be of that branch's class, or the cast
        // throws ClassCastException.
        switch (actionType) {
            case 0:
                {
                    z0_2.r("$viewModel", viewModel);
                    z0_2.r("$feedback", feedback);
                    ProductSelectionAction productSelectionAction = (ProductSelectionAction)feedback;
                    ListOperationContext stored = productSelectionAction.listOperationContext;
                    ListOperationContext context = stored.copy(stored.getTrolleyAnalyticsContext(), stored.shoppingListType, snackbar, stored.highlightedTab, stored.getTitleOfTheScreen(), stored.searchId, stored.searchSessionId, stored.searchContext, stored.addToListLocation, stored.shoppingListItemCount, stored.itemIndex, stored.specialsFilterStatus);
                    // Passing false asks the view model to deselect the product held in the
                    // feedback.
                    viewModel.setProductSelected(productSelectionAction.product, context, false);
                    break;
                }
                
            default:
                {
                    z0_2.r("$viewModel", viewModel);
                    z0_2.r("$feedback", feedback);
                    ShoppingListItemRemoval shoppingListItemRemoval = (ShoppingListItemRemoval)feedback;
                    ListOperationContext stored = shoppingListItemRemoval.listOperationContext;
                    ListOperationContext context = stored.copy(stored.getTrolleyAnalyticsContext(), stored.shoppingListType, snackbar, stored.highlightedTab, stored.getTitleOfTheScreen(), stored.searchId, stored.searchSessionId, stored.searchContext, stored.addToListLocation, stored.shoppingListItemCount, stored.itemIndex, stored.specialsFilterStatus);
                    // Removes the feedback's item using the copied, snackbar-tagged context.
                    viewModel.removeItemFromList(shoppingListItemRemoval.shoppingListItem, context);
                    break;
                }
                
        }
        
    }
}
