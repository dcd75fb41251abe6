/*
 * Callback bound to a SydarexCustomerCardFragment that ignores the Throwable it is given, reads
 * the contact-us deeplink string from the fragment's resources and passes it, together with the
 * fragment, to a_2.o2.
 */
package app.sydarex.cardui

import androidx.room.migration.bundle.a_2
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import com.dorredor.android.dortatia.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Lambda form for onContactUsClick.
 */
class ContactUsHandler(receiver: Any?) :
        FunctionReferenceImpl(
            1,
            receiver,
            SydarexCustomerCardFragment::class.java,
            "onContactUsClick",
            "onContactUsClick(Ljava/lang/Throwable;)V",
            0
        ),
        Function1<Throwable, Any?> {
    override fun invoke(p0: Throwable) {
        // The cast throws unless the bound receiver is a SydarexCustomerCardFragment.
        val receiver = this.receiver as SydarexCustomerCardFragment
        val first = receiver
        // Fragment.getString needs an attached context; called while detached it throws
        // IllegalStateException.
        val string = first.getString(R.string.deeplink_feedback_contactus)
        a_2.o2(first, string)
    }
}
