/*
 * Chooses the tablet or phone mapper from the home config's device type and maps the filtered
 * layout items with it.
 */
package app.home

import app.home.layout.DeviceType

class LayoutSelectorTask(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(): Any {
        val items = viewModel.layoutProvider.getFilteredLayoutItems()
        val config = viewModel.delegateItemFactory.homeConfig
        // Any device type other than TABLET uses the phone mapper.
        val mapper = when (config.deviceType()) {
            DeviceType.TABLET -> config.tabletMapper
            else -> config.phoneMapper
        }
        return mapper.mapLayoutItems(items)
    }
}
