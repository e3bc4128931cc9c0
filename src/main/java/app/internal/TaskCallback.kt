/*
 * Declares a callback that turns a TaskInput into a result, with a separate no-argument
 * onComplete.
 */
package app.internal

interface TaskCallback {

    fun handleResult(task: TaskInput): Any?

    fun onComplete()
}
