/*
 * Accepts a type whose declared classifier is either a ClassifierContainer or a NestedClassifier,
 * whatever its container. A null classifier is rejected.
 */
package app.metadata.filters

import descriptorimpl.ClassifierContainer
import descriptors.NestedClassifier
import types.ResolvedType

object IsClassOrPackageFilter : (ResolvedType) -> Boolean {
  override fun invoke(p1: ResolvedType): Boolean {
    return p1.typeConstructor().declaredClassifier()
      .let { it != null && (it is ClassifierContainer || it is NestedClassifier) }
  }
}
