/*
 * Renders the order summary from the view model's view state. Each new state recomposes the whole
 * screen, and every tap becomes an OrderSummaryActionAdapter or OrderSummaryInputAdapter built
 * around the view model. The screen itself holds no state beyond scroll position. Loading and
 * dialogs are driven entirely by flags in that state: a centred spinner overlays the content, and
 * a missing-payment dialog or a model dialog is drawn on top.
 */
package com.dorredor.android.trolley.ui.order_summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout4.LoadingState
import app.checkout4.OptedInButNotEligibleState
import app.checkout4.OptedInState
import app.checkout4.OptedOutState
import app.checkout4.OrderSummaryActionAdapter
import app.checkout4.OrderSummaryActionAdapter.Action
import app.checkout4.OrderSummaryInputAdapter
import app.checkout4.OrderSummaryViewModel
import app.ui.effects.UiText
import checkout.model.MemberNumber
import checkout.model.UICheckoutOrderOtherInfo
import checkout.model.UICollectables
import checkout.model.UIOrderPromotionItem
import checkout.model.UIOrderSummary
import com.dorredor.android.core_ui.compose.component.DialogModel
import com.dorredor.android.core_ui.compose.component.UiDialog
import com.dorredor.android.core_ui.compose.component.UiDialogButton
import com.dorredor.android.core_ui.compose.component.UiDialogWithButtonList
import com.dorredor.android.dortatia.R

/**
 * The order summary before payment: the slot and method, the trolley, member numbers,
 * collectables, promo codes, account credit, the payment method, the order total and the place
 * order button. Every action goes through the view model's action adapters.
 */
@Composable
fun OrderSummaryScreen(modifier: Modifier, viewModel: OrderSummaryViewModel) {
    // collectAsState recomposes this function whenever the view model emits a new state.
    val state by viewModel.viewState.collectAsState()
    // The state must be a UIOrderSummary, or this cast throws ClassCastException.
    val summary = state as UIOrderSummary
    // Each call builds a fresh adapter for one action kind, used directly as a click handler.
    val action = { kind: Action -> OrderSummaryActionAdapter(kind, viewModel) }
    // The Box lets the loading spinner below be drawn over the scrolling column.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OrderDetailsSection(summary, action(Action.EDIT_ORDER_DETAILS))
            HorizontalDivider()
            TrolleySection(summary, action(Action.TROLLEY_REVIEW_EDIT), action(Action.TROLLEY_EDIT))
            // Each member number row appears only when that number is present.
            summary.sydarexNumber?.let { MemberNumberRow(it) }
            summary.myColesNumber?.let { MemberNumberRow(it) }
            // The collectables block and its divider appear only when collectables exist. The
            // switch shares enablePrimaryButton with the place order button.
            summary.collectables?.let {
                HorizontalDivider()
                CollectablesSection(it, summary.enablePrimaryButton, action(Action.OPT_IN_TO_COLLECTABLES), action(Action.OPT_OUT_FROM_COLLECTABLES))
            }
            HorizontalDivider()
            PromotionSection(summary, viewModel, action(Action.APPLY_PROMOTION))
            // While credit is loading, a spinner replaces the apply button. Once credit is
            // applied, neither is shown.
            summary.userCredit?.let { credit ->
                HorizontalDivider()
                Text(credit.amount, style = MaterialTheme.typography.titleSmall)
                Text(credit.description.text())
                credit.errorMessage?.let { Text(it.text(), color = MaterialTheme.colorScheme.error) }
                if (credit.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else if (!credit.isApplied) {
                    Button(onClick = action(Action.USER_CREDIT_APPLY), enabled = credit.isEnable) {
                        Text(stringResource(R.string.apply))
                    }
                }
            }
            HorizontalDivider()
            PaymentSection(summary, action(Action.PAYMENT_METHOD))
            HorizontalDivider()
            Text(stringResource(R.string.order_total_section_title), style = MaterialTheme.typography.titleMedium)
            (summary.orderTotal.otherInfo as List<UICheckoutOrderOtherInfo>).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(row.title, modifier = Modifier.weight(1f))
                    Text(row.amount.text())
                }
            }
            summary.disclaimer?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // The button is disabled while loading, so a second tap cannot place the order again
            // before the state changes.
            Button(
                onClick = action(Action.ORDER_CONFIRMATION),
                enabled = summary.enablePrimaryButton && !summary.showLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Place order")
            }
        }
        // The spinner is drawn after the column, so it sits on top of it in the centre.
        if (summary.showLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    // This dialog appears while the payment state asks for it.
    if (summary.payment.showDialog) {
        val dismiss = action(Action.NO_PAYMENT_DIALOG_DISMISS)
        // Add payment method runs the same action as tapping the payment row.
        val addPayment = action(Action.PAYMENT_METHOD)
        // Confirming dismisses the dialog first and then starts adding a payment, so the dialog
        // does not stay open behind the next step.
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text("Add a payment method to place your order.") },
            confirmButton = {
                TextButton(onClick = { dismiss(); addPayment() }) { Text("Add payment method") }
            },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.dialog_dismiss)) } },
        )
    }
    // Any other dialog in the state is drawn on top, independently of the payment dialog.
    summary.dialog?.let { OrderSummaryDialog(it) }
}

