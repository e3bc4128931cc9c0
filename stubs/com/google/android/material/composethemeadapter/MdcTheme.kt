// Stand-in for compose-theme-adapter's MdcTheme (not served; see stubs/androidx/compose/runtime):
// the content takes the theme of the views around it, so it runs as it is.
package com.google.android.material.composethemeadapter

fun MdcTheme(content: () -> Unit) = content()
