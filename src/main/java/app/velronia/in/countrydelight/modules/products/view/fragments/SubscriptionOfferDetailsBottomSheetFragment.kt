/*
 * Shows a subscription offer's details in a bottom sheet that opens fully expanded. onCreate reads
 * the offer model and an optional image URL from the fragment arguments. onCreateView then hands
 * the offer and the activity-shared ProductViewModel to the data-binding layout. It shows one of
 * three offer layouts, chosen from the view model's experiment flag and whether an image URL was
 * given.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentSubscriptionOfferDetailsBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubscriptionOfferDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the experiment flag matches what the activity's other
     * screens see.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private var binding: FragmentSubscriptionOfferDetailsBottomSheetBinding? = null
    /**
     * Set in onCreate, which runs before onCreateView binds it; stays null if the argument is
     * missing.
     */
    private var subscriptionOfferModel: ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer? = null
    private var pdpSubscriptionOfferImage: String? = null

    /**
     * onCreateDialog passes this style to the dialog through the theme property.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Show the sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val sheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionOfferModel = arguments?.getParcelable("subscriptionOfferModel")
        pdpSubscriptionOfferImage = arguments?.getString("pdpSubscriptionOfferImage")
        Log.d("TAG", "onCreate: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSubscriptionOfferDetailsBottomSheetBinding.inflate(inflater, container, false)
        binding?.model = subscriptionOfferModel
        binding?.viewModel = viewModel

        // Flag off shows only the classic layout; flag on with a non-empty URL shows only the
        // image; flag on with a null or empty URL shows only the new layout.
        if (viewModel.pdpSubscriptionOfferExperiment) {
            binding?.clSubscriptionOffer?.visibility = View.GONE
            if (!pdpSubscriptionOfferImage.isNullOrEmpty()) {
                binding?.ivPdpSubscriptionOffer?.loadImagesWithGlide(pdpSubscriptionOfferImage)
                binding?.ivPdpSubscriptionOffer?.visibility = View.VISIBLE
                binding?.layoutSubscriptionOfferNew?.root?.visibility = View.GONE
            } else {
                binding?.ivPdpSubscriptionOffer?.visibility = View.GONE
                binding?.layoutSubscriptionOfferNew?.root?.visibility = View.VISIBLE
            }
        } else {
            binding?.clSubscriptionOffer?.visibility = View.VISIBLE
            binding?.ivPdpSubscriptionOffer?.visibility = View.GONE
            binding?.layoutSubscriptionOfferNew?.root?.visibility = View.GONE
        }

        binding?.imgCancel?.setOnClickListener {
            dismiss()
        }

        return binding?.root!!
    }
}
