/*
 * Shows the products from the host activity's last delivery response that were not delivered,
 * split into an instant (rapid) list and a regular list, and lets the user re-order them.
 * onViewCreated copies both product sets into fragment-owned lists and opens one tab. Each tab
 * swaps the RecyclerView adapter and recomputes the total shown in the footer. Stepper callbacks
 * write the changed product back into the active tab's list and refresh that total. Tapping the
 * footer opens the rapid flow or the regular cart review, whichever matches the active tab; a
 * completed regular order closes the host activity.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.views.CDBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentNonDeliveredItemsBinding
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.delivery_module.utils.OnUndeliveredProductItemClickListener
import app.velronia.`in`.countrydelight.modules.delivery_module.view.adapters.UndeliveredItemsAdapter
import app.velronia.`in`.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.SavedCartModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

class NonDeliveredItemsFragment : CDBottomSheetDialogFragment(),
    OnUndeliveredProductItemClickListener {

    private lateinit var binding: FragmentNonDeliveredItemsBinding
    /**
     * Scoped to the host activity, so this reads the response the activity already loaded rather
     * than fetching its own.
     */
    private val viewModel: DeliveredViewModel by activityViewModels()
    /**
     * Chooses which list and adapter stepper clicks update, which list is totalled and which
     * review flow the footer opens. It must be set before setCartTotalUI runs.
     */
    private var isInstantSelected: Boolean = false
    /**
     * Backing data for the instant tab, handed to its adapter and edited in place by
     * onStepperClick.
     */
    private val listInstantProducts: ArrayList<DeliveryDataModel.Undelivered.Products> =
        ArrayList()
    private val listRegularProducts: ArrayList<DeliveryDataModel.Undelivered.Products> =
        ArrayList()

    /**
     * Created lazily on first selection; passes this fragment as the stepper listener so quantity
     * changes come back through onStepperClick.
     */
    private val instantProductListAdapter by lazy {
        UndeliveredItemsAdapter(
            listInstantProducts, this, "Undelivered"
        )
    }

    private val regularProductListAdapter by lazy {
        UndeliveredItemsAdapter(
            listRegularProducts, this, "Undelivered"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNonDeliveredItemsBinding.inflate(inflater, container, false)
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        MoengageEventHandler.singleCartEvent(requireContext(), "LOS widget viewed", HashMap())
        // Sets an application-wide flag recording that this sheet has been shown at least once in
        // the process.
        CountryDelightApplication.isLOSBottomSheetShownOnce = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes a one-time snapshot of the current value instead of observing it; with no response
        // or no undelivered section, the sheet closes before anything is bound.
        val undeliveredModel = viewModel.deliveryDataModelAPIResponseLivedata.value?.undelivered
        if (undeliveredModel == null) {
            dismiss()
            return
        }
        // Attaches the undelivered data as JSON to crash reports so later crashes carry the data
        // that was shown.
        Firebase.crashlytics.setCustomKey("undeliveredItems", Gson().toJson(undeliveredModel))
        binding.undeliveredModel = undeliveredModel
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Clearing first keeps items from doubling if the view is created again while the fragment
        // instance survives.
        listInstantProducts.clear()
        listRegularProducts.clear()
        undeliveredModel.rapid?.let {
            listInstantProducts.addAll(it.products_list)
        }
        undeliveredModel.regular?.let {
            listRegularProducts.addAll(it.products_list)
        }
        binding.tvInstant.setOnClickListener {
            // The guard stops a tap on the tab that is already active from rebuilding it and
            // logging the selection event a second time.
            if (!isInstantSelected) {
                selectInstant()
            }
        }
        binding.tvRegular.setOnClickListener {
            if (isInstantSelected) {
                selectRegular()
            }
        }
        // Instant is the default tab whenever a rapid section exists, even if a regular one exists
        // too. Otherwise regular opens, and its list is empty if that section is also missing.
        if (undeliveredModel.rapid != null) {
            selectInstant()
        } else {
            selectRegular()
        }
        binding.clProductTotal.setOnClickListener {
            redirectToCartReview()
        }
    }

    private fun selectInstant() {
        // Set first because setCartTotalUI, called below, reads it to pick the list and adapter.
        isInstantSelected = true
        binding.tvInstant.background =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.shape_rectangle_corners_eight_solid_shamrock_stroke_shamrock
            )
        binding.tvInstant.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.shamrock
            )
        )
        binding.tvRegular.background =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.shape_rectangle_corners_eight_stroke_pale_grey
            )
        binding.tvRegular.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.dark
            )
        )
        binding.rvProducts.adapter = instantProductListAdapter
        setCartTotalUI()
        val eventProperties: HashMap<String, Any> = HashMap()
        eventProperties["preferred delivery slot"] = "Instant"
        MoengageEventHandler.singleCartEvent(requireContext(), "LOS widget slot selected", eventProperties)
    }

    /**
     * Mirror of selectInstant for the regular tab. Its analytics value is "Morning" rather than
     * "Regular".
     */
    private fun selectRegular() {
        isInstantSelected = false
        binding.tvRegular.background =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.shape_rectangle_corners_eight_solid_shamrock_stroke_shamrock
            )
        binding.tvRegular.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.shamrock
            )
        )
        binding.tvInstant.background =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.shape_rectangle_corners_eight_stroke_pale_grey
            )
        binding.tvInstant.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.dark
            )
        )
        binding.rvProducts.adapter = regularProductListAdapter
        setCartTotalUI()
        val eventProperties: HashMap<String, Any> = HashMap()
        eventProperties["preferred delivery slot"] = "Morning"
        MoengageEventHandler.singleCartEvent(requireContext(), "LOS widget slot selected", eventProperties)
    }

    override fun onStepperClick(
        position: Int,
        quantity: Int,
        productModel: DeliveryDataModel.Undelivered.Products
    ) {
        // A position of -1 carries no item, so it is dropped before indexing the list would throw.
        if (position == -1) {
            return
        }
        if (isInstantSelected) {
            // Writes into the active tab's list, which assumes the click came from the adapter
            // currently attached.
            listInstantProducts[position] = productModel
        } else {
            listRegularProducts[position] = productModel
        }
        setCartTotalUI()
    }

    /**
     * Refreshes the visible adapter, then sums the active list through PriceUtils to fill the
     * amount, the item count and the footer's enabled state.
     */
    private fun setCartTotalUI() {
        if (isInstantSelected) {
            instantProductListAdapter.notifyDataSetChanged()
        } else {
            regularProductListAdapter.notifyDataSetChanged()
        }

        val cartValueModel = PriceUtils.getCartTotalForUndeliveredItems(
            if (isInstantSelected) listInstantProducts else listRegularProducts
        )
        binding.tvTotalAmount.text =
            PriceUtils.getFormattedCartValue(cartValueModel)
        binding.tvTotalQuantity.text =
            "${cartValueModel.totalItems} ${if (cartValueModel.totalItems == 1) resources.getString(R.string.item) else resources.getString(R.string.items)}"
        // Disables the footer when nothing is selected, so no review opens with an empty cart; a
        // null count is treated as 0.
        binding.clProductTotal.isEnabled = (cartValueModel.totalItems ?: 0) > 0
    }

    private fun redirectToCartReview() {
        if (isInstantSelected) {
            takeToRapidCartReview()
        } else {
            takeToRegularCartReview()
        }
        val eventProperties: HashMap<String, Any> = HashMap()
        // The slot is read after navigation starts, but the flag is unchanged by then, so the
        // logged slot matches the flow that was opened.
        eventProperties["preferred delivery slot"] = if (isInstantSelected) "Instant" else "Morning"
        MoengageEventHandler.singleCartEvent(requireContext(), "LOS review order clicked", eventProperties)
    }

    private fun takeToRapidCartReview() {
        context?.let {
            it.startActivity(Intent(it, RapidHomeActivity::class.java).apply {
                val alreadyPlacedOrder = ArrayList<SavedCartModel>()
                // Every instant product is passed on, including those with quantity 0; a missing
                // id becomes 0.
                listInstantProducts.forEach { product ->
                    alreadyPlacedOrder.add(SavedCartModel(product.id?.toLong() ?: 0L, product.quantity))
                }
                putExtra("reOrder", alreadyPlacedOrder)
                putExtra("los_order", true)
            })
        }
    }

    /**
     * Builds a cart request for the regular products and opens the product cart review through the
     * launcher, so its result can close the host activity.
     */
    private fun takeToRegularCartReview() {
        val cartProductsList: ArrayList<CartPersistRequestModel.ProductInfo> = ArrayList()
        listRegularProducts.forEach {
            // Only quantities above zero are sent: quantities 2, 0 and 1 give two entries. A
            // missing id becomes 0.
            if (it.quantity > 0)
                cartProductsList.add(
                    CartPersistRequestModel.ProductInfo(
                        productId = it.id ?: 0,
                        quantity = it.quantity
                    )
                )
        }
        // The cart is dated for tomorrow, using the date string from DateTimeUtils.
        val tomorrowDate: String = DateTimeUtils.getTomorrowsDateAsString()
        val cartPersistRequestModel =
            CartPersistRequestModel(
                tomorrowDate,
                null,
                cartProductsList
            )
        // If the fragment is no longer attached, the context is null and nothing is launched.
        context?.let {
            productsActivityLauncher.launch(
                Intent(it, ProductsActivity::class.java).putExtra("navigate", "productCartReview")
                    .putExtra("cartPersistRequestModel", cartPersistRequestModel)
                    .putExtra("los_order", true)
            )
        }
    }

    // Closes the host activity once the cart review reports a completed LOS order
    private val productsActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra counts as false, so a RESULT_OK without the flag leaves the
                // activity open.
                val isLOSOrderDone =
                    result.data?.getBooleanExtra("isLosOrderDone", false) == true
                if (isLOSOrderDone) {
                    activity?.finish()
                }
            }
        }
}
