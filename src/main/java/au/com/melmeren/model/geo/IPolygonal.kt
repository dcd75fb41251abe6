package au.com.melmeren.model.geo

import values.ValueHolder

/**
 * A shape given by its vertices.
 */
interface IPolygonal {
    var vertices: MutableList<Point>

    /**
     * Called with each vertex in turn; setting the holder's value to true stops the walk.
     */
    fun interface IVertexHandler {
        fun handleVertex(vertex: Point, stop: ValueHolder)
    }
}
