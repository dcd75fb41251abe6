package au.com.sydarex.designsystem.extensions

import au.com.sydarex.designsystem.components.ImageInfo

/**
 * Extension helper method to append an array of [ImageInfo], separated by end-of-line
 */
fun StringBuilder.appendLinesFromImageInfo(vararg imageInfo: ImageInfo) {
    imageInfo.forEach {
        // Images without an accessibility label add nothing, not even an empty line.
        it.accessibilityLabel?.let {
            append(it).append('\n')
        }
    }
}
