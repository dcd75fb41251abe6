/*
 * Wraps a raw string in an inline value class so external URLs are typed apart from plain strings.
 */
package au.com.sydarex.offers.ui.model

@JvmInline public value class ExternalUrl(public val value: String)
