// Stand-in for Compose's composition local (not in the build: it needs the Compose compiler) under
// the name that app/ui/style/LocalDefaults gives it: a value holder whose default comes from its
// factory on first read. ValueHolders.create makes one.
package app.core

class HashtagInstantListBinding<T>(defaultFactory: () -> T) {
    val defaultValue: T by lazy(defaultFactory)
}

object ValueHolders {
    fun <T> create(defaultFactory: () -> T): HashtagInstantListBinding<T> =
        HashtagInstantListBinding(defaultFactory)
}
