/*
 * Runs the OTP step of login. The entered code goes to the activity-scoped AuthViewModel, and the
 * fragment watches that view model's response and error LiveData. A successful response is written
 * into AppSettings, and an FCM token registration may be sent. The user is then sent to a
 * home-loading, address-permission or non-serviceable activity, started in a cleared new task
 * while the host activity finishes. The refer code and home URL come in as arguments from
 * newInstance and are passed on to whichever screen opens.
 */
package app.velronia.`in`.countrydelight.new_login.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressPermissionActivity
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.databinding.FragmentLoginWithOtpBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_login.data.model.AuthViewModel
import app.velronia.`in`.countrydelight.new_login.data.model.VerifyModel
import app.velronia.`in`.countrydelight.new_login.data.model.VerifyOtpResponseModel
import app.velronia.`in`.countrydelight.new_login.data.model.VerifyRequestModel
import app.velronia.`in`.countrydelight.new_login.ui.activity.NonServiceableActivity
import app.velronia.`in`.countrydelight.notification.data.model.SendFcmToken
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.ServerNav
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys for the refer code and home URL written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint(Fragment::class)
class LoginWithOtpFragment : Hilt_LoginWithOtpFragment() {
    private var referCode: String = ""
    private var homeUrl: String = ""
    /**
     * Shared with the host activity, so values posted during an earlier attempt are still held
     * here when this fragment is created again.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private lateinit var binding: FragmentLoginWithOtpBinding

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var userRestService: UserRestService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the leftover response and error flag before onCreateView attaches observers, so a
        // stale result is not redelivered and does not trigger navigation or a toast at once.
        authViewModel.validateOtpResModelLiveData.setValue(null)
        authViewModel.isError().setValue(false)
        arguments?.let {
            // A missing argument yields null, and null.toString() gives the text "null", not an
            // empty string.
            referCode = it.getString(ARG_PARAM1).toString()
            homeUrl = it.getString(ARG_PARAM2).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_with_otp, container, false)
        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Verification fires on its own once the text reaches five characters, and again on every
        // later change while the length stays at five or more. Typing a sixth digit therefore
        // sends a second request.
        binding.etPin.afterTextChanged { it ->
            if (it.length >= 5) {
                binding.btnAction.isEnabled = true
                verifyOtp()
            } else {
                binding.btnAction.isEnabled = false
            }
        }
        binding.btnAction.setOnClickListener {
            verifyOtp()
        }
        observerValidateOTP()
        return binding.root
    }

    private fun verifyOtp() {
        // The activity is passed along with the request, and the result comes back asynchronously
        // through validateOtpResModelLiveData.
        authViewModel.validateOtp(VerifyRequestModel(otp = binding.etPin.text.toString()), requireActivity())
    }

    private fun observerValidateOTP() {
        authViewModel.validateOtpResModelLiveData.observe(viewLifecycleOwner) { model: VerifyOtpResponseModel? ->
            if (model != null) {
                UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                handleVerifyResponse(model)
            }
        }
        authViewModel.isError().observe(viewLifecycleOwner) { isError: Boolean ->
            if (isError) {
                // Shown each time the shared error flag becomes true.
                Utils.showToast(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong)
                )
            }
        }
    }

    private fun handleVerifyResponse(model: VerifyOtpResponseModel?) {
        try {
            Utils.hideKeyboard(requireContext(), binding.etPin)
            val data: VerifyModel? = model?.data
            // The login goes ahead only if error is false, data is present and the token is
            // non-empty. Otherwise the keyboard is hidden and nothing else happens.
            if ((model != null) && !model.error && data != null && !data.authentication_token.isNullOrEmpty()) {
                saveDataAndLogin(data)
            }
        } catch (e: Exception) {
            UserExperiorEventHandler.onOTPverify("Login failed", null)
            e.printStackTrace()
            ServerNav.showError(requireContext())
        }
    }

    private fun saveDataAndLogin(model: VerifyModel) {
        if (model.is_customer_restarted || model.is_customer_new) {
            appSettings.setNewOrRestartedCustomer(true)
        }
        if (model.is_customer_new) {
            appSettings.isCustomerNewInUE = true
        }
        appSettings.tokenValue = model.authentication_token
        appSettings.setUSerLoggedIn(true)
        appSettings.primaryContactNumber = model.mobile
        appSettings.tempCityId = model.city_id
        appSettings.setIsPromoActionTaken(!model.is_customer_new)
        appSettings.customerId = model.customer_id
        appSettings.setMiniAppAddress(model.locality_name, model.city_name)
        appSettings.locationAllowed = model.is_location_allowed
        // Registration is sent only if the token exists and isFcmTokenGen is still false.
        if (!appSettings.isFcmTokenGen && appSettings.fcmTokenValue.isNotEmpty()) {
            SendFcmToken.sendRegistrationToServer(userRestService, lifecycleScope)
        }
        // Home is reached only when both ids differ from -1 and ask_profile is false. For example,
        // city_id 5 with locality_id -1 falls through to the profile/serviceability branch below.
        if (model.city_id != -1 && model.locality_id != -1) {
            if (!model.ask_profile) {
                appSettings.setIsPromoActionTaken(true)
                val intent = Intent(requireActivity(), HomeLoadingActivity::class.java)
                intent.putExtra("homeUrl", homeUrl)
                intent.putExtra("referCode", referCode)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                requireActivity().finish()
                return
            }
        }
        appSettings.askProfile = true
        // If serviceability_check is true, the user goes to address permission; otherwise they go
        // to the non-serviceable screen, marked as coming from login.
        if (model.serviceability_check) {
            appSettings.isServiceabilityCheck = true
            replaceWithLocationScreen()
        } else {
            appSettings.isServiceabilityCheck = false
            val intent = Intent(requireActivity(), NonServiceableActivity::class.java)
            intent.putExtra("homeUrl", homeUrl)
            intent.putExtra("referCode", referCode)
            intent.putExtra("loginsActivity", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun replaceWithLocationScreen() {
        // Stops the PIN field taking focus while the next activity starts.
        binding.etPin.isFocusable = false
        val intent = Intent(requireActivity(), AddressPermissionActivity::class.java)
        intent.putExtra("referCode", this.referCode)
        intent.putExtra("homeUrl", this.homeUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(referCode: String, homeUrl: String) = LoginWithOtpFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, referCode)
                putString(ARG_PARAM2, homeUrl)
            }
        }
    }
}
