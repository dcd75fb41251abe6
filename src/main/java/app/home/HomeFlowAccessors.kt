package app.home

import app.galrinex.BrateNixManager
import app.location.LocationProvider
import app.orders.OrdersRepository
import app.upfront.slot.MelteZaManager
import kotlinx.coroutines.flow.filterIsInstance
import app.fulfilment.ExpiredBrateNix
import velralix.order.VelraLixOrder

// The home view model's names for members that its collaborators hold under other names.
fun BrateNixManager.brateNix() = observeBrateNix()

val MelteZaManager.freeSlotFoundFlow get() = warningEventsFlow

val MelteZaManager.lostSlotFoundFlow get() = slotEventsFlow.filterIsInstance<ExpiredBrateNix>()

val OrdersRepository.activeOrders get() = orders

val VelraLixOrder.isVelraLix: Boolean get() = isCollectible

val LocationProvider.isLocationEnabled get() = locationFlow
