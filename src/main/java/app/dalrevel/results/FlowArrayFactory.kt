package app.dalrevel.results

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(
    private val flowParameters: Array<Flow<*>>
) : () -> Array<Any?> {
    // The variant tells R8's merged factories apart; every variant allocates the same array.
    constructor(flowParameters: Array<Flow<*>>, variant: Int) : this(flowParameters)

    /**
     * Each call returns a new all-null array with one slot per flow.
     */
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flowParameters.size)
    }
}
