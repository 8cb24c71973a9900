/*
 * Shows recharge offers from the activity-scoped WalletActivityViewModel and lets the user apply
 * or remove them. The offersList LiveData feeds the adapter, and showProgressBar drives a progress
 * dialog. Both a typed coupon code and a tap on an inactive offer go through applyOfferAPI.
 * Tapping an active offer asks for confirmation before removeOfferAPI is called. An offer whose
 * customer_offer_id is "-200" is passed to the registered ViewAllOfferListener, which also closes
 * the sheet.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.AutopayEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.WalletEventHandler
import app.velronia.`in`.countrydelight.databinding.BottomSheetViewAllOffersBinding
import app.velronia.`in`.countrydelight.modules.wallet.view.adapters.OffersAdapter
import app.velronia.`in`.countrydelight.modules.wallet.viewmodels.WalletActivityViewModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.showAlertDialog
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ViewAllOffersBottomSheetDialogFragment : BottomSheetDialogFragment(),
    OffersAdapter.OnPackageClickListener {
    private lateinit var binding: BottomSheetViewAllOffersBinding
    /**
     * Scoped to the host activity, so the flags reset here are the same ones that activity and its
     * other fragments observe.
     */
    private val viewModel: WalletActivityViewModel by activityViewModels()
    /**
     * Built lazily on first use in onCreateView, with this fragment as the adapter's click
     * callback.
     */
    private val pricePackageAdapter: OffersAdapter by lazy { OffersAdapter(this) }
    private var listener: ViewAllOfferListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_sheet_view_all_offers,
                container,
                false
            )
        // Clears loader and error state from earlier screens, because the view model outlives this
        // sheet.
        viewModel.showProgressBar.postValue(false)
        viewModel.showError.postValue(false)
        binding.rvOffers.adapter = pricePackageAdapter
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These posted false values reach the observers registered just below.
        viewModel.showProgressBar.postValue(false)
        viewModel.showError.postValue(false)
        // A failure while registering observers is swallowed, so initViews still attaches the
        // apply button.
        try {
            observeLiveData()
        } catch (ignored: Exception) {
        }
        initViews()
    }

    private fun initViews() {
        binding.btnApply.setOnClickListener { applyCouponCode() }
    }

    private fun applyCouponCode() {
        val couponCode = binding.etCode.text.toString()
        // Empty input sends nothing, but the text is not trimmed, so a lone space is still sent as
        // a code.
        if (couponCode.isNotEmpty()) {
            val model = RechargeOfferRequestModel()
            model.coupon_code = couponCode
            viewModel.applyOfferAPI(model)
        }
    }

    private fun observeLiveData() {
        // Mirrors the flag into the bindable showBottomLoader and shows or hides the shared
        // progress dialog.
        viewModel.showProgressBar.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            viewModel.showBottomLoader.set(
                aBoolean
            )
            if (aBoolean) {
                CustomProgressDialog.show(requireContext())
            } else {
                CustomProgressDialog.dismiss()
            }
        }
        viewModel.offersList.observe(viewLifecycleOwner) { offers ->
            if (offers != null) {
                try {
                    pricePackageAdapter?.setOffers(offers)
                } catch (exception: Exception) {
                    // An adapter failure is surfaced through the shared showError flag.
                    viewModel.showError.postValue(true)
                }
            }
        }
    }

    override fun onDetailsClick(model: RechargeOfferModel) {
        // Shows the offer's banner title along with its terms text.
        requireContext().showDismissDialog(model.banner_details.title, model.banner_details.tandc)
    }

    override fun onPackageClick(model: RechargeOfferModel) {
        // Analytics failures are only printed, so the click handling below always runs.
        try {
            // The third argument is the inverse of active, e.g. false for an offer that is already
            // applied.
            WalletEventHandler.onWalletOfferClick(model.offer_id, requireContext(), model.active.not())
            UserExperiorEventHandler.onPromoCodeApplied(model.coupon_code, model.active)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // There are three branches: an active offer asks for removal, customer_offer_id "-200"
        // starts autopay, and any other offer is applied by coupon code and offer id.
        if (model.active)
            showRemoveAlert(model)
        else if ("-200" == model.customer_offer_id) {
            AutopayEventHandler.onAutopayOfferClick(requireContext())
            // Without a listener, the autopay event still fires but the sheet stays open.
            listener?.let {
                // The sheet is dismissed before the listener receives the offer.
                dismiss()
                it.onAutopayClick(model)
            }
        } else {
            val model1 = RechargeOfferRequestModel()
            model1.coupon_code = model.coupon_code
            model1.offer_id = model.offer_id
            viewModel.applyOfferAPI(model1)
        }
    }

    private fun showRemoveAlert(model: RechargeOfferModel) {
        // Only "Yes" calls removeOfferAPI, passing the offer's customer_offer_id and is_fomo flag;
        // "No" just closes the alert.
        requireContext().showAlertDialog(
            "Alert",
            "You will loose the benefits of applied offer",
            "Yes" to {
                viewModel.removeOfferAPI(
                    model.customer_offer_id!!,
                    model.is_fomo
                )
            },
            "No" to {}
        )
    }

    interface ViewAllOfferListener {
        fun onAutopayClick(model: RechargeOfferModel)
    }

    /**
     * Must be set before the user taps the "-200" offer for that tap to reach the host.
     */
    fun setListener(listener: ViewAllOfferListener) {
        this.listener = listener
    }

    /**
     * The sheet's dialog takes its style from BottomSheetDialogTheme.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {
        @JvmStatic
        fun newInstance() = ViewAllOffersBottomSheetDialogFragment()
    }
}