/**
 * This must be composable because it reads the current Context from the composition to resolve the
 * text.
 */
@Composable
private fun UiText.text(): String = resolve(LocalContext.current)

/**
 * Shows the delivery method, or a generic delivery title when there is none, with an edit button
 * gated by the details. The optional lines follow, then the pills.
 */
@Composable
private fun OrderDetailsSection(summary: UIOrderSummary, onEdit: () -> Unit) {
    val details = summary.details
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            details.deliveryMethod?.displayValue ?: stringResource(R.string.order_summary_delivery),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = onEdit, enabled = details.enableEditCheckoutButton) {
            Text(stringResource(R.string.order_summary_edit))
        }
    }
    details.locationName?.let { Text(it) }
    Text(details.address)
    Text(details.time)
    details.deliveryInstruction?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    // Each optional line is skipped when its value is null.
    details.bagging?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    (details.brateNixTextPill as List<app.orderconfirm.UIBrateNixTextPill>).forEach { pill ->
        Text(
            pill.text,
            style = MaterialTheme.typography.labelSmall,
            color = if (pill.isAlert) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Shows the item count and substitution texts. Both edit buttons are gated by
 * enableTrolleyReviewButton. The top button sends TROLLEY_EDIT and the lower one sends
 * TROLLEY_REVIEW_EDIT.
 */
@Composable
private fun TrolleySection(summary: UIOrderSummary, onEditReview: () -> Unit, onEditTrolley: () -> Unit) {
    val trolley = summary.trolley
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("${trolley.itemCount} items", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        TextButton(onClick = onEditTrolley, enabled = trolley.enableTrolleyReviewButton) {
            Text("Edit trolley")
        }
    }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(trolley.substitutionTitle.text())
            Text(trolley.substitutionSubTitle.text(), style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onEditReview, enabled = trolley.enableTrolleyReviewButton) {
            Text(stringResource(R.string.order_summary_edit))
        }
    }
}

@Composable
private fun MemberNumberRow(memberNumber: MemberNumber) {
    Text(memberNumber.number, style = MaterialTheme.typography.bodyMedium)
}

/**
 * state is typed Any. The three opted states carry uiCollectables, LoadingState shows only a name
 * and a spinner, and any other value draws nothing.
 */
@Composable
private fun CollectablesSection(state: Any, enabled: Boolean, onOptIn: () -> Unit, onOptOut: () -> Unit) {
    val collectables: UICollectables? = when (state) {
        is OptedInState -> state.uiCollectables
        is OptedOutState -> state.uiCollectables
        is OptedInButNotEligibleState -> state.uiCollectables
        else -> null
    }
    if (state is LoadingState) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.collectableName, modifier = Modifier.weight(1f))
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        // Returning here keeps the switch hidden until loading ends.
        return
    }
    if (collectables == null) return
    // A customer who is opted in but not eligible still sees the switch on.
    val optedIn = state is OptedInState || state is OptedInButNotEligibleState
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(collectables.name, style = MaterialTheme.typography.titleSmall)
            if (optedIn) {
                Text(stringResource(R.string.order_confirm_collectable_title, collectables.quantity.toString(), collectables.name))
            }
        }
        // The switch does not flip by itself. It shows the new position only after the view model
        // emits a state reflecting the opt-in or opt-out.
        Switch(checked = optedIn, onCheckedChange = { if (it) onOptIn() else onOptOut() }, enabled = enabled)
    }
    collectables.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/**
 * Edits the promo code through a STATE_COPY input adapter and removes applied codes by list index
 * through a POSITION_DELETE adapter.
 */
