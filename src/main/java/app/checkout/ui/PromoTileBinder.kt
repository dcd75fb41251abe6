/*
 * Binds one promo tile's layout data onto an already-created view, with the view type picked by an
 * integer kind. The holder, the click listener and the kind are fixed at construction, and invoke
 * then runs once per view it is applied to. Most branches follow the same path: set the title,
 * hero and background, wire the card and action button to the listener only when the CTA passes
 * CtaUtils.isValid, and build an accessibility description. Kind 4 differs: it hides empty text
 * fields, tints an icon and has no action button or description.
 */
package app.checkout.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.DiffItem
import app.crashlytics.report.resolveColor
import app.crashlytics.report.resolveTint
import app.crashlytics.report.setTextAndColor
import app.home.click.TileClickListener
import app.promo.center.PromoCenterDiffItem
import app.promo.center.PromoCenterView
import app.promo.left.PromoLeftItem
import app.promo.left.PromoLeftView
import app.promo.leading.PermissionBannerView
import app.promo.leading.PromoLeadingItem
import promo.right.PromoRightDiffItem
import promo.right.PromoRightView
import app.promo.PromoLeadingV2Diffable
import app.promo.PromoLeadingV2View
import app.ui.cart.CtaUtils
import app.ui.image.loadImage
import app.ui.multiline.MultiLineButtonDelegateItem
import app.ui.multiline.MultiLineButtonView
import app.icons.IconResolver
import promo.bottom.PromoBottomItem
import promo.bottom.PromoBottomView
import com.dorredor.android.dortatia.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import opacity.OverlayOpacity
import app.ui.helpers.setVisible

/**
 * The holder's concrete type must match kind: PromoBottomItem for 0, PromoCenterDiffItem for 1,
 * PromoLeftItem for 2, PromoRightDiffItem for 3, MultiLineButtonDelegateItem for 4,
 * PromoLeadingItem for 5, and PromoLeadingV2Diffable for any other value. A mismatch throws
 * ClassCastException when invoke runs. clickListener is never called here; it is only handed to
 * every TileClickListener created.
 */
