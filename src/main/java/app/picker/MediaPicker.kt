/*
 * Keeps the trim settings in a mutable config and copies them onto a new TrimVideoBuilder only
 * when start runs. Changes made to the config after start do not reach that trimmer.
 */
package app.picker

import androidx.fragment.app.Fragment
import videotrim.CompressOption
import videotrim.TrimVideoBuilder

/**
 * The video trimmer under the names the media picker screens call it: a picked video goes through
 * it (videotrim.TrimVideoBuilder) and comes back under request code 324.
 */
class MediaPicker(private val path: String) {
    val config = Config()

    class Config {
        var enabled: Boolean = false
        var mode: MediaPickerMode? = null
        var directory: String? = null
    }

    /**
     * Each call builds a fresh trimmer for the same path, so start can run more than once.
     */
    fun start(fragment: Fragment) {
        val trimmer = TrimVideoBuilder(path)
        trimmer.options.enabled = config.enabled
        // With no mode set, the compress option is null rather than a mode of 0.
        trimmer.options.compressOption = config.mode?.let { CompressOption(it.value) }
        trimmer.options.destination = config.directory
        trimmer.start(fragment)
    }
}

/** The trimmer's compression mode (0: none). */
class MediaPickerMode(val value: Int)
