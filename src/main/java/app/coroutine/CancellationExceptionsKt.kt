package app.coroutine

import java.util.concurrent.CancellationException

// 构造可跟踪原因的CancellationException
@Suppress("NOTHING_TO_INLINE")
private inline fun createCancellationException(message: String, cause: Throwable): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

// 以 cause 的描述作为消息构造 CancellationException, cause 可为 null
@Suppress("NOTHING_TO_INLINE")
private inline fun createCancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }

// 空实现
fun ensureApiAvailable() {}
