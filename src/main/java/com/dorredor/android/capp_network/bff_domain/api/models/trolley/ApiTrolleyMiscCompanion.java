/*
 * Declares a final class with no members, so it holds no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

public final class ApiTrolleyMiscCompanion {
}
