/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

object NoOpAction2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
