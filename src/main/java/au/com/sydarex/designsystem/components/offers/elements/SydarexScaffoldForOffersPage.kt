/*
 * Lays out an offers page as a full-size, horizontally centred column on the skin's background,
 * and picks one of three states from the offers argument. Null means still loading and shows a
 * progress indicator. An empty list shows the empty-state view for offerGroup. Any other list is
 * handed to the caller's content lambda. Only the switch between empty and non-empty is animated.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.SydarexProgressIndicator
import au.com.sydarex.designsystem.components.SydarexProgressIndicatorType
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SydarexScaffoldForOffersPage(
    offerGroup: SydarexOffersContract.OfferGroup,
    offers: List<SydarexOffersContract.OfferUi>? = null,
    modifier: Modifier = Modifier,
    content: @Composable (List<SydarexOffersContract.OfferUi>) -> Unit,
) {
    val skin = SydarexDesignSystem.designSkin
    Column(
        modifier = modifier
            .background(Color(skin.offersByTypePageBackgroundColour))
            .fillMaxSize()
            .padding(vertical = skin.offersByTypePageVerticalPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No offers loaded yet: show a loading indicator
        if (offers == null) {
            // This 40dp gap above the loader matches the one above the empty state below.
            Spacer(modifier = Modifier.size(40.dp))
            SydarexProgressIndicator(type = SydarexProgressIndicatorType.Native)
        } else {
            // The key is isNotEmpty rather than the list itself, so moving from one non-empty list
            // to another only recomposes content, with no transition. When the key flips, the new
            // state appears at once and the old one slides out over 500 ms.
            AnimatedContent(
                targetState = offers.isNotEmpty(),
                transitionSpec = {
                    fadeIn(tween(0)) with slideOutVertically(tween(500))
                },
            ) { hasContent ->
                if (hasContent) {
                    content(offers)
                } else {
                    Spacer(modifier = Modifier.size(40.dp))
                    SydarexEmptyForOffersPage(offerGroup)
                }
            }
        }
    }
}
