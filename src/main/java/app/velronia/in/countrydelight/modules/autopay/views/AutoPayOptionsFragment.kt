/*
 * Shows a bottom sheet with FAQ and terms links and, when the type argument is "3", a row for
 * cancelling autopay. Cancelling takes the autopay data already held by the activity-shared
 * WalletActivityViewModel and opens a reason picker. The chosen reason and the autopay id go to
 * the server in a changeAutoPay request. On success the sheet logs an event, closes, and offers a
 * reactivation dialog. Every failure path ends in the same generic alert. The type must be put in
 * the arguments, as newInstance does, before onCreate reads it.
 */
package app.velronia.`in`.countrydelight.modules.autopay.views

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.AutopayEventHandler
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.wallet.view.fragments.AutoPayReactivationDialog
import app.velronia.`in`.countrydelight.modules.wallet.viewmodels.WalletActivityViewModel
import app.velronia.`in`.countrydelight.modules.webviews.view.CommonWebviewFragment
import app.velronia.`in`.countrydelight.new_profile.AutoPayBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.new_profile.AutoPayResponseModel
import app.velronia.`in`.countrydelight.new_profile.ReasonClickListener
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Argument key that newInstance writes and onCreate reads.
 */
private const val TYPE = "type"

class AutoPayOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Only the value "3" reveals the cancel row; it stays null if the fragment was built without
     * arguments.
     */
    private var type: String? = null
    /**
     * Scoped to the host activity, so this sheet reads the autopay response that the activity or
     * its other fragments already loaded.
     */
    private val viewModel: WalletActivityViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the theme from getTheme applies the cross-styled bottom sheet look to the
        // dialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogWithCrossTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments this block is skipped and type stays null, so the cancel row is
        // hidden.
        arguments?.let {
            type = it.getString(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_autopay_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: newInstance("3") shows the cancel row, while newInstance("2") or
        // newInstance(null) hides it.
        if (type == "3") {
            requireView().findViewById<ConstraintLayout>(R.id.cancel_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cancel_layout).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.cross_img).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.faq_layout).setOnClickListener {
            gotoWebView("https://shop.example/app/faq?page=autopay")
        }
        requireView().findViewById<ConstraintLayout>(R.id.tnc_layout).setOnClickListener {
            gotoWebView("https://shop.example/app/terms-conditions")
        }
        // The cancel row is only reachable when it is visible, that is, for type "3".
        requireView().findViewById<ConstraintLayout>(R.id.cancel_layout).setOnClickListener {
            observeLiveData()
        }
    }

    /**
     * Decides from the LiveData value at click time and subscribes to nothing; a null value means
     * no autopay data is cached, so only the error alert appears.
     */
    private fun observeLiveData() {
        if (viewModel.getAutoPayAPIResponse.value == null) {
            handleError()
        }else {
            // The reasons fill the picker, and the captured id makes any reason chosen there
            // cancel this specific autopay.
            val autoPayApiData=viewModel.getAutoPayAPIResponse.value!!
            val reasonBottomSheet = AutoPayBottomSheetDialogFragment.newInstance(
                autoPayApiData.reasons
            )
            reasonBottomSheet.setListener(object : ReasonClickListener {
                override fun onReasonClick(reasonId: String, model: String, userReason: String) {
                    removeAutoPay(reasonId, autoPayApiData.id, userReason)
                }
            })
            // Shown on the activity's fragment manager so the picker is not tied to this sheet's
            // own child fragments.
            reasonBottomSheet.show(requireActivity().supportFragmentManager, "AutoPayCancel")
        }
    }

    /**
     * Same picker flow as observeLiveData, but it fetches the autopay data from the server first;
     * a missing body or a null id shows the error alert instead.
     */
    private fun getAutoPay() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val getAutoPay =
            apiInterface.getAutoPay(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
        getAutoPay.enqueue(object : Callback<AutoPayResponseModel> {
            override fun onResponse(
                call: Call<AutoPayResponseModel>,
                response: Response<AutoPayResponseModel>
            ) {
                val autoPayApiData = response.body()
                if (autoPayApiData?.id == null) {
                    handleError()
                } else {
                    val reasonBottomSheet = AutoPayBottomSheetDialogFragment.newInstance(
                        autoPayApiData.reasons
                    )
                    reasonBottomSheet.setListener(object : ReasonClickListener {
                        override fun onReasonClick(reasonId: String, model: String, userReason: String) {
                            removeAutoPay(reasonId, autoPayApiData.id, userReason)
                        }
                    })
                    reasonBottomSheet.show(requireActivity().supportFragmentManager, "AutoPayCancel")
                }
            }

            override fun onFailure(call: Call<AutoPayResponseModel>, t: Throwable) {
                handleError()
            }
        })
    }

    /**
     * Sends the cancellation as a changeAutoPay body in which wallet_amount and recharge_amount
     * are explicitly null next to id, reasonId and the user's reason text.
     */
    internal fun removeAutoPay(reasonId: String, id: String?, userReason: String) {
        val autoPayHashMap = HashMap<String, String?>()
        autoPayHashMap["wallet_amount"] = null
        autoPayHashMap["recharge_amount"] = null
        autoPayHashMap["id"] = id
        autoPayHashMap["reasonId"] = reasonId
        autoPayHashMap["reasons"] = userReason
        // The progress dialog opens before the request is enqueued and is dismissed in both
        // callbacks, so it never outlives the call.
        CustomProgressDialog.show(requireContext())
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val changeAutoPayResponseCall =
            apiInterface.changeAutoPay(CountryDelightApplication.getAppInstance().appSettings.tokenValue, autoPayHashMap)
        changeAutoPayResponseCall.enqueue(object : Callback<GeneralResponseModel> {
            override fun onResponse(
                call: Call<GeneralResponseModel>,
                response: Response<GeneralResponseModel>
            ) {
                // Dismissed before handleResponse so the spinner is gone before either the alert
                // or the reactivation dialog appears.
                CustomProgressDialog.dismiss()
                handleResponse(response)
            }

            override fun onFailure(call: Call<GeneralResponseModel>, t: Throwable) {
                // The message argument becomes "null" as text when the throwable has no message,
                // because a null String plus "" concatenates to that.
                CDEventHandler.logServerIssue(
                    "removeAutoPay",
                    "removeAutoPay",
                    "Something went wrong please try again later",
                    "PopUp",
                    t.message + ""
                )
                handleError()
                CustomProgressDialog.dismiss()
            }
        })
    }

    /**
     * Closes this sheet first and then hosts the web view on the activity's fragment manager, so
     * it does not depend on the sheet being dismissed.
     */
    private fun gotoWebView(url: String) {
        dismiss()
        CommonWebviewFragment.newInstance(url).show(
            requireActivity().supportFragmentManager,
            "WebView"
        )
    }

    /**
     * A null body makes the !! throw, for example on a non-successful response. The catch turns
     * that, and any other exception, into the error alert. An error flag from the server shows the
     * same alert.
     */
    private fun handleResponse(
        response: Response<GeneralResponseModel>
    ) {
        try {
            val orderRequestResponse = response.body()!!
            if (orderRequestResponse.error) {
                handleError()
            } else {
                // These steps run only on success: record the autopay deletion event, close the
                // sheet, and then offer reactivation.
                AutopayEventHandler.onAutopayProfileDelete(requireContext())
                dismiss()
                val autoPayReactivationDialog = AutoPayReactivationDialog()
                // Uses parentFragmentManager, which belongs to the host and not to this sheet,
                // which has just been dismissed.
                autoPayReactivationDialog.show(parentFragmentManager, "Reactivate Auto pay")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleError()
        }

    }


    /**
     * A single "Ok" button with a null listener only closes the alert; no retry is attempted.
     */
    private fun handleError() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder
            .setMessage("Something went wrong, please try again later")
        alertDialogBuilder.setPositiveButton("Ok", null)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun goToHome() {
        val autoPayActivity = Intent(requireContext(), HomeLoadingActivity::class.java)
        // Launches HomeLoadingActivity with CLEAR_TOP and CLEAR_TASK, which ask Android to remove
        // the activities above or in the current task.
        autoPayActivity
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(autoPayActivity)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?) =
            AutoPayOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                }
            }
    }
}
