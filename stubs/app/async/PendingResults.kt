// The image loader's request jobs (coil is not served) that app/security/ViewTargetState holds are
// coroutine Deferreds: a pending result of any type, and a request's pending image result.
package app.async

import app.security.HashCodes
import kotlinx.coroutines.Deferred

typealias PendingResult<T> = Deferred<T>

typealias PendingResultTask = Deferred<HashCodes>

/** The job of the request that a view target runs now (coil's current request job). */
typealias StandaloneTask = kotlinx.coroutines.Job
