/*
 * Searches locations by address line and region and writes the outcome to locationState. On
 * success it builds a service item from the result's collection type, description and
 * instructions, and a restriction item from its restrictions. On failure, a NetworkIOException
 * maps to NoInternetError and any other error maps to GenericError.
 */
package app.clickcollect

import app.collect.CnCLocationType
import app.services2.ServiceIcons
import com.dorredor.android.click_and_collect.details.domain.CnCLocationCollectionDetails
import com.dorredor.android.click_and_collect.details.domain.CollectionDetailsItem
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.dortatia.R

class LoadLocationDetailsCoroutine(val viewModel: CollectLocationViewModel, val addressLine: String, val region: String) {
    suspend operator fun invoke() = viewModel.run {
        locationDetailsUseCase.searchLocations(addressLine, region).fold({ x ->
            locationState.value = LocationDetailsState(
                    CnCLocationCollectionDetails(
                    // service details
                            x.collectionType.let { type ->
                                CnCLocationType.values().find { cnCLocationType ->
                                    cnCLocationType.getType().equals(type, true)
                                }
                            }?.let {
                                // The service item exists only when the collection type matches a
                                // CnCLocationType ignoring case and both description and
                                // instructions are non-null; otherwise it is null. Its icon is
                                // looked up by the raw collection type, and the code falls back to
                                // ServiceIcons.defaultIconRes when none is found.
                                x.collectionDescription?.let { desc ->
                                    x.collectionInstructions?.let { instruction ->
                                        CollectionDetailsItem(
                                            icon = ServiceIcons.serviceIcons[x.collectionType] as Int? ?: ServiceIcons.defaultIconRes,
                                            title = desc,
                                            description = instruction,
                                        )
                                    }
                                }
                            },
                    // restriction details
                            x.restrictions?.let {
                                // Each restriction goes on its own line, and trim removes the
                                // trailing newline, so ["A", "B"] becomes "A\nB". A null
                                // restrictions list gives no restriction item.
                                CollectionDetailsItem(
                                    icon = R.drawable.ic_alert,
                                    title = "Location Restriction",
                                    description = it.joinToString(separator = "") { "$it\n" }.trim().toString(),
                                )
                            }
                    ))
        }, {
            val state = when (it) {
                is NetworkIOException -> NoInternetError
                else -> GenericError
            }
            locationState.value = state
        })
    }
}
