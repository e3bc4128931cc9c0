/*
 * Shows a paged list of transactions of one type. setupViews reads the type, builds the adapter
 * for it and asks the view model for the first page. The view model's state is drawn on the list
 * layout, and refresh and load-more both ask again with the same type, differing only in the flag
 * they pass.
 */
package com.app.clivi.ui.profile.settings.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentPaymentsBinding
import app.profile.transactions.PaymentsFragmentBase
import app.profile.transactions.TransactionListAdapter
import com.app.clivi.base.utils.extention.handleListApiView

/**
 * Lists the user's transactions of one type ("key_transaction_type", GG coin transactions unless
 * given), a page at a time: pulling down reloads from the first page and scrolling to the end loads
 * the next one.
 */
class PaymentsFragment : PaymentsFragmentBase<FragmentPaymentsBinding>() {

    private val viewModel: PaymentsViewModel by viewModels()

    /**
     * Set from the arguments in setupViews before any load, and read by every later refresh and
     * load-more.
     */
    private var transactionType = DEFAULT_TYPE

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentsBinding =
        FragmentPaymentsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        transactionType = arguments?.getString("key_transaction_type") ?: DEFAULT_TYPE
        binding!!.rvTransactions.setupRecyclerView {
            adapter = TransactionListAdapter(transactionType, requireContext())
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.loadTransactions(transactionType)
    }

    override fun setupObservers() {
        viewModel.transactionsState.observe(this) {
            // A null state is skipped, so the list keeps whatever it last showed.
            if (it != null) {
                binding!!.rvTransactions.handleListApiView(it)
            }
        }
    }

    override fun setupListeners() {
        binding!!.rvTransactions.setOnSwipeRefreshLayout {
            viewModel.loadTransactions(transactionType, showProgress = true)
        }
        binding!!.rvTransactions.setOnLoadMoreListener {
            viewModel.loadTransactions(transactionType, loadMore = true)
        }
    }

    companion object {
        const val DEFAULT_TYPE = "ggCoinTransactions"
    }
}
