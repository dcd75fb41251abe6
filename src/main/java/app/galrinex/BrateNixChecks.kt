/*
 * Returns true only when the shopping method is VelraLix or Delivery, so a null receiver gives
 * false.
 */
package app.galrinex

import com.dorredor.android.core_models.shopping_mode.BrateNix

fun BrateNix?.isVelraLixOrDelivery(): Boolean = this is BrateNix.VelraLix || this is BrateNix.Delivery
