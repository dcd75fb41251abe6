/*
 * Binds a trolley picker bottom sheet to its view-model streams; each instance casts the incoming
 * event to the type its branch expects. Index 0 binds the product header and button listeners, 1
 * feeds the item list to the adapter, 2 navigates, 3 handles picker events, and any other index
 * treats the event as a sheet state. An event of the wrong type for its index makes the cast
 * throw.
 */
package app.trolley.picker

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.qty_picker.TrolleyPickerBottomSheet
import app.navigation.ScreenArguments
import app.ui.image.loadImage
import app.ui.helpers.setVisible

// index selects which of the sheet's observers this instance acts as
class SheetObserver(private val sheet: TrolleyPickerBottomSheet, private val index: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (index) {
            0 -> {
                val item = event as TrolleyPickerAnalyticsItem
                val binding = sheet.binding
                binding.productImage.loadImage(item.imageUrl(), placeholder = R.drawable.ic_no_products)
                binding.productName.text = item.productName()
                // Update mode picks the button label and is also the only mode that shows the
                // delete button.
                val buttonText = if (sheet.isUpdateMode()) R.string.update_trolley else R.string.add_to_trolley
                binding.addToTrolleyBtn.setText(buttonText)
                // Listener index 0 goes on the add/update button and index 1 on the delete button.
                binding.addToTrolleyBtn.setOnClickListener(TrolleyPickerClickListener(sheet, 0))
                binding.addToTrolleyBtn.contentDescription = (binding.addToTrolleyBtn.context.getString(R.string.accessibility_add_to_trolley_button_talkback))
                binding.deleteBtnLayout.setVisible(sheet.isUpdateMode())
                binding.deleteBtnLayout.contentDescription = (binding.deleteBtnLayout.context.getString(R.string.accessibility_delete_from_button_talkback))
                binding.deleteBtn.setOnClickListener(TrolleyPickerClickListener(sheet, 1))
            }
            1 -> {
                val list = event as List<TrolleyPickerItem>?
                if (list != null) {
                    sheet.adapter?.submitList(list)
                }
            }
            2 -> {
                val navEvent = event as ScreenArguments
                sheet.findNavController().navigate(navEvent.requestCode, navEvent.extras, null)
            }
            3 -> {
                val pickerEvent = event as PickerEvent
                // NoneItem closes the sheet, an announcement speaks its quantity on the list, and
                // any other picker event is ignored.
                if (pickerEvent == NoneItem.INSTANCE) {
                    sheet.dismiss()
                } else if (pickerEvent is AccessibilityAnnouncement) {
                    val binding = sheet.binding
                    val announcement = sheet.getString(R.string.accessibility_picker_announcement, pickerEvent.quantity)
                    binding.trolleyList.announceForAccessibility(announcement)
                }
            }
            else -> {
                val state = event as SheetState
                // States other than IDLE, UPDATING and DELETING change nothing.
                if (state == TrolleyPickerState.IDLE) {
                    sheet.resetToIdle()
                } else if (state == TrolleyPickerState.UPDATING) {
                    // UPDATING and DELETING both call resetToIdle first, then stop back presses
                    // and outside taps from cancelling the dialog while the work runs.
                    sheet.resetToIdle()
                    val dialog = sheet.dialog
                    dialog?.setCancelable(false)
                    val dialog2 = sheet.dialog
                    dialog2?.setCanceledOnTouchOutside(false)
                    sheet.binding.addToTrolleyBtn.text = ""
                    sheet.binding.updateProgress.visibility = View.VISIBLE
                } else if (state == TrolleyPickerState.DELETING) {
                    sheet.resetToIdle()
                    val dialog = sheet.dialog
                    dialog?.setCancelable(false)
                    val dialog2 = sheet.dialog
                    dialog2?.setCanceledOnTouchOutside(false)
                    // The delete icon is swapped for a transparent colour so that only
                    // deleteProgress is visible in its place.
                    sheet.binding.deleteBtn.setImageResource(android.R.color.transparent)
                    sheet.binding.deleteProgress.visibility = View.VISIBLE
                }
            }
        }
    }
}
