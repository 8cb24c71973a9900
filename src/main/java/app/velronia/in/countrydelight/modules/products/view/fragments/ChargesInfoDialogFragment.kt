/*
 * Dialog that lists the extra charges of one applied slab. onCreate reads the slab and the cart
 * summary from the arguments, and onViewCreated turns each slab info into a row for
 * OrderChargesDetailsAdapter. Whether a row shows the applied or the maximum charge depends on the
 * customer's membership benefit; the submit button only dismisses.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.DialogPopupV6ChargesInfoBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderChargesDetailsModel
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OrderChargesDetailsAdapter

class ChargesInfoDialogFragment : DialogFragment(){

	/**
	 * Set in onCreateView, so any use before that throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: DialogPopupV6ChargesInfoBinding
	/**
	 * When this is null or has no chargeInfo, the list stays empty and the title keeps its layout
	 * text.
	 */
	var appliedSlab: ExtraChargesResponseModel.Charges.Slabs? = null
	private var cartValueModel: CartValueModel? = null

	companion object{
		// Both go into the arguments, so a dialog that the framework makes again (rotation,
		// process restore) still has them.
		fun newInstance(appliedSlab: ExtraChargesResponseModel.Charges.Slabs?, cartValueModel: CartValueModel) = ChargesInfoDialogFragment().apply {
			arguments = Bundle().apply {
				putParcelable("appliedSlab", appliedSlab)
				putParcelable("cartValueModel", cartValueModel)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Each value is null when its key is absent from the arguments.
		appliedSlab = arguments?.getParcelable("appliedSlab")
		cartValueModel = arguments?.getParcelable("cartValueModel")
	}

	override fun getTheme(): Int {
		return R.style.AppTheme_AlertDialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogPopupV6ChargesInfoBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initUI()
		setListener()
	}

	private fun initUI() {
		var orderChargesDetailsList = ArrayList<OrderChargesDetailsModel.OrderChargesDetails>()
		// Without chargeInfo no rows are built and the adapter gets an empty list.
		if (appliedSlab?.chargeInfo != null) {
			binding.tvTitle.text = appliedSlab?.chargeInfo?.heading
			appliedSlab?.chargeInfo?.slabsInfo?.forEach {
				// Works on a copy, so changing appliedCharge below leaves the item inside
				// appliedSlab as it was.
				val slabInfo = it.copy()
				var isCustomerBenefitAddedToCart = false
				if (cartValueModel?.isCustomerMember == true && appliedSlab?.deductFromBenefit == true){
					// Missing values count as 0.0. Example: remaining benefit 10.0 against an
					// applied charge of 25.0 sets the flag, and the row then shows maxCharge as
					// its charge; with both missing, 0.0 < 0.0 is false.
					if ((cartValueModel?.remainingMembershipBenefit ?: 0.0) < (slabInfo.appliedCharge ?: 0.0)){
						isCustomerBenefitAddedToCart = true
					}
				}
				if (isCustomerBenefitAddedToCart){
					slabInfo.appliedCharge = slabInfo.maxCharge
				}
				// finalCharge is null when the max equals the applied charge, so only a different
				// max is passed. isCharged holds only for an applied charge of exactly 0.0, and a
				// null charge gives false. Example: max 30.0 and applied 0.0 give finalCharge
				// 30.0, extraCharge 0.0 and isCharged true.
				orderChargesDetailsList.add(
					OrderChargesDetailsModel.OrderChargesDetails(
						it.text ?: "", finalCharge = if (slabInfo.maxCharge==slabInfo.appliedCharge) null else slabInfo.maxCharge,
						extraCharge = slabInfo.appliedCharge,
						isCharged = slabInfo.appliedCharge == 0.0,
						savedCharges = isCustomerBenefitAddedToCart.not()
					)
				)
			}
		}

		val adapter = OrderChargesDetailsAdapter(orderChargesDetailsList)
		binding.rvOrderChargesDetails.adapter = adapter
		(binding.rvOrderChargesDetails.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
		adapter.notifyDataSetChanged()
	}

	private fun setListener() {
		binding.tvSubmit.setOnClickListener {
			dismiss()
		}
	}

}
