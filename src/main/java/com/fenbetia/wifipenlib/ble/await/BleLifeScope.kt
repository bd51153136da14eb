/*
 * Runs coroutines on the main thread under one supervisor scope, wrapping each block with optional
 * start, error and finish callbacks. Closing cancels every coroutine still running, and the
 * lifecycle constructor closes the scope on destroy.
 */
package com.fenbetia.wifipenlib.ble.await

import androidx.lifecycle.Lifecycle
import observer.LifecycleObserver2
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BleLifeScope: Closeable {

  /**
   * SupervisorJob keeps one failed coroutine from cancelling the rest.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

  fun launch(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(block, null)
  }

  /**
   * 启动协程: 先调用 onStart, 出错时在协程仍活跃的情况下交给 onError, 最后总会调用 onFinish
   */
  fun launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
  ): Job {
    return scope.launch {
      try {
        // Waits for any children the block launches, so their failures also reach the catch.
        coroutineScope {
          onStart?.invoke()
          block.invoke(this)
        }
      } catch (e: Throwable) {
        onError?.let {
          // After close, the caught CancellationException finds the coroutine inactive, so onError
          // is skipped and the error is only printed.
          if (isActive) {
            try {
              it(e)
            } catch (t: Throwable) {
              t.printStackTrace()
            }
          } else {
            e.printStackTrace()
          }
        } ?: run { e.printStackTrace() }
      } finally {
        // Runs on success, failure and cancellation alike.
        onFinish?.invoke()
      }
    }
  }

  override fun close() {
    scope.cancel()
  }

  constructor()

  constructor(lifecycle: Lifecycle) : this() {
    val observer = object : LifecycleObserver2 {
      override fun onDestroy() {
        close()
        // Removing the observer leaves the lifecycle with no reference to this scope.
        lifecycle.removeObserver(this)
      }
    }
    lifecycle.addObserver(observer)
  }
}
