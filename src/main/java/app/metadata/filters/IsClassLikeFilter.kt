/*
 * Accepts a type only when its declared classifier is a NestedClassifier whose container is a
 * ClassifierContainer. A null classifier is rejected.
 */
package app.metadata.filters

import descriptorimpl.ClassifierContainer
import descriptors.NestedClassifier
import types.ResolvedType

object IsClassLikeFilter : (ResolvedType) -> Boolean {
  override fun invoke(p1: ResolvedType): Boolean {
    return p1.typeConstructor().declaredClassifier()
      .let { it != null && it is NestedClassifier && it.container() is ClassifierContainer }
  }
}
