/*
 * Packs many small callbacks into one function object whose integer kind picks how the target is
 * cast and what is done with it. The invoke entry point does one of three things: it runs the
 * side-effect routine and returns Unit, it calls the state factory, or it computes a value
 * directly, such as a view lookup, a parsed shopping mode or a decoded image. Each branch casts
 * the target unchecked, so a kind paired with a target of another type throws ClassCastException
 * when run. The longest path decodes an image in two passes: a bounds-only read chooses sampling,
 * scaling and bitmap config, then a full decode is followed by an EXIF flip and rotation fix.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import actions.ActionOwner
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.fragment.findNavController
import androidx.room.migration.bundle.a_2
import animation.AnimatedProgress
import attributes.UserAttribute
import app.velralix.search.CnCSearchViewModel
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.exception
import coil.decode.exceptionCatchingSource
import coil.decode.exifInterfaceInputStream
import coil.decode.exifOrientationPolicy
import coil.decode.options
import coil.decode.source
import coil.decode.ExifOrientationPolicy
import coil.decode.ResourceMetadata
import coil.size.Scale
import coil.size.isOriginal
import app.clickcollect.CollectLocationViewModel
import com.dorredor.android.appversioning.ui.AppVersioningActivity
import com.dorredor.android.catalogue.product.ui.CatalogueProductFragment
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_product.ui.NoProductFoundView
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.sydarex.offers.SydarexOffersFragment
import com.dorredor.android.sydarex.ui.SydarexSdkFragment
import com.dorredor.android.list.ui.ListViewState
import com.dorredor.android.list.ui.editList.ListEditFragment
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import com.dorredor.android.dortatia.R
import com.google.android.material.checkbox.MaterialCheckBox
import content.ContentHolder
import content.ContentSource
import app.decoration.SpacingItemDecoration
import delivery.addressbook.DeliveryAddressViewModel
import favourites.FavouritesLoadBlock
import favouritesanalytics.FavouritesItemsCheckedEvent
import favouritesanalytics.FavouritesReloadEvent
import g7.f_2
import imageloader.ImageLoaderConfig
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import listanalytics.ShoppingListItemsCheckedEvent
import listedit.ListEditSaveBlock
import listproducts.ProductListItem
import app.list.model.ListType
import loyalty.LoyaltyLoadBlock
import loyalty.LoyaltyViewModel
import modes.ShoppingModeMode
import notes.TextInputArgs
import offers.OffersLoadBlock
import okio.buffer
import quantity.QuantityArgs
import welvozo.WelvoZoRepository
import support.OwnerSupport
import t6.l_2
import t6.n_2

/**
 * Several lambdas in one class, chosen by [kind] and run on [target]: [runAction] runs the side-effect
 * ones, [createState] builds the initial state ones and [invoke] returns the value of the rest.
 */
