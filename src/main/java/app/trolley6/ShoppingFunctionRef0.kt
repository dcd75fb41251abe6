/*
 * Wraps two argument-less repository calls behind one callable. functionIndex picks both the
 * metadata handed to FunctionReference (arity 0, owner class, name and JVM signature) and the call
 * that invoke makes on the bound receiver.
 */
package app.trolley6

import app.profile.ProfileRepository
import app.trolley5.TrolleyRepository
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to a repository function without arguments.
 * Index 0: getLocalTrolleyWithValidQuantityFlow, 1: isUserAgeAboveLimit.
 */
class ShoppingFunctionRef0(
    @JvmField val functionIndex: Int,
    receiver: Any?,
) : FunctionReference(
        0,
        receiver,
        when (functionIndex) {
            /**
             * Only index 1 maps to ProfileRepository; every other index reports TrolleyRepository
             * metadata.
             */
            1 -> ProfileRepository::class.java
            else -> TrolleyRepository::class.java
        },
        when (functionIndex) {
            1 -> "isUserAgeAboveLimit"
            else -> "getLocalTrolleyWithValidQuantityFlow"
        },
        when (functionIndex) {
            1 -> "isUserAgeAboveLimit()Z"
            else -> "getLocalTrolleyWithValidQuantityFlow()Lkotlinx/coroutines/flow/Flow;"
        },
        0,
    ),
    () -> Any? {
    override fun invoke(): Any? =
        when (functionIndex) {
            // The receiver is cast to the repository the index names, so a receiver of another
            // type throws ClassCastException here.
            0 -> (receiver as TrolleyRepository).getLocalTrolleyWithValidQuantityFlow()
            else -> (receiver as ProfileRepository).isUserAgeAboveLimit()
        }
}
