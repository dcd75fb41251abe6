/*
 * Wraps one of five no-argument PelvelorViewModel methods as a function reference bound to
 * receiver, so calling it runs that method on the view model. kind picks the method in invoke, and
 * through the companion it also picks the name and JVM signature handed to FunctionReferenceImpl.
 * Kinds 0 to 4 and 5 to 9 select the same methods in the same order.
 */
package app.checkout3

import kotlin.jvm.internal.FunctionReferenceImpl
import app.pelvelor.PelvelorViewModel

/**
 * Arity is 0 and receiver is the bound target; the name and signature are only reflection
 * metadata, and the actual call is made in invoke.
 */
class PresenterFunctionReference(val kind: Int, receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PelvelorViewModel::class.java, nameOf(kind), signatureOf(kind), 0),
    Function0<Any?> {

    override fun invoke() {
        when (kind) {
            0 -> (receiver as PelvelorViewModel).onPrimaryButtonClicked()
            1 -> (receiver as PelvelorViewModel).onCloseErrorMessage()
            2 -> (receiver as PelvelorViewModel).onRetryButtonClicked()
            3 -> (receiver as PelvelorViewModel).trackScreenState()
            4 -> (receiver as PelvelorViewModel).trackErrorState()
            5 -> (receiver as PelvelorViewModel).onPrimaryButtonClicked()
            6 -> (receiver as PelvelorViewModel).onCloseErrorMessage()
            7 -> (receiver as PelvelorViewModel).onRetryButtonClicked()
            8 -> (receiver as PelvelorViewModel).trackScreenState()
            else -> (receiver as PelvelorViewModel).trackErrorState()
        }
    }

    // Reflection metadata of the referenced method, chosen by kind
    private companion object {
        /**
         * Kind 0 lands in the else branch here, so the else labels must stay in step with kind 0
         * in invoke.
         */
        fun nameOf(kind: Int): String = when (kind) {
            1 -> "onCloseErrorMessage"
            2 -> "onRetryButtonClicked"
            3 -> "trackScreenState"
            4 -> "trackErrorState"
            5 -> "onPrimaryButtonClicked"
            6 -> "onCloseErrorMessage"
            7 -> "onRetryButtonClicked"
            8 -> "trackScreenState"
            9 -> "trackErrorState"
            else -> "onPrimaryButtonClicked"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            // onCloseErrorMessage is the only method whose signature carries the module suffix
            // that Kotlin adds to the JVM names of internal members, so its JVM name differs from
            // its source name.
            1 -> "onCloseErrorMessage\$coles_release()V"
            2 -> "onRetryButtonClicked()V"
            3 -> "trackScreenState()V"
            4 -> "trackErrorState()V"
            5 -> "onPrimaryButtonClicked()V"
            6 -> "onCloseErrorMessage\$coles_release()V"
            7 -> "onRetryButtonClicked()V"
            8 -> "trackScreenState()V"
            9 -> "trackErrorState()V"
            else -> "onPrimaryButtonClicked()V"
        }
    }
}
