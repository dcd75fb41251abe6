/*
 * Wraps a string in an inline value class so lazy list ids are typed apart from other strings.
 */
package au.com.sydarex.offers.ui.model

@JvmInline
public value class LazyListId(public val value: String)
