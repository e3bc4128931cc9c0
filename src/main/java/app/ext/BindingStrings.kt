/*
 * Reads app strings through the context that a binding's root or a view carries, for code that
 * holds no context of its own.
 */
package app.ext

import androidx.viewbinding.ViewBinding

/** A string of the app, read through the context of a screen's views. */
fun getStringFrom(binding: ViewBinding, resId: Int): String = binding.root.context.getString(resId)

/**
 * Same lookup, for callers that hold a plain view instead of a binding.
 */
fun getStringFrom(view: android.view.View, resId: Int): String = view.context.getString(resId)
