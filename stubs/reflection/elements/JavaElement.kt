// The runtime lookup's reflected Java element under the name that the merged AppHelper wraps: the project's own type.
package reflection.elements

typealias JavaElement = reflect.JavaElement
