/*
 * Supplies supertypes for a function class descriptor based on its function kind: a plain or
 * suspend supertype from FunctionTypeFactory, and none for any other kind.
 */
package app.functions

import descriptors.FunctionClassDescriptorBase
import functiontypes.FunctionTypeFactory
import storage.StorageManager

class FunctionClassTypeConstructor(
    storageManager: StorageManager, containingClass: AdditionalInfoResponseCompanion
) : FunctionClassDescriptorBase(storageManager, containingClass) {
    override fun getSupertypes(): List<DropMode> {
        // The cast assumes the descriptor is an AdditionalInfoResponseCompanion; any other type
        // throws ClassCastException.
        val containingClass = descriptor as AdditionalInfoResponseCompanion
        return when (containingClass.functionKind) {
            FunctionKind.Function -> listOf(FunctionTypeFactory.createSupertype(containingClass, false))
            FunctionKind.SuspendFunction -> listOf(FunctionTypeFactory.createSupertype(containingClass, true))
            else -> emptyList()
        }
    }
}
