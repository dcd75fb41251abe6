/*
 * Shows a CnCOrderContentItem as one RecyclerView card. createViewHolder inflates the card layout,
 * finds its twelve child views for a CncOrderDetailsBinding and wraps that binding in a
 * CncOrderDetailsViewHolder. bindViewHolder then fills the card from the item's CnCOrderContent in
 * a fixed order: title, stage row, action buttons, error block, and last the stage-specific title
 * and description, which may overwrite what the first step wrote. The viewModel function is only
 * stored here. The holder's button handlers are given this delegate, and each bind records the
 * item in holder.boundState.
 */
package app.orderdetails;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.dorredor.android.core_ui.custom_views.ProgressButton;
import com.dorredor.android.dortatia.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.lordania.ActionAvailability;
import app.lordania.CnCOrderButtonContent;
import app.lordania.CnCOrderContent;
import app.lordania.CnCOrderContentItem;
import app.lordania.CnCOrderErrorContent;
import app.lordania.CnCOrderStage;
import app.lordania.CnCOrderStatusContent;
import app.lordania.StageContentDescription;
import androidx.core.content.ContextCompat;
import content.ComposableContent;
import app.databinding.CncOrderDetailsBinding;
import kotlin.jvm.functions.Function1;
import app.resources.ColorResourcesHolder;
import kotlin.Unit;

public final class CncOrderDetailsDelegate extends AdapterDelegate {

    /**
     * Function handed in by the caller and kept unchanged for the delegate's lifetime; no method
     * in this class calls it.
     */
    public final Function1 viewModel;

    /**
     * CnCOrderContentItem.class goes to the base as the item type. bindViewHolder casts every item
     * it gets to that class, so other item types must not reach it.
     */
    public CncOrderDetailsDelegate(final Function1 viewModel) {
        super(CnCOrderContentItem.class);
        this.viewModel = viewModel;
    }

