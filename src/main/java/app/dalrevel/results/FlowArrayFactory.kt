package app.dalrevel.results

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(
    private val flowParameters: Array<Flow<*>>
) : () -> Array<Any?> {
    /**
     * Each call returns a new all-null array with one slot per flow.
     */
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flowParameters.size)
    }
}
