/*
 * Draws the compact empty-state card shown inside an offers section: a rounded, shadowed, bordered
 * box holding a single start-aligned message picked by offerGroup. All sizes, colours and the
 * border opacity come from the current design skin. Unlike the page variant, it has no icon or
 * title and takes no caller-supplied text.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

@Composable
fun SydarexEmptyForOffersSection(
  offerGroup: SydarexOffersContract.OfferGroup? = null,
  modifier: Modifier = Modifier
) {
  val skin: DesignSkin = SydarexDesignSystem.designSkin
  // A single shape is shared by the shadow, the clip and the border, so all three follow the same
  // rounded corners.
  val shape = RoundedCornerShape(skin.offersSectionEmptyCornerRadius.dp)

  // The modifier order matters. The first padding insets the card from its parent, and the shadow
  // is drawn before the clip so it is not cut off. The background comes after the clip so its
  // corners are rounded, and the last padding, after the border, keeps the text off the border. As
  // a result, the same horizontal skin padding is applied both outside and inside the card.
  Column(
    modifier = modifier.padding(horizontal = skin.offersSectionEmptyHorizontalPadding.dp)
      .shadow(elevation = skin.offersSectionEmptyShadowElevation.dp, shape = shape)
      .fillMaxWidth()
      .wrapContentHeight()
      .clip(shape)
      .background(Color(skin.offersSectionEmptyBackgroundColour))
      .border(
        width = skin.offersSectionEmptyBorderThickness.dp,
        color = Color(skin.offersSectionEmptyBorderColour.opacity(skin.offersSectionEmptyBorderOpacity)),
        shape = shape
      )
      .padding(
        horizontal = skin.offersSectionEmptyHorizontalPadding.dp,
        vertical = skin.offersSectionEmptyVerticalPadding.dp
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A null offerGroup, Hidden and Standard all fall to the keep-an-eye-out string. Hidden has no
    // section-specific message here, unlike on the page.
    SydarexText(
      text = stringResource(
        when (offerGroup) {
          SydarexOffersContract.OfferGroup.DigitalFuelDocket -> R.string.sydarex_receive_digital_fuel_offer
          SydarexOffersContract.OfferGroup.Activated         -> R.string.sydarex_no_activated_offers_right_now
          SydarexOffersContract.OfferGroup.Other             -> R.string.sydarex_no_offers_right_now
          else      -> R.string.sydarex_keep_an_eye_out
        }
      ),
      type = SydarexTextType.BODY_BASE,
      textAlign = TextAlign.Start,
      color = Color(skin.offersSectionEmptyTextColour)
    )
  }
}
