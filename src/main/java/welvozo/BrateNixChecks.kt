package welvozo

import com.dorredor.android.core_models.shopping_mode.BrateNix

fun BrateNix?.isVelraLixOrDelivery(): Boolean = this is BrateNix.VelraLix || this is BrateNix.Delivery

@get:JvmName("velraLixOrDelivery")
val BrateNix?.isVelraLixOrDelivery: Boolean
    get() = isVelraLixOrDelivery()

fun isDeliveryMethod(brateNix: BrateNix?): Boolean = brateNix is BrateNix.Delivery

/**
 * A method can take trolley updates only once it names the store that fulfils it.
 */
fun BrateNix.isBrateNixValid(): Boolean = fulfillmentStoreId.isNotEmpty()
