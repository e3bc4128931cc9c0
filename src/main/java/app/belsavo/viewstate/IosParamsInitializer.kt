package app.belsavo.viewstate

/**
 * Initializer that leaves the given parameters unchanged, for when no setup is needed.
 */
object IosParamsInitializer : (mk.c_2) -> Unit {

    override fun invoke(bundle: mk.c_2) {}

}