    @Override
    public final void bindViewHolder(DiffItem item, RecyclerView.ViewHolder viewHolder, ArrayList payloads) {
        CnCOrderContentItem state = (CnCOrderContentItem) item;
        CncOrderDetailsViewHolder holder = (CncOrderDetailsViewHolder) viewHolder;
        CncOrderDetailsBinding binding = holder.binding;
        Resources resources = holder.resources;
        z0_2.q("resources", resources);
        CnCOrderContent content = state.content;
        // This first title is replaced at the end of the method whenever orderStatus is present,
        // so it survives only for items without a status.
        binding.title.setText(content.orderDetails.orderTitleStringResource.resolve(resources));
        CnCOrderStatusContent orderStatus = content.orderStatus;
        // With no orderStatus, the stage row, progress bar and checkmark are not written, and the
        // stage-specific block further down is skipped as well.
        if (orderStatus != null) {
            CnCOrderStage orderStage = orderStatus.orderStage;
            String description = new StageContentDescription(orderStage).resolve(resources);
            binding.stageLayout.setContentDescription(description);
            String stageText = orderStage.getStringResource().resolve(resources);
            binding.stageStatus.setText(stageText);
            // The progress bar takes the stage's own percentage directly; no scaling is applied
            // here.
            binding.progress.setProgress(orderStage.getProgressPercentage());
            int checkmarkTint = orderStage.getCheckmarkTint();
            Object colorLock = ColorResourcesHolder.INSTANCE;
            // getCheckmarkTint yields a color resource id, which ContextCompat turns into a color
            // value using the holder's context. SRC_IN then paints the checkmark's visible pixels
            // in that color.
            int resolved = ContextCompat.getColor(holder.context, checkmarkTint);
            binding.checkmark.setColorFilter(resolved, PorterDuff.Mode.SRC_IN);
        }
        // unit serves as a flag. It stays non-null only if the error branch below runs, and the
        // later null check uses it to choose between the error block and the description.
        Unit unit = Unit.INSTANCE;

        CnCOrderButtonContent buttons = content.buttons;
        View buttonLayout = binding.buttonLayout;
        Unit buttonsShown;
        // When buttons is present, the button layout is made visible even if both actions are
        // null. Each button is shown and set up only when its own action exists, and is hidden
        // otherwise. For example, buttons with only a secondary action give a visible layout, a
        // hidden tertiary button and a visible secondary button.
        if (buttons != null) {
            ProgressButton tertiaryButton = binding.tertiaryButton;
            ActionAvailability tertiaryAction = buttons.tertiaryButton;
            Unit tertiaryShown;
            if (tertiaryAction == null) {
                tertiaryShown = null;
            } else {
                String tertiaryButtonText = tertiaryAction.label.resolve(resources);
                tertiaryButton.setText(tertiaryButtonText);
                tertiaryButton.setVisibility(View.VISIBLE);
                // Loading and enabled state are both copied from the action on every bind, so a
                // shown button always reflects the current action rather than an earlier item's.
                tertiaryButton.setLoading(tertiaryAction.isLoading());
                tertiaryButton.setEnabled(tertiaryAction.isEnabled());
                tertiaryShown = unit;
            }
            // A null tertiaryShown means there was no tertiary action, so the button is hidden
            // rather than left showing old text.
            if (tertiaryShown == null) {
                z0_2.q("binding.cncOrderTertiaryButton", tertiaryButton);
                tertiaryButton.setVisibility(View.GONE);
            }
            ProgressButton secondaryButton = binding.secondaryButton;
            ActionAvailability secondaryAction = buttons.secondaryButton;
            Unit secondaryShown;
            if (secondaryAction == null) {
                secondaryShown = null;
            } else {
                String secondaryButtonText = secondaryAction.label.resolve(resources);
                secondaryButton.setText(secondaryButtonText);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setLoading(secondaryAction.isLoading());
                secondaryButton.setEnabled(secondaryAction.isEnabled());
                secondaryShown = unit;
            }
            // The same rule as for the tertiary button applies: with no secondary action, the
            // secondary button is hidden.
            if (secondaryShown == null) {
                z0_2.q("binding.cncOrderSecondaryButton", secondaryButton);
                secondaryButton.setVisibility(View.GONE);
            }
            z0_2.q("binding.cncOrderButtonLayout", buttonLayout);
            buttonLayout.setVisibility(View.VISIBLE);
            buttonsShown = unit;
        } else {
            buttonsShown = null;
        }
        // Without buttons, only the container is hidden; the two buttons inside keep whatever
        // visibility and text an earlier bind gave them.
        if (buttonsShown == null) {
            z0_2.q("binding.cncOrderButtonLayout", buttonLayout);
            buttonLayout.setVisibility(View.GONE);
        }
        View errorLayout = binding.errorLayout;
        TextView description = binding.description;

        CnCOrderErrorContent error = content.error;
        // An error replaces the description: the error block becomes visible and the description
        // hidden. The description text is still set further down when orderStatus is present.
        if (error != null) {
            z0_2.q("binding.cncOrderErrorLayout", errorLayout);
            errorLayout.setVisibility(View.VISIBLE);
            z0_2.q("binding.cncOrderDescription", description);
            description.setVisibility(View.GONE);
            String errorTitleText = error.errorTitleStringResource.resolve(resources);
            binding.errorTitle.setText(errorTitleText);
            AppCompatTextView errorMessage2 = binding.errorMessage;
            ComposableContent errorMessage = error.errorMessageStringResource;
            Unit messageShown;
            // The error message is optional. With a null message resource, the message view is
            // hidden while the error title still shows.
            if (errorMessage == null) {
                messageShown = null;
            } else {
                z0_2.q("binding.cncOrderErrorMessage", errorMessage2);
                errorMessage2.setVisibility(View.VISIBLE);
                String errorMessageText = errorMessage.resolve(resources);
                errorMessage2.setText(errorMessageText);
                messageShown = unit;
            }
            if (messageShown == null) {
                z0_2.q("binding.cncOrderErrorMessage", errorMessage2);
                errorMessage2.setVisibility(View.GONE);
            }
        } else {
            unit = null;
        }
        // Reached when there is no error: the error block is hidden and the description shown
        // again, which undoes an earlier error bind on a recycled view.
        if (unit == null) {
            z0_2.q("binding.cncOrderErrorLayout", errorLayout);
            errorLayout.setVisibility(View.GONE);
            z0_2.q("binding.cncOrderDescription", description);
            description.setVisibility(View.VISIBLE);
        }

        if (orderStatus != null) {
            TextView title = binding.title;
            z0_2.q("binding.cncOrderTitle", title);
            CnCOrderStage stage = orderStatus.orderStage;
            // The title is only shown for the first two stages
            title.setVisibility(stage == CnCOrderStage.OrderPlaced || stage == CnCOrderStage.PreparingOrder ? 0 : 8);
            String descriptionText;
            // OrderPlaced and PreparingOrder use fixed string resources. Every other stage uses
            // orderContentStringResource, resolved with the description view's own resources, and
            // a null resource sets null text. For example, a later stage with no content resource
            // leaves the description empty.
            switch (stage) {
                case OrderPlaced:
                    descriptionText = description.getResources().getString(R.string.order_placed_description);
                    break;
                case PreparingOrder:
                    descriptionText = description.getResources().getString(R.string.order_preparing_description);
                    break;
                default:
                    ComposableContent descContent = orderStatus.orderContentStringResource;
                    if (descContent != null) {
                        Resources resources2 = description.getResources();
                        z0_2.q("resources", resources2);
                        descriptionText = descContent.resolve(resources2);
                    } else {
                        descriptionText = null;
                    }
                    break;
            }
            description.setText(descriptionText);
            String titleText;
            // Title text follows the same split: the first two stages get fixed titles and all
            // others get null. This matches the visibility set above, where 0 is View.VISIBLE and
            // 8 is View.GONE.
            switch (stage) {
                case OrderPlaced:
                    titleText = resources.getString(R.string.order_placed_title);
                    break;
                case PreparingOrder:
                    titleText = resources.getString(R.string.order_preparing_title);
                    break;
                default:
                    titleText = null;
                    break;
            }
            title.setText(titleText);
        }
        // Stored last so that the holder refers to the item whose data is now on screen; it is
        // replaced on each bind.
        holder.boundState = state;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
        z0_2.r("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        int R_layout_cnc_order_details_widget_view = R.layout.cnc_order_details_widget_view;

        View view = inflater.inflate(R_layout_cnc_order_details_widget_view, parent, false);
        // missingId is updated before each lookup, so when a lookup result is null, the exception
        // at the end names the id of that first missing view. For example, if the checkmark is
        // absent, the nested checks stop there and the message names cnc_order_checkmark.
        int missingId = R.id.cnc_order_button_layout;
        FlexibleTextViewLayout cnc_order_button_layout = (FlexibleTextViewLayout) r4_2.L(view, R.id.cnc_order_button_layout);

        if (cnc_order_button_layout != null) {
            missingId = R.id.cnc_order_checkmark;
            ImageView cnc_order_checkmark = (ImageView) r4_2.L(view, R.id.cnc_order_checkmark);
            if (cnc_order_checkmark != null) {
                missingId = R.id.cnc_order_description;
                TextView cnc_order_description = (TextView) r4_2.L(view, R.id.cnc_order_description);
                if (cnc_order_description != null) {
                    missingId = R.id.cnc_order_error_layout;
                    ConstraintLayout cnc_order_error_layout = (ConstraintLayout) r4_2.L(view, R.id.cnc_order_error_layout);
                    if (cnc_order_error_layout != null) {
                        missingId = R.id.cnc_order_error_message;
                        AppCompatTextView cnc_order_error_message = (AppCompatTextView) r4_2.L(view, R.id.cnc_order_error_message);
                        if (cnc_order_error_message != null) {
                            missingId = R.id.cnc_order_error_title;
                            AppCompatTextView cnc_order_error_title = (AppCompatTextView) r4_2.L(view, R.id.cnc_order_error_title);
                            if (cnc_order_error_title != null) {
                                missingId = R.id.cnc_order_progress;
                                LinearProgressIndicator cnc_order_progress = (LinearProgressIndicator) r4_2.L(view, R.id.cnc_order_progress);
                                if (cnc_order_progress != null) {
                                    missingId = R.id.cnc_order_secondary_button;
                                    ProgressButton cnc_order_secondary_button = (ProgressButton) r4_2.L(view, R.id.cnc_order_secondary_button);
                                    if (cnc_order_secondary_button != null) {
                                        missingId = R.id.cnc_order_stage_layout;
                                        ConstraintLayout cnc_order_stage_layout = (ConstraintLayout) r4_2.L(view, R.id.cnc_order_stage_layout);
                                        if (cnc_order_stage_layout != null) {
                                            missingId = R.id.cnc_order_stage_status;
                                            TextView cnc_order_stage_status = (TextView) r4_2.L(view, R.id.cnc_order_stage_status);
                                            if (cnc_order_stage_status != null) {
                                                missingId = R.id.cnc_order_tertiary_button;
                                                ProgressButton cnc_order_tertiary_button = (ProgressButton) r4_2.L(view, R.id.cnc_order_tertiary_button);
                                                if (cnc_order_tertiary_button != null) {
                                                    missingId = R.id.cnc_order_title;
                                                    TextView cnc_order_title = (TextView) r4_2.L(view, R.id.cnc_order_title);
                                                    if (cnc_order_title != null) {
                                                        // Only reached when all twelve views were found. The
                                                        // binding keeps the root view plus each child, and
                                                        // the new holder gets this delegate for its click
                                                        // handlers.
                                                        CncOrderDetailsBinding binding = new CncOrderDetailsBinding(view, cnc_order_button_layout, cnc_order_checkmark, cnc_order_description, cnc_order_error_layout, cnc_order_error_message, cnc_order_error_title, cnc_order_progress, cnc_order_secondary_button, cnc_order_stage_layout, cnc_order_stage_status, cnc_order_tertiary_button, cnc_order_title);
                                                        return new CncOrderDetailsViewHolder(this, binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends in this exception; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
