/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.dorredor.android.core_models.base_repository;

public final class BaseRepositoryHolder {
}
