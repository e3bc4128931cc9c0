/*
 * Lets the user report content by picking a preset reason or typing one, then sends it through the
 * shared report view model. The content id and type come from the fragment arguments, the radio
 * group stores the chosen reason, and the submit listener picks which reason to send and builds
 * the request. The result state goes to ReportResultObserver, with this fragment as its lifecycle
 * owner.
 */
package com.app.clivi.ui.home.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.clivi.R
import com.app.clivi.data.models.request.home.ReportContentRequest
import com.app.clivi.ui.general.ReportRemoveViewModel
import app.belsavo.viewstate.MessageUtils
import app.binding.ReportPostBinding
import app.live.DebouncedClickListener
import app.ui.report.BaseBindingFragment
import app.ui.report.ReportResultObserver
import app.belsavo.ext.trimmedText

class ReportPostFragment : BaseBindingFragment() {
    /**
     * Stays empty until setupViews reads the arguments; a missing key keeps the empty default.
     */
    private var contentId = ""
    private var contentType = ""
    private var selectedReason = ""
    private val viewModel: ReportRemoveViewModel by viewModels()

    private val submitClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnSubmitReport -> {
                    // Typed text wins over the radio choice: with Offensive checked and text
                    // entered, the request carries the text. Only when both are empty is the
                    // snackbar shown and nothing is sent.
                    if (selectedReason.isEmpty() && binding.edtReasonInDescription.trimmedText.isEmpty()) {
                        MessageUtils.showFragmentSnackbar(
                            this@ReportPostFragment,
                            binding.rootReportContentView,
                            getString(R.string.error_report_reason)
                        )
                        return
                    } else if (binding.edtReasonInDescription.trimmedText.isNotEmpty()) {
                        viewModel.reportContent(
                            ReportContentRequest(
                                contentId,
                                binding.edtReasonInDescription.trimmedText,
                                contentType
                            )
                        )
                    } else {
                        viewModel.reportContent(
                            ReportContentRequest(
                                contentId,
                                selectedReason,
                                contentType
                            )
                        )
                    }

                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReportPostBinding =
        ReportPostBinding.inflate(inflater, container, false)

    override fun setupViews() {
        arguments?.let {
            contentId = it.getString("id", "")
            contentType = it.getString("key_report_content_type", "")
        }
        // Each checked button stores its localized label as the reason; the else branch leaves the
        // last choice as it was, so once set, selectedReason is never emptied here.
        binding.radioReportReason.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbtnReasonOne -> selectedReason = resources.getString(R.string.misleading_or_scam)

                R.id.rbtnReasonTwo -> selectedReason =
                    resources.getString(R.string.sexually_inappropriate)

                R.id.rbtnReasonThree -> selectedReason = resources.getString(R.string.offensive)

                R.id.rbtnReasonFour -> selectedReason = resources.getString(R.string.violence)

                R.id.rbtnReasonFive -> selectedReason =
                    resources.getString(R.string.prohibited_content)

                else -> {}
            }
        }
    }


    override fun setupListeners() {
        // Only the submit button uses this listener, and its when block ignores other view ids.
        binding.btnSubmitReport.setOnClickListener(submitClickListener)
    }

    override fun observeViewModel() {
        viewModel.reportContentState.observe(this, ReportResultObserver(this))
    }

}
