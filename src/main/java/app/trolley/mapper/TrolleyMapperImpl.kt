/*
 * Implements the TrolleyMapper interface and adds no members of its own.
 */
package app.trolley.mapper

class TrolleyMapperImpl : TrolleyMapper
