package app.belsavo.text

import androidx.work.CoroutineWorker

/**
 * Runs the worker and completes its future with the result or with the failure.
 */
internal suspend fun workerStartCoroutine(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (throwable: Throwable) {
        // Any failure from doWork, including cancellation, reaches the future instead of
        // propagating to the caller.
        worker.future.setException(throwable)
    }
}
