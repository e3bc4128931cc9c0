/*
 * Lists the two initialization modes: automatic and explicit only.
 */
package app.ads

enum class InitMode { AUTO, EXPLICIT_ONLY }
