/*
 * Supplies a fixed token and a successful result that wraps it.
 */
package au.com.sydarex.identity.ecnt

import au.com.sydarex.networking.model.NetworkResult

internal val ecntMock = "0123456789ABCEDF"

internal val ecntMockResponse =
    NetworkResult.Success(data = ecntMock)
