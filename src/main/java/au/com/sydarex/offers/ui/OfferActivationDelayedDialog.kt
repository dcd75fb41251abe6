/*
 * Renders the activation-delayed notice with its title, description and button label all taken
 * from ActivationDelayedContent, so none of its text is local. It stays hidden unless isShown is
 * true, and both confirm and cancel invoke onDismiss.
 */
package au.com.sydarex.offers.ui

import androidx.compose.runtime.Composable
import au.com.sydarex.designsystem.components.SydarexDialog
import au.com.sydarex.offers.repository.model.offers.ActivationDelayedContent

@Composable
public fun OfferActivationDelayedDialog(
    isShown: Boolean = false,
    activationDelayedContent: ActivationDelayedContent,
    onDismiss: () -> Unit,
) {
    SydarexDialog(
        isShown = isShown,
        title = activationDelayedContent.title,
        description = activationDelayedContent.description,
        confirmButtonLabel = activationDelayedContent.button,
        onConfirmButtonClick = onDismiss,
        onCancel = onDismiss,
    )
}
