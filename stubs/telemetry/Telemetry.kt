// The CCT transport's log-request types and their encoders under the names that the merged AppHelper registers them by.
// Each type is the library's own (its generated value classes are package-private, so the abstract type stands for them too);
// each encoder is the one that the library's generated configurator registers for that type.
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

typealias EventBatch = BatchedLogRequest
typealias EventBatchValue = BatchedLogRequest
typealias EventRequest = LogRequest
typealias EventRequestValue = LogRequest
typealias ClientDetails = ClientInfo
typealias ClientDetailsValue = ClientInfo
typealias DeviceDetails = AndroidClientInfo
typealias DeviceDetailsValue = AndroidClientInfo
typealias EventEntry = LogEvent
typealias EventEntryValue = LogEvent
typealias ConnectionDetails = NetworkConnectionInfo
typealias ConnectionDetailsValue = NetworkConnectionInfo

class EventBatchEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<EventBatch> = cctEncoder(EventBatch::class.java)
    }
}

class EventRequestEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<EventRequest> = cctEncoder(EventRequest::class.java)
    }
}

class ClientDetailsEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<ClientDetails> = cctEncoder(ClientDetails::class.java)
    }
}

class DeviceDetailsEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<DeviceDetails> = cctEncoder(DeviceDetails::class.java)
    }
}

class EventEntryEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<EventEntry> = cctEncoder(EventEntry::class.java)
    }
}

class ConnectionDetailsEncoder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ObjectEncoder<ConnectionDetails> = cctEncoder(ConnectionDetails::class.java)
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

    override fun <U> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>): CctEncoders = this
}

@Suppress("UNCHECKED_CAST")
private fun <T> cctEncoder(type: Class<T>): ObjectEncoder<T> = CctEncoders.byType.getValue(type) as ObjectEncoder<T>
