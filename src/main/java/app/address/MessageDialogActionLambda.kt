/*
 * Each invoke calls config.onDismiss first and then config.onPositiveButtonClicked.
 */
package app.address

import com.dorredor.android.core_ui.dialog.MessageDialogConfig

public class MessageDialogActionLambda(
  private val config: MessageDialogConfig,
  private val classId: Int,
) : Function0<Unit> {
  public override fun `invoke`() {
    config.onDismiss()
    config.onPositiveButtonClicked()
  }
}
