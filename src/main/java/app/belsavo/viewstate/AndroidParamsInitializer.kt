package app.belsavo.viewstate

/**
 * Initializer that leaves the given parameters unchanged, for when no setup is needed.
 */
object AndroidParamsInitializer : (mk.a_2) -> Unit {

    override fun invoke(bundle: mk.a_2) {}

}
