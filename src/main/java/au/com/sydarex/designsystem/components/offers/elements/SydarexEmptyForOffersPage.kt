/*
 * Renders the empty-state placeholder for a full offers page: a centred column with an optional
 * tinted icon, a one-line bold title and a larger description beneath it. Each piece is chosen by
 * offerGroup unless the caller passes its own title or description text. The column width falls
 * back to the skin value when no width is given. Colours and the base font size all come from the
 * current design skin.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.grey_dark as Grey_dark

@Composable
fun SydarexEmptyForOffersPage(
  offerGroup: SydarexOffersContract.OfferGroup = SydarexOffersContract.OfferGroup.Standard,
  showIcon: Boolean = true,
  title: String? = null,
  description: String? = null,
  width: Int? = null,
  modifier: Modifier = Modifier
) {
  val skin: DesignSkin = SydarexDesignSystem.designSkin
  // Only Activated and Hidden have an icon. Any other group, including Standard and
  // DigitalFuelDocket, gets null even when showIcon is true, so both the image and its spacer are
  // left out.
  val icon = if (!showIcon) null
  else when (offerGroup) {
    SydarexOffersContract.OfferGroup.Activated -> R.drawable.ic_sydarex_activate_offer
    SydarexOffersContract.OfferGroup.Hidden    -> R.drawable.ic_show
    else      -> null
  }
  // The fixed width comes before fillMaxWidth, so it bounds the column. For example, with width =
  // null and a skin width of 300, the column is 300 dp wide and fillMaxWidth fills only those 300
  // dp.
  Column(
    modifier = modifier.width((width ?: skin.offersByTypePageEmptyOffersWidth).dp).fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The block runs only for a non-null icon, so the 30 dp gap below appears only together with
    // the image.
    icon?.also {
      // The grey tint replaces the drawable's own colours. The null content description marks the
      // image as decorative for accessibility services.
      Image(
        painter = painterResource(id = it),
        contentDescription = null,
        modifier = Modifier.wrapContentSize(),
        colorFilter = ColorFilter.tint(Color(Grey_dark))
      )
      Spacer(modifier = Modifier.height(30.dp))
    }
    // A caller-supplied title wins over the group default, and the title is capped at one line.
    // Standard and any group not listed fall to the coming-soon string.
    SydarexText(
      text = title ?: stringResource(
        when (offerGroup) {
          SydarexOffersContract.OfferGroup.Activated         -> R.string.sydarex_activated_offers
          SydarexOffersContract.OfferGroup.Hidden            -> R.string.sydarex_hidden_offers
          SydarexOffersContract.OfferGroup.DigitalFuelDocket -> R.string.sydarex_score_more_fuel_offers
          else      -> R.string.sydarex_new_offers_coming_soon
        }
      ),
      type = SydarexTextType.BODY_BASE,
      style = SydarexTextStyle.BOLD,
      textAlign = TextAlign.Center,
      color = Color(skin.offersByTypePageEmptyOffersTitleTextColour),
      maxLines = 1
    )
    Spacer(modifier = Modifier.height(20.dp))
    // This uses the same fallback rule as the title, with its own per-group strings. There is no
    // maxLines, so the description can wrap over several lines.
    SydarexText(
      text = description ?: stringResource(
        when (offerGroup) {
          SydarexOffersContract.OfferGroup.Activated         -> R.string.sydarex_no_activated_offers_right_now
          SydarexOffersContract.OfferGroup.Hidden            -> R.string.sydarex_no_hidden_offers_right_now
          SydarexOffersContract.OfferGroup.DigitalFuelDocket -> R.string.sydarex_receive_digital_fuel_offer
          else      -> R.string.sydarex_keep_an_eye_out
        }
      ),
      type = SydarexTextType.BODY_BASE,
      textAlign = TextAlign.Center,
      color = Color(skin.offersByTypePageEmptyOffersDescriptionTextColour),
      // One and a half times the body base font size
      fontSize = (skin.textFontSizeBodyBase * 3 / 2).sp
    )
  }
}