internal class PromoTileBinder(
    private val holder: DiffItem,
    private val clickListener: Function2<Any?, Any?, Any?>,
    private val kind: Int
) : Function1<Any, Unit> {

    /**
     * The view must be the view class matching kind, because each branch casts it unchecked. All
     * work happens on the calling thread, so this is expected to run on the UI thread like any
     * other view mutation.
     */
    override fun invoke(view: Any) {
        // Kinds 0 through 5 have explicit branches, and every other value, including negatives,
        // falls through to the PromoLeadingV2View branch.
        when (kind) {
            0 -> with(view as PromoBottomView) {
                val promoClicked = clickListener
                val item = (holder as PromoBottomItem).content
                val layoutItem = item.layoutItem
                val context = binding.cardView.context
                val cta = layoutItem.cta
                binding.titleText.setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)

                // The hero image is loaded into closeIcon, and the background color and image are
                // both applied to iconImage.
                binding.closeIcon.loadImage(layoutItem.hero)
                // background is nullable, so resolveColor receives a null color when there is no
                // background, together with the default color resource id.
                binding.iconImage.setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.home_tile_default_background_color,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )
                binding.iconImage.loadImage(layoutItem.background?.image)
                // The overlay view is shown only when OverlayOpacity.isOpacityType accepts the
                // background's overlay value, which is itself null when background is null.
                binding.backgroundView.setVisible(OverlayOpacity.isOpacityType(layoutItem.background?.overlay))

                val outerCard = binding.outerCard

                // Both a non-null CTA and CtaUtils.isValid are required. Otherwise the card is
                // made non-clickable and the action button is hidden, so an invalid CTA never
                // shows a button.
                if (cta != null && CtaUtils.isValid(cta)) {
                    outerCard.isClickable = true

                    // Each listener gets its own integer code: 3 for the card and 4 for the
                    // button. Every branch uses codes of its own.
                    outerCard.setOnClickListener(TileClickListener(promoClicked, layoutItem, 3))
                    binding.actionButton.text = cta.title
                    binding.actionButton.setVisible(true)
                    binding.actionButton.setOnClickListener(TileClickListener(promoClicked, layoutItem, 4))

                } else {
                    outerCard.isClickable = false
                    binding.actionButton.setVisible(false)
                }

                // The description reads as the title, then ". " and the CTA title if that title is
                // non-blank. For example, title "Free delivery" with CTA title "Order now" gives
                // "Free delivery. Order now", and a blank CTA title gives just "Free delivery".
                outerCard.contentDescription = buildString {
                    append(layoutItem.title.title)

                    // This depends only on the CTA title being non-blank, not on CtaUtils.isValid,
                    // so an invalid CTA's title can still appear in the description.
                    if (!cta?.title.isNullOrBlank()) {
                        append(". ")
                        append(layoutItem.cta?.title)
                    }
                }
            }

            // This follows the same steps as kind 0, but on the center view's binding fields. It
            // has no hero image, and its listener codes are 5 for the card and 6 for the button.
            1 -> with(view as PromoCenterView) {
                val promoClicked = clickListener
                val item = (holder as PromoCenterDiffItem).content
                val layoutItem = item.layoutItem
                val context = binding.cardView.context
                val cta = layoutItem.cta

                binding.sixth.setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)

                binding.second.setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.home_tile_default_background_color,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )
                binding.third.setVisible(OverlayOpacity.isOpacityType(layoutItem.background?.overlay))

                (binding.second as ImageView).loadImage(layoutItem.background?.image)

                if (cta != null && CtaUtils.isValid(cta)) {
                    binding.fourth.isClickable = true
                    binding.fourth.setOnClickListener(TileClickListener(promoClicked, layoutItem, 5))
                    binding.fifth.text = cta.title
                    binding.fifth.setVisible(true)
                    binding.fifth.setOnClickListener(TileClickListener(promoClicked, layoutItem, 6))

                } else {
                    binding.fourth.isClickable = false
                    binding.fifth.setVisible(false)
                }

                binding.fourth.contentDescription = buildString {
                    append(layoutItem.title.title)

                    if (!cta?.title.isNullOrBlank()) {
                        append(". ")
                        append(layoutItem.cta?.title)
                    }
                }
            }

            // This mirrors kind 0 step for step on PromoLeftView, differing only in the listener
            // codes: 9 for the card and 10 for the button.
            2 -> with(view as PromoLeftView) {
                val promoClicked = clickListener
                val item = (holder as PromoLeftItem).content
                val layoutItem = item.layoutItem
                val context = binding.cardView.context
                val cta = layoutItem.cta

                binding.titleText.setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)

                binding.closeIcon.loadImage(layoutItem.hero)
                binding.iconImage.setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.home_tile_default_background_color,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )
                binding.iconImage.loadImage(layoutItem.background?.image)
                binding.backgroundView.setVisible(OverlayOpacity.isOpacityType(layoutItem.background?.overlay))

                val outerCard = binding.outerCard

                if (cta != null && CtaUtils.isValid(cta)) {
                    outerCard.isClickable = true

                    outerCard.setOnClickListener(TileClickListener(promoClicked, layoutItem, 9))
                    binding.actionButton.text = cta.title
                    binding.actionButton.setVisible(true)
                    binding.actionButton.setOnClickListener(TileClickListener(promoClicked, layoutItem, 10))

                } else {
                    outerCard.isClickable = false
                    binding.actionButton.setVisible(false)
                }

                outerCard.contentDescription = buildString {
                    append(layoutItem.title.title)
                    if (!cta?.title.isNullOrBlank()) {
                        append(". ")
                        append(layoutItem.cta?.title)
                    }
                }
            }

            // This mirrors kind 0 on PromoRightView, with listener codes 11 for the card and 12
            // for the button.
            3 -> with(view as PromoRightView) {
                val promoClicked = clickListener
                val item = (holder as PromoRightDiffItem).content
                val layoutItem = item.layoutItem
                val context = binding.cardView.context
                val cta = layoutItem.cta

                binding.titleText.setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)

                binding.closeIcon.loadImage(layoutItem.hero)
                binding.iconImage.setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.home_tile_default_background_color,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )
                binding.iconImage.loadImage(layoutItem.background?.image)
                binding.backgroundView.setVisible(OverlayOpacity.isOpacityType(layoutItem.background?.overlay))

                val outerCard = binding.outerCard

                if (cta != null && CtaUtils.isValid(cta)) {
                    outerCard.isClickable = true

                    outerCard.setOnClickListener(TileClickListener(promoClicked, layoutItem, 11))
                    binding.actionButton.text = cta.title
                    binding.actionButton.setVisible(true)
                    binding.actionButton.setOnClickListener(TileClickListener(promoClicked, layoutItem, 12))

                } else {
                    outerCard.isClickable = false
                    binding.actionButton.setVisible(false)
                }

                outerCard.contentDescription = buildString {
                    append(layoutItem.title.title)
                    if (!cta?.title.isNullOrBlank()) {
                        append(". ")
                        append(layoutItem.cta?.title)
                    }
                }
            }

            // The multi-line button tile has no action button and no content description. Instead,
            // it toggles text visibility and tints an icon.
            4 -> with(view as MultiLineButtonView) {
                val promoClicked = clickListener
                val item = (holder as MultiLineButtonDelegateItem).content
                val layoutItem = item.layoutItem
                val context = binding.cardView.context

                // A null or empty title collapses the title view with GONE, so it takes no layout
                // space. Otherwise the view is made visible before the text is set, which undoes a
                // GONE left from an earlier bind of the same view.
                if (layoutItem.title.title.isNullOrEmpty()) {
                    binding.sixth.visibility = View.GONE
                } else {
                    binding.sixth.visibility = View.VISIBLE

                    binding.sixth.setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)
                }

                // A missing message and a message with a null or empty title are both treated as
                // empty and collapse the message view.
                if (layoutItem.message?.title.isNullOrEmpty()) {
                    binding.fifth.visibility = View.GONE
                } else {
                    binding.fifth.visibility = View.VISIBLE

                    // This let block only runs on the non-empty path, where message is already
                    // known to be non-null.
                    layoutItem.message?.let {
                        (binding.fifth).setTextAndColor(
                            it.title, it.textColor
                        )
                    }
                }

                val iconText = layoutItem.icon?.name
                // When IconResolver returns null for the icon name, the image and tint are left as
                // they were.
                IconResolver.resolveIcon(iconText)?.let {
                    binding.fourth.setImageResource(it)
                    // SRC_ATOP paints the tint only over the icon's opaque pixels, so the icon
                    // keeps its shape in the resolved color.
                    binding.fourth.setColorFilter(
                        resolveTint(binding.fourth.context, layoutItem.icon?.color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                // This tile falls back to R.color.White rather than the default tile background
                // color the other branches use.
                binding.second.setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.White,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )

                val cta = layoutItem.cta
                // Only the single clickable area is wired here, with code 2. An invalid or missing
                // CTA just turns clickability off.
                if (cta != null && CtaUtils.isValid(cta)) {
                    binding.third.isClickable = true
                    binding.third.setOnClickListener(TileClickListener(promoClicked, layoutItem, 2))
                } else {
                    binding.third.isClickable = false
                }
            }

            // This mirrors kind 0 on PermissionBannerView, with listener codes 13 for the card and
            // 14 for the button. Its else branch hides the button before disabling the card, which
            // changes nothing, since the two steps are independent.
            5 -> with(view as PermissionBannerView) {
                val promoClicked = clickListener
                val item = (holder as PromoLeadingItem).content
                val layoutItem = item.layoutItem
                val context = binding.cardView.context
                val cta = layoutItem.cta

                binding.titleText.setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)

                binding.closeIcon.loadImage(layoutItem.hero)
                binding.iconImage.setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.home_tile_default_background_color,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )
                binding.iconImage.loadImage(layoutItem.background?.image)
                binding.backgroundView.setVisible(OverlayOpacity.isOpacityType(layoutItem.background?.overlay))

                val outerCard = binding.outerCard

                if (cta != null && CtaUtils.isValid(cta)) {
                    outerCard.isClickable = true

                    outerCard.setOnClickListener(TileClickListener(promoClicked, layoutItem, 13))
                    binding.actionButton.text = cta.title
                    binding.actionButton.setVisible(true)
                    binding.actionButton.setOnClickListener(TileClickListener(promoClicked, layoutItem, 14))

                } else {
                    binding.actionButton.setVisible(false)
                    outerCard.isClickable = false
                }

                outerCard.contentDescription = buildString {
                    append(layoutItem.title.title)
                    if (!cta?.title.isNullOrBlank()) {
                        append(". ")
                        append(layoutItem.cta?.title)
                    }
                }
            }

            else -> with(view as PromoLeadingV2View) {
                // The binding fields in this branch are used through casts to MaterialCardView,
                // TextView, ImageView, View and MaterialButton. A field of another type throws
                // ClassCastException. The steps otherwise match kind 0.
                val promoClicked = clickListener
                val item = (holder as PromoLeadingV2Diffable).content
                val layoutItem = item.layoutItem
                val context = (binding.b as MaterialCardView).context
                val cta = layoutItem.cta

                (binding.d as TextView).setTextAndColor(layoutItem.title.title, layoutItem.title.textColor)

                (binding.h as ImageView).loadImage(layoutItem.hero)

                (binding.e as ImageView).setBackgroundColor(
                    resolveColor(
                        defaultColorId = R.color.home_tile_default_background_color,
                        context = context,
                        color = layoutItem.background?.color
                    )
                )
                (binding.e as ImageView).loadImage(layoutItem.background?.image)
                (binding.c as View).setVisible(OverlayOpacity.isOpacityType(layoutItem.background?.overlay))

                // The listener codes here are 7 for the card and 8 for the action button.
                if (cta != null && CtaUtils.isValid(cta)) {
                    (binding.f as MaterialCardView).isClickable = true

                    (binding.f as MaterialCardView).setOnClickListener(TileClickListener(promoClicked, layoutItem, 7))
                    (binding.g as MaterialButton).text = cta.title
                    (binding.g as MaterialButton).setVisible(true)
                    (binding.g as MaterialButton).setOnClickListener(TileClickListener(promoClicked, layoutItem, 8))

                } else {
                    (binding.g as MaterialButton).setVisible(false)
                    (binding.f as MaterialCardView).isClickable = false
                }

                (binding.f as MaterialCardView).contentDescription = buildString {
                    // The description follows the same title-then-CTA rule as the other branches.
                    append(layoutItem.title.title)
                    if (!cta?.title.isNullOrBlank()) {
                        append(". ")
                        append(layoutItem.cta?.title)
                    }
                }
            }
        }
    }
}
