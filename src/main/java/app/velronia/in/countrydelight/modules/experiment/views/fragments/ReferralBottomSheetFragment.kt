/*
 * Shows a bottom sheet that cannot be cancelled, where the user either enters a referral code or
 * skips it. onCreate reads the arguments packed by newInstance, so a caller can reopen the sheet
 * with the rejected code and its error text already filled in. Apply first gets a unique id from
 * UniqueIdTask, then posts the code with the stored screen and source. A success marks the promo
 * action as taken, dismisses the sheet and hands the response to the attached
 * ReferralApplyListener. Skip marks the same flag and calls the welcome-offer endpoint; it
 * dismisses once any response arrives, while a network failure shows an error instead.
 */
package app.velronia.`in`.countrydelight.modules.experiment.views.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.UniqueIdListener
import app.velronia.`in`.countrydelight.utils.UniqueIdTask
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Instrumented
class ReferralBottomSheetFragment : BottomSheetDialogFragment() {


    /**
     * Set to true only when the welcome-offer response has a false "error" flag.
     */
    private var offerApplied = false
    /**
     * onAttach stores the Context the fragment attaches to as the listener only if it implements
     * this interface; otherwise listener stays null.
     */
    interface ReferralApplyListener {
        fun onReferApply(model: ApplyReferralResponseModel)
    }

    /**
     * Resolved once, when the fragment is constructed; its tokenValue is sent with both API calls.
     */
    val mAppSettings: AppSettings =
        CountryDelightApplication.getAppInstance().getAppSettings()
    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var etCode: EditText
    private var listener: ReferralApplyListener? = null
    /**
     * These defaults hold when no arguments bundle was set; a true showErrorFromHome reopens the
     * sheet with the previous code and message.
     */
    private var showErrorFromHome = false
    private var messageFromHome = ""

    private var referCode = ""

