package app.belsavo.pref

/** The stored settings as the home view model names them: the app's DataStore preference. */
typealias PreferenceStore = PrefDataStoreManager
