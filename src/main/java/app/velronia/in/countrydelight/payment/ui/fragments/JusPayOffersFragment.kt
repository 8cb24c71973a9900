/*
 * Shows the eligible JusPay offers for a wallet recharge and lets the user pick one or type a
 * coupon code. Offers come from the activity-scoped WalletPaymentViewModel. Picking an offer
 * raises the recharge amount to the offer's minimum order if needed, and for card offers opens
 * NewCardFragment as a dialog that reports back to this fragment. A typed code that matches an
 * offer title takes the same path; any other code is sent to getOfferOnRechargeAmount, and the
 * observer posts a successful result to WalletActivityViewModel and pops this screen.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.databinding.FragmentJustPayOffersBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.NewCardFragment
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.ui.adapters.JusPayOfferAdapter
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class JusPayOffersFragment : Fragment(), WalletPaymentClickListener {

    /**
     * Both view models are activity-scoped, so recharge amounts and offer results are shared with
     * the screens that opened this one.
     */
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()

    private val walletViewModel: WalletActivityViewModel by activityViewModels()

    private lateinit var binding: FragmentJustPayOffersBinding

    private lateinit var justPayOfferAdapter: JusPayOfferAdapter

    /**
     * Optional outer listener that receives offer clicks and new-card payments; while null, they
     * are not forwarded.
     */
    private var walletPaymentClickListener: WalletPaymentClickListener? = null

    /**
     * Back press pops this fragment from its parent manager. The callback is registered in
     * initProperties against viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val IS_PENNY_CASHBACK_RECEIVED = "isPennyCashbackReceived"
        private const val IS_AUTO_PAY = "isAutoPay"
        private const val IS_NEW_AUTO_PAY_FLOW = "isNewAutoPayFlow"

        fun newInstance() = JusPayOffersFragment()
    }

    private val couponCodeChangeListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        // The Apply button appears only when the trimmed code is longer than 3 characters. For
        // example, "AB12" shows Apply, while "ABC" or "  AB " hides it and shows the hint.
        override fun onTextChanged(code: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if ((code?.trim()?.length ?: 0) > 3) {
                binding.tvApplyCustomCoupon.visibility = View.VISIBLE
                binding.tvHintApply.visibility = View.GONE
            } else {
                binding.tvApplyCustomCoupon.visibility = View.GONE
                binding.tvHintApply.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJustPayOffersBinding.inflate(inflater, container, false)

        // Order matters here: initProperties creates the adapter that initViews submits the list
        // to.
        initProperties()
        initViews()
        handleClicks()
        setObserver()

        return binding.root
    }

    private fun setObserver() {
        lifecycleScope.launch {
            // The flow is collected while the fragment is at least CREATED. Because of
            // collectLatest, handling of a state is cancelled when a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                walletPaymentViewModel.walletPaymentUiStates.collectLatest { walletPaymentStates ->
                    if (walletPaymentStates.isLoading) {
                        CustomProgressDialog.show(requireContext())
                    } else {
                        CustomProgressDialog.dismiss()
                    }

                    walletPaymentStates.appliedOffer?.let {
                        // Only an explicit false counts as success. If error is null or true, the
                        // response message is shown as a toast.
                        if (it.error == false) {
                            // The accepted offer is handed to the activity view model before this
                            // screen is popped.
                            walletViewModel.applyOfferAPIResponse.postValue(it)
                            parentFragmentManager.popBackStack()
                        } else {
                            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    // This check is separate from appliedOffer, so a state that carries both a
                    // failed offer and error=true shows two toasts.
                    if (walletPaymentStates.error) {
                        //Display error msg
                        Toast.makeText(requireActivity(), "Invalid Coupon Code", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    fun setWalletPaymentClickListener(listener: WalletPaymentClickListener) {
        this.walletPaymentClickListener = listener
    }

    private fun initViews() {
        // The UI state is reset before the observer starts, so an earlier applied offer or error
        // does not immediately pop this screen or show a toast.
        walletPaymentViewModel.resetWalletPaymentUiStates()

        // Only offers with status ELIGIBLE are listed. If the response or its offers are missing,
        // null is submitted.
        justPayOfferAdapter.justPayOffersList.submitList(walletPaymentViewModel.jusPayOfferResponse?.offers?.filter { it.status == "ELIGIBLE" })

        binding.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun handleClicks() {
        binding.etCouponCode.addTextChangedListener(couponCodeChangeListener)

        binding.tvApplyCustomCoupon.setOnClickListener {
            // The typed text is compared untrimmed and case-sensitively with each offer's title,
            // whereas the fallback request below sends the trimmed code.
            val appliedCoupon =
                walletPaymentViewModel.jusPayOfferResponse?.offers?.firstOrNull { offer ->
                    offer.offerDescription?.title == binding.etCouponCode.text.toString()
                }

            if (appliedCoupon != null) {
                onJusPayOfferClick(appliedCoupon)
            } else {

                val couponCode = binding.etCouponCode.text.toString().trim()
                val rechargeAmount = walletPaymentViewModel.rechargeAmount.get()

                val applyOfferRequest =
                    ApplyOfferRequest(
                        rechargeAmount = rechargeAmount,
                        couponCode = couponCode,
                        fromRecharge = false,
                    )
                // The outcome is not returned here; it arrives through walletPaymentUiStates and
                // is handled in setObserver.
                walletPaymentViewModel.getOfferOnRechargeAmount(applyOfferRequest)
            }
        }
    }

    private fun initProperties() {
        // The adapter receives the recharge amount once, at creation. An unparsable or null value
        // becomes 0.0, and later changes made in onJusPayOfferClick are not passed to it.
        justPayOfferAdapter = JusPayOfferAdapter(requireContext(), walletPaymentViewModel.rechargeAmount.get()?.toDoubleOrNull() ?: 0.0)
        justPayOfferAdapter.setOfferClickListener(this)

        binding.rvOffers.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = justPayOfferAdapter
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }


    /**
     * Raises the recharge amount to the offer's minimum order when needed. For example, with a
     * recharge of 150 and a minimum of 200, the amount becomes 200; with a recharge of 250, it
     * stays 250. A missing minimum counts as 0.0.
     */
    override fun onJusPayOfferClick(jusPayOffers: Offers) {
        val rechargeAmount = walletPaymentViewModel.rechargeAmount.get()?.toDoubleOrNull() ?: 0.0

        val minPaymentAmount = jusPayOffers.offerRules?.amount?.minOrderAmount?.toDoubleOrNull() ?: 0.0

        val amountToPay = if (rechargeAmount > minPaymentAmount) {
            walletPaymentViewModel.rechargeAmount.get()?.toDoubleOrNull() ?: 0.0
        } else {
            minPaymentAmount
        }

        // Both view models are set so that the wallet screen and the payment screen show the same
        // amount.
        walletPaymentViewModel.rechargeAmount.set(Utils.getTrimmedValue(amountToPay))
        walletViewModel.rechargeAmount.set(Utils.getTrimmedValue(amountToPay))

        // Only the first payment instrument of the offer decides whether the card dialog opens.
        val paymentType = jusPayOffers.offerRules?.paymentInstrument?.firstOrNull()?.paymentMethodType

        if (paymentType == "CARD") {
            // The tag check stops repeated taps from stacking a second card dialog.
            if (requireActivity().supportFragmentManager.findFragmentByTag("jusPayOffers") == null) {
                walletPaymentViewModel.selectedPaymentMethod =
                    PaymentMethodModel(
                        type = "CARD",
                        method = "NEW_CARD",
                        isSelected = true
                    )

                NewCardFragment()
                    .apply {
                        // The card dialog reports back to this fragment, and onNewCardPayBtnClick
                        // forwards the result outward and then pops this screen.
                        setWalletPaymentClickListener(this@JusPayOffersFragment)

                        val bundle = Bundle().apply {
                            putBoolean(IS_AUTO_PAY, false)
                            putDouble("rechargeAmount", amountToPay)
                            putBoolean("isShowJusPayOffer", true)
                            putString("couponCode", jusPayOffers.offerCode)
                            putString("offerId", jusPayOffers.offerId)
                            putString("couponDescription", jusPayOffers.offerDescription?.description)
                        }

                        arguments = bundle
                    }.show(requireActivity().supportFragmentManager, "jusPayOffers")
            }
        }

        // Runs for every offer, card or not, after any card dialog has been shown.
        walletPaymentClickListener?.onJusPayOfferClick(jusPayOffers)
    }

    override fun onNewCardPayBtnClick(model: NewCardModel, isForJusPayOffer: Boolean) {
        walletPaymentClickListener?.onNewCardPayBtnClick(model, isForJusPayOffer)

        // The pop happens after forwarding, so the outer listener receives the card details before
        // this screen leaves the back stack.
        parentFragmentManager.popBackStack()
    }

    override fun onUpiPayBtnClick(upiId: String?) {
    }

    override fun onWalletCvvClick(cvv: String) {
    }

    override fun onTileClick(tile: RechargeOnceTileItem) {
    }

    override fun onR2PayWithOffer(rechargeAmount: String) {

    }

    override fun onR2PayWithoutOffer() {
    }

    override fun onPaymentOptionClick(paymentMethod: PaymentMethodModel?) {
    }
}
