// A kotlin-reflect component contract (the Java source-element factory) under the merged name that AppHelper implements; the
// merged class keeps its member as the plain wrapJavaElement, so the contract carries none.
package reflection.source

interface SourceElementProvider
