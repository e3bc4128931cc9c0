/*
 * Singleton zero-argument function that does nothing, usable wherever a Unit callback is expected.
 */
package com.app.clivi.ui.home.feeddetail

object NoOpCallback : Function0<Unit> {
    override fun invoke() = Unit
}
