package com.app.clivi.utils

import android.util.Patterns

/** Whether the text is an email address in the form Android's pattern accepts. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