@Composable
private fun PromotionSection(summary: UIOrderSummary, viewModel: OrderSummaryViewModel, onApply: () -> Unit) {
    val input = summary.promotion.codeInput
    val onCodeChange = OrderSummaryInputAdapter(OrderSummaryInputAdapter.Kind.STATE_COPY, viewModel)
    val onRemove = OrderSummaryInputAdapter(OrderSummaryInputAdapter.Kind.POSITION_DELETE, viewModel)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = input.code,
            onValueChange = { onCodeChange(it) },
            label = { Text("Promo code") },
            isError = input.errorMessage != null,
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        // While a code is being applied, the spinner takes the apply button's place.
        if (input.showInlineProgressBar) {
            CircularProgressIndicator(modifier = Modifier.padding(start = 8.dp).size(24.dp))
        } else {
            TextButton(onClick = onApply, enabled = input.enableApply) {
                Text(stringResource(R.string.order_summary_apply))
            }
        }
    }
    input.errorMessage?.let { Text(it.text(), color = MaterialTheme.colorScheme.error) }
    (summary.promotion.promotions as List<UIOrderPromotionItem>).forEachIndexed { index, item ->
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(item.code.text(), style = MaterialTheme.typography.titleSmall)
                item.details?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            Text(item.amount.text())
            // A running removal shows a spinner in place of the remove button. Items that are not
            // removable show neither.
            if (item.showInlineProgressBar) {
                CircularProgressIndicator(modifier = Modifier.padding(start = 8.dp).size(24.dp))
            } else if (item.isRemovable) {
                TextButton(onClick = { onRemove(index) }, enabled = item.isRemoveEnabled) { Text("Remove") }
            }
        }
        item.removeCodeError?.let { Text(it.text(), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The row is clickable only when payment is enabled and no payment URL is being fetched. While
 * fetching, a spinner replaces the edit label.
 */
@Composable
private fun PaymentSection(summary: UIOrderSummary, onClick: () -> Unit) {
    val payment = summary.payment
    Text(stringResource(R.string.order_summary_payment_title), style = MaterialTheme.typography.titleMedium)
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = payment.enable && !payment.isRetrievingPaymentUrl, onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val method = payment.paymentMethod
        Column(modifier = Modifier.weight(1f)) {
            // With no payment method yet, the row invites the user to add one.
            if (method != null) {
                Text(method.title)
                Text(method.subTitle, style = MaterialTheme.typography.bodySmall)
            } else {
                Text("Add payment method")
            }
        }
        if (payment.isRetrievingPaymentUrl) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            Text(stringResource(R.string.order_summary_edit))
        }
    }
    if (payment.showError) {
        Text(stringResource(R.string.payment_inline_error), color = MaterialTheme.colorScheme.error)
    }
}

/**
 * Each DialogModel kind is drawn as an AlertDialog, and any other kind shows nothing.
 */
@Composable
private fun OrderSummaryDialog(dialog: DialogModel) {
    // A UiDialog closes on back or outside tap only when it is cancelable. Its confirm button
    // appears only when both the label and the callback exist. The list variant stacks its buttons
    // in the confirm slot.
    when (dialog) {
        is UiDialog -> AlertDialog(
            onDismissRequest = { if (dialog.cancelable) dialog.onDismiss.invoke() },
            title = { Text(dialog.title.text()) },
            text = { Text(dialog.message.text()) },
            confirmButton = {
                val confirm = dialog.confirmButton
                val onConfirm = dialog.onConfirmButtonRequest
                if (confirm != null && onConfirm != null) {
                    TextButton(onClick = { onConfirm.invoke() }) { Text(confirm.text()) }
                }
            },
            dismissButton = {
                dialog.dismissButton?.let { label ->
                    TextButton(onClick = { dialog.onDismissButtonRequest.invoke() }) { Text(label.text()) }
                }
            },
        )

        is UiDialogWithButtonList -> AlertDialog(
            onDismissRequest = { dialog.onDismiss?.invoke() },
            title = { dialog.title?.let { Text(it.text()) } },
            text = { Text(dialog.message.text()) },
            confirmButton = {
                Column {
                    (dialog.buttons as List<UiDialogButton>).forEach { button ->
                        TextButton(onClick = { button.onButtonRequest.invoke() }) { Text(button.buttonText.text()) }
                    }
                }
            },
        )
    }
}
