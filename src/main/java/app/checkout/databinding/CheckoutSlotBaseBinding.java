/*
 * Holds the views of the checkout slot screen as public final fields, so callers reach them
 * without lookups. Among them are the toolbar, the date, period, slot and bagging recyclers, the
 * delivery option cards, totals, savings, progress and error views. CheckoutSlotSelectionBinding
 * fills them from its mapped slot array and passes them to the constructor, which only stores
 * them. This class declares no variables or binding expressions, so no data reaches these views
 * through binding.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.shopping_method.CheckoutBrateNixSelectionView;
import com.dorredor.android.trolley.ui.checkout.CheckoutDeliveryOptionCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CheckoutSlotBaseBinding extends ViewDataBinding {
    public final LinearLayout bagContainer;
    public final TextView baggingContainerInfo;
    public final ConstraintLayout baggingEstimateUnattendedLayout;
    public final TextView baggingHeading;
    public final RecyclerView baggingSelectorRecycler;
    public final MaterialToolbar checkoutToolbar;
    /**
     * Holds a TrolleyHeaderBinding rather than a view, so its child views are reached through that
     * binding. It can be null, because CheckoutSlotSelectionBinding binds it only when its slot
     * was found.
     */
    public final TrolleyHeaderBinding checkoutTotalExtended;
    public final LinearLayout content;
    public final MaterialButton continueButton;
    public final CoordinatorLayout rootCoordinator;
    public final RecyclerView dateSelectorRecycler;
    public final TextView deliveryContainerInfo;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
     * every view it references, so one call shows or hides that whole set.
     */
    public final Group deliveryContainerViews;
    public final ConstraintLayout deliveryOptionInfoLayout;
    /**
     * This field and unattendedDeliveryOption share a type and sit side by side in the
     * constructor, so swapping the two arguments still compiles.
     */
    public final CheckoutDeliveryOptionCardView deliverySignOption;
    public final CheckoutDeliveryOptionCardView unattendedDeliveryOption;
    public final TextView unattendedSlotText;
    public final TextView unattendedSlotSecondary;
    public final ConstraintLayout deliveryOptionsContainer;
    public final TextView deliveryOptionsHeading;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view tree and shows nothing until
     * content is set on it.
     */
    public final ComposeView emptyDatesComposeView;
    public final ErrorView errorView;
    /**
     * getText() returns an Editable that keeps changing as the user types, so copy it to a String
     * before storing it.
     */
    public final TextInputEditText deliveryInstructionsInput;
    public final TextView noSlotMessage;
    public final TextView orderTotalTextView;
    public final ConstraintLayout orderTotalView;
    public final RecyclerView periodSelectorRecycler;
    public final ProgressBar progressBar;
    /**
     * May be null, because CheckoutSlotSelectionBinding passes null here; check it before use.
     */
    public final ProgressBar secondaryProgressBar;
    public final ConstraintLayout savingLayout;
    public final TextView savingsAmountTextView;
    public final TextView savingsTextView;
    public final NestedScrollView scrollView;
    public final CheckoutBrateNixSelectionView brateNixToggle;
    public final TextView freeDeliveryMessage;
    public final TextView slotHeading;
    public final RecyclerView slotSelectorRecycler;
    /**
     * Typed as a plain View, like slotSummaryView, totalSummaryView and contentFooter, so only
     * View methods work on these without a cast.
     */
    public final View staticTotalView;
    public final TextView totalAmountTextView;
    public final MaterialButton changeButton;
    public final View slotSummaryView;
    public final View totalSummaryView;
    public final View contentFooter;

    /**
     * The parameters follow the field declaration order exactly, and long runs share a type, such
     * as unattendedSlotText and unattendedSlotSecondary. A swapped argument therefore compiles and
     * only shows up as the wrong view on screen. Subclasses must keep this order when passing
     * their slots.
     */
    public CheckoutSlotBaseBinding(Object component, View view, LinearLayout bagContainer, TextView baggingContainerInfo, 
            ConstraintLayout baggingEstimateUnattendedLayout, TextView baggingHeading, RecyclerView baggingSelectorRecycler, 
            MaterialToolbar checkoutToolbar, TrolleyHeaderBinding checkoutTotalExtended, LinearLayout content, 
            MaterialButton continueButton, CoordinatorLayout rootCoordinator, RecyclerView dateSelectorRecycler, 
            TextView deliveryContainerInfo, Group deliveryContainerViews, ConstraintLayout deliveryOptionInfoLayout, 
            CheckoutDeliveryOptionCardView deliverySignOption, CheckoutDeliveryOptionCardView unattendedDeliveryOption, 
            TextView unattendedSlotText, TextView unattendedSlotSecondary, ConstraintLayout deliveryOptionsContainer, 
            TextView deliveryOptionsHeading, ComposeView emptyDatesComposeView, ErrorView errorView, 
            TextInputEditText deliveryInstructionsInput, TextView noSlotMessage, TextView orderTotalTextView, 
            ConstraintLayout orderTotalView, RecyclerView periodSelectorRecycler, ProgressBar progressBar, 
            ProgressBar secondaryProgressBar, ConstraintLayout savingLayout, TextView savingsAmountTextView, 
            TextView savingsTextView, NestedScrollView scrollView, CheckoutBrateNixSelectionView brateNixToggle, 
            TextView freeDeliveryMessage, TextView slotHeading, RecyclerView slotSelectorRecycler, 
            View staticTotalView, TextView totalAmountTextView,
            MaterialButton changeButton, View slotSummaryView, View totalSummaryView, View contentFooter) {
        // Zero observable local fields means nothing is watched for changes. Subclass dirty flags
        // therefore change only through invalidation and binding runs.
        super(component, view, 0);
        this.bagContainer = bagContainer;
        this.baggingContainerInfo = baggingContainerInfo;
        this.baggingEstimateUnattendedLayout = baggingEstimateUnattendedLayout;
        this.baggingHeading = baggingHeading;
        this.baggingSelectorRecycler = baggingSelectorRecycler;
        this.checkoutToolbar = checkoutToolbar;
        this.checkoutTotalExtended = checkoutTotalExtended;
        this.content = content;
        this.continueButton = continueButton;
        this.rootCoordinator = rootCoordinator;
        this.dateSelectorRecycler = dateSelectorRecycler;
        this.deliveryContainerInfo = deliveryContainerInfo;
        this.deliveryContainerViews = deliveryContainerViews;
        this.deliveryOptionInfoLayout = deliveryOptionInfoLayout;
        this.deliverySignOption = deliverySignOption;
        this.unattendedDeliveryOption = unattendedDeliveryOption;
        this.unattendedSlotText = unattendedSlotText;
        this.unattendedSlotSecondary = unattendedSlotSecondary;
        this.deliveryOptionsContainer = deliveryOptionsContainer;
        this.deliveryOptionsHeading = deliveryOptionsHeading;
        this.emptyDatesComposeView = emptyDatesComposeView;
        this.errorView = errorView;
        this.deliveryInstructionsInput = deliveryInstructionsInput;
        this.noSlotMessage = noSlotMessage;
        this.orderTotalTextView = orderTotalTextView;
        this.orderTotalView = orderTotalView;
        this.periodSelectorRecycler = periodSelectorRecycler;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.savingLayout = savingLayout;
        this.savingsAmountTextView = savingsAmountTextView;
        this.savingsTextView = savingsTextView;
        this.scrollView = scrollView;
        this.brateNixToggle = brateNixToggle;
        this.freeDeliveryMessage = freeDeliveryMessage;
        this.slotHeading = slotHeading;
        this.slotSelectorRecycler = slotSelectorRecycler;
        this.staticTotalView = staticTotalView;
        this.totalAmountTextView = totalAmountTextView;
        this.changeButton = changeButton;
        this.slotSummaryView = slotSummaryView;
        this.totalSummaryView = totalSummaryView;
        this.contentFooter = contentFooter;
    }
    public static final int NO_ID = 0;
}
