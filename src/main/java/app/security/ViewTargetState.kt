/*
 * Holds a view and its job; job is volatile, so replacements made on other threads are seen.
 */
package app.security

import android.view.View
import app.async.PendingResult
import app.async.PendingResultTask

class ViewTargetState(
  val view: View,
  job: PendingResultTask
) : Disposable {

  @Volatile
  var job: PendingResult<out HashCodes> = job
}
