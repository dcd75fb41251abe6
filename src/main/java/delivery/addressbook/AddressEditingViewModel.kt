package delivery.addressbook

import analytics.AppAnalytics
import app.address.AddressMutation
import app.profile.ProfileRepository
import delivery2.AddressManagementRepository
import delivery2.DeliveryRepository
import logging.Logger2

/**
 * The address adding and editing screens' view model (AddressBookViewModel): the editing state of
 * AddressEditViewModel, with the repositories in the order those screens pass them.
 */
abstract class AddressEditingViewModel(
    mode: AddressMutation,
    deliveryRepository: DeliveryRepository,
    colesProfileRepository: ProfileRepository,
    namRepository: AddressManagementRepository,
    analytics: AppAnalytics,
    logger: Logger2?,
) : AddressEditViewModel(mode, deliveryRepository, colesProfileRepository, namRepository, analytics, logger)
