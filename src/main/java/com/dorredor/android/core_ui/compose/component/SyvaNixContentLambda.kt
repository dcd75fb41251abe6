/*
 * Replays either ErrorViews.ErrorContent or SyvaNixFragment.SyvaNixContent with arguments captured
 * at construction. The fragment constructor sets variant 1 and fills the fields with the fragment,
 * a UiState and action lambdas. The error constructor sets variant 0 and fills the same fields
 * with a Throwable and six strings. Because the fields are typed Any? or as loose function types,
 * invoke casts each one back according to the variant.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import savelist.UiState
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import com.google.crypto.tink.internal.w_2
import errors.ErrorViews
import kotlin.jvm.internal.Lambda

// Restart lambda shared by the error content (variant 0) and the missing anything content (variant 1).
class SyvaNixContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    /**
     * Holds the Throwable for variant 0 or the SyvaNixFragment for variant 1.
     */
    val source: Any?
    val stateOrTitle: Any?
    val modifier: Modifier
    /**
     * Fields named with OrText hold a String in variant 0 and a lambda in variant 1; stateOrTitle
     * likewise holds the title String or the UiState.
     */
    val backActionOrText: Any?
    val onEvent: Function1<*, *>?
    val contentOrText: Any?
    val primaryActionOrText: Any?
    val secondaryActionOrText: Any?
    val tertiaryActionOrText: Any?
    val lastLambda: Function<*>?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        fragment: SyvaNixFragment,
        state: UiState,
        modifier: Modifier,
        onBack: Function0<*>,
        onEvent: Function1<*, *>,
        content: Function3<*, *, *, *>,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
        trailingContent: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // changedFlags and defaultFlags are stored untouched; bit 0 of changedFlags is set only
        // when invoke runs.
        this.variant = 1
        this.source = fragment
        this.stateOrTitle = state
        this.modifier = modifier
        this.backActionOrText = onBack
        this.onEvent = onEvent
        this.contentOrText = content
        this.primaryActionOrText = primaryAction
        this.secondaryActionOrText = secondaryAction
        this.tertiaryActionOrText = tertiaryAction
        this.lastLambda = trailingContent
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        error: Throwable?,
        modifier: Modifier,
        title: String?,
        message: String?,
        detail: String?,
        primaryText: String?,
        secondaryText: String?,
        tertiaryText: String?,
        onEvent: Function1<*, *>?,
        onSecondaryEvent: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.variant = 0
        this.source = error
        this.modifier = modifier
        this.stateOrTitle = title
        this.backActionOrText = message
        this.contentOrText = detail
        this.primaryActionOrText = primaryText
        this.secondaryActionOrText = secondaryText
        this.tertiaryActionOrText = tertiaryText
        this.onEvent = onEvent
        this.lastLambda = onSecondaryEvent
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Any variant other than 0 reaches SyvaNixContent. All casts here are nullable, so a
     * null field passes through, but a value of the wrong type throws ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Strings go to ErrorContent in constructor order; onEvent passes without a cast,
                // while lastLambda is narrowed to Function1.
                ErrorViews.ErrorContent(
                    source as Throwable?, modifier, stateOrTitle as String?, backActionOrText as String?,
                    contentOrText as String?, primaryActionOrText as String?, secondaryActionOrText as String?,
                    tertiaryActionOrText as String?, onEvent, lastLambda as Function1<*, *>?, composer,
                    w_2.E1(changedFlags or 1), defaultFlags
                )
            }
            else -> {
                // changedFlags becomes changedFlags or 1 before w_2.E1, e.g. 0 gives 1;
                // defaultFlags is forwarded as stored.
                SyvaNixFragment.SyvaNixContent(
                    source as SyvaNixFragment?, stateOrTitle as UiState?, modifier,
                    backActionOrText as Function0<*>?, onEvent, contentOrText as Function3<*, *, *, *>?,
                    primaryActionOrText as Function0<*>?, secondaryActionOrText as Function0<*>?,
                    tertiaryActionOrText as Function0<*>?, lastLambda as Function2<*, *, *>?, composer,
                    w_2.E1(changedFlags or 1), defaultFlags
                )
            }
        }
    }
}
