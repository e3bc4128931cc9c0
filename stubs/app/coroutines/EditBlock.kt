// The scope that PreferenceEditor.edit hands its changes through: it reads the values of the
// preference keys, which is what PreferenceResolver does, so the two are one type.
package app.coroutines

import app.prefs.keys.PreferenceResolver

typealias EditBlock = PreferenceResolver
