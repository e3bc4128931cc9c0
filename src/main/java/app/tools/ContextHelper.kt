package app.tools

import android.content.Context

/** Holds the screen's context for the helpers that need one. */
class ContextHelper(val context: Context)
