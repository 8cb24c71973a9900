/*
 * Shows a bottom sheet with auto pay FAQ and terms links and, for one argument value, a cancel
 * option. Cancelling reads the auto pay data already held by the activity-scoped
 * WalletActivityViewModel, opens a reason picker, and sends a removal request through the
 * fragment-scoped AutoPayViewModel. The outcome comes back through changeAutoPayResponse, observed
 * from onViewCreated. On success, the code logs an event, closes the sheet and offers
 * reactivation; on failure, it logs the server issue and shows an alert. Create the fragment with
 * newInstance so that onCreate can read the type argument.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.autopay.viewmodels.AutoPayViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentAutopayOptionsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.AutoPayReactivationDialog
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.new_profile.ReasonClickListener
import app.velronia.`in`.countrydelight.new_profile.ReasonsModel as NewProfileReasonsModel
import app.velronia.`in`.countrydelight.new_profile.AutoPayBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.utils.AutopayEventHandler
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.modules.webviews.view.CommonWebviewFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val TYPE = "type"

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AutoPayOptionsFragment : Hilt_AutoPayOptionsFragment() {
    private lateinit var binding: FragmentAutopayOptionsBinding
    /**
     * Stays null when no arguments were supplied, which leaves the cancel row hidden.
     */
    private var type: String? = null
    /**
     * activityViewModels shares this instance with the host activity, so auto pay data loaded
     * there is visible here; the viewModels delegate below is scoped to this fragment alone.
     */
    private val viewModel: WalletActivityViewModel by activityViewModels()
    private val autoPayViewModel: AutoPayViewModel by viewModels()

    override fun getTheme() = R.style.BottomSheetDialogWithCrossTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves to the style returned by getTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutopayOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact string "3" shows the cancel row; any other value, including null, hides
        // it.
        if (type == "3") {
            binding.cancelLayout.visibility = View.VISIBLE
        } else {
            binding.cancelLayout.visibility = View.GONE
        }

        binding.crossImg.setOnClickListener {
            dismiss()
        }

        binding.faqLayout.setOnClickListener {
            gotoWebView("https://shop.example/app/faq?page=autopay")
        }
        binding.tncLayout.setOnClickListener {
            gotoWebView("https://shop.example/app/terms-conditions")
        }

        // Each tap reads the cached auto pay response at that moment rather than subscribing to
        // its changes.
        binding.cancelLayout.setOnClickListener {
            observeLiveData()
        }
        // Observes with the fragment itself as lifecycle owner, so results are delivered only
        // while the fragment is at least started.
        observeChangeAutoPay()
    }

    /**
     * Wallet and recharge amounts go out as null. The chosen reason id goes under reasonId, the
     * mcID under reasons, and the auto pay record id under id.
     */
    private fun removeAutoPay(id: String, internalID: String?, mcID: String) {
        val jsonApiBody = HashMap<String, Any?>()
        jsonApiBody["wallet_amount"] = null
        jsonApiBody["recharge_amount"] = null
        jsonApiBody["id"] = internalID
        jsonApiBody["reasonId"] = id
        jsonApiBody["reasons"] = mcID
        autoPayViewModel.changeAutoPay(jsonApiBody as HashMap<String, Any>, false)
    }

    private fun gotoWebView(url: String) {
        // The sheet closes first, and the web view is shown on the activity's fragment manager so
        // it does not depend on this sheet.
        dismiss()
        CommonWebviewFragment.newInstance(url)
            .show(requireActivity().supportFragmentManager, "WebView")
    }

    private fun handleResponse(response: GeneralResponseModel?) {
        // The response body is not read; any Success result takes this path.
        AutopayEventHandler.onAutopayProfileDelete(requireContext())
        dismiss()
        AutoPayReactivationDialog().show(parentFragmentManager,"Reactivate Auto pay")
    }

    private fun handleError() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Something went wrong, please try again later")
        builder.setPositiveButton("Ok", null)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun observeLiveData() {
        // A snapshot of the activity's LiveData, which is null if nothing has been loaded yet;
        // that case falls through to the error alert.
        val response = viewModel.getAutoPayAPIResponse.value
        if (response == null)
            handleError()
        else {
            // When reasons is null, no picker is created and the tap has no visible effect.
            val dialog = response.reasons?.let {
                AutoPayBottomSheetDialogFragment.newInstance(it.map { r -> NewProfileReasonsModel(r.id, r.reason, r.except_input, r.isChecked) })
            }
            dialog?.setListener(object : ReasonClickListener {
                override fun onReasonClick(id: String, category: String, mcID: String) {
                    // response.id comes from the snapshot captured when the picker opened, not
                    // from a later value.
                    removeAutoPay(id, response.id, mcID)
                }
            })
            dialog?.show(requireActivity().supportFragmentManager, "AutoPayCancel")
        }
    }

    private fun observeChangeAutoPay() {
        autoPayViewModel.changeAutoPayResponse.observe(
            this
        ) {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleResponse(it.data)
                }

                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        screenName = "removeAutoPay",
                        action = "removeAutoPay",
                        message = "Something went wrong please try again later",
                        popUpType = "PopUp",
                        extraData = it.error.errorMessage,
                        statusCode = it.error.statusCode,
                        errorInfo = it.error.errorInfo
                    )
                    // The alert is built from requireContext, so it needs the fragment to still be
                    // attached when the error arrives.
                    handleError()
                    CustomProgressDialog.dismiss()
                }

            }
        }
    }


    companion object {
        /**
         * Stores param1 under TYPE so that it survives fragment recreation through the arguments
         * bundle.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            AutoPayOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, param1)
                }
            }
    }
}
