package com.app.clivi.base.utils.extention

import android.view.View

/** A string resource, read through the view's context. */
fun View.string(resId: Int): String = context.getString(resId)
