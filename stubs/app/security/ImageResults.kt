// Stand-ins for the image loader's result types (coil is not served) that app/security/SuccessResult
// and ViewTargetState name: a result (HashCodes) gives its drawable and the request it answers
// (DrawableHashes); a Disposable is what a view target hands back for a request (ViewTargetState).
package app.security

import android.graphics.drawable.Drawable

abstract class HashCodes {
    abstract fun getDrawable(): Drawable?
    abstract fun getRequest(): DrawableHashes
}

open class DrawableHashes

interface Disposable
