/*
 * Another name for FlowMapper; both name the same type.
 */
package app.ui.compose2

typealias MappedFlow = FlowMapper
