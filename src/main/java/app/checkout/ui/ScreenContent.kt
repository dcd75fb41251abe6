/*
 * Bundles every StateFlow, event Flow, BannerColors value and callback that BannerContent takes
 * into one object, which can then be invoked with PaddingValues. Invoking it builds a modifier
 * from the padding and forwards that modifier, followed by all stored values, to BannerContent.
 * The class reads no flow and calls no callback itself. Collecting and dispatching are left to
 * BannerContent, so this object carries no state beyond its constructor values.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import app.crashlytics.report.BannerContent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import theme.BannerColors
import androidx.compose.foundation.layout.PaddingValues

/**
 * The parameter names encode only shape. stateN is a StateFlow, actionN takes no argument,
 * consumerN takes one, biConsumerN two and triConsumerN three. Every argument is typed Any?, so
 * the compiler cannot check what each callback actually receives.
 */
class ScreenContentImpl(
    val state1: StateFlow<*>,
    val action1: () -> Unit,
    val action2: () -> Unit,
    val consumer1: (Any?) -> Unit,
    val consumer2: (Any?) -> Unit,
    val action3: () -> Unit,
    val state2: StateFlow<*>,
    val state3: StateFlow<*>,
    val state4: StateFlow<*>,
    val state5: StateFlow<*>,
    val events: Flow<*>,
    val state6: StateFlow<*>,
    val state7: StateFlow<*>,
    val state8: StateFlow<*>,
    val state9: StateFlow<*>,
    val bannerColors: BannerColors,
    val biConsumer1: (Any?, Any?) -> Unit,
    val biConsumer2: (Any?, Any?) -> Unit,
    val biConsumer3: (Any?, Any?) -> Unit,
    val biConsumer4: (Any?, Any?) -> Unit,
    val biConsumer5: (Any?, Any?) -> Unit,
    val biConsumer6: (Any?, Any?) -> Unit,
    val triConsumer1: (Any?, Any?, Any?) -> Unit,
    val biConsumer7: (Any?, Any?) -> Unit,
    val triConsumer2: (Any?, Any?, Any?) -> Unit,
    val biConsumer8: (Any?, Any?) -> Unit,
    val biConsumer9: (Any?, Any?) -> Unit,
    val biConsumer10: (Any?, Any?) -> Unit,
    val state10: StateFlow<*>,
    val state11: StateFlow<*>,
    val triConsumer3: (Any?, Any?, Any?) -> Unit,
    val biConsumer11: (Any?, Any?) -> Unit,
    val biConsumer12: (Any?, Any?) -> Unit,
    val consumer3: (Any?) -> Unit,
    val triConsumer4: (Any?, Any?, Any?) -> Unit,
    val triConsumer5: (Any?, Any?, Any?) -> Unit,
    val biConsumer13: (Any?, Any?) -> Unit,
    val biConsumer14: (Any?, Any?) -> Unit,
    val consumer4: (Any?) -> Unit,
    val consumer5: (Any?) -> Unit,
    val state12: StateFlow<*>,
    val action4: () -> Unit,
    val biConsumer15: (Any?, Any?) -> Unit,
    val action5: () -> Unit,
    val biConsumer16: (Any?, Any?) -> Unit,
    val biConsumer17: (Any?, Any?) -> Unit,
    val consumer6: (Any?) -> Unit,
    val triConsumer6: (Any?, Any?, Any?) -> Unit,
    val action6: () -> Unit,
    val biConsumer18: (Any?, Any?) -> Unit,
    val consumer7: (Any?) -> Unit,
    val consumer8: (Any?) -> Unit,
    val triConsumer7: (Any?, Any?, Any?) -> Unit,
    val triConsumer8: (Any?, Any?, Any?) -> Unit,
    val biConsumer19: (Any?, Any?) -> Unit,
    val consumer9: (Any?) -> Unit,
    val consumer10: (Any?) -> Unit,
    val consumer11: (Any?) -> Unit,
    val action7: () -> Unit,
    val action8: () -> Unit,
    val action9: () -> Unit,
    val state13: StateFlow<*>,
    val action10: () -> Unit,
    val action11: () -> Unit,
    val consumer12: (Any?) -> Unit,
    val consumer13: (Any?) -> Unit,
    val biConsumer20: (Any?, Any?) -> Unit,
    val action12: () -> Unit,
    val action13: () -> Unit,
    val consumer14: (Any?) -> Unit,
    val consumer15: (Any?) -> Unit,
    val state14: StateFlow<*>,
    val consumer16: (Any?) -> Unit,
    val consumer17: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The modifier is rebuilt from a fresh Modifier on every invocation, so a changed padding
        // reaches BannerContent on the next recomposition.
        val modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier, padding)
        // The arguments are positional and must stay in constructor order. Many neighbours share a
        // type, such as consumer16 and consumer17, so swapping two of them still compiles but
        // wires the wrong callback.
        BannerContent(modifier, state1, action1, action2, consumer1, consumer2, action3, state2, state3, state4, state5, events, state6, state7, state8, state9, bannerColors, biConsumer1, biConsumer2, biConsumer3, biConsumer4, biConsumer5, biConsumer6, triConsumer1, biConsumer7, triConsumer2, biConsumer8, biConsumer9, biConsumer10, state10, state11, triConsumer3, biConsumer11, biConsumer12, consumer3, triConsumer4, triConsumer5, biConsumer13, biConsumer14, consumer4, consumer5, state12, action4, biConsumer15, action5, biConsumer16, biConsumer17, consumer6, triConsumer6, action6, biConsumer18, consumer7, consumer8, triConsumer7, triConsumer8, biConsumer19, consumer9, consumer10, consumer11, action7, action8, action9, state13, action10, action11, consumer12, consumer13, biConsumer20, action12, action13, consumer14, consumer15, state14, consumer16, consumer17)
    }
}
