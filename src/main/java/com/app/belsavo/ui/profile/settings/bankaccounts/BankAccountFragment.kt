/*
 * Shows the bank account screen by inflating fragment_bank_account into a SimpleConstraintBinding.
 * It adds no click listeners, observers or data loading, so the screen is static.
 */
package com.app.clivi.ui.profile.settings.bankaccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SimpleConstraintBinding
import app.media.BaseFragment
import com.app.clivi.R

class BankAccountFragment(): BaseFragment<SimpleConstraintBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SimpleConstraintBinding {
        // The cast requires the layout's root view to be a ConstraintLayout, or inflation throws
        // ClassCastException.
        return SimpleConstraintBinding(
            inflater.inflate(R.layout.fragment_bank_account, container, false) as ConstraintLayout
        )
    }

    override fun bindClickListeners() {
    }

    override fun observeViewModel() {
    }

    override fun loadData() {
    }
}
