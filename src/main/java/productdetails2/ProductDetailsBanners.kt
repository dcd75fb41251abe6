package productdetails2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.dorredor.android.core_models.product.LiquorContentDisclaimer
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import theme.AppTheme
import uikit.cardStyle

// The product details banners and the offer-subtitle check that ProductDetailsUpdater uses; the
// originals exist nowhere, so these are written plainly from their call sites.

/** The offer subtitle leads to the multi-buy sheet, which needs the promotion id and its description. */
fun Product.isSubtitleClickable(isOnlineShopping: Boolean): Boolean =
    isOnlineShopping && pricing?.promoId != null && pricing.offerDescription != null

/** The liquor licensing card: title, text and a link that opens in the browser. */
@Composable
fun LiquorDisclaimerContent(disclaimer: LiquorContentDisclaimer, fragment: Fragment, tablet: Boolean) {
    BannerCard(tablet) {
        Text(text = disclaimer.title, style = MaterialTheme.typography.subtitle1)
        Text(text = disclaimer.description, style = MaterialTheme.typography.body2)
        Text(
            text = disclaimer.linkText,
            style = MaterialTheme.typography.body2,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(disclaimer.link)))
            },
        )
    }
}

/** The tobacco products' quit-help card. */
@Composable
fun TobaccoQuitlineBanner(tablet: Boolean) {
    BannerCard(tablet) {
        Text(text = stringResource(R.string.quitline_button_text), style = MaterialTheme.typography.subtitle1)
    }
}

// Full width with the screen's card style; phones keep 16dp at the sides, as the origin card.
@Composable
private fun BannerCard(tablet: Boolean, content: @Composable () -> Unit) {
    AppTheme {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = if (tablet) 0.dp else 16.dp, vertical = 8.dp),
            backgroundColor = cardStyle().backgroundColor,
            elevation = cardStyle().elevation,
        ) {
            Column(modifier = Modifier.padding(16.dp)) { content() }
        }
    }
}
