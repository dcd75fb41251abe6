// A kotlin-reflect component contract under the merged name that AppHelper implements; the merged class keeps none of its members.
package reflection.descriptors

interface DescriptorCallback
