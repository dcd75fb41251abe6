package com.evdenor.manager.iam.ui

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import au.com.melmeren.point.net.engine.q_2
import com.evdenor.manager.iam.EvdeNorMessageAction
import kotlin.jvm.internal.j_2
import messaging.InAppMessageType

/**
 * The SDK's in-app message container. It takes the message's link (pio-{apiKey}://{position}?html={content}),
 * which the SDK opens when the message's event is tracked, or a message action from q_2, shows the message
 * as a banner and finishes when the banner closes.
 */
class IamContainerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.getParcelableExtra("messageAction") ?: messageAction(intent.data)
        j_2.Y0(2, "PIOIAMC oC ${intent.data}")
        if (action == null) {
            finish()
            return
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = finish()
        }, false)
        if (savedInstanceState == null) {
            val banner = PIOMessageBannerFragment()
            banner.arguments = Bundle().apply { putParcelable("messageAction", action) }
            banner.q = q_2(this)
            banner.show(supportFragmentManager, "PIOMessageBannerFragment")
        }
    }

    private fun messageAction(link: Uri?): EvdeNorMessageAction? {
        val position = InAppMessageType.values().firstOrNull { it.name.equals(link?.host, true) } ?: return null
        return EvdeNorMessageAction(link!!.getQueryParameter("html"), null, position)
    }
}
