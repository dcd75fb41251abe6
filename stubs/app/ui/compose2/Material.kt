// Material hosts and types under the project alias package that the decompiled files name: each is the i0 host or the real type.
package app.ui.compose2

typealias a1_2 = i0.a1_2
typealias m9_2 = i0.m9_2
typealias j9_2 = i0.j9_2
typealias l3_2 = i0.l3_2
typealias i3_2 = i0.i3_2
