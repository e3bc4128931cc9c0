/*
 * Holds a style that is set after construction; reading it before then throws
 * UninitializedPropertyAccessException.
 */
package app.suggest

import style.SuggestionStyle

class SuggestionStyleHolder {
    lateinit var style: SuggestionStyle
}
