// Stand-in for the marker value that app/ui/style/LocalDefaults supplies as its holder's default.
package defaults

enum class DefaultValue {
    DEFAULT
}
