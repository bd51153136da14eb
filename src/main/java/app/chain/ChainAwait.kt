/*
 * Turns BLE request builders into suspending calls that return the result of the last task in the
 * builder's queue. Every function follows the same order: chainsOf builds the queue's tasks, the
 * last task is marked not cancelled, a result listener is attached to it, and then an executor is
 * created from the builder, given a failure callback, started, and tied to coroutine cancellation.
 * The listener and the executor callback share one continuation. The listener handles success,
 * error and plain failure, while the callback resumes with an exception only when the run itself
 * fails and nothing has resumed yet. Only the last task's result reaches the caller.
 */
package app.chain

import app.ble.request.ChacNotifyOperation
import app.ble.request.ChacWriteOperation
import app.ble.request.ChangeNotificationRequest
import app.ble.request.ConnectTask
import app.ble.request.ConnectionPriorityRequest
import app.ble.request.DescWriteOperation
import app.ble.request.DisconnectTask
import app.ble.request.MtuRequest
import app.ble.request.PhyReadOperation
import app.ble.request.PhyRequest
import app.ble.request.ReadCharacteristicRequest
import app.ble.request.ReadDescriptorRequest
import app.ble.request.RssiReadOperation
import app.ble.request.ScanStatusTask
import app.ble.request.ScanTask
import app.ble.request.NotifyRequest
import app.ble.request.WriteCharacteristicRawTask
import app.ble.request.WriteCharacteristicTask
import app.task.BleRequestBuilder
import app.task.CompletionHandler
import app.task.Task
import result.ScanResult
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the last task reports. On success it returns that task's string, and on a failure
 * without error it returns null. On an error it throws the task's exception, or an
 * IllegalStateException when the task supplies none.
 */
