// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime), whose composable functions need
// the Compose compiler plugin that this build has not: here a composable is a plain function that
// runs while its ComposeView (stubs/androidx/compose/ui/platform) sets its content.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composition that a compiled composable is handed; the stand-in keeps no state in it. */
class Composer
