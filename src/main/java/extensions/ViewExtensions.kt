/*
 * Layout and string helpers for views; each one resolves through the view's own context.
 */
package extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/** Inflates a list row into this parent without attaching it. */
@JvmOverloads
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Inflates with attachToRoot false, so the row comes back unattached for the adapter to add.
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View = inflate(layoutRes)

fun View.getString(@StringRes resId: Int): String = context.getString(resId)

/**
 * JvmName is needed because View.getString compiles to a static getString(View, int), the same JVM
 * signature as this function.
 */
@JvmName("getStringOf")
fun getString(view: View, @StringRes resId: Int): String = view.context.getString(resId)
