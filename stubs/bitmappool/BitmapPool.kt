// Glide's bitmap pool under the name that the merged AppHelper implements: the library's own type.
package bitmappool

typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
