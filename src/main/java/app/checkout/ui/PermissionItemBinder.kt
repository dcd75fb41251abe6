/*
 * Acts as a callback whose behaviour depends on which constructor built it. The constructor taking
 * the listener first forwards the held item's permission to that listener. The constructor taking
 * the item first binds a PermissionsInlineView. Binding sets the turn-on button's listener to a
 * ClickActionListener that wraps a new forwarding-kind binder over the same item and listener, so
 * that button path reaches onSelected with the item's permission. Both kinds return Unit.
 */
package app.checkout.ui

import android.widget.ImageView
import android.widget.TextView
import app.lordania.PermissionsInlineView
import app.lordania.PermissionItem
import app.ui.actions.ClickActionListener
import app.adapter.DiffItem
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.dortatia.R
import kotlin.jvm.functions.Function1

internal class PermissionItemBinder : Function1<Any?, Any?> {
    // 0 forwards a clicked permission, 1 binds the inline permission view
    private var kind: Int = 0
    private val item: DiffItem
    private val onSelected: Function1<Any?, Any?>

    public constructor(onSelected: Function1<Any?, Any?>, item: DiffItem) {
        this.kind = 0
        this.onSelected = onSelected
        this.item = item
    }

    public constructor(item: DiffItem, onSelected: Function1<Any?, Any?>) {
        this.kind = 1
        this.item = item
        this.onSelected = onSelected
    }

    public override fun invoke(view: Any?): Any? {
        val resources: kotlin.Unit = Unit
        when (this.kind) {
            0 -> {
                // The argument is only cast, so anything other than a RequiredPermission throws
                // ClassCastException. The value forwarded comes from the held item, not from the
                // argument.
                view as RequiredPermission
                this.onSelected.invoke((this.item as PermissionItem).permission)
            }
            else -> {
                val permissionsInlineView = view as PermissionsInlineView
                val permissionItem = this.item as PermissionItem
                // The click listener is set before the None check, so a None item still gets a
                // wired button before the exception is thrown.
                permissionsInlineView.binding.turnOnButton.setOnClickListener(ClickActionListener(PermissionItemBinder(this.onSelected, this.item), 7, permissionItem))
                if (permissionItem.permission == RequiredPermission.None) {
                    throw UnsupportedOperationException("No permissions were required")
                }
                val z: Boolean = permissionItem.permission == RequiredPermission.Location
                val binding = permissionsInlineView.binding
                val textView: TextView = binding.descriptionText
                val textView2: TextView = binding.titleText
                val imageView: ImageView = binding.badgeImage
                if (z) {
                    imageView.setImageResource(R.drawable.ic_location_arrow)
                    textView2.setText(R.string.request_permission_inline_location_title)
                    textView.setText(R.string.request_permission_inline_location_description)
                } else {
                    // Permissions other than Location and Notification leave the badge and both
                    // texts untouched, so the view keeps whatever it already showed.
                    val permission: RequiredPermission = permissionItem.permission
                        if (permission is RequiredPermission.Notification) {
                            imageView.setImageResource(R.drawable.ic_notification_bell)
                            textView2.setText(R.string.request_permission_inline_notification_title)
                            textView.setText(R.string.request_permission_notification_subtitle)
                        }
                    }
            }
        }
        return resources
    }
}
