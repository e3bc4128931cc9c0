/*
 * Two marker interfaces and one mutable singleton that holds the preference encryption primitive
 * and the location of its key.
 */
package app.belsavo.pref

import com.google.crypto.tink.Aead

/** The encrypted preference source that a PrefStore reads. */
interface PrefSource

/** A store over a PrefSource; its callers use none of its members. */
interface PrefStore

/**
 * The app's one encrypted preference source. AppComponentImpl sets up the Tink AEAD once, under the
 * Android Keystore master key named by keyUri (the package name is joined onto it).
 */
object PrefModule : PrefSource {
    @JvmField
    var aead: Aead? = null

    @JvmField
    var keyUri: String = "android-keystore://"
}
