/*
 * Shows the orders for one held delivery date, lets the user change quantities or add products by
 * category, prices the result and sends the changes to the server. The subscription response,
 * product catalogue and date arrive as arguments. onCreate flattens the catalogue, prunes orders
 * to known products and splits them into a live list and a snapshot copy. Quantity callbacks edit
 * the live models; any difference from the snapshot enables the confirm button and makes a
 * category tap ask for confirmation and then placeOrder. After a saved order getSubs reloads the
 * day, each onResume refreshes product data, and the host must implement HoldOrderUpdateListener.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.HoldOrderDetails
import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionDivisionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentHoldOrderBinding
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.baskets.BasketMainActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HoldOrderFragment : Fragment(), HorizontalCategoryAdapter.CategoryClickListener,
    UpcomingProdAdapter.SubscriptionQuantityChangeListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach; the confirm button, the recharge
     * link and the error path call it with !!, so they assume the fragment is attached.
     */
    private var listener: HoldOrderUpdateListener? = null
    /**
     * Product catalogue with divisions and categories, first taken from the "prods" argument and
     * replaced on every successful refresh in handleRefreshedProducts.
     */
    private var mainModel: GreatBackend? = null
    /**
     * Category tapped while edits were pending; getSubs replays the tap once the order is saved,
     * and a tap with no pending edits resets it to null.
     */
    private var catIdClicked: Int? = null
    /**
     * Total from manageTotals, sent with the order request; handleResponse overwrites it with the
     * server's amount before sending again.
     */
    private var orderAmount = 0.0
    /**
     * True when the list-price total is exactly 0.0, for example after every quantity is reduced
     * to zero; it picks the wording of the update dialog.
     */
    private var isTotalPriceZero = false
    private lateinit var binding: FragmentHoldOrderBinding
    private lateinit var date: Date
    /**
     * Live order models. getSubsList adds the same objects held in subsModel, so quantity edits
     * here also change what the division adapter shows.
     */
    private var subsList = mutableListOf<SubscriptionModel>()
    private var holdDetails: HoldOrderDetails? = null
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null

    // Copy of the subscriptions as loaded, used to detect changes made by the user
    var oldSubsList = mutableListOf<SubscriptionModel>()
    /**
     * Fixed at creation with the current time of day; date.before compares full timestamps, so a
     * date earlier than this instant counts as past even on the same day.
     */
    private val todayDate: Date = Calendar.getInstance().time
    private val dialog = CDDialog
    private lateinit var allProducts: MutableList<ProductModel>
    private var adapter: UpcomingDivAdapter? = null
    private var subsModel: SubscriptionResponseModel? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Positive action of the update dialog in onCategoryCLick: sends the live list with the date
     * string from subsModel.
     */
    private val orderUpdatePopUpConfirmation =
        DialogInterface.OnClickListener { _: DialogInterface, _: Int -> placeOrder(subsList, subsModel!!.date) }

    /**
     * Reads the three arguments written by newInstance. The order of calls matters: fixeSubsModel
     * needs allProducts, and getSubsList needs the pruned orders. Without arguments nothing is
     * set, and the !! calls in onCreateView then throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allProducts = mutableListOf()
        if (arguments != null) {
            subsModel = requireArguments().getSerializable(
                "data"
            )!! as SubscriptionResponseModel
            mainModel =
                requireArguments().getSerializable("prods")!! as GreatBackend
            date = requireArguments().getSerializable("date")!! as Date
            allProductSetup()
            fixeSubsModel()
            getSubsList(subsModel!!)

            holdDetails = subsModel!!.hold_details
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHoldOrderBinding.inflate(inflater, container, false)
        // The category sheet starts hidden; onBackPressed hides it again when it is expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheetCategoryParent.sheetCategory)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // Hands the live list and the snapshot to the host, which decides what to send; this path
        // does not go through placeOrder.
        binding.btnConfirmOrder.setOnClickListener {
            listener!!.updateSubs(subsList, oldSubsList, subsModel!!.date)
        }


        renderList()
        // Counts orders across all divisions after pruning, so a day whose products are all
        // missing from the catalogue shows the empty state.
        if (getAllSubsSize(subsModel!!.subscriptions) > 0) {
            adapter = UpcomingDivAdapter(
                subsModel!!.subscriptions,
                Utility.getStringFromDate(date),
                mainModel!!.divisions,
                this
            )
            binding.rvDivision.adapter = adapter
            binding.rvDivision.visibility = View.VISIBLE
            binding.clSummary.visibility = View.VISIBLE
            binding.clNoItem.visibility = View.GONE
            manageTotals()
        } else {
            binding.rvDivision.visibility = View.GONE
            binding.clSummary.visibility = View.GONE
            binding.clNoItem.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.GONE
            binding.moreProductList.visibility = View.INVISIBLE
        }


        // Past dates hide the add controls, and the quantity callbacks also return early for them,
        // so nothing on a past day can be edited.
        if (date.before(todayDate)) {
            Log.d("TAG", "onCreateView: true")
            binding.tvAddProducts.isClickable = false
            binding.tvAdd.isClickable = false
            binding.tvAddProducts.visibility = View.INVISIBLE
            binding.tvAdd.visibility = View.INVISIBLE
            binding.moreProductList.visibility = View.INVISIBLE

        } else {
            Log.d("TAG", "onCreateView: false")
            binding.tvAddProducts.isClickable = true
            binding.tvAdd.isClickable = true
            binding.tvAddProducts.visibility = View.VISIBLE
            binding.moreProductList.visibility = View.VISIBLE
        }

        binding.tvHoldingReason.text = holdDetails!!.recharge_text
        if (!holdDetails!!.recharge_amount.isNullOrEmpty()){
            var dAmount = holdDetails!!.recharge_amount!!.toDouble()
            binding.constHoldStatusBar.visibility = View.VISIBLE
            HoldOrderSheetFragment.newInstance(subsModel!!.hold_details).show(childFragmentManager,"Sheet")
            binding.tvRechargeWallet.setOnClickListener {
                listener!!.onRechargeNowClick(Math.ceil(dAmount).toString(),"Hold")
            }
        }
        // The title follows the membership flag of the first product in the first category of the
        // first division, so each of those lists must be non-empty; a null flag gives the plain
        // title.
        if (mainModel!!.divisions.first().categories.first().category_products.first().price_info.is_customer_member != null) {
            if (mainModel!!.divisions.first().categories.first().category_products.first().price_info.is_customer_member == true)
                binding.totalTitle.text = resources.getString(R.string.text_total_membership_price)
            else
                binding.totalTitle.text =
                    resources.getString(R.string.text_total_non_membership_price)
        } else
            binding.totalTitle.text = resources.getString(R.string.text_total)

        return binding.root
    }

    /**
     * Rebuilds allProducts from every category of mainModel, dropping earlier contents.
     */
    private fun allProductSetup() {
        allProducts.clear()
        for (dm in mainModel!!.divisions) {
            for (cm in dm.categories) {
                allProducts.addAll(cm.category_products)
            }
        }
    }

    /**
     * For each division, keeps only orders whose product id is in allProducts and swaps in the
     * catalogue's product object, so prices and limits come from the catalogue. Orders for ids 4
     * and 9, with only 4 in the catalogue, leave one order holding the catalogue's id-4 product.
     */
    private fun fixeSubsModel() {
        for (model in subsModel!!.subscriptions) {
            val list: MutableList<SubscriptionModel> = mutableListOf()
            for (model1 in model.order) {
                val list2 = allProducts.filter {
                    it.id == model1.product.id
                }
                if (list2.isNotEmpty()) {
                    model1.product = list2[0]
                    list.add(model1)
                }
            }
            model.order = list
        }

    }

    private fun getAllSubsSize(list: List<SubscriptionDivisionModel>): Int {
        var size = 0
        for (model in list) {
            size += model.order.size
        }
        return size
    }

    // The offer price covers only the remaining offer quantity; the rest is charged at retail price
    private fun calculateChuPrice(quantity: Double, productModel: ProductModel): Double {
        try {
            return if (productModel.price_info.offer_id > 0) {
                if (productModel.price_info.remaining_offer_quantity == 0) {
                    productModel.price_info.offer_price * quantity
                } else {
                    if (productModel.price_info.remaining_offer_quantity >= quantity) {
                        productModel.price_info.offer_price * quantity
                    } else {
                        productModel.price_info.offer_price * productModel.price_info.remaining_offer_quantity +
                                productModel.price_info.retail_price *
                                (quantity - productModel.price_info.remaining_offer_quantity)

                    }
                }
            } else {
                productModel.price_info.offer_price * quantity
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return productModel.price_info.offer_price * quantity
        }
    }

    /**
     * Sums calculateChuPrice as the payable total and price_info.price times quantity as the list
     * total over every order in subsModel, which also holds the live list's objects.
     */
    private fun manageTotals() {
        var totalPrice = 0.0
        var animatedPrice = 0.0
        for (s in subsModel!!.subscriptions) {
            for (m in s.order) {
                totalPrice += calculateChuPrice(m.quantity, m.product)
                animatedPrice += m.product.price_info.price * m.quantity
            }
        }

        orderAmount = totalPrice

        // With a discount, the text shows the payable total and then the list total. If the
        // trimmed strings are 230 and 300, it reads "₹230 ₹300", with the first part in one colour
        // and the rest in a second.
        if (animatedPrice > totalPrice) {
            val formattedRp =
                UtilitySecond.getTrimmedValue(String.format("%.2f", animatedPrice))

            val formattedDp =
                UtilitySecond.getTrimmedValue(String.format("%.2f", totalPrice))
            val oRpPrice = "₹" + formattedRp
            val oDpPrice = "₹" + formattedDp
            val dPPrice = "$oDpPrice $oRpPrice"
            val spannable: Spannable = SpannableString(dPPrice)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")), oDpPrice.length,
                spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0, oDpPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The strike range starts at oDpPrice.length, the index of the separating space, and
            // runs to the end, so only the list price is struck through.
            spannable.setSpan(
                StrikethroughSpan(),
                oDpPrice.length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvTotal.text = spannable
        } else {
            val formattedDp =
                UtilitySecond.getTrimmedValue(String.format("%.2f", totalPrice))
            val oDpPrice = "₹" + formattedDp
            val spannable: Spannable = SpannableString(oDpPrice)

            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0,
                oDpPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTotal.text = spannable
        }

        isTotalPriceZero = animatedPrice == 0.0

        // The button stays disabled while the live list and the snapshot hold the same elements,
        // so the host's updateSubs only runs after a change.
        if (isConfirmButtonNotEnable()) {
            binding.btnConfirmOrder.isEnabled = false
            binding.btnConfirmOrder.setBackgroundResource(R.drawable.bg_capsule_new_lite)
        } else {
            binding.btnConfirmOrder.isEnabled = true
            binding.btnConfirmOrder.setBackgroundResource(R.drawable.bg_capsule_new)
        }
    }

    private fun onAddMoreClick() {
        if (isConfirmButtonNotEnable())
            if (mainModel == null || mainModel?.categories.isNullOrEmpty())
                getProducts()
            else
                renderList()
        else
            placeOrder(subsList, subsModel!!.date)
    }

    /**
     * Category strip for the current catalogue and date, built in onCreateView and again after a
     * catalogue reload.
     */
    private fun renderList() {
        binding.rvCategory.adapter =
            HorizontalCategoryAdapter(
                mainModel!!.categories,
                this, mainModel!!.divisions, 0, Utility.getStringFromDate(date)
            )
    }

    private fun getProducts() {
        CustomProgressDialog.show(context)
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<GreatBackend> =
            api.getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
        call.enqueue(object : Callback<GreatBackend> {
            override fun onResponse(
                call: Call<GreatBackend>,
                response: Response<GreatBackend>
            ) {
                CustomProgressDialog.dismiss()
                handleProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                CustomProgressDialog.dismiss()
                handleError()
            }
        })
    }

    /**
     * Also the failure path of the network calls. The OK button calls onBackPressed only to hide
     * an expanded sheet, and its result is ignored.
     */
    private fun handleError() {
        CustomProgressDialog.dismiss()
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Something went wrong, please try again later")
        builder.setPositiveButton("Ok") { _: DialogInterface?, _: Int -> onBackPressed() }
        builder.create().show()
    }

    /**
     * A null body makes the !! throw; that is caught and reported the same way as an empty
     * category list.
     */
    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            mainModel = response.body()
            if (mainModel!!.categories.isNotEmpty()) {
                renderList()
            } else {
                handleError()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            handleError()
        }
    }

    /**
     * With no pending edits, opens the first division whose category_ids contain id. If card_type
     * is false it goes to SingleDayDairyActivity with the categories and the snapshot; if true, to
     * BasketMainActivity with the division. filter(...)[0] throws if no division lists the id, and
     * the casts need ArrayList-backed lists.
     */
    override fun onCategoryCLick(id: Int) {
        if (isConfirmButtonNotEnable()) {
            catIdClicked = null
            val dModel = mainModel!!.divisions.filter { it.category_ids.contains(id) }[0]
            val divId = dModel.name
            val list =
                mainModel!!.divisions.filter { it.category_ids.contains(id) }[0].categories

            when {
                !dModel.card_type -> {
                    val intent = Intent(context, SingleDayDairyActivity::class.java)
                    intent.putExtra("list", list as ArrayList<ProductCategoryModel>)
                    intent.putExtra("subs", subsModel)
                    intent.putExtra("divId", divId)
                    intent.putExtra("date", date)
                    intent.putExtra("catId", id)
                    intent.putExtra("oldList", oldSubsList as ArrayList<SubscriptionModel>)
                    startActivity(intent)
                }
                else -> {

                    val intent = Intent(context, BasketMainActivity::class.java)
                    intent.putExtra("date", date)
                    intent.putExtra("divModel", dModel)
                    intent.putExtra("subs", subsModel)
                    intent.putExtra("divId", divId)
                    intent.putExtra("tab", id)
                    startActivity(intent)
                }
            }
            // When the day has no orders at all, the host activity is finished right after the
            // next screen is launched.
            if (subsList.isNullOrEmpty() && oldSubsList.isNullOrEmpty())
                requireActivity().finish()
        } else {
            // With pending edits, the tap is remembered and the user must confirm. The confirm
            // action places the order, and getSubs replays this tap once the reload leaves no
            // pending edits.
            catIdClicked = id
            dialog.showDialog(
                requireActivity(), "Order Update",
                if (isTotalPriceZero) "You removed the item \nfor next delivery" else "You updated the order \nfor next delivery",
                "Confirm", null, orderUpdatePopUpConfirmation,
                null, cancelable = false, dialogType = CDDialogType.V2
            )
        }
    }

    /**
     * A product not yet in the live list is added with its current quantity, unchanged. Otherwise,
     * on a date in the product's delivery_dates, the quantity rises by one up to max_order_unit;
     * max 3 at quantity 3 shows the limit toast. On other dates it may only climb back to the
     * snapshot quantity of the same id: snapshot 2 and current 1 allow one more tap.
     * filter(...)[0] throws if the snapshot lacks that id.
     */
    override fun onQuantityAdd(model: SubscriptionModel, div_ID: Int) {
        if (date.before(todayDate)) return
        if (subsList.filter { it.product.id == model.product.id }.isNullOrEmpty()) {
            subsList.add(model)
        } else {
            if (UtilitySecond.isExist(Utility.getStringFromDate(date), model.product.delivery_dates)) {
                if (model.product.max_order_unit > model.quantity) {
                    model.quantity += 1
                } else
                    Toast.makeText(
                        context, getString(
                            R.string.text_toast_max_quantity_message,
                            model.product.max_order_unit.toString()
                        ), Toast.LENGTH_SHORT
                    ).show()
            } else {
                val prodCount = oldSubsList.filter { it.id == model.id }[0].quantity
                if (prodCount > model.quantity)
                    model.quantity += 1
            }
        }

        // The adapter exists only when onCreateView found orders; the !! assumes these callbacks
        // come from that adapter.
        adapter!!.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Stops at zero. A new item (id null) that reaches 0.0 leaves the live list, so adding and
     * then removing it counts as no change. An existing order stays at zero, so placeOrder still
     * sends it with its id.
     */
    override fun onQuantitySubtract(model: SubscriptionModel, dic_id: Int) {
        if (date.before(todayDate)) return
        if (model.quantity > 0) {
            model.quantity -= 1
            if (model.id == null && model.quantity == 0.0) {
                subsList.remove(model)
            }
            adapter!!.notifyDataSetChanged()
            manageTotals()
        }
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog!!.show(childFragmentManager,"")
    }

    /**
     * Returns false when it used the press to hide an expanded category sheet, and true when the
     * caller may handle back itself.
     */
    fun onBackPressed(): Boolean {
        if (bottomSheetBehavior != null) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                return false
            }
        }
        return true
    }

    /**
     * Compares by SubscriptionModel's equals in both directions, ignoring order and duplicates. A
     * quantity edit counts as a change only if that equals looks at quantity; the snapshot entries
     * are separate copies made in getSubsList.
     */
    private fun isConfirmButtonNotEnable(): Boolean {
        return oldSubsList.containsAll(subsList) && subsList.containsAll(oldSubsList)
    }

    /**
     * Rebuilds both lists from subsModel. The live list holds the order objects themselves, while
     * the snapshot holds new SubscriptionModel objects built from the same fields, so later
     * quantity edits show up only in the live list. An exception is logged and keeps whatever was
     * added so far.
     */
    private fun getSubsList(subsModel: SubscriptionResponseModel) {
        subsList.clear()
        oldSubsList.clear()
        try {
            for (s in subsModel.subscriptions) {
                for (model in s.order) {
                    val list2 = allProducts.filter {
                        it.id == model.product.id
                    }
                    if (list2.isNotEmpty()) {
                        subsList.add(model)
                    }
                }
            }

            for (s in subsModel.subscriptions) {
                for (model in s.order) {
                    val list2 = allProducts.filter {
                        it.id == model.product.id
                    }
                    if (list2.isNotEmpty()) {
                        val model1 = SubscriptionModel(
                            model.product,
                            model.quantity,
                            model.id,
                            model.order_type,
                            model.delivery_status
                        )
                        oldSubsList.add(model1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The host must implement HoldOrderUpdateListener; any other context makes attaching fail with
     * a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HoldOrderUpdateListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Host callbacks: the confirm button's current and snapshot lists with the date string, server
     * errors from placing an order, and a recharge request with a rounded amount and the source
     * "Hold".
     */
    interface HoldOrderUpdateListener {
        fun updateSubs(
            subList: List<SubscriptionModel>,
            oldSubsList: List<SubscriptionModel>,
            date: String
        )

        fun updateOrderErrorResponse(model: GeneralResponseModel)
        fun onRechargeNowClick(amount: String, from: String)
    }

    /**
     * Redraws the division list with any models changed while away, then reloads products on every
     * resume; refreshProducts needs the fragment attached.
     */
    override fun onResume() {
        super.onResume()
        if (binding.rvDivision.adapter != null)
            binding.rvDivision.adapter!!.notifyDataSetChanged()
        refreshProducts()
    }

    /**
     * Returns without a request when the profile flag is unset. Each model becomes a one-time
     * request for date, and items that match the snapshot by product id and quantity are skipped.
     * Only changes are sent, together with orderAmount.
     */
    private fun placeOrder(subsModel: List<SubscriptionModel>, date: String,fromPayment: Boolean = false) {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) return
        CustomProgressDialog.show(context)
        val list: MutableList<SubscriptionRequestModel> = ArrayList()
        for (model in subsModel) {
            val model1 =
                SubscriptionRequestModel(
                    null,
                    model.quantity,
                    model.product,
                    date,
                    null,
                    13,
                    FrequencyModel(
                        1,
                        "One Time",
                        listOf(),
                        listOf(),
                        0
                    )
                )
            // An existing order's id is sent only when its quantity is 0.0 or its order_type is
            // "one time" in any letter case; every other item goes with a null id.
            if (model.id != null) {
                if (model.quantity == 0.0) {
                    model1.id = model.id
                }
                if (model.order_type != null && model.order_type!!.equals("one time", true)) {
                    model1.id = model.id
                }
            }
            if (!isSameAsOld(model)) {
                list.add(model1)
            }
        }
        val request = SubscriptionRequest(list,fromPayment,orderAmount)
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val call = api.placeOrderModeled(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            request
        )
        call.enqueue(object : Callback<GeneralResponseModel> {
            override fun onResponse(
                call: Call<GeneralResponseModel>,
                response: Response<GeneralResponseModel>
            ) {
                CustomProgressDialog.dismiss()
                handleResponse(response)
            }

            override fun onFailure(
                call: Call<GeneralResponseModel>,
                t: Throwable
            ) {
                // A failure only closes the progress dialog; the lists keep their edits.
                CustomProgressDialog.dismiss()
            }
        })
    }

    /**
     * True when some snapshot entry has the same product id and quantity. Snapshot 2 and live 2
     * skips the item, while live 3 sends it. Products missing from the snapshot, such as newly
     * added ones, give false.
     */
    private fun isSameAsOld(sub: SubscriptionModel): Boolean {
        try {
            for (model in oldSubsList) {
                if (model.product.id == sub.product.id) {
                    if (model.quantity == sub.quantity) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * On success with an order_amount, the server's message is shown. OK stores that amount and
     * calls placeOrder again with the live list; CANCEL changes nothing. Without an amount,
     * getSubs reloads the day. A server error goes to the host, and a null body or other exception
     * lands in handleError.
     */
    private fun handleResponse(body: Response<GeneralResponseModel>) {
        try {
            val model2 = body.body()!!
            if (!model2.error) {
                if (!TextUtils.isEmpty(model2.order_amount?.toString())) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(model2.message)
                    builder.setPositiveButton("OK") { _: DialogInterface?, _: Int ->
                        orderAmount = model2.order_amount!!.toDouble()
                        placeOrder(subsList, subsModel!!.date) }
                    builder.setNegativeButton("CANCEL", null)
                    builder.create().show()
                } else
                    getSubs()
            } else {
                listener!!.updateOrderErrorResponse(model2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleError()
        }
    }

    /**
     * Reloads the day after a saved order. Steps run in a fixed order: allProductSetup rebuilds
     * the list that fixeSubsModel prunes against, then getSubsList snapshots the pruned orders,
     * which makes the live list equal the snapshot again.
     */
    private fun getSubs() {
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val call = api.getSubscription(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue, Utility.getStringFromDate(date)
        )
        call.enqueue(object : Callback<SubscriptionResponseModel> {
            override fun onResponse(
                call: Call<SubscriptionResponseModel>,
                response: Response<SubscriptionResponseModel>
            ) {
                try {
                    subsModel = response.body()
                    if (subsModel != null) {
                        CustomProgressDialog.dismiss()
                        adapter!!.notifyDataSetChanged()
                        adapter!!.update(subsModel!!.subscriptions)
                        allProductSetup()
                        fixeSubsModel()
                        getSubsList(subsModel!!)
                        manageTotals()
                        // A category tapped before confirming is replayed now; with the lists
                        // equal, it navigates instead of reopening the dialog.
                        if (catIdClicked != null)
                            onCategoryCLick(catIdClicked!!)
                    } else {
                        CustomProgressDialog.dismiss()
                        handleError()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CustomProgressDialog.dismiss()
                    handleError()
                }
            }

            override fun onFailure(call: Call<SubscriptionResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
                handleError()
            }
        })
    }

    private fun refreshProducts() {
        CustomProgressDialog.show(requireContext())
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<GreatBackend> =
            api.getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
        call.enqueue(object : Callback<GreatBackend> {
            override fun onResponse(
                call: Call<GreatBackend>,
                response: Response<GreatBackend>
            ) {
                CustomProgressDialog.dismiss()
                handleRefreshedProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                CustomProgressDialog.dismiss()
            }
        })
    }

    /**
     * Replaces product objects by id in the live list, the snapshot and subsModel with the fresh
     * catalogue, so prices and limits are current while quantities stay. The lists are rebuilt
     * only when there are no pending edits, so unsaved quantities survive. mainModel must be set
     * before allProductSetup reads it. A null body or missing adapter is caught and only logged.
     */
    private fun handleRefreshedProducts(tModelResponse: Response<GreatBackend>) {
        try {
            val tModel = tModelResponse.body()!!
            val all = getAllProducts(tModel)
            mainModel = tModel
            for (model in subsList + oldSubsList) {
                val mm = all.filter { it.id == model.product.id }
                if (mm.isNotEmpty()) {
                    model.product = mm[0]
                }
            }

            for (model in subsModel!!.subscriptions) {
                for (model2 in model.order) {
                    val mm = all.filter { it.id == model2.product.id }
                    if (mm.isNotEmpty()) {
                        model2.product = mm[0]
                    }
                }
            }

            adapter!!.notifyDataSetChanged()
            adapter!!.update(subsModel!!.subscriptions)
            allProductSetup()
            fixeSubsModel()
            if (isConfirmButtonNotEnable())
                getSubsList(subsModel!!)
            manageTotals()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flattens the given catalogue into a new list without touching allProducts.
     */
    private fun getAllProducts(tModel: GreatBackend): List<ProductModel> {
        val list = mutableListOf<ProductModel>()
        for (dm in tModel.divisions) {
            for (cm in dm.categories) {
                list.addAll(cm.category_products)
            }
        }

        return list
    }

    companion object {
        /**
         * The keys must match those read in onCreate, and all three values travel as Serializable.
         */
        @JvmStatic
        fun newInstance(
            date: Date,
            model: SubscriptionResponseModel,
            productThing: GreatBackend
        ): HoldOrderFragment {
            val args = Bundle()
            args.putSerializable("data", model)
            args.putSerializable("prods", productThing)
            args.putSerializable("date", date)
            val fragment = HoldOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
