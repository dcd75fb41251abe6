// Firebase encoders' configuration type under the name that the merged AppHelper configures: the library's own type.
package encoding

typealias EncoderConfig = com.google.firebase.encoders.config.EncoderConfig<*>
