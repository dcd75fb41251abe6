// The CCT transport's log-request encoders under the names that the merged AppHelper registers them by: each is the one
// that the library's generated configurator registers for that type (for the library's abstract type, as its generated
// value classes are package-private).
package telemetry

import com.google.android.datatransport.cct.internal.AndroidClientInfo
import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.ClientInfo
import com.google.android.datatransport.cct.internal.LogEvent
import com.google.android.datatransport.cct.internal.LogRequest
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.config.EncoderConfig

class EventBatchEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<BatchedLogRequest> = cctEncoder(BatchedLogRequest::class.java)
    }
}

class EventRequestEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<LogRequest> = cctEncoder(LogRequest::class.java)
    }
}

class ClientDetailsEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<ClientInfo> = cctEncoder(ClientInfo::class.java)
    }
}

class DeviceDetailsEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<AndroidClientInfo> = cctEncoder(AndroidClientInfo::class.java)
    }
}

class EventEntryEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<LogEvent> = cctEncoder(LogEvent::class.java)
    }
}

class ConnectionDetailsEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<NetworkConnectionInfo> = cctEncoder(NetworkConnectionInfo::class.java)
    }
}

private object CctEncoders : EncoderConfig<CctEncoders> {
    val byType = HashMap<Class<*>, ObjectEncoder<*>>()

    init {
        AutoBatchedLogRequestEncoder.CONFIG.configure(this)
    }

    override fun <U> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>): CctEncoders {
        byType[type] = encoder
        return this
    }

    /**
     * Value encoders are dropped here, whereas the library's own encoder builders keep them, so
     * only object encoders reach byType.
     */
    override fun <U> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>): CctEncoders = this
}

@Suppress("UNCHECKED_CAST")
private fun <T> cctEncoder(type: Class<T>): ObjectEncoder<T> = CctEncoders.byType.getValue(type) as ObjectEncoder<T>
