// Stand-in for the annotations of the compile-time DI generator that no registry serves: they only mark how a class joins the graph; the app's hand-written graph (app.di) builds and shares the instances.
package dev.zacsweers.metro

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class ContributesBinding(val scope: KClass<*>)

@Target(AnnotationTarget.CLASS, AnnotationTarget.CONSTRUCTOR)
annotation class Inject

@Target(AnnotationTarget.CLASS)
annotation class SingleIn(val scope: KClass<*>)
