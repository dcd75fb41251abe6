/*
 * Packs the arguments of three different composable calls into one Function2<Composer, Int, Unit>,
 * so a single class can serve as the body that Compose invokes. kind is fixed by whichever
 * secondary constructor built the object, and invoke uses it to choose a branch. Each constructor
 * maps its typed parameters onto the generic fields model, first to seventh and callback, and
 * invoke casts them back from the same slots, so a constructor's mapping and its branch must
 * always change together. Kind 0 builds a Scaffold whose two slot lambdas get the captured values,
 * kind 1 forwards every field to w_2.n with the composer, and any other kind renders a
 * ContentTile.
 */
package app.checkout3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorredor.android.core_models.home.Background
import com.dorredor.android.core_models.home.Caption
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.Icon
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Roundel
import com.dorredor.android.core_models.home.Title
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import app.velrofen.SydarexScreenContent
import hometiles.ContentTile
import hometiles.thenIf
import kotlin.jvm.internal.Lambda
import app.locationtracking.SlotList
import app.transactionhistory.details.TransactionDetailsComposableLambda

// One lambda class shared by three composable bodies; kind selects which one runs.
class HomeComposable private constructor(
        val kind: Int,
        val model: Any?,
        val flag: Boolean,
        val first: Any?,
        val second: Any?,
        val callback: Function<*>?,
        val third: Any?,
        val fourth: Any?,
        val fifth: Any?,
        val sixth: Any?,
        val seventh: Any?,
        val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds kind 1: slotList becomes model, and the lambdas fill first to seventh plus callback
     * in parameter order, matching the casts in the kind 1 branch.
     */
    constructor(
            slotList: SlotList, flag: Boolean, first: () -> Unit, second: () -> Unit, callback: Function2<*, *, *>,
            third: () -> Unit, fourth: () -> Unit, fifth: () -> Unit, sixth: () -> Unit, seventh: () -> Unit,
            changedFlags: Int
    ) : this(1, slotList, flag, first, second, callback, third, fourth, fifth, sixth, seventh, changedFlags)

    /**
     * Builds kind 2 with a shuffled mapping: cta goes to model, title to first and roundel to
     * second, titleModel to third, and message, caption, background and icon fill fourth to
     * seventh; the else branch of invoke reads them back in exactly this order.
     */
    constructor(
            flag: Boolean, title: String?, roundel: Roundel?, titleModel: Title?, message: Message?, caption: Caption?,
            background: Background?, icon: Icon?, cta: Cta?, callback: Function3<*, *, *, *>, changedFlags: Int
    ) : this(2, cta, flag, title, roundel, callback, titleModel, message, caption, background, icon, changedFlags)

    /**
     * Builds kind 0; its parameters arrive in a different order from the kind 1 constructor but
     * land in the same fields, so both branches read slotList from model.
     */
    constructor(
            flag: Boolean, first: () -> Unit, changedFlags: Int, slotList: SlotList, second: () -> Unit,
            third: () -> Unit, fourth: () -> Unit, fifth: () -> Unit, sixth: () -> Unit,
            callback: Function2<*, *, *>, seventh: () -> Unit
    ) : this(0, slotList, flag, first, second, callback, third, fourth, fifth, sixth, seventh, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // With changed = 2, 2 and 11 gives 2, so a skipping composer jumps to the group end
            // and draws nothing; with changed = 3 the test gives 3 and fails, so the Scaffold is
            // composed.
            0 -> {
                // Skip recomposition when nothing changed
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                // clipped starts from the bare Modifier, so it carries only the 16 percent
                // rounded-corner clip and enters the chain only through thenIf with flag.
                val clipped = modifier.clip(RoundedCornerShape(16))
                // Only the two slot lambdas reach the captured values: the first wraps first in
                // TransactionDetailsComposableLambda, and the second builds SydarexScreenContent
                // from model and the remaining lambdas; every other argument is a fixed literal.
                Scaffold(
                        modifier.thenIf(flag, clipped)
                                .thenIf(flag, androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 720f, 1)),
                        null,
                        p0_2.C(composer, -379031867,
                                TransactionDetailsComposableLambda(changedFlags, 9, first as () -> Unit)),
                        null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        p0_2.C(composer, -339982530,
                                SydarexScreenContent(model as SlotList, second as () -> Unit, changedFlags,
                                        third as () -> Unit, fourth as () -> Unit, fifth as () -> Unit,
                                        sixth as () -> Unit, callback as Function2<*, *, *>, seventh as () -> Unit)),
                        composer, 384, 12582912, 131066
                )
            }
            // Kinds 1 and 2 set the lowest bit of changedFlags before passing it through w_2.E1;
            // for example, 6 becomes 7, while 7 stays 7.
            1 -> w_2.n(model as SlotList, flag, first as () -> Unit, second as () -> Unit,
                    callback as Function2<*, *, *>, third as () -> Unit, fourth as () -> Unit, fifth as () -> Unit,
                    sixth as () -> Unit, seventh as () -> Unit, composer, w_2.E1(changedFlags or 1))
            else -> ContentTile(flag, first as String?, second as Roundel?, third as Title?, fourth as Message?,
                    fifth as Caption?, sixth as Background?, seventh as Icon?, model as Cta?,
                    callback as Function3<*, *, *, *>, composer, w_2.E1(changedFlags or 1))
        }
    }
}
