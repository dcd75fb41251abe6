// Compose semantics modifiers under the invented package that the decompiled files name: the y1 host.
package semantics

typealias SemanticsModifiers = y1.SemanticsModifiers
