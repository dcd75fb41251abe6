/*
 * Sends the chosen item's quantity as an accessibility announcement for the sheet to speak.
 */
package app.trolley.picker

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem

suspend fun itemCollect(viewModel: TrolleyPickerViewModel, item: TrolleyPickerItem) {
    viewModel.eventChannel.send(AccessibilityAnnouncement(item.qty))
}