    companion object {
        /**
         * Packs the values under the keys that onCreate reads back; a null message or code is
         * stored as an explicit null.
         */
        @JvmStatic
        fun newInstance(isError: Boolean, message: String?, code: String?) =
            ReferralBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isError", isError)
                    putString("message", message)
                    putString("referCode", code)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showErrorFromHome = it.getBoolean("isError", false)
            // getString with a default also returns the default for an explicit null, so a null
            // message from newInstance becomes "".
            messageFromHome = it.getString("message", "")
            referCode = it.getString("referCode", "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expanding on show displays the whole sheet, input included, rather than only its
        // collapsed peek height.
        dialog.setOnShowListener(this::onDialogShow)
        return dialog
    }

    private fun onDialogShow(dialog: DialogInterface) {
        try {
            val d = dialog as BottomSheetDialog?
            val bottomSheet = d!!.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from<View?>(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        try {
            // Back presses and outside taps do not close the sheet; it closes only through
            // dismiss() after a successful apply or the skip flow.
            isCancelable = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val v = inflater.inflate(R.layout.fragment_referral_bottomsheet, container, false)
        etCode = v.findViewById(R.id.et_code)

        return v
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReferralApplyListener) {
            this.listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.skipBtn).setOnClickListener { skipReferral() }
        view.findViewById<Button>(R.id.applyBtn).setOnClickListener { applyCode() }

        // Only an error reopen fills in the code and shows the message, and each is skipped when
        // empty.
        if (showErrorFromHome) {
            if (referCode.isNotEmpty()) {
                etCode.setText(referCode)
            }

            if (messageFromHome.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_error).text = messageFromHome
            }
        }

        // The watcher is added after the prefill, so setting referCode neither clears the shown
        // error nor changes the apply button.
        etCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the previous server error.
                requireView().findViewById<TextView>(R.id.tv_error).text = ""
                requireView().findViewById<TextView>(R.id.tv_error).visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Needs more than 4 characters: "AB12" leaves the button disabled, while
                    // "AB123" enables it.
                    requireView().findViewById<Button>(R.id.applyBtn).isEnabled =
                        s != null && s.toString().length > 4
                } catch (e: Exception) {
                    requireView().findViewById<Button>(R.id.applyBtn).isEnabled = true
                }
            }

        })
    }

    private fun applyCode() {
        val promoCode = etCode.text.toString()

        // Empty input sends nothing and shows no error.
        if (promoCode.isEmpty()) return

        var referScreen: String? = ""
        var referSource: String? = ""

        try {
            referScreen =
                CountryDelightApplication.getAppInstance().getAppSettings().getReferScreen()
            referSource =
                CountryDelightApplication.getAppInstance().getAppSettings().getReferSource()
        } catch (e: Exception) {
        }

        // Screen and source fall back to "" when the settings throw or return null, so the request
        // map never carries null for them.
        if (referScreen == null) {
            referScreen = ""
        }
        if (referSource == null) {
            referSource = ""
        }

        // Any view in the window works for finding the token used to hide the keyboard.
        Utils.hideKeyboard(requireView().findViewById<TextView>(R.id.tv_error))

        // The request is built only after UniqueIdTask supplies the id, which applyReferral takes
        // as its own argument next to the token.
        UniqueIdTask(requireContext(), object : UniqueIdListener {
            override fun gotUniqueId(uniqueIdd: String) {
                val map = HashMap<String?, String?>()
                map["Refcode"] = promoCode
                map["screen"] = referScreen
                map["source"] = referSource

                // Both callback branches dismiss this progress dialog before handling the result.
                CustomProgressDialog.show(requireContext())

                val apiInterface: ApiInterface =
                    ApiClient.getClient().create(ApiInterface::class.java)
                apiInterface.applyReferral(mAppSettings.tokenValue, uniqueIdd, map).enqueue(object :
                    Callback<ApplyReferralResponseModel> {
                    override fun onResponse(
                        call: Call<ApplyReferralResponseModel>,
                        response: Response<ApplyReferralResponseModel>,
                    ) {
                        CustomProgressDialog.dismiss()
                        // Non-2xx responses also arrive here; their body() is null, so
                        // handleApplyReferral hits its catch and shows the generic error.
                        handleApplyReferral(response, promoCode)
                    }

                    override fun onFailure(call: Call<ApplyReferralResponseModel>, t: Throwable) {
                        EventHandler.applyReferFailed(
                            promoCode,
                            "Something went wrong, Please try again (in on failure)",
                            requireContext()
                        )
                        CDEventHandler.logServerIssue(
                            "ApplyReferralActivity",
                            "applyReferral",
                            "Something went wrong, Please try again",
                            "PopUp",
                            t.message.toString() + ""
                        )
                        CustomProgressDialog.dismiss()
                        showError()
                    }

                })
            }
        }).execute()
    }

    /**
     * With no argument, it shows a generic retry message.
     */
    private fun showError(s: String = "Something went wrong, Please try again") {
        requireView().findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_error).text = s
    }

    internal fun handleApplyReferral(
        response: Response<ApplyReferralResponseModel>,
        promoCode: String,
    ) {
        try {
            val applyRes = response.body()
            // Status is lowercased, so "SUCCESS" and "Success" both match. A null body, status or
            // message throws and ends in the generic error.
            val status = applyRes!!.status!!.lowercase()
            if (status == "success") {
                // The sheet is dismissed and the promo flag is set before the listener receives
                // the response.
                dismiss()

                CountryDelightApplication.getAppInstance().getAppSettings()
                    .setIsPromoActionTaken(true)

                EventHandler.addReferral(requireContext(), promoCode)
                listener!!.onReferApply(applyRes)
            } else {
                // The server's message is shown as the error text, and that same text is logged as
                // the first event field.
                val msg = applyRes.message!!
                showError(msg)
                EventHandler.applyReferFailed(
                    requireView().findViewById<TextView>(R.id.tv_error).text.toString(),
                    applyRes.message.toString() + response.code(),
                    requireContext()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    private fun skipReferral() {
        // The flag is set before the request, so a skip counts as a promo action even if the
        // welcome offer then fails.
        CountryDelightApplication.getAppInstance().getAppSettings().setIsPromoActionTaken(true)
        applyWelcomeOffer()
        EventHandler.skipReferral(requireContext())
    }


    private fun applyWelcomeOffer() {
        CustomProgressDialog.show(requireContext())
        val apiInterface: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.applyWelcomeOffer(mAppSettings.tokenValue).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                CustomProgressDialog.dismiss()
                handleWelcomeOfferResponse(response)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                CDEventHandler.logServerIssue("ApplyReferralActivity",
                    "applyWelcomeOffer",
                    "Something went wrong, Please try again",
                    "PopUp",
                    t.message + "")
                CustomProgressDialog.dismiss()
                showError()
            }

        })
    }

    private fun handleWelcomeOfferResponse(response: Response<ResponseBody?>) {
        try {
            val applyRes: ResponseBody = response.body()!!
            // string() consumes the body, so it can be read only once.
            val res = applyRes.string()

            val resObj = JSONObject(res)

            // The body must be JSON with a boolean "error" key. Either value, a null body or
            // unparsable JSON all end in dismissal.
            if (resObj.getBoolean("error")) {
                //Something went wrong
                goToHome()
            } else {
                offerApplied = true
                goToHome()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            goToHome()
        }
    }

    private fun goToHome() {
        dismiss()
    }
}
