/*
 * Records every lazy created through lazy(), so preload can initialize all of them in one
 * background task.
 */
package app.di2

import i7.BackgroundTaskService
import i7.TaskType

internal abstract class LazyModule {
  private val lazies = mutableListOf<Lazy<Any?>>()
  fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy { initializer() }.also {
    lazies.add(it)
  }

  fun preload(bgTaskService: BackgroundTaskService, taskType: TaskType) {
    // runCatching discards any exception that reaches this call, so preload never throws to its
    // caller.
    kotlin.runCatching {
      // block until every registered lazy has been initialized
      bgTaskService.submitTask(taskType) {
        lazies.forEach { it.value }
      }.get()
    }
  }

}
