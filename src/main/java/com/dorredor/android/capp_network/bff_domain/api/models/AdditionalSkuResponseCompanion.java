package com.dorredor.android.capp_network.bff_domain.api.models;

/**
 * Empty final class: it declares no fields, methods or explicit constructors.
 */
public final class AdditionalSkuResponseCompanion {
}
