/*
 * Fetches the Coles and sydarex profiles concurrently inside one coroutineScope and writes each
 * result into its ref; a failure in either fetch cancels the other and propagates to the caller.
 */
package app.more.home

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import sydarex.SydarexUserProfile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MoreViewModel.loadProfiles(moreData: Ref.ObjectRef<ColesUserProfile?>, profile: Ref.ObjectRef<SydarexUserProfile?>) {
	coroutineScope {
		val userProfileJob = async { fetchUserProfile() }
		val selriTraJob = async { fetchSelriTra() }
		moreData.element = userProfileJob.await()
		profile.element = selriTraJob.await()
	}
}
