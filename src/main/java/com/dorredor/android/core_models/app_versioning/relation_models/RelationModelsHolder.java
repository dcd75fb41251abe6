/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorredor.android.core_models.app_versioning.relation_models;

public final class RelationModelsHolder {
}
