/*
 * Reports the number of image URLs in the fragment's bundle, reading the list again on every
 * invocation.
 */
package ixbetor

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment

class ZoomPageCountProvider(
    val fragment: IxbeTorFragment
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = fragment.ixbeTorBundle.imageUrls.size
}
