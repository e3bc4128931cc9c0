// Stand-in for Compose's read-only State (compose runtime internals are not in the build): one
// readable value. ValueHolder adds write access; BorderStrokeBase names it State.
package app.core

interface ValueReader<T> {
    val value: T
}

typealias State<T> = ValueReader<T>
