package app.chain

import app.ble.request.ChangeNotificationRequest
import app.ble.request.ConnectionPriorityRequest
import app.ble.request.NotifyRequest
import app.ble.request.PhyReadOperation
import app.ble.request.PhyRequest
import app.ble.request.ReadCharacteristicRequest
import app.ble.request.ReadDescriptorRequest
import app.ble.request.RssiReadOperation
import app.ble.request.MtuRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds a text flow from a characteristic read request.
 */
suspend fun flowOfText(request: ReadCharacteristicRequest): Flow<String?> = flow {
    // The read runs only when the flow is collected, and again on every collection. Building the
    // flow performs no read.
    val value = request.awaitNullableString()
    // Emits exactly one value and then completes. If the read throws, the exception reaches the
    // collector and nothing is emitted.
    emit(value)
}

/**
 * Builds a text flow from a notification request.
 */
suspend fun flowOfTextLines(request: NotifyRequest): Flow<String?> = flow {
    // One read per collection, so this yields a single string and then completes.
    val value = request.awaitString()
    emit(value)
}

/**
 * Builds a byte array flow from a descriptor read request.
 */
suspend fun flowOfBytes(request: ReadDescriptorRequest): Flow<ByteArray?> = flow {
    val value = request.awaitBytes()
    emit(value)
}

/**
 * Builds a flag flow from a change notification request.
 */
suspend fun flowOfByteChunks(request: ChangeNotificationRequest): Flow<Boolean> = flow {
    // One change per collection. Collect again to change it again.
    val value = request.awaitFlag()
    emit(value)
}

/**
 * Builds an integer array flow from a PHY read operation.
 */
suspend fun flowOfIntArrays(request: PhyReadOperation): Flow<IntArray?> = flow {
    val value = request.awaitNullableInts()
    emit(value)
}

/**
 * Builds an integer flow from an RSSI read operation.
 */
suspend fun flowOfIntegers(request: RssiReadOperation): Flow<Int?> = flow {
    val value = request.awaitNullableInt()
    emit(value)
}

/**
 * Builds an integer flow from an MTU request.
 */
suspend fun flowOfIntegerSource(request: MtuRequest): Flow<Int?> = flow {
    val value = request.awaitNullableInt()
    emit(value)
}

/**
 * Builds an integer array flow from a connection priority request.
 */
suspend fun flowOfIntArraySource(request: ConnectionPriorityRequest): Flow<IntArray?> = flow {
    val value = request.awaitNullableInts()
    emit(value)
}

/**
 * Builds an integer array flow from a PHY request.
 */
suspend fun flowOfIntArrayChunks(request: PhyRequest): Flow<IntArray?> = flow {
    val value = request.awaitNullableInts()
    emit(value)
}
