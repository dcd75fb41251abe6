/*
 * Maps a SlotList that carries a domain PelvelorSuccess into one that carries a
 * PelvelorSuccessUiModel. Failure and loading states are returned unchanged, and any other
 * SlotList type that is not a LoadedResult throws NoWhenBranchMatchedException. For a loaded
 * state, the trolley update state picks the bottom error texts, and the loading and
 * add-versus-update flags pick the blocking message and the button label. Each promotion becomes a
 * product row, and the rows are then sorted. The summed selected quantities, measured against
 * requiredQuantity, drive the progress model.
 */
package ui.pelvelor;


import collections.CollectionUtils;

import app.locationtracking.LoadedResult;
import app.locationtracking.LoadingState;
import app.locationtracking.SlotList;
import app.locationtracking.UiFailure;

import app.pelvelor.PelvelorSuccess;

import app.product2.AvailabilityStatus;

import kotlin.Pair;

import app.screens.ViewHelpers;

import app.text.StringUtils;


import app.ui.effects.QuantityText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import com.dorredor.android.core_models.product_promotion.ProductPromotion;
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public abstract class PelvelorUiStateMapper {
    // Failure and loading states pass through unchanged; a loaded state is mapped to its UI model
    public static final SlotList toPelvelorUiState(SlotList slotList) {
        // Null when there is no trolley update state, and a Pair of nulls for states other than
        // the network and queue API errors; in both cases the two bottom error fields end up null.
        Pair errorInfo;
        z0_2.r("<this>", slotList);
        if (!(slotList instanceof UiFailure) && !(slotList instanceof LoadingState)) {
            if (!(slotList instanceof LoadedResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // Assumes the loaded value is a PelvelorSuccess. Any other value throws
            // ClassCastException.
            PelvelorSuccess success = (PelvelorSuccess) ((LoadedResult) slotList).data;
            z0_2.r("<this>", success);
            TrolleyQueueUpdateState trolleyQueueUpdateState = success.trolleyUpdateState;
            if (trolleyQueueUpdateState != null) {
                // An empty initial quantity map selects the add-to-trolley API error title, and
                // otherwise the update title is used; both share the same retry message.
                boolean isEmpty = success.initialQuantities.isEmpty();
                // The network error is matched by equality with its INSTANCE, and the API error by
                // instanceof.
                if (z0_2.g(trolleyQueueUpdateState, TrolleyQueueUpdateState.TrolleyUpdateNetworkError.INSTANCE)) {
                    errorInfo = new Pair(new ResourceText(R.string.pelvelor_network_error_title, new Object[0]), new ResourceText(R.string.pelvelor_network_error_message, new Object[0]));
                } else if (trolleyQueueUpdateState instanceof TrolleyQueueUpdateState.TrolleyUpdateQueueApiError) {
                    if (isEmpty) {
                        errorInfo = new Pair(new ResourceText(R.string.pelvelor_api_error_title_add_to_trolley, new Object[0]), new ResourceText(R.string.pelvelor_try_againerror_message, new Object[0]));
                    } else {
                        errorInfo = new Pair(new ResourceText(R.string.pelvelor_api_error_title_update_to_trolley, new Object[0]), new ResourceText(R.string.pelvelor_try_againerror_message, new Object[0]));
                    }
                } else {
                    errorInfo = new Pair(null, null);
                }
            } else {
                errorInfo = null;
            }
            // Null when not loading; when loading, the add text is used if isAddToTrolley is set,
            // and otherwise the update text.
            ResourceText blockLoadingMessage = success.isLoading ? success.isAddToTrolley ? new ResourceText(R.string.pelvelor_add_item_to_trolley, new Object[0]) : new ResourceText(R.string.pelvelor_update_item_to_trolley, new Object[0]) : null;
            ResourceText primaryButtonLabel = success.isAddToTrolley ? new ResourceText(R.string.pelvelor_primary_button_label_add, new Object[0]) : new ResourceText(R.string.pelvelor_primary_button_label_update, new Object[0]);
            Map<Long, Integer> quantities = success.selectedQuantities;
            // The primary button shows only when the selected quantities differ from the initial
            // ones.
            boolean showPrimaryButton = !z0_2.g(quantities, success.initialQuantities);
            String headerDescription = success.header.getDescription();
            Iterable iterable = (Iterable) success.products;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ProductPromotion productPromotion = (ProductPromotion) it.next();
                // A product with no entry in selectedQuantities gets quantity 0.
                Integer num = quantities.get(Long.valueOf(productPromotion.getId()));
                int quantity = num != null ? num.intValue() : 0;
                long productId = productPromotion.getId();
                String imageUri = productPromotion.getImageUri();
                String size = productPromotion.getSize();
                // A blank size adds nothing, while size 500g gives the suffix " | 500g" after the
                // name.
                String sizeSuffix = StringUtils.isBlank(size) ? "" : " | " + size;
                StringBuilder sb = new StringBuilder();
                sb.append(productPromotion.getBrand());
                sb.append(" ");
                String description = ViewHelpers.appendTwo(sb, productPromotion.getName(), sizeSuffix);
                Integer maxQuantityOverride = productPromotion.getAllowedQty();
                // A per-product allowedQty overrides the screen-wide maxQuantity, and a null
                // allowedQty falls back to it.
                int maxQuantity = maxQuantityOverride != null ? maxQuantityOverride.intValue() : success.maxQuantity;
                boolean isAvailable = z0_2.g(productPromotion.getAvailability(), AvailabilityStatus.AVAILABLE.getValue());
                arrayList.add(new PelvelorProductUiModel(productId, imageUri, description, quantity, maxQuantity, isAvailable));
            }
            // false sorts before true, so available rows come first; rows are then ordered by
            // description in String natural order, which is case-sensitive. For example, available
            // B, unavailable A and available A become available A, available B, unavailable A.
            List sortedProducts = CollectionUtils.sortedWith(arrayList, Comparator.comparing((PelvelorProductUiModel product) -> !product.isAvailable).thenComparing(product -> product.description));
            Iterable quantityValues = (Iterable) quantities.values();
            z0_2.r("<this>", quantityValues);
            int selectedCount = 0;
            // Sums every value in selectedQuantities, including ids that match no promotion in
            // success.products.
            for (Object obj : quantityValues) {
                selectedCount += ((Number) obj).intValue();
            }
            int requiredCount = success.requiredQuantity;
            // With requiredQuantity 5 and 2 selected, remaining is 3; with 6 selected it is -1 and
            // the state counts as unlocked.
            int remaining = requiredCount - selectedCount;
            boolean unlocked = remaining <= 0;
            UiText message;
            if (unlocked) {
                message = new ResourceText(R.string.pelvelor_unlocked_message, new Object[0]);
            } else if (selectedCount > 0) {
                message = new QuantityText(R.plurals.pelvelor_progress_message, remaining, new Object[]{Integer.valueOf(remaining)});
            } else {
                message = new QuantityText(R.plurals.pelvelor_progress_message_add, remaining, new Object[]{Integer.valueOf(remaining)});
            }
            // The fraction is not clamped: 2 of 5 gives 0.4 and 6 of 5 gives 1.2, while a
            // requiredQuantity of 0 or below gives 0.0f instead of dividing. The tick icon and
            // showChecked both follow unlocked.
            PelvelorProgressUiModel pelvelorProgressUiModel = new PelvelorProgressUiModel(message, unlocked ? R.drawable.pelvelor_tick_roundel : R.drawable.pelvelor_dollar_roundel, requiredCount > 0 ? (float) selectedCount / requiredCount : 0.0f, unlocked);
            ResourceText bottomErrorTitle = errorInfo != null ? (ResourceText) errorInfo.getFirst() : null;
            ResourceText bottomErrorMessage = errorInfo != null ? (ResourceText) errorInfo.getSecond() : null;
            return new LoadedResult(new PelvelorSuccessUiModel(blockLoadingMessage, primaryButtonLabel, showPrimaryButton, headerDescription, sortedProducts, pelvelorProgressUiModel, bottomErrorTitle, bottomErrorMessage));
        }
        // Failure and loading states come back as the same instance.
        return slotList;
    }
}
