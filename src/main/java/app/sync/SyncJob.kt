/*
 * Sends one Unit signal into the owner's channel, suspending until the channel accepts it.
 */
package app.sync

internal class SyncJob(private val owner: DebouncedListState) {

    suspend fun run() {
        owner.channel.send(Unit)
    }
}
