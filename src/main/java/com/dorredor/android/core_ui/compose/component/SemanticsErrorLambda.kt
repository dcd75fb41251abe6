/*
 * Semantics block that reports an error only for a field that is both invalid and editable.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda
import semantics.SemanticsSetters

class SemanticsErrorLambda : Lambda<Unit>, Function1<SemanticsPropertyReceiver, Unit> {
    val invalid: Boolean
    val readOnly: Boolean
    val errorMessage: String?

    constructor(errorMessage: String?, invalid: Boolean, readOnly: Boolean) : super(1) {
        this.invalid = invalid
        this.readOnly = readOnly
        this.errorMessage = errorMessage
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A read-only field gets no error even when invalid, and a valid field leaves the receiver
        // untouched; a null errorMessage is passed through as is.
        if (invalid && !readOnly) {
            SemanticsSetters.error(receiver, errorMessage)
            SemanticsSetters.setInvalid(receiver, 0)
        }
    }
}
