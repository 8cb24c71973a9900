/*
 * A non-cancelable bottom sheet collects a referral code and submits it, or lets the user skip.
 * newInstance stores an error flag, a message and a code as arguments; onCreate reads them back so
 * onViewCreated can prefill the field and show the message. Submitting first reads the advertising
 * id on an IO dispatcher, then passes the code, screen and source to the view model on the main
 * thread. Two observed LiveData results drive a progress dialog and either an inline error or
 * dismissal. On a successful apply, the host activity is told through ReferralApplyListener.
 */
package app.velronia.`in`.countrydelight.new_home.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentReferralBottomsheetBinding
import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import app.velronia.`in`.countrydelight.new_login.viewmodel.ApplyReferralViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReferralBottomSheetFragment : Hilt_ReferralBottomSheetFragment() {
    /**
     * Set only in onAttach, and only when the host context implements the interface; otherwise it
     * stays null and listener callbacks are skipped.
     */
    private var listener: ReferralApplyListener? = null
    private var offerApplied = false
    /**
     * These three fields are filled from arguments in onCreate; showErrorFromHome decides whether
     * the other two are displayed at all.
     */
    private var showErrorFromHome = false
    private var referCode = ""
    private var messageFromHome = ""
    val viewModel: ApplyReferralViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(showError: Boolean, message: String?, referCode: String?): ReferralBottomSheetFragment {
            val fragment = ReferralBottomSheetFragment()
            val args = Bundle()
            args.putBoolean("isError", showError)
            args.putString("message", message)
            args.putString("referCode", referCode)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. The observers use the fragment as owner, so they deliver only once
     * it is started, which is after this is set.
     */
    internal lateinit var binding: FragmentReferralBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            showErrorFromHome = it.getBoolean("isError", false)
            messageFromHome = it.getString("message", "")
            referCode = it.getString("referCode", "")
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here comes from getTheme, so the dialog uses BottomSheetDialogTheme.
        val dialog: Dialog = BottomSheetDialog(requireContext(), theme)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialog ->
            try {
                val d = dialog as BottomSheetDialog
                // The cast and lookup sit inside try, so a dialog without the standard sheet
                // container is left in its default state instead of crashing.
                val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observers are registered before inflation; results reach them only after the view
        // exists, because LiveData waits for the started state.
        observeApplyReferralData(viewModel.applyReferralData)
        observeApplyWelcomeOfferData(viewModel.applyWelcomeOfferData)
        try {
            // Making the sheet non-cancelable blocks back-press and outside-tap dismissal, so the
            // user must apply a code or skip.
            this.isCancelable = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = FragmentReferralBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReferralApplyListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This analytics event fires each time the view is created, including after re-creation.
        EventHandler.showReferralBottomSheet(requireContext())
        binding.skipBtn.setOnClickListener { skipReferral() }
        binding.applyBtn.setOnClickListener { applyCode() }

        // The code and message are shown only when the caller passed the error flag; empty strings
        // leave the field and the error view untouched.
        if (showErrorFromHome) {
            if (referCode.isNotEmpty()) {
                binding.etCode.setText(referCode)
            }
            if (messageFromHome.isNotEmpty()) {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = messageFromHome
            }
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides a previous error so a stale message never sits beside new input.
                binding.tvError.text = ""
                binding.tvError.visibility = View.GONE
            }

            @SuppressLint("ResourceType")
            override fun afterTextChanged(s: Editable?) {
                try {
                    // The button is enabled only for more than four characters. For example,
                    // "ABCD" (4) leaves it disabled and "ABCDE" (5) enables it.
                    binding.applyBtn.isEnabled = s != null && s.toString().length > 4
                } catch (ex: Exception) {
                    binding.applyBtn.isEnabled = true
                }
            }
        })
    }

    private fun observeApplyReferralData(applyReferralData: LiveData<Result<ApplyReferralResponseModel>>) {
        applyReferralData.observe(this) { result ->
            if (result == null) return@observe
            // The code is read when the result arrives and is used only for the analytics events
            // below.
            val code = binding.etCode.text.toString()
            when (result) {
                is Result.Loading -> CustomProgressDialog.show(requireContext())
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    val data = result.data ?: return@observe

                    // Lowercasing with Locale.ROOT makes "SUCCESS" and "Success" match regardless
                    // of the device locale.
                    val status = data.status?.lowercase(Locale.ROOT)
                    if (status == "success") {
                        // The sheet is dismissed and the promo flag set before the host is
                        // notified, so the listener sees the sheet already closing.
                        dismiss()
                        CountryDelightApplication.getAppInstance()?.let { appInstance ->
                            appInstance.appSettings?.setIsPromoActionTaken(true)
                        }
                        EventHandler.addReferral(requireContext(), code)
                        listener?.onReferApply(data)
                    } else {
                        val message = data.message
                        if (message != null) { showError(message) }
                        // The failure event records message and status joined by a space, for
                        // example "Invalid code failed".
                        val msg = data.message + " " + data.status
                        EventHandler.applyReferFailed(code, msg, requireContext())
                    }
                }

                is Result.Error -> {
                    val message = getString(R.string.something_went_wrong_on_failure)
                    EventHandler.applyReferFailed(code, message, requireContext())
                    CDEventHandler.logServerIssue(
                        "ApplyReferralActivity", "applyReferral",
                        "Something went wrong, Please try again", "PopUp", result.error.errorMessage,
                        result.error.statusCode, result.error.errorInfo
                    )
                    CustomProgressDialog.dismiss()
                    // Server errors show the default text rather than anything from the response.
                    showError()
                }
            }
        }
    }

    private fun applyCode() {
        // This guards against an empty field even though the button already needs more than four
        // characters.
        if (binding.etCode.text.toString().isEmpty()) {
            return
        }

        // Screen and source fall back to "" when the app instance, its settings or either setting
        // is null.
        var screen = ""
        var source = ""
        CountryDelightApplication.getAppInstance()?.let { appInstance ->
            val settings = appInstance.appSettings
            if (settings != null) {
                screen = settings.referScreen ?: ""
                source = settings.referSource ?: ""
            }
        }

        Utils.hideKeyboard(requireActivity(), binding.tvError)

        // Read the advertising id off the main thread, then submit the code on the main thread
        lifecycleScope.launch {
            var adId = ""

            // Reading the advertising id blocks, so it runs on the IO dispatcher; if the info or
            // id is null, adId stays "".
            withContext(Dispatchers.IO) {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
                adInfo?.id?.let { adId = it }
            }

            // The field is read again here, so the submitted code is whatever the field holds once
            // the id lookup finishes.
            withContext(Dispatchers.Main) {
                val model = ApplyReferralRequestModel(
                    binding.etCode.text.toString(),
                    screen,
                    source
                )
                viewModel.applyReferral(adId, model)
            }
        }
    }

    /**
     * The default text matches the message logged with server issues.
     */
    private fun showError(message: String = "Something went wrong, Please try again") {
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
    }

    private fun skipReferral() {
        // Skipping marks the promo action as taken, just as a successful apply does, then logs,
        // notifies the host and closes.
        CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
        EventHandler.skipReferral(requireContext())
        listener?.onReferCancel()
        goToHome()
    }

    private fun observeApplyWelcomeOfferData(applyWelcomeOfferData: LiveData<Result<ResponseBody>>) {
        // Loading shows the shared progress dialog; both Success and Error dismiss it before
        // acting.
        applyWelcomeOfferData.observe(this) { result ->
            when (result) {
                is Result.Loading -> CustomProgressDialog.show(requireContext())
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleWelcomeOfferResponse(result.data)
                }

                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        "ApplyReferralActivity", "applyWelcomeOffer",
                        "Something went wrong, Please try again", "PopUp", result.error.errorMessage,
                        result.error.statusCode, result.error.errorInfo
                    )
                    CustomProgressDialog.dismiss()
                    showError()
                }
            }
        }
    }

    private fun applyWelcomeOffer() {
        viewModel.applyWelcomeOffer()
    }

    /**
     * The body is parsed as JSON with a boolean "error" key. Either value, and any parse failure,
     * closes the sheet; a null body leaves it open. The body's string() can be consumed only once.
     */
    private fun handleWelcomeOfferResponse(response: ResponseBody?) {
        response?.let {
            try {
                val `object` = JSONObject(it.string())
                val isError = `object`.getBoolean("error")
                if (isError) {
                    goToHome()
                } else {
                    offerApplied = true
                    goToHome()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                goToHome()
            }
        }
    }

    private fun goToHome() {
        dismiss()
    }

    /**
     * onReferCancel has an empty default, so hosts need to implement only onReferApply.
     */
    interface ReferralApplyListener {
        fun onReferApply(applyReferralResponseModel: ApplyReferralResponseModel)
        fun onReferCancel() {}
    }
}
