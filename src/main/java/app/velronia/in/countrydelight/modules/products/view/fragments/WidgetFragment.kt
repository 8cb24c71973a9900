/*
 * Shows one promotional card for a single section: referral, spin wheel, autopay banner or
 * recommended products, picked by the section's type string. newInstance packs the cart and
 * section models into the arguments bundle, onCreate reads them back, and onCreateView inflates
 * the layout and reveals the matching card. Button taps go to an OnWidgetClickListener, except
 * product taps, which this fragment handles itself by opening product details. The recommended
 * list is built by matching section SKUs against the product list in the activity-scoped
 * ProductViewModel.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentWidgetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.data.models.WidgetResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnWidgetClickListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.RecommendedProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class WidgetFragment : Hilt_WidgetFragment(), OnProductClickListener {
    private lateinit var binding: FragmentWidgetBinding
    private var cartValueModel: CartValueModel? = null
    private var sectionData: WidgetResponseModel.SectionData? = null
    /**
     * This is not kept in the arguments bundle. A fragment the system recreates starts with null
     * here, and onAttach then looks for a listener in the parent fragment or the host.
     */
    private var widgetClickListener: OnWidgetClickListener? = null
    /**
     * This view model is shared with the host activity, so listProduct holds whatever the activity
     * has already loaded.
     */
    private val viewModel: ProductViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(
            cartValueModel: CartValueModel,
            sectionData: WidgetResponseModel.SectionData,
            listener: OnWidgetClickListener
        ): WidgetFragment {
            val fragment = WidgetFragment()
            fragment.widgetClickListener = listener
            val args = Bundle()
            // These keys must match the ones read in onCreate.
            args.putParcelable("cartValueModel", cartValueModel)
            args.putParcelable("sectionDataModel", sectionData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener from newInstance wins. Otherwise the parent fragment is tried before the
        // context, and if neither implements the interface, taps on the cards do nothing.
        if (widgetClickListener == null) {
            widgetClickListener = parentFragment as? OnWidgetClickListener
                ?: context as? OnWidgetClickListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, sectionData stays null and handleCardUI reveals no card.
        arguments?.let {
            cartValueModel = it.getParcelable("cartValueModel")
            sectionData = it.getParcelable("sectionDataModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before handleCardUI runs, because every handler writes to its
        // views.
        binding = FragmentWidgetBinding.inflate(inflater, container, false)
        handleCardUI()
        return binding.root
    }

    override fun onRecommendedProductAddClick(
        productModel: ProductResponseModel.Category.Product,
        type: RecommTypeEnum,
        position: Int
    ) {
        // The current activity is finished before ProductsActivity opens on its product-details
        // route for this product's id.
        activity?.finish()
        val intent: Intent = Intent(
            requireContext(),
            ProductsActivity::class.java
        ).putExtra("navigate", "productDetails")
            .putExtra("productId", productModel.id)
        startActivity(intent)
    }

    private fun handleCardUI() {
        // A null section, a null type, or a type outside these four strings leaves every card in
        // its hidden state.
        sectionData?.let { sData ->
            sData.type?.let { cardType ->
                when (cardType) {
                    "REFERRAL" -> {
                        binding.cardReferEarn.visibility = View.VISIBLE
                        handleReferralUI()
                    }

                    "SPINWHEEL" -> {
                        binding.cardSpinWheel.visibility = View.VISIBLE
                        handleSpinWheelUI()
                    }

                    "AUTOPAY" -> {
                        binding.autoPayView.visibility = View.VISIBLE
                        handleAutoPayUI()
                    }

                    "RECOMMENDATION" -> {
                        binding.viewRecomProducts.visibility = View.VISIBLE
                        handleRecomProductsUI()
                    }
                }
            }
        }
    }

    private fun handleSpinWheelUI() {
        binding.btnPlay.setOnClickListener {
            // A null or empty play URL makes the tap do nothing, so the listener only ever gets a
            // non-empty URL.
            if (!sectionData?.playUrl.isNullOrEmpty()) {
                widgetClickListener?.onSpinWheelClick(sectionData?.playUrl ?: "")
            }
        }
    }

    private fun handleAutoPayUI() {
        binding.autoPayBanner.loadImageWithGlide(sectionData?.iconUrl,R.drawable.ic_waiting)
        binding.autoPayBanner.setOnClickListener {
            // A missing screen type or id is sent as 0.
            widgetClickListener?.onAutoPayBannerCLick(
                sectionData?.screenType ?: 0,sectionData?.id?:0
            )
        }
    }

    private fun handleReferralUI() {
        binding.tvReferEarnLabel.text = sectionData?.title
        binding.tvReMsg.text = sectionData?.message
        Glide
            .with(requireContext())
            .load(sectionData?.iconImg)
            .placeholder(R.drawable.ic_waiting)
            .into(binding.imgReBanner)
        binding.btnReferNow.setOnClickListener {
            // A missing invite message is passed as an empty string, not null.
            widgetClickListener?.onReferClick(sectionData?.inviteMessage ?: "")
        }
    }

    private fun handleRecomProductsUI() {
        var productListCount = sectionData?.recommended_products?.size?:0
        // This counts the raw SKU list before filtering. For example, with 3 SKUs of which only 1
        // is loaded, View All is still shown.
        if (productListCount>2) {
            binding.lvViewAll.visibility = View.VISIBLE
        }
        var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommendedList.layoutManager = layoutManager
        val productsList = ArrayList<ProductResponseModel.Category.Product>()
        // Keep only the recommended products that are present in the loaded product list
        sectionData?.recommended_products?.forEach { sku->
            val model = viewModel.listProduct.find {
                it.id == sku.id
            }
            model?.let {
                productsList.add(it)
            }
        }

        // This overrides the VISIBLE set in handleCardUI. If no SKU matched, the whole
        // recommendation card is hidden, and the show event fires only when at least one product
        // will appear.
        if(productsList.size > 0){
            binding.viewRecomProducts.visibility = View.VISIBLE
            val eventParams = HashMap<String, String>()
            eventParams.put("Screen", "Order Confirmation Screen")
            CDEventHandler.recosShowEvent(
                requireActivity(),
                "Recos_Show",
                eventParams
            )
        }else{
            binding.viewRecomProducts.visibility = View.GONE
        }

        // The adapter is attached even to an empty list. Passing this fragment as the listener
        // sends item taps to onRecommendedProductAddClick.
        binding.rvRecommendedList.adapter = RecommendedProductsAdapter(
            productsList,
            this,
            "Order Confirmation Screen"
        )
    }
}
