/*
 * A single shared domain error for a product lookup that found nothing.
 */
package com.dorredor.android.core_domain.repository.products

import com.dorredor.android.core_models.base_repository.DomainException

object ProductNotFound : DomainException("[Legacy] Product not found")
