// Firebase component types under the names that the merged AppHelper implements: each is the library's own type.
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>
