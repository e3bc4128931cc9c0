/*
 * Runs the reset-password screen. Two eye icons switch masking on the new-password and
 * confirm-password fields. The reset button sends the email from the fragment arguments and both
 * trimmed passwords to ResetPasswordViewModel. Errors come back as string resource ids on
 * errorMessage and the request result comes back on apiState. Both appear as snackbars on the root
 * layout, and a result status of 1 leaves the screen.
 */
package com.app.clivi.ui.auth.resetpassword

import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.ResetPasswordRequest
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import databinding.ResetPasswordBinding
import extensions.getTrimmedText
import app.live.DebouncedClickListener
import resetpassword.BindingHiltFragment
import viewstate.handleViewState
import viewstate.showFragmentSnackbar

class ResetPasswordFragment : BindingHiltFragment<ResetPasswordBinding>() {

    private val viewModel by viewModels<ResetPasswordViewModel>()
    private var email: String = ""

    /**
     * One listener is shared by all three clickable views and chooses its branch by view id.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivEye -> {
                    // A null transformation method shows the password as plain text with the
                    // closed-eye icon. Otherwise a new PasswordTransformationMethod masks it again
                    // with the open-eye icon.
                    if (binding.etNewPassword.transformationMethod is PasswordTransformationMethod) {
                        binding.etNewPassword.transformationMethod = null
                        binding.ivEye.setImageResource(R.drawable.ic_eye_closed)
                    } else {
                        binding.etNewPassword.transformationMethod = PasswordTransformationMethod()
                        binding.ivEye.setImageResource(R.drawable.ic_eye)
                    }
                    // Moves the cursor to the end after the masking changes. The length is of the
                    // trimmed text, so trailing spaces leave the cursor just before them.
                    binding.etNewPassword.setSelection(binding.etNewPassword.getTrimmedText().length)
                }
                // This is the same toggle as above, applied to the confirm field and its own icon.
                R.id.ivConfirmEye -> {
                    if (binding.etConfirmPassword.transformationMethod is PasswordTransformationMethod) {
                        binding.etConfirmPassword.transformationMethod = null
                        binding.ivConfirmEye.setImageResource(R.drawable.ic_eye_closed)
                    } else {
                        binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
                        binding.ivConfirmEye.setImageResource(R.drawable.ic_eye)
                    }
                    binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getTrimmedText().length)
                }
                // No checks happen here. An empty or mismatched field still reaches resetPass,
                // which does all the validation.
                R.id.btnReset -> viewModel.resetPass(ResetPasswordRequest(email,
                    binding.etNewPassword.getTrimmedText(), binding.etConfirmPassword.getTrimmedText()))
            }
        }
    }

    override fun initData() {
        (activity as OnboardingActivity).setChromeVisible(true, false)
        // If arguments exist but hold no email key, the empty-string default is kept. If there are
        // no arguments, the force-unwrap throws.
        email = arguments?.getString("email", "")!!
    }

    override fun setupListeners() {
        binding.ivEye.setOnClickListener(clickListener)
        binding.ivConfirmEye.setOnClickListener(clickListener)
        binding.btnReset.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        with(viewModel) {
            errorMessage.observe(this@ResetPasswordFragment) {
                // The resource id is resolved with getString, and a null id shows nothing.
                it?.let { it1 -> showFragmentSnackbar(binding.rootResetPassword, getString(it1)) }
            }
            apiState.observe(this@ResetPasswordFragment) { state ->
                state?.handleViewState(binding.rootResetPassword) {
                    // Shows the response message first. Only status 1 then goes back, and any
                    // other status keeps the user on this screen.
                    showFragmentSnackbar(binding.rootResetPassword, it?.message!!)
                    if(it?.status == 1){
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ResetPasswordBinding =
        ResetPasswordBinding.inflate(inflater, container, false)
}
