package au.com.melmeren.point.net.engine

import android.content.Context
import android.content.Intent
import com.evdenor.manager.iam.EvdeNorMessageAction
import com.evdenor.manager.iam.ui.IamContainerActivity

/**
 * Launches the SDK's in-app message container for a message action; a holds the context it starts from.
 */
class q_2(@JvmField val a: Context) {

    fun d(messageAction: EvdeNorMessageAction) {
        val intent = Intent(a, IamContainerActivity::class.java)
        intent.putExtra("messageAction", messageAction)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        a.startActivity(intent)
    }
}
