/*
 * Receives a Firebase Dynamic Links iOS parameters builder and leaves it unchanged.
 */
package app.belsavo.viewstate

object IosParamsInitializer : (com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder) -> Unit {

    override fun invoke(bundle: com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder) {}

}
