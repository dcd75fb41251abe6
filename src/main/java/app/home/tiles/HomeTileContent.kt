/*
 * Draws one home tile from optional model parts, turning each missing text into an empty string
 * and passing each colour string, null included, to ChannelFactory.parseColor with the local
 * context. The tap action is built twice from the same four values, once for the whole row and
 * once for the arrow icon, so both report identical arguments to onClick. Which image shows
 * depends only on whether imageUrl is null. Whether the arrow appears depends only on IconResolver
 * finding a resource for the icon name.
 */
package app.home.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a_2
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorredor.android.core_models.home.Background
import com.dorredor.android.core_models.home.Caption
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.Icon
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Roundel
import com.dorredor.android.core_models.home.Title
import common.ChannelFactory
import icons.IconResolver
import texts.BodyText
import texts.HeadingText
import app.lordania.SemanticsBlock
import androidx.compose.material.Icon as MaterialIcon

/**
 * The tile body: a clickable row with the tile image (or the circular roundel image when
 * there is no image URL) next to a column with title, message, caption and an optional
 * arrow icon. Colours are parsed from the tile's colour strings.
 */
internal class HomeTileContent(
    private val background: Background?,
    private val onClick: (Cta, String, Boolean) -> Unit,
    private val cta: Cta,
    private val title: Title,
    private val highlighted: Boolean,
    private val imageUrl: String?,
    private val roundel: Roundel?,
    private val message: Message?,
    private val caption: Caption?,
    private val icon: Icon?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // Background comes before clickable in the chain, so the press indication is drawn over
        // the tile colour. Bottom alignment lines the image column up with the bottom of the text
        // column when the text is taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(ChannelFactory.parseColor(context, background?.color)))
                .clickable(onClick = TileClickAction(onClick, cta, title, highlighted)),
            verticalAlignment = Alignment.Bottom,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Only a null imageUrl selects the roundel. Fit keeps the whole image visible
                // inside the 128 dp square, which can leave empty bands at its sides.
                if (imageUrl != null) {
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(imageUrl).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier.size(128.dp),
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    // Crop fills the whole 128 dp square before the circle clip, so the roundel
                    // shows no empty corners.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(roundel?.image).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier.size(128.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The heading's 4 dp bottom padding sets the gap to the message, which adds 12 dp
                // below itself. A null title still lays out an empty heading, so that spacing
                // holds.
                HeadingText(
                    text = title.title ?: "",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                        .semantics(mergeDescendants = false, properties = SemanticsBlock(13, title)),
                    color = Color(ChannelFactory.parseColor(context, title.textColor)),
                )
                BodyText(
                    text = message?.title ?: "",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                        .semantics(mergeDescendants = false, properties = SemanticsBlock(14, message)),
                    color = Color(ChannelFactory.parseColor(context, message?.textColor)),
                )
                // Takes the column's leftover height, which pushes the caption row to the bottom
                // of the text column.
                Spacer(Modifier.weight(1f))
                // The caption's weight of 1 claims all the width the icon leaves, so SpaceBetween
                // has nothing to distribute and the icon sits at the end, inside 12 dp of end
                // padding.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The caption HTML falls back to an empty string. The 4 dp end padding keeps
                    // it clear of the icon, and the text size follows the theme's caption
                    // typography.
                    a_2.B(
                        caption?.htmlText ?: "",
                        Modifier
                            .align(Alignment.Bottom)
                            .weight(1f)
                            .padding(end = 4.dp)
                            .semantics(mergeDescendants = false, properties = CaptionSemantics(caption)),
                        Color(ChannelFactory.parseColor(context, caption?.textColor)),
                        fontSize = MaterialTheme.typography.caption.fontSize,
                    )
                    // A null icon still calls the resolver, with a null name, and the arrow is
                    // drawn only when it returns a resource.
                    val iconResource = IconResolver.resolve(icon?.name)
                    if (iconResource != null) {
                        // The arrow has its own click handler, built from the same values as the
                        // row's. As the inner clickable it takes the tap, so one press on the
                        // arrow calls onClick once rather than twice.
                        MaterialIcon(
                            painter = painterResource(iconResource),
                            contentDescription = "arrow",
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Bottom)
                                .clickable(onClick = TileClickAction(onClick, cta, title, highlighted)),
                            tint = Color(ChannelFactory.parseColor(context, icon?.color)),
                        )
                    }
                }
            }
        }
    }
}
