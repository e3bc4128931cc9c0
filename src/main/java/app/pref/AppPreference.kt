package app.pref

import app.belsavo.pref.PrefDataStoreManager

/** The app's preference store as the component provides it. */
typealias AppPreference = PrefDataStoreManager
