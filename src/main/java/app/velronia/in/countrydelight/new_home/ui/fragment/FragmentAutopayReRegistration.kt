/*
 * Shows a full-screen dialog for autopay re-registration. On a tap of the register button or the
 * root layout, it logs an analytics event, opens the payment detail screen with the autopay data
 * as extras, and dismisses itself. The data arrives as a serializable argument and is stored in
 * the view model in onCreate. It is then read back from the view model when building the view and
 * the intent. When the data sets in-app blocking, the dialog cannot be cancelled.
 */
package app.velronia.`in`.countrydelight.new_home.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAutopayReRegistrationBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.AutopayRegenerate
import app.velronia.`in`.countrydelight.modules.mini_app.viewmodel.HomeViewModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class FragmentAutopayReRegistration : Hilt_FragmentAutopayReRegistration(), View.OnClickListener {

    companion object {
        /**
         * onCreate reads the same key as a literal string, so a rename must change both places.
         */
        private const val ARG_PARAM_AUTOPAY_DATA = "autopay_data"

        /**
         * Creates a new instance carrying the autopay data in its arguments.
         */
        @JvmStatic
        fun newInstance(autopayRegenerate: AutopayRegenerate) =
                FragmentAutopayReRegistration().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM_AUTOPAY_DATA, autopayRegenerate)
                    }
                }
    }

    private lateinit var binding: FragmentAutopayReRegistrationBinding
    private val viewModel by viewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments are expected to come from newInstance; if the key is absent,
            // getSerializable yields null and the cast to the non-null type throws.
            viewModel.setAutopayRegenerate(it.getSerializable("autopay_data") as AutopayRegenerate)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutopayReRegistrationBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's data-binding variable, so the layout reads its
        // values directly.
        binding.vm = viewModel

        viewModel.getAutopayRegenerate()?.let {
            // With blocking set, back press and outside taps no longer dismiss the dialog; only
            // the click handlers below close it.
            if (it.autopay_inapp_blocking) {
                isCancelable = false
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        observers()
        listeners()
    }

    private fun listeners() {

        binding.btnRegister.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
    }

    private fun observers() {

        // Bound to viewLifecycleOwner, so messages stop arriving once the view is destroyed.
        viewModel.showError.observe(viewLifecycleOwner, Observer {

            // Null or empty messages are ignored, so no blank toast appears.
            if (!it.isNullOrEmpty()) {

                Utils.showToast(requireActivity(), it)
            }
        })
    }

    private fun goToPaymentMethod() {

        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        try {
            intent.putExtra("autoPay", true)
            // A missing value becomes the text "null" because toString on a nullable returns that
            // string; for example, a null wallet_amount sends "null".
            intent.putExtra("mandateAmount", viewModel.getAutopayRegenerate()?.wallet_amount.toString())
            intent.putExtra("autoId", viewModel.getAutopayRegenerate()?.autopay_id.toString())
            intent.putExtra("recharge_amount", viewModel.getAutopayRegenerate()?.recharge_amount)
            intent.putExtra("autopayRegenerate", viewModel.getAutopayRegenerate())
            // Only a non-empty mandate_amount marks the payment as a new autopay and forwards that
            // amount.
            if (!viewModel.getAutopayRegenerate()?.mandate_amount.isNullOrEmpty()) {
                intent.putExtra("isNewAutoPay", true)
                intent.putExtra("newAutoPayMandateAmount", viewModel.getAutopayRegenerate()?.mandate_amount)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // These extras sit outside the try, so they are added even when the block above throws.
        intent.putExtra("cancelPopup", true)
        intent.putExtra("cancelPopupText", getString(R.string.are_you_sure_you_want_to_exit))
        intent.putExtra("payment_source", 2)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists, stretching it to fill the screen on a white
        // background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onClick(v: View?) {

        // Both targets open the same payment screen before dismissing; they differ only in which
        // event is tracked.
        when (v?.id) {
            R.id.btnRegister -> {

                MoengageEventHandler.trackMoEngageAutoPayReRegisterClick(requireContext())
                goToPaymentMethod()
                dismiss()
            }
            R.id.rootLayout -> {

                MoengageEventHandler.trackMoEngageAutoPayImageClick(requireContext())
                goToPaymentMethod()
                dismiss()
            }
        }

    }
}
