/*
 * Does nothing to the Firebase Dynamic Links Android parameters builder it receives.
 */
package app.belsavo.viewstate

object AndroidParamsInitializer : (com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder) -> Unit {

    override fun invoke(bundle: com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder) {}

}
