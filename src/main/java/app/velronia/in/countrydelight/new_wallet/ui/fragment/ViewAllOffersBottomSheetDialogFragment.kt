/*
 * Shows the wallet's recharge offers in a bottom sheet and lets the user either type a coupon code
 * or tap an offer. Offers and the progress flag come from LiveData on the activity-scoped
 * WalletActivityViewModel, which feeds OffersAdapter and a global progress dialog. A tapped offer
 * takes one of three paths: an active offer asks for removal, the autopay offer is handed to a
 * listener after the sheet dismisses, and any other offer is applied through applyOfferAPI.
 * setListener must be called before an autopay tap for that path to do anything beyond logging.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomSheetViewAllOffersBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.OffersAdapter
import app.velronia.`in`.countrydelight.new_wallet.utils.WalletEventHandler
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.utils.AutopayEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.showAlertDialog
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ViewAllOffersBottomSheetDialogFragment : BottomSheetDialogFragment(),
    OffersAdapter.OnPackageClickListener {

    private lateinit var binding: BottomSheetViewAllOffersBinding

    companion object {

        @JvmStatic
        fun newInstance(): ViewAllOffersBottomSheetDialogFragment {
            return ViewAllOffersBottomSheetDialogFragment()
        }
    }

    /**
     * Built on first access in onCreateView; passing this routes adapter taps to onPackageClick
     * and onDetailsClick.
     */
    private val pricePackageAdapter by lazy {
        OffersAdapter(this)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private var listener: ViewAllOfferListener? = null
    /**
     * Shared with the host activity, so the flags posted here also reset the state that the
     * activity and its other fragments see.
     */
    private val viewModel by activityViewModels<WalletActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_view_all_offers,
            container,
            false
        )
        // Clears any loader or error state already on the shared view model before the layout
        // binds to it.
        viewModel.showProgressBar.postValue(false)
        viewModel.showError.postValue(false)
        binding.rvOffers.adapter = pricePackageAdapter
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showProgressBar.postValue(false)
        viewModel.showError.postValue(false)
        // An exception while registering observers is swallowed, so the apply button is still
        // wired up.
        try {
            observeLiveData()
        } catch (_: Exception) {
        }
        initViews()
    }

    private fun initViews() {
        binding.btnApply.setOnClickListener {
            applyCouponCode()
        }
    }

    private fun applyCouponCode() {
        val code = binding.etCode.text.toString()
        // Blank input sends no request, but whitespace-only text is still sent as the code.
        if (code.isNotEmpty()) {
            val rechargeOfferRequestModel = RechargeOfferRequestModel()
            rechargeOfferRequestModel.coupon_code = code
            viewModel.applyOfferAPI(rechargeOfferRequestModel)
        }
    }

    private fun observeLiveData() {
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            // The flag drives both the bound bottom loader and a separate dialog that needs a live
            // context.
            viewModel.showBottomLoader.set(it)
            if (it) {
                CustomProgressDialog.show(requireContext())
            } else {
                CustomProgressDialog.dismiss()
            }
        }

        viewModel.offersList.observe(viewLifecycleOwner) {
            try {
                // A null list is ignored and null entries are dropped; if setOffers throws, the
                // shared error flag is raised instead.
                it?.let { it1 ->
                    pricePackageAdapter?.setOffers(it1.filterNotNull())
                }
            } catch (_: Exception) {
                viewModel.showError.postValue(true)
            }
        }
    }

    override fun onDetailsClick(model: RechargeOnceTileItem) {
        // Missing banner details show as empty title and terms.
        requireContext().showDismissDialog(
            model.bannerDetails?.title ?: "", model.bannerDetails?.tandc ?: ""
        )
    }

    override fun onPackageClick(model: RechargeOnceTileItem) {
        try {
            // Analytics is wrapped so that a failure cannot stop the offer from being handled; a
            // null active counts as inactive, and a null minAmount is sent as "null".
            WalletEventHandler.onWalletOfferClick((model.offerId ?: "").toString()
                , requireContext()
                , !(model.active ?: false)
                , model.minAmount.toString()
            )
            UserExperiorEventHandler.onPromoCodeApplied(model.couponCode ?: "",
                model.active ?: false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checked first, so an active offer always goes to removal even when it is the autopay
        // offer.
        if (model.active == true) {
            showRemoveAlert(model)
            return
        } else if (model.customerOfferId == "-200") {
            // Autopay offer: hand it over to the listener instead of applying it here
            AutopayEventHandler.onAutopayOfferClick(requireContext())
            // With no listener the autopay event is still logged, but the sheet stays open and
            // nothing else happens.
            if (listener != null) {
                dismiss()
                if (listener != null) {
                    listener!!.onAutopayClick(model)
                }
            }
        } else {
            // A null couponCode or offerId becomes an empty string in the request.
            val requestModel = RechargeOfferRequestModel()
            requestModel.coupon_code = model.couponCode ?: ""
            requestModel.offer_id = (model.offerId ?: "").toString()

            viewModel.applyOfferAPI(requestModel)
        }
    }

    private fun showRemoveAlert(model: RechargeOnceTileItem) {
        requireContext().showAlertDialog(
            getString(R.string.alert),
            getString(R.string.you_will_loose_benefit),
            getString(R.string.yes) to {
                // If isFomo is null, "yes" does nothing; otherwise a null customerOfferId throws
                // here.
                model.isFomo?.let {
                    viewModel.removeOfferAPI(
                        model.customerOfferId!!,
                        it
                    )
                }
            }, getString(R.string.no) to {})
    }

    /**
     * Held only in a field, so a newly created instance has no listener until this is called
     * again.
     */
    fun setListener(listener: ViewAllOfferListener) {
        this.listener = listener
    }

    interface ViewAllOfferListener {
        fun onAutopayClick(model: RechargeOnceTileItem)
    }
}
