/*
 * Supplies a ViewModelProvider.Factory: the produced owner's default factory when it offers one,
 * otherwise the fragment's own default factory.
 */
package app.team

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelOwnerLambda(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val produced = ownerProducer()
        // Any other produced value, including null, falls back to the fragment's factory.
        val owner = if (produced is HasDefaultViewModelProviderFactory)
            produced
        else
            null
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