suspend fun NotifyRequest.awaitString(): String? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    // The last task is the one whose result this call returns, so it is marked as not cancelled
    // before anything runs.
    chain.last().setCancelled(false)
    // Only Task is checked at runtime because the type argument is erased. A task carrying another
    // result type fails later, at the cast in onResult.
    val task = chain.last() as Task<String?>

    // The listener is attached before start, so a result reported during the run reaches this
    // continuation.
    task.resultListener = object : Task.ResultListener<String?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: String?, exception: Exception?) {
        // success is checked before hasError. For example, success=true with "OK" resumes with
        // "OK". success=false with hasError=true and a null exception throws
        // IllegalStateException. Both flags false return null.
        if (success) continuation.resume(result as String)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    // createExecutor is called on this builder. The returned handle runs the work and is what
    // cancellation stops.
    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        // isActive is false once the listener has resumed or the coroutine is cancelled, so this
        // guard stops a second resume. Successful runs are left to the listener.
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    // Starting before cancellation is registered still works, because invokeOnCancellation runs
    // its handler at once if the coroutine is already cancelled.
    handle.start()
    // Cancelling the awaiting coroutine cancels the handle, and the caller receives
    // CancellationException instead of a result.
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns true on success and false on a failure without error, and throws on an error. The task's
 * own Boolean value is ignored, so a successful task that reports false still yields true.
 */
suspend fun ConnectTask.awaitFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    // Erased cast: any Task passes here, whatever its result type.
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        // success=false with hasError=false resumes with false rather than throwing.
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        // A failed run with no exception surfaces as IllegalStateException.
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Uses the same mapping as the connect await, applied to the disconnect chain: true on success,
 * false on a failure without error, and an exception on error.
 */
suspend fun DisconnectTask.awaitEntryFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        // As in the connect await, the reported result value is not read, and success alone gives
        // true.
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    // When the coroutine is cancelled, the disconnect handle is cancelled too.
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the read string on success and null on a failure without error. It throws on an error.
 */
suspend fun ReadCharacteristicRequest.awaitNullableString(): String? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<String?>

    task.resultListener = object : Task.ResultListener<String?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: String?, exception: Exception?) {
        // The success branch casts to non-null String, so a null from this function always means a
        // failure without error, never a successful read.
        if (success) continuation.resume(result as String)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    // Cancellation stops the read through its handle.
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the byte array the last task produced, or null when that task fails without error.
 */
suspend fun ChacNotifyOperation.awaitBytes(): ByteArray? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<ByteArray?>

    task.resultListener = object : Task.ResultListener<ByteArray?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: ByteArray?, exception: Exception?) {
        // The array is passed through as the task reported it. Its length is whatever that task
        // produced.
        if (success) continuation.resume(result as ByteArray)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the descriptor's bytes on success and null on a failure without error. It throws on an
 * error.
 */
suspend fun ReadDescriptorRequest.awaitBytes(): ByteArray? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<ByteArray?>

    task.resultListener = object : Task.ResultListener<ByteArray?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: ByteArray?, exception: Exception?) {
        // Non-null cast on success, so null only ever signals a failure without error.
        if (success) continuation.resume(result as ByteArray)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the IntArray from the last task. Its length and the meaning of its entries are set by
 * that task.
 */
suspend fun PhyReadOperation.awaitNullableInts(): IntArray? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<IntArray?>

    task.resultListener = object : Task.ResultListener<IntArray?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: IntArray?, exception: Exception?) {
        // The array is not inspected here. Any length, including zero, is returned unchanged.
        if (success) continuation.resume(result as IntArray)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the reported Int on success and null on a failure without error. It throws on an error.
 */
suspend fun RssiReadOperation.awaitNullableInt(): Int? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Int?>

    task.resultListener = object : Task.ResultListener<Int?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Int?, exception: Exception?) {
        // The success branch casts to Int, so a successful task has to report a value here.
        if (success) continuation.resume(result as Int)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the Int reported by the last task on success and null on a failure without error. It
 * throws on an error.
 */
suspend fun MtuRequest.awaitNullableInt(): Int? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Int?>

    task.resultListener = object : Task.ResultListener<Int?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Int?, exception: Exception?) {
        // The reported value is returned without range checks.
        if (success) continuation.resume(result as Int)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the IntArray from the last task on success and null on a failure without error. It
 * throws on an error.
 */
suspend fun ConnectionPriorityRequest.awaitNullableInts(): IntArray? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<IntArray?>

    task.resultListener = object : Task.ResultListener<IntArray?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: IntArray?, exception: Exception?) {
        // The array comes straight from the task's report, with no copying or checks here.
        if (success) continuation.resume(result as IntArray)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns the IntArray reported by the last task, or null when it fails without error. It throws
 * on an error.
 */
suspend fun PhyRequest.awaitNullableInts(): IntArray? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<IntArray?>

    task.resultListener = object : Task.ResultListener<IntArray?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: IntArray?, exception: Exception?) {
        if (success) continuation.resume(result as IntArray)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    // The run starts only after both the listener and the failure callback are in place.
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Unlike the other awaits, this one first sets the last operation's scan-started flag. It then
 * returns the ScanResult<Int, ByteArray> on success and null on a failure without error, and
 * throws on an error.
 */
suspend fun ScanTask.awaitNullableEntry(): ScanResult<Int, ByteArray>? {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    // The last chain of a scan builder is always a StartScanChain
    (chain.last() as ScanTask.ScanOperation).setScanStarted(true)
    // The cancelled flag is cleared only after the scan-started mark. If the last task is not a
    // ScanTask.ScanOperation, the call stops with ClassCastException before a listener or executor
    // exists.
    chain.last().setCancelled(false)
    val task = chain.last() as Task<ScanResult<Int, ByteArray>?>

    task.resultListener = object : Task.ResultListener<ScanResult<Int, ByteArray>?> {
      override fun onResult(success: Boolean, hasError: Boolean, result: ScanResult<Int, ByteArray>?, exception: Exception?) {
        // The result type argument is erased, so this cast checks only that the value is a
        // non-null ScanResult.
        if (success) continuation.resume(result as ScanResult<Int, ByteArray>)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(null)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    // Cancelling the coroutine cancels the scan handle.
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns true on success and false on a failure without error. It throws on an error, and the
 * task's Boolean value is not read.
 */
suspend fun ScanStatusTask.awaitFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        // Example: a status task that succeeds while reporting false still returns true here.
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns true when the write's last task succeeds and false on a failure without error. It throws
 * the task's exception, or IllegalStateException, on an error.
 */
suspend fun WriteCharacteristicTask.awaitFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        // Only the flags decide the outcome; the result argument is unused.
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Raw-write variant with the same mapping: true on success, false on a failure without error, and
 * an exception on error.
 */
suspend fun WriteCharacteristicRawTask.awaitFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    // The raw write's executor failure also resumes only while the continuation is still active.
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns true on success and false on a failure without error, and throws on an error. Like the
 * other Boolean awaits, it ignores the reported value.
 */
suspend fun ChacWriteOperation.awaitBoolean(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        // hasError=true takes priority over a plain false only when success is false.
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns true when the descriptor write succeeds and false when it fails without error. It throws
 * on an error.
 */
suspend fun DescWriteOperation.awaitFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    // The handle comes from this builder. Cancelling it is the only cleanup done on coroutine
    // cancellation.
    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

/**
 * Returns true on success and false on a failure without error, and throws on an error. The
 * reported Boolean is not used.
 */
suspend fun ChangeNotificationRequest.awaitFlag(): Boolean {
  return suspendCancellableCoroutine { continuation ->
    val chain = chainsOf(this)
    chain.last().setCancelled(false)
    val task = chain.last() as Task<Boolean>

    task.resultListener = object : Task.ResultListener<Boolean> {
      override fun onResult(success: Boolean, hasError: Boolean, result: Boolean?, exception: Exception?) {
        if (success) continuation.resume(true)
        else if (hasError) continuation.resumeWithException(exception ?: IllegalStateException())
        else continuation.resume(false)
      }
    }

    val handle = createExecutor()
    handle.setCallback(object : CompletionHandler.RequestCallback {
      override fun onComplete(success: Boolean, exception: Exception?) {
        if (!success && continuation.isActive) continuation.resumeWithException(exception ?: IllegalStateException())
      }
    })
    handle.start()
    // Cancellation is wired last, after the handle has started.
    continuation.invokeOnCancellation { handle.cancel() }
  }
}

// Builds the task of every chain held by the builder, in order.
fun chainsOf(builder: BleRequestBuilder<*, *, *>): LinkedList<Task<*>> {
  // A new list is returned on every call. An empty builder queue gives an empty list, and the
  // awaits then throw NoSuchElementException at chain.last().
  val callChain = LinkedList<Task<*>>()
  // Queue order is kept, so the last element matches the last entry in the builder's queue.
  for (child in builder.queue) callChain.add(child.toTask())
  return callChain
}
