package app.settings

import app.media.BaseActivity

/** The language was switched in the settings: the screens are shown in the stored language. */
fun BaseActivity<*>.onLanguageChanged() = changeLocale()
