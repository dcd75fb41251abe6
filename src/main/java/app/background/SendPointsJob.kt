package app.background

import app.api.ProjectConfigService
import app.ui.cart.CtaUtils
import au.com.melmeren.point.net.engine.l1_2
import au.com.melmeren.point.net.engine.m1_2
import search.SearchDelegatesFactory

class SendPointsJob(
    private val engine: m1_2,
    private val repository: ProjectConfigService,
    private val callback: SearchDelegatesFactory,
    private val client: l1_2,
) {
    suspend fun send() {
        // The API key is read when sending, not when the job is built.
        val apiKey = engine.b()
        CtaUtils.sendPoints(apiKey, repository, engine, callback, client)
    }
}
