/*
 * Wraps TypeOperations.transform as a function value and hands it the possibly null type
 * unchanged.
 */
package app.metadata.filters

import types.ResolvedType
import types.TypeOperations

object ToDescriptorFunction : (ResolvedType?) -> Any? {
  override fun invoke(p1: ResolvedType?): Any? {
    return TypeOperations.transform(p1)
  }
}