class i_2(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Performs the side effect for kinds 0, 2, 3, 8 to 12, 21 to 25 and 27, which are exactly the
     * kinds that invoke routes here. Any other kind falls into the final branch, which treats the
     * target as a string map, so calling this directly with an unlisted kind writes guest
     * attributes.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                clearBlockRunner(target)
            }
            2 -> {
                (target as Job).cancel(null)
            }
            3 -> {
            }
            8 -> {
                (target as ActionOwner).action().run()
            }
            9 -> {
                val x0 = target as AppVersioningActivity
                x0.finish()
            }
            10 -> {
                val x0 = target as CatalogueProductFragment
                val string = x0.getString(R.string.deeplink_feedback_contactus)
                a_2.o2(x0, string)
            }
            11 -> {
                val r0 = target as CollectLocationViewModel
                r0.selectedLocation.setValue(null)
            }
            12 -> {
                val r0 = target as CnCSearchViewModel
                r0.selectedResult.setValue(null)
            }
            21 -> {
                val viewModel = target as LoyaltyViewModel
                // The load runs in the view model's scope, so it is cancelled when the view model
                // is cleared rather than with the caller.
                viewModel.viewModelScope.launch(block = LoyaltyLoadBlock(viewModel, null))
            }
            22 -> {
                val fragment = target as SydarexOffersFragment
                val viewModel = fragment.viewModel
                // The small-screen flag is read from resources on the calling thread and passed
                // into the load block as a plain value.
                val isSmallScreen = fragment.resources.getBoolean(R.bool.is640x480)
                viewModel.viewModelScope.launch(block = OffersLoadBlock(viewModel, isSmallScreen, null))
            }
            23 -> {
                (target as SydarexSdkFragment).findNavController().popBackStack()
            }
            24 -> {
                val viewModel = (target as ListEditFragment).viewModel
                // The list type comes from the screen arguments, not from the loaded state.
                val listType = ListType.from(viewModel.args.listType)
                val viewState = viewModel.viewState
                // Analytics are tracked only when the current state is a success, but the save
                // below is launched in every case.
                if (viewState.d() is ListViewState.Success) {
                    val state = viewState.d() as ListViewState.Success
                    val checkedItems = ArrayList<Any?>()
                    val uncheckedItems = ArrayList<Any?>()
                    // Only product items are counted, and each goes into checked or unchecked
                    // depending on whether its product id is in the checked ids at this moment;
                    // for example, three products with one id checked give one checked analytics
                    // item and an unchecked count of two.
                    state.items.map { item ->
                        if (item is ProductListItem) {
                            val isChecked = viewModel.checkedIds.value.contains(item.product.id)
                            if (isChecked) {
                                checkedItems.add(item.product.details.toAnalyticsItem())
                            } else {
                                uncheckedItems.add(item.product.details.toAnalyticsItem())
                            }
                        }
                    }
                    val analytics = viewModel.analytics
                    // Shopping lists report the unchecked count together with the checked items,
                    // favourites report only the checked items, and any other list type tracks
                    // nothing.
                    when (listType) {
                        ListType.SHOPPING_LIST -> analytics.track(
                            ShoppingListItemsCheckedEvent(uncheckedItems.size, checkedItems),
                        )
                        ListType.FAVOURITES -> analytics.track(FavouritesItemsCheckedEvent(checkedItems))
                        else -> {}
                    }
                }
                // Tracking happens before the save is launched, and the save runs on the default
                // dispatcher inside the view model scope.
                viewModel.viewModelScope.launch(Dispatchers.Default, block = ListEditSaveBlock(viewModel, null))
            }
            25 -> {
                val viewModel = (target as FavouritesListFragment).viewModel
                // The reload event is tracked on every call, before the load starts.
                viewModel.analytics.track(FavouritesReloadEvent())
                viewModel.viewModelScope.launch(Dispatchers.Default, block = FavouritesLoadBlock(viewModel, null))
            }
            27 -> {
                (target as SuggestedListDetailsFragment).findNavController().popBackStack()
            }
            else -> {
                // Both user attributes get the same guest value, replacing any existing entries
                // under those keys.
                @Suppress("UNCHECKED_CAST")
                val map = target as HashMap<String, String>
                map[UserAttribute.USER_AUTHENTICATED.key] = "guest"
                map[UserAttribute.SEGMENT.key] = "guest"
            }
        }
    }

    /**
     * Kinds that only have side effects return Unit after running them. Kind 26 and any kind
     * without its own branch build a state, so an unknown kind needs a target of the quantity
     * argument type.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> { runAction(); Unit }
            1 -> (target as ViewModelStoreOwner).savedStateHandlesVM
            2 -> { runAction(); Unit }
            3 -> { runAction(); Unit }
            4 -> (target as ImageLoaderConfig).requestDefaults.value
            5 -> decodeBitmap(target as BitmapFactoryDecoder)
            6 -> ContentHolder(target as ContentSource)
            // The animated value is read as a general Number and converted, so any numeric type it
            // holds comes back as a Float.
            7 -> ((target as AnimatedProgress).value as Number).toFloat()
            8 -> { runAction(); Unit }
            9 -> { runAction(); Unit }
            10 -> { runAction(); Unit }
            11 -> { runAction(); Unit }
            12 -> { runAction(); Unit }
            13 -> {
                val repository = target as WelvoZoRepository
                // Starts as null and stays null unless the stored profile names a mode whose
                // matching location field is present.
                var brateNix: BrateNix? = null
                // Any failure while reading or decoding the profile, such as malformed JSON, is
                // swallowed, and the result stays null.
                try {
                    val colesUserKV = repository.preferences
                    // The profile is stored as a JSON string, and a missing entry skips parsing
                    // and yields null.
                    val jsonString = colesUserKV.getString("colesUserProfile")
                    if (jsonString != null) {
                        val userProfile = repository.json.decodeFromString(ColesUserProfile.serializer(), jsonString)
                        val shoppingSummary = userProfile.shoppingSummary
                        // The summary may be null, in which case the mode is derived from a null
                        // value and no branch below assigns a result.
                        val welvoZoMode = ShoppingModeMode.from(shoppingSummary?.welvoZo)
                        when (welvoZoMode) {
                            ShoppingModeMode.INSTORE -> {
                                shoppingSummary?.store?.let { store ->
                                    brateNix = BrateNix.Instore(store)
                                }
                            }
                            ShoppingModeMode.CLICK_AND_COLLECT -> {
                                shoppingSummary?.cncLocation?.let { cncLocation ->
                                    brateNix = BrateNix.VelraLix(cncLocation)
                                }
                            }
                            ShoppingModeMode.DELIVERY -> {
                                shoppingSummary?.deliveryAddress?.let { address ->
                                    brateNix = BrateNix.Delivery(address)
                                }
                            }
                            else -> {}
                        }
                    }
                } catch (t: Throwable) {
                }
                brateNix
            }
            14 -> (target as NoProductFoundView).findViewById<TextView>(R.id.no_product_found_message)
            15 -> (target as CentralizedCheckBox).findViewById<MaterialCheckBox>(R.id.checkBox)
            16 -> (target as ProgressbarView).findViewById<ProgressBar>(R.id.progressBar)
            17 -> (target as SpacingItemDecoration).spacing / 2
            18 -> (target as XmlBottomNavBar).findViewById<ComposeView>(R.id.navBarContainer)
            19 -> {
                val fragment = target as DeliveryAddressBookV2Fragment
                // Returns true only while the address bundle is in the viewing state, and false
                // for any other state or for null.
                fragment.addressBundle.value is DeliveryAddressBundle.Viewing
            }
            20 -> (target as DeliveryAddressViewModel).addresses.current()
            21 -> { runAction(); Unit }
            22 -> { runAction(); Unit }
            23 -> { runAction(); Unit }
            24 -> { runAction(); Unit }
            25 -> { runAction(); Unit }
            26 -> createState()
            27 -> { runAction(); Unit }
            else -> createState()
        }

    fun createState(): MutableState<*> =
        when (kind) {
            26 -> {
                // The cursor is placed at the end of the initial text as a collapsed selection;
                // for four characters, both ends of the range are 4.
                val text = (target as TextInputArgs).initialText
                val length = text.length
                mutableStateOf(TextFieldValue(text, TextRange(length, length)))
            }
            else -> {
                val quantity = (target as QuantityArgs).initialQuantity
                // Quantities of zero or below start at 1; for example, 0 becomes 1 and 3 stays 3.
                mutableStateOf(quantity.takeIf { it > 0 } ?: 1)
            }
        }

    /**
     * Decodes the decoder's source into a drawable, choosing sampling and scaling from the image
     * bounds before the real decode. The bounds and EXIF passes read through peek, so they leave
     * the stream at its start for the final decode, which consumes and closes it.
     */
    private fun decodeBitmap(decoder: BitmapFactoryDecoder): DecodeResult {
        val bitmapOptions = BitmapFactory.Options()
        val imageSource = decoder.source
        // Wrapping the source captures read errors that BitmapFactory would otherwise hide behind
        // a null result, and the captured exception is rethrown after each pass.
        val safeSource = exceptionCatchingSource(imageSource.source())
        val safeBufferedSource = safeSource.buffer()

        // Read only the image's dimensions and type first.
        bitmapOptions.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only size, MIME type and config are filled in, and no
        // pixels are allocated.
        BitmapFactory.decodeStream(safeBufferedSource.peek().inputStream(), null, bitmapOptions)
        safeSource.exception?.let { throw it }
        bitmapOptions.inJustDecodeBounds = false

        val outMimeType = bitmapOptions.outMimeType
        // RESPECT_PERFORMANCE reads EXIF only for MIME types contained in n_2.a and never when the
        // type is unknown; IGNORE never reads it, and RESPECT_ALL always does.
        val readsExif = when (decoder.exifOrientationPolicy) {
            ExifOrientationPolicy.RESPECT_PERFORMANCE -> outMimeType != null && n_2.a.contains(outMimeType)
            ExifOrientationPolicy.IGNORE -> false
            ExifOrientationPolicy.RESPECT_ALL -> true
        }
        val exifData = if (readsExif) {
            val exif = ExifInterface(exifInterfaceInputStream(safeBufferedSource.peek().inputStream()))
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Flip-horizontal, transverse, flip-vertical and transpose orientations.
            val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            // Orientations that combine a flip with a turn share their rotation with the plain
            // turn: 4 is a flip plus 180, 5 a flip plus 270 and 7 a flip plus 90, while 1 and
            // unknown values give 0.
            val rotation = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            ExifData(flipped, rotation)
        } else {
            ExifData.NONE
        }
        // Rethrows any source error hit while the EXIF data was read from the peeked stream.
        safeSource.exception?.let { throw it }

        bitmapOptions.inMutable = false
        val requestOptions = decoder.options
        val colorSpace = requestOptions.colorSpace
        if (colorSpace != null) {
            bitmapOptions.inPreferredColorSpace = colorSpace
        }
        bitmapOptions.inPremultiplied = requestOptions.premultipliedAlpha
        var config = requestOptions.config
        val rotationDegrees = exifData.rotationDegrees
        val isFlipped = exifData.isFlipped
        // A flip or rotation is later drawn through a software Canvas, which cannot draw hardware
        // bitmaps, so a missing or hardware config is replaced by ARGB_8888 here.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 has no alpha channel, so it is used only for JPEG, which carries none, and only
        // when ARGB_8888 had been chosen.
        if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && bitmapOptions.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        // A source whose natural config is RGBA_F16 keeps that depth unless a hardware bitmap was
        // requested.
        bitmapOptions.inPreferredConfig =
            if (bitmapOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

        val metadata = imageSource.metadata
        val context = requestOptions.context
        val size = requestOptions.size
        // For a resource at its original size, BitmapFactory's own density scaling converts from
        // the resource density to the screen density, as resource loading does.
        if (metadata is ResourceMetadata && size.isOriginal) {
            bitmapOptions.inSampleSize = 1
            bitmapOptions.inScaled = true
            bitmapOptions.inDensity = metadata.density
            bitmapOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else if (bitmapOptions.outWidth > 0 && bitmapOptions.outHeight > 0) {
            // A quarter turn swaps the sides, so the source sides are compared with the requested
            // size as they will be after rotation; a 4000 by 3000 image with rotation 90 is
            // treated as 3000 by 4000.
            val swapsSides = rotationDegrees == 90 || rotationDegrees == 270
            val srcWidth = if (swapsSides) bitmapOptions.outHeight else bitmapOptions.outWidth
            val srcHeight = if (swapsSides) bitmapOptions.outWidth else bitmapOptions.outHeight
            val scale = requestOptions.scale
            val dstWidth = if (size.isOriginal) srcWidth else f_2.d(size.width, scale)
            val dstHeight = if (size.isOriginal) srcHeight else f_2.d(size.height, scale)
            // Each ratio is rounded down to a power of two for inSampleSize. For a 4000 by 3000
            // source and a 1000 by 1000 target, the ratios are 4 and 2; FILL keeps the smaller so
            // the sampled image still covers both sides, and FIT keeps the larger so it fits
            // inside.
            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
            var sampleSize = when (scale) {
                Scale.FILL -> min(widthRatio, heightRatio)
                Scale.FIT -> max(widthRatio, heightRatio)
            }
            // A source smaller than the target gives a ratio of 0, which is raised to 1, so no
            // sampling occurs.
            if (sampleSize < 1) {
                sampleSize = 1
            }
            bitmapOptions.inSampleSize = sampleSize
            // These compare the target with the sampled size. Continuing the example, FILL with
            // sample 2 gives scales of 0.5 and about 0.667 and keeps 0.667 so both sides still
            // cover; FIT with sample 4 gives 1.0 and about 1.333 and keeps 1.0.
            val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
            val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
            var scaleFactor = when (scale) {
                Scale.FILL -> max(widthScale, heightScale)
                Scale.FIT -> min(widthScale, heightScale)
            }
            // When an inexact size is allowed, images are never scaled up, though they may still
            // be scaled down.
            if (requestOptions.allowInexactSize && scaleFactor > 1.0) {
                scaleFactor = 1.0
            }
            // A factor of exactly 1.0 turns density scaling off, as in the FIT example.
            bitmapOptions.inScaled = scaleFactor != 1.0
            if (bitmapOptions.inScaled) {
                // BitmapFactory scales by inTargetDensity divided by inDensity, so pairing
                // Int.MAX_VALUE with the scaled value keeps the factor as precise as integers
                // allow. In the FILL example, inTargetDensity becomes about 0.667 times
                // Int.MAX_VALUE.
                if (scaleFactor > 1.0) {
                    bitmapOptions.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                    bitmapOptions.inTargetDensity = Int.MAX_VALUE
                } else {
                    bitmapOptions.inDensity = Int.MAX_VALUE
                    bitmapOptions.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                }
            }
        } else {
            // Reached when the bounds pass reported no positive size, so no ratio can be computed
            // and the image is decoded at full size.
            bitmapOptions.inSampleSize = 1
            bitmapOptions.inScaled = false
        }

        // use closes the buffered source after this full decode, which reads from the start
        // because the earlier passes only peeked.
        val decoded = safeBufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, bitmapOptions) }
        safeSource.exception?.let { throw it }
        var bitmap: Bitmap = checkNotNull(decoded) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }
        // Giving the bitmap the screen density means it is drawn without further density scaling.
        bitmap.density = context.resources.displayMetrics.densityDpi

        // Undo the EXIF flip and rotation.
        if (isFlipped || rotationDegrees > 0) {
            // Both transforms pivot on the bitmap centre, with the mirror applied before the
            // rotation.
            val matrix = Matrix()
            val centerX = bitmap.width / 2.0f
            val centerY = bitmap.height / 2.0f
            if (isFlipped) {
                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
            }
            // Rotating about the centre moves a non-square image off the origin, and mapping its
            // bounds finds the offset to undo. For 400 by 200 turned 90 degrees about (200, 100),
            // the bounds become left 100 and top -100, so a shift of (-100, 100) places them at
            // the origin of the 200 by 400 output.
            val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rect)
            if (rect.left != 0.0f || rect.top != 0.0f) {
                matrix.postTranslate(-rect.left, -rect.top)
            }
            // Quarter turns swap width and height for the output, and a missing config falls back
            // to ARGB_8888.
            val outBitmap = if (rotationDegrees == 90 || rotationDegrees == 270) {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(outBitmap).drawBitmap(bitmap, matrix, l_2.a)
            // The decoded bitmap is recycled once drawn, so only the transformed copy stays in
            // use.
            bitmap.recycle()
            bitmap = outBitmap
        }

        val drawable = BitmapDrawable(context.resources, bitmap)
        // The result counts as sampled whenever subsampling or density scaling was set, including
        // the resource density case.
        val isSampled = bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled
        return DecodeResult(drawable, isSampled)
    }
}
