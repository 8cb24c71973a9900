/*
 * Shows the orders booked for one delivery date, lets the user change their quantities and pick
 * recommended products, prices the result and sends the changed lines to the server. onCreate
 * reads the arguments packed by newInstance, flattens the catalogue into allProducts, points each
 * order at its catalogue product and snapshots the orders into subsList (the same objects) and
 * oldSubsList (copies). Adapter callbacks edit quantities in place and then call manageTotals,
 * which reprices everything and enables confirm only when something differs from the snapshot. A
 * successful placeOrder reloads the day through getSubs, and onResume refetches the catalogue
 * through handleRefreshedProducts.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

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
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.SingleDayEventHandler
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.DcPcModel
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.GreatBackend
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

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives category taps, order-line quantity taps and recommendation quantity taps from the
 * adapters it creates. Each quantity callback mutates the SubscriptionModel it is handed, and
 * manageTotals reads the models inside subsModel and recomThing. A change only reaches the totals
 * when the adapter hands over those same objects.
 */
class UpcomingFragment : Fragment(), HorizontalCategoryAdapter.CategoryClickListener, UpcomingProdAdapter.SubscriptionQuantityChangeListener, RecomAdapter.RecomQuantityChangeListener {
    private val TAG = UpcomingFragment::class.java.simpleName


    /**
     * Holds the day response: orders per division, status, date string and recommended product
     * ids. onCreate sets it from the arguments and getSubs replaces it after an order is accepted.
     * Most methods dereference it with !!, so they assume onCreate found arguments.
     */
    private var subsModel: SubscriptionResponseModel? = null
    private lateinit var mainModel: GreatBackend
    private lateinit var date: Date

    private lateinit var tvAdd: TextView
    private lateinit var tvAddNoSubs: TextView
    private lateinit var rvCategories: RecyclerView
    private lateinit var rvRecom: RecyclerView
    private lateinit var sheetCategory: ConstraintLayout
    private lateinit var clSummary: ConstraintLayout
    private lateinit var clNoItem: ConstraintLayout
    private lateinit var recomTitle: TextView
    private lateinit var tvDcPc: TextView
    private lateinit var tipDcPc: View
    private lateinit var tvTotalLabel: TextView
    private lateinit var addMoreListView: ConstraintLayout

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var tvTotal: TextView
    private lateinit var adapter: UpcomingDivAdapter
    private lateinit var btn_confirm_order: Button

    private val dialog = CDDialog

    /**
     * Holds the same SubscriptionModel objects as the orders inside subsModel, so quantity edits
     * made through the division adapter show here too. onQuantityAdd appends products that are new
     * to the day. Zero-quantity lines without an id are removed again.
     */
    private var subsList = mutableListOf<SubscriptionModel>()
    /**
     * Snapshot of the day as loaded, built in getSubsList from fresh SubscriptionModel copies, so
     * in-place quantity edits do not reach it. placeOrder and isSameAsOld compare against it to
     * send only changed lines. It is also handed to the host and to SingleDayDairyActivity.
     */
    var oldSubsList = mutableListOf<SubscriptionModel>()

    /**
     * Read anew on every access, so each comparison uses the current time of day, not the moment
     * the fragment was created.
     */
    private val todayDate: Date
        get() = Calendar.getInstance().time
    private val todayEditTime = "11:00 PM"
    /**
     * The quantity handlers fill this in division order; entries 0 and 1 are copied into
     * orderUpdateHours and orderUpdateMin.
     */
    private val divisionHourList = ArrayList<Int>()
    private val divisionMintList = ArrayList<Int>()
    private var allProducts = mutableListOf<ProductModel>()
    private lateinit var recomAdapter: RecomAdapter

    private var recomThing = mutableListOf<SubscriptionModel>()
    /**
     * Category the user tapped while unsent changes existed. After the order is placed and the day
     * reloaded, getSubs calls onCategoryCLick with it again, and a navigation that goes through
     * sets it back to null.
     */
    private var catIdClicked: Int? = null
    private var listener: UpcomingOrderUpdateListener? = null
    /**
     * Payable total (offer prices plus charges) from manageTotals, sent with each order request.
     * When the server rejects an order but returns its own order_amount, handleResponse replaces
     * this value before resending.
     */
    private var orderAmount = 0.0
    /**
     * True when the full-price total, charges included, is exactly 0.0; it only picks the wording
     * of the update confirmation dialog.
     */
    private var isTotalPriceZero = false
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? =
            null

    private var orderUpdateHours: Int = 0
    private var orderUpdateMin: Int = 0

    /**
     * Callbacks the hosting activity must provide; onAttach refuses any context that does not
     * implement them. updateSubs receives the edited orders, the loaded snapshot, the server's
     * date string and the recommendation list. updateOrderErrorResponse receives a failed order
     * response that carries no amount to retry with.
     */
    interface UpcomingOrderUpdateListener {
        fun updateOrderErrorResponse(model: GeneralResponseModel)
        fun updateSubs(subsModel: List<SubscriptionModel>, oldSubsList: List<SubscriptionModel>, date: String, recomList: List<SubscriptionModel>)
    }

    companion object {
        @JvmStatic
        fun newInstance(date: Date, model: SubscriptionResponseModel, productThing: GreatBackend, recomThing: MutableList<SubscriptionModel>) =
                UpcomingFragment().apply {
                    // Stores all four values in the arguments bundle as Serializable, so they
                    // survive the fragment being recreated. The cast of the recommendation list
                    // succeeds only if its runtime class is serializable, as the ArrayList behind
                    // mutableListOf is.
                    arguments = Bundle().apply {
                        putSerializable("data", model)
                        putSerializable("prods", productThing)
                        putSerializable("date", date)
                        putSerializable("recom", recomThing as Serializable)
                    }
                }
    }

    /**
     * Call order matters here. allProductSetup must fill allProducts before fixeSubsModel and
     * getSubsList look products up in it. fixeSubsModel runs before the snapshot, so subsList and
     * oldSubsList only hold lines whose product is in the catalogue. Nothing here runs when the
     * fragment has no arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subsModel = it.getSerializable("data") as SubscriptionResponseModel
            mainModel = it.getSerializable("prods") as GreatBackend
            date = it.getSerializable("date") as Date
            recomThing = getRecomFromArg(it)
            allProductSetup()
            fixeSubsModel()
            getSubsList(subsModel!!)
        }
    }

    /**
     * Points each order line at the catalogue's ProductModel with the same id, taking the first
     * match, and drops lines whose product is not in allProducts. Example: a division ordering
     * products 5 and 9 against a catalogue holding only 5 ends with one line, whose product is now
     * the catalogue's instance of 5.
     */
    private fun fixeSubsModel() {
        subsModel!!.subscriptions.forEach { sub ->
            val nList = mutableListOf<SubscriptionModel>()
            sub.order.forEach { subModel ->
                val p = allProducts.filter { it.id == subModel.product.id }
                if (p.isNotEmpty()) {
                    subModel.product = p[0]
                    nList.add(subModel)
                }
            }
            sub.order = nList
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getRecomFromArg(it: Bundle): MutableList<SubscriptionModel> {
        // The cast is unchecked: the bundle entry is only known to be Serializable, so element
        // types are not verified here. A wrong element type would fail later, where an element is
        // used as a SubscriptionModel.
        return it.getSerializable("recom") as MutableList<SubscriptionModel>
    }

    /**
     * Flattens divisions, then categories, then products into allProducts in catalogue order,
     * clearing it first so repeated calls do not pile up. A product listed in two categories
     * appears twice, and every lookup takes the first match.
     */
    private fun allProductSetup() {
        allProducts.clear()
        mainModel.divisions.forEach { div ->
            div.categories.forEach { cat ->
                cat.category_products.forEach { child ->
                    allProducts.add(child)
                }
            }
        }
    }

    /**
     * Binds the views, shows the recommendations, labels the total and chooses between the order
     * list and the empty state. The label check reads the first product of the first category of
     * the first division. The catalogue therefore needs at least one of each, or first() throws
     * NoSuchElementException.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_upcoming, container, false)
        tvAdd = view.findViewById(R.id.tv_add)
        tvAddNoSubs = view.findViewById(R.id.tv_add_products)
        rvCategories = view.findViewById(R.id.rv_category)
        rvRecom = view.findViewById(R.id.rv_recom)
        sheetCategory = view.findViewById(R.id.sheet_category)
        tvTotal = view.findViewById(R.id.tv_total)
        btn_confirm_order= view.findViewById(R.id.btn_confirm_order)
        clSummary = view.findViewById(R.id.cl_summary)
        clNoItem = view.findViewById(R.id.cl_no_item)
        recomTitle = view.findViewById(R.id.tv_recom_title)
        tvDcPc = view.findViewById(R.id.tv_dcpc)
        tipDcPc = view.findViewById(R.id.tool_tip_arrow)
        tvTotalLabel = view.findViewById(R.id.total_title)
        addMoreListView = view.findViewById(R.id.more_product_list)

        view.findViewById<TextView>(R.id.total_title).setOnClickListener {
            showAndHideDcPcTooltip()
        }
        handleRecom()
        // A null is_customer_member shows the plain total label; true and false pick the
        // membership and non-membership price labels.
        if(mainModel.divisions.first().categories.first().category_products.first().price_info.is_customer_member != null) {
            if (mainModel.divisions.first().categories.first().category_products.first().price_info.is_customer_member!!) {
                view.findViewById<TextView>(R.id.total_title).text = resources.getString(R.string.text_total_membership_price)
            }else {
                view.findViewById<TextView>(R.id.total_title).text = resources.getString(R.string.text_total_non_membership_price)
            }
        }else{
            view.findViewById<TextView>(R.id.total_title).text = resources.getString(R.string.text_total)
        }
        renderList()
        // The category sheet starts hidden; onBackPressed hides it again whenever it is expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(sheetCategory)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // Hands the edited orders, the loaded snapshot, the server's date string and the
        // recommendations to the host. listener is set in onAttach and cleared in onDetach, so
        // this click assumes the fragment is attached.
        btn_confirm_order.setOnClickListener {
            listener!!.updateSubs(subsList, oldSubsList, subsModel!!.date, recomThing)
        }
        // The division list is built only when at least one order line exists across all
        // divisions. Otherwise the empty state is shown and manageTotals is not run. adapter then
        // stays uninitialised, which is why getSubs and handleRefreshedProducts check
        // ::adapter.isInitialized.
        if (getAllSubsSize(subsModel!!.subscriptions) > 0) {
            adapter = UpcomingDivAdapter(subsModel!!.subscriptions, Utility.getStringFromDate(date), mainModel.divisions, this)
            view.findViewById<RecyclerView>(R.id.rv_division).adapter = adapter
            view.findViewById<RecyclerView>(R.id.rv_division).visibility = View.VISIBLE
            clSummary.visibility = View.VISIBLE
            clNoItem.visibility = View.GONE
            manageTotals()
        } else {
            view.findViewById<RecyclerView>(R.id.rv_division).visibility = View.GONE
            clSummary.visibility = View.GONE
            clNoItem.visibility = View.VISIBLE
            tvAdd.visibility = View.GONE
            addMoreListView.visibility = View.INVISIBLE
        }

       // todayDate holds the current moment including the time of day, so this compares full
       // timestamps. Dates before it are read-only: the add controls are hidden here, and the
       // quantity handlers return early.
       if (!date.before(todayDate)) {
           Log.d("TAG", "onCreateView: false")
           tvAddNoSubs.isClickable = true
           tvAdd.isClickable = true
           tvAddNoSubs.visibility = View.VISIBLE
           addMoreListView.visibility = View.VISIBLE
       }else{
           Log.d("TAG", "onCreateView: true")
           tvAddNoSubs.isClickable = false
           tvAdd.isClickable = false

           tvAddNoSubs.visibility = View.GONE
           tvAdd.visibility = View.GONE
           addMoreListView.visibility = View.GONE
       }




        return view
    }

    /**
     * Toggles the charge explanation under the total label. It only opens when tvDcPc has text,
     * which setTextForDcPc writes only when a delivery or packaging charge is above zero.
     */
    private fun showAndHideDcPcTooltip() {
        if (tipDcPc.visibility == View.VISIBLE) {
            tipDcPc.visibility = View.GONE
            tvDcPc.visibility = View.GONE
        } else {
            if (tvDcPc.text.isNullOrEmpty()) {
                return
            }
            tipDcPc.visibility = View.VISIBLE
            tvDcPc.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the recommendation row only when the arguments brought recommendations; recomAdapter
     * is created only in that case.
     */
    private fun handleRecom() {
        if (recomThing.isNotEmpty()) {
            UserExperiorEventHandler.recommendedProductViewed("Single Day")
            rvRecom.visibility = View.VISIBLE
            recomAdapter = RecomAdapter(recomThing, Utility.getStringFromDate(date), this)
            rvRecom.adapter = recomAdapter
            recomTitle.visibility = View.VISIBLE
            recomTitle.text = getRecomTitle()
        } else {
            rvRecom.visibility = View.GONE
            recomTitle.visibility = View.GONE
        }
    }

    /**
     * Redraws the recommendation cards and refetches the catalogue on every resume, including
     * after a category activity returns. handleRefreshedProducts then reloads prices and products
     * while keeping the edits made so far.
     */
    override fun onResume() {
        super.onResume()
        rvRecom.adapter?.notifyDataSetChanged()
        refreshProducts()
    }

    /**
     * Used after network and parsing failures. The OK button calls this fragment's onBackPressed,
     * which only hides the category sheet if it is expanded and whose result is ignored. The try
     * block means a requireContext failure is only logged.
     */
    private fun showError() {
        try {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage("Something went wrong, Please try again later")
            builder.setPositiveButton("Ok") { _, _ ->
                onBackPressed()
            }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses the first recommendation's recommendation_header when it is not empty. An empty header,
     * or an empty list that makes recomThing[0] throw, gives the default title.
     */
    private fun getRecomTitle(): String = try {
        if (!recomThing[0].product.recommendation_header.isNullOrEmpty()) {
            recomThing[0].product.recommendation_header.toString()
        } else {
            "Recommended products for you"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "Recommended products for you"
    }

    /**
     * Counts order lines over all divisions; divisions with 2, 0 and 3 lines give 5. A result of
     * zero selects the empty state in onCreateView.
     */
    private fun getAllSubsSize(list: List<SubscriptionDivisionModel>): Int {
        var size = 0
        list.forEach {
            size += it.order.size
        }
        return size
    }

    /**
     * Prices one line at offer prices. With an active offer (offer_id > 0) and a non-zero
     * remaining_offer_quantity smaller than the quantity, only the remaining units get offer_price
     * and the rest get retail_price. Example: offer 40, retail 50, remaining 2 and quantity 5 give
     * 2×40 + 3×50 = 230. All other cases, including no offer and a remaining quantity of 0, charge
     * offer_price for every unit.
     */
    private fun calculateChuPrice(model: SubscriptionModel, prod: ProductModel) = try {
        if (prod.price_info.offer_id > 0) {
            if (prod.price_info.remaining_offer_quantity != 0) {
                if (prod.price_info.remaining_offer_quantity < model.quantity) {
                    prod.price_info.offer_price * prod.price_info.remaining_offer_quantity + prod.price_info.retail_price * (model.quantity - prod.price_info.remaining_offer_quantity)
                } else {
                    prod.price_info.offer_price * model.quantity
                }
            } else {
                prod.price_info.offer_price * model.quantity
            }
        } else {
            prod.price_info.offer_price * model.quantity
        }
    } catch (e: Exception) {
        e.printStackTrace()
        prod.price_info.offer_price * model.quantity
    }

    /**
     * Computes the delivery charge for the division with id 2. It sums price_info.price × quantity
     * over that division's order lines only, with no recommendations, and looks the sum up in that
     * division's delivery_charges slabs. If the catalogue has no division 2, the [0] lookup throws
     * and the charge is 0.0.
     */
    private fun calculateDeliveryCharges(): Double {
        val mainTotal = subsModel!!.subscriptions
                .filter { it.division_id == 2 }
                .flatMap { it.order }
                .map {
                    calculateChuPrice(it, it.product)
                    it.product.price_info.price * it.quantity
                }
                .sum()
        return try {
            getDcPcModel(mainTotal, mainModel.divisions.filter { it.id == 2 }[0].delivery_charges)
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Does the same as calculateDeliveryCharges against packaging_charges: the division-2
     * full-price sum is matched to a slab, and a missing division gives 0.0.
     */
    private fun calculatePackaginCharges(): Double {
        val mainTotal = subsModel!!.subscriptions
                .filter { it.division_id == 2 }
                .flatMap { it.order }
                .map {
                    calculateChuPrice(it, it.product)

                    it.product.price_info.price * it.quantity
                }
                .sum()
        return try {
            getDcPcModel(mainTotal, mainModel.divisions.filter { it.id == 2 }[0].packaging_charges)
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Returns the charge of the slab where order_amount_from < total ≤ order_amount_to; if several
     * match, the last one in the list wins. With slabs (0, 200] → 20 and (200, 500] → 10, a total
     * of 200 gives 20 and 201 gives 10, while 0 and 600 match nothing and give 0.0. A null list or
     * null upper bound throws, and the charge found before that point is returned.
     */
    private fun getDcPcModel(total: Double, list: List<DcPcModel>?): Double {
        var dcPc = 0.0
        try {
            list!!.forEach {
                if (total > it.order_amount_from && total <= it.order_amount_to!!) {
                    dcPc = it.charge
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dcPc
    }

    /**
     * Builds the tooltip text from division 2's charge labels, joining delivery and packaging with
     * a blank line when both are above zero. With no charge the info icon is removed and the
     * tooltip closed. Any charge shows the icon next to the label that toggles
     * showAndHideDcPcTooltip.
     */
    private fun setTextForDcPc(dc: Double, pc: Double) {
        try {
            val model = mainModel.divisions.filter { it.id == 2 }[0]
            var string = ""
            if (dc > 0.0) {
                string += model.delivery_charge_text + ": \u20B9$dc"
            }
            if (dc > 0.0 && pc > 0.0) {
                string += "\n\n"
            }
            if (pc > 0.0) {
                string += model.packaging_charge_text + ": \u20B9$pc"
            }
            if (string.isEmpty()) {
                tvTotalLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tipDcPc.visibility = View.GONE
                tvDcPc.visibility = View.GONE
            } else {
                tvTotalLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_outline_black_24dp, 0)
            }
            tvDcPc.text = string
        } catch (e: Exception) {
            e.printStackTrace()
            tvTotalLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

    }

    /**
     * Recomputes two totals from the subsModel orders and the recommendations: total uses
     * price_info.price and totalChu uses calculateChuPrice. Both get the same delivery plus
     * packaging charge, and recommendations at quantity 0 add nothing. Every quantity handler ends
     * here, so this also refreshes orderAmount, isTotalPriceZero and whether confirm is enabled.
     */
    private fun manageTotals() {
        var total = 0.0
        var totalChu = 0.0
        subsModel!!.subscriptions.forEach { subDiv ->
            subDiv.order.forEach { subProd ->
                val model = calculateChuPrice(subProd, subProd.product)
                totalChu += model
                total += subProd.product.price_info.price * subProd.quantity
            }
        }
        recomThing.forEach { subProd ->
            val model = calculateChuPrice(subProd, subProd.product)
            totalChu += model
            total += subProd.product.price_info.price * subProd.quantity
        }

        val dc = calculateDeliveryCharges()
        val pc = calculatePackaginCharges()
        val dcPc = (dc + pc)
        totalChu += dcPc
        total += dcPc
        // The offer-priced total is what the order request carries as its amount.
        orderAmount = totalChu
        setTextForDcPc(dc, pc)
        // When the full price is higher, both prices are shown with the full price struck through.
        // Example: one line at price 60 and offer 50, quantity 2, plus a charge of 10, gives total
        // 130 and totalChu 110. It shows as 110 followed by a struck 130.
        if (total > totalChu) {

            val t = "\u20B9" + UtilitySecond.getTrimmedValue(String.format("%.2f", total))

            val price = "\u20B9" + UtilitySecond.getTrimmedValue(String.format("%.2f", totalChu))

            val priceString = "$price $t"

            val spannable = SpannableString(priceString)
            // The spans from price.length to the end cover the separating space and the full-price
            // text, so only the payable amount at the start keeps the other colour.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), price.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#5E7CF9")), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StrikethroughSpan(), price.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTotal.text = spannable
        } else {
            val price = "\u20B9" + UtilitySecond.getTrimmedValue(String.format("%.2f", totalChu))


            val spannable = SpannableString(price)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#5E7CF9")), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTotal.text = spannable
        }
        isTotalPriceZero = total == 0.0
        // Confirm is disabled while nothing differs from the snapshot and no recommendation is
        // selected.
        if (isConfirmButtonNotEnable()){
            btn_confirm_order.isEnabled =false
        }else{
            btn_confirm_order.isEnabled =true
        }
    }

    /**
     * Fills the category strip from the catalogue's categories, passing the divisions, the value 2
     * and the date string to the adapter.
     */
    private fun renderList() {
        val prodList = mainModel.categories
        rvCategories.adapter = HorizontalCategoryAdapter(prodList, this, mainModel.divisions,
                2, Utility.getStringFromDate(date), false,false)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the tapped category, but only once pending edits are settled. The division is the
     * first whose category_ids contains the id; if none does, [0] throws. For division 2 the order
     * cutoff is checked first: when UtilitySecond.toRestrictUser returns true, a toast names the
     * cutoff time and nothing opens. With no pending changes the category screen opens; otherwise
     * the id is saved in catIdClicked and the confirm dialog is shown.
     */
    override fun onCategoryCLick(id: Int) {
        val divName = mainModel.divisions.filter {
            it.category_ids.contains(id)
        }[0].name
        val catModel = mainModel.divisions.filter {
            it.category_ids.contains(id)
        }[0].categories



        //Get Divisions
        val division =  mainModel.divisions.filter {
            it.category_ids.contains(id)
        }[0]


        //Get Divisions Hours
        val divHour = division.order_updated_time_hour
        val divMin = division.order_updated_time_minute
        Log.i(TAG, "onCategoryCLick: "+divHour)
        Log.i(TAG, "onCategoryCLick: "+divMin)

        //Get today's Hours

         val todayHourString= Utility.getDayOfTimeFromHours(todayDate)
          val todayHour = todayHourString.toInt()
        Log.i(TAG, "onQuantityAdd Time: "+todayHour)

        if (division.id == 2) {

            val todayHourString= Utility.getDayOfTimeFromHours(todayDate)
            val todayHour = todayHourString.toInt()
            val todayMinString= Utility.getDayOfTimeFromMinute(todayDate)
            val todayMin = todayMinString.toInt()

            if (UtilitySecond.toRestrictUser(todayHour,divHour,todayMin,divMin)) {

                  var toastMsg =""

                  // Pads single-digit minutes, so a cutoff of hour 21, minute 5 reads 21:05; the
                  // hour itself is not padded.
                  if(divMin<=9){
                       toastMsg = divName +" "+ getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":0"+divMin
                  }else{
                      toastMsg = divName +" "+ getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":"+divMin
                  }



                val toast = Toast(requireContext())
                toast.duration = Toast.LENGTH_SHORT

                val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.toast_custom_text, null)

                val textView = layout.findViewById<TextView>(R.id.textViewCustomToast)
                textView.text = toastMsg
                toast.view = layout
                toast.show()
            }else if (isConfirmButtonNotEnable()) {
                catIdClicked = null
                // card_type picks the screen. false opens SingleDayDairyActivity with the
                // division's categories, the day, the recommendations and the snapshot. true opens
                // BasketMainActivity with the whole division and the tapped id as the tab.
                if (!division.card_type) {
                    val intent = Intent(context, SingleDayDairyActivity::class.java)
                    // The cast to ArrayList makes the list Serializable for the extra, so it
                    // requires that runtime type.
                    intent.putExtra("list", catModel as ArrayList)
                    intent.putExtra("subs", subsModel)
                    intent.putExtra("recom", recomThing as Serializable)
                    intent.putExtra("divId", divName)
                    intent.putExtra("date", date)
                    intent.putExtra("catId", id)
                    intent.putExtra("oldList", oldSubsList as ArrayList)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, BasketMainActivity::class.java)
                    intent.putExtra("date", date)
                    intent.putExtra("divModel", mainModel.divisions.filter {
                        it.category_ids.contains(id)
                    }[0])
                    intent.putExtra("subs", subsModel)
                    intent.putExtra("divId", divName)
                    intent.putExtra("tab", id)
                    startActivity(intent)
                }
                // When the day has neither orders nor a snapshot, the current activity is finished
                // right after the category screen is launched. Going back from that screen
                // therefore does not return to an empty day.
                if(subsList.isEmpty()){
                    if(oldSubsList.isEmpty()){
                        requireActivity().finish()
                    }
                }
            } else {
                catIdClicked = id
                // Confirm in this dialog runs orderUpdatePopUpConfirmation, which places the
                // order; getSubs later reopens catIdClicked.
                dialog.showDialog(requireActivity(), "Order Update", if (isTotalPriceZero) "You removed the item \nfor next delivery" else "You updated the order \nfor next delivery", "Confirm", null, orderUpdatePopUpConfirmation, null, showLogo = false, logoUrl = null, showCloseButton = true, dialogType = CDDialogType.V2)
            }

        }else if (isConfirmButtonNotEnable()) {
            // Divisions other than 2 skip the cutoff check and go straight to the same choice
            // between navigating and asking for confirmation.
            catIdClicked = null
            if (!division.card_type) {
                val intent = Intent(context, SingleDayDairyActivity::class.java)
                intent.putExtra("list", catModel as ArrayList)
                intent.putExtra("subs", subsModel)
                intent.putExtra("recom", recomThing as Serializable)
                intent.putExtra("divId", divName)
                intent.putExtra("date", date)
                intent.putExtra("catId", id)
                intent.putExtra("oldList", oldSubsList as ArrayList)
                startActivity(intent)
            } else {
                val intent = Intent(context, BasketMainActivity::class.java)
                intent.putExtra("date", date)
                intent.putExtra("divModel", mainModel.divisions.filter {
                    it.category_ids.contains(id)
                }[0])
                intent.putExtra("subs", subsModel)
                intent.putExtra("divId", divName)
                intent.putExtra("tab", id)
                startActivity(intent)
            }
            if(subsList.isEmpty()){
                if(oldSubsList.isEmpty()){
                    requireActivity().finish()
                }
            }
        } else {
            catIdClicked = id
            dialog.showDialog(requireActivity(), "Order Update", if (isTotalPriceZero) "You removed the item \nfor next delivery" else "You updated the order \nfor next delivery", "Confirm", null, orderUpdatePopUpConfirmation, null, showLogo = false, logoUrl = null, showCloseButton = true, dialogType = CDDialogType.V2)
        }
    }

    /**
     * Listener for the update dialog's Confirm button; it sends the current edits and
     * recommendations for the day's server date.
     */
    private val orderUpdatePopUpConfirmation = DialogInterface.OnClickListener { _, _ ->
        placeOrder(subsList, subsModel!!.date,recomList = recomThing)
    }

    /**
     * Handles +1 on an order line for today or later. A product not yet in subsList, matched by
     * product id, is only appended. For a listed product, when UtilitySecond.isExist returns true
     * for the date and the product's delivery_dates, the quantity rises up to max_order_unit;
     * division 2 lines for tomorrow must first pass the cutoff check. Otherwise the quantity can
     * only climb back to the snapshot's value. The list and totals refresh after every branch,
     * refusals included.
     */
    override fun onQuantityAdd(model: SubscriptionModel, div_ID: Int) {
        Log.i(TAG, "onQuantityAdd DateVal: "+date)
        if (date.before(todayDate)) {
            return
        }
        val isOldSubs = subsList.filter { it.product.id == model.product.id }
        if (isOldSubs.isEmpty()) {
            subsList.add(model)
        } else if (UtilitySecond.isExist(Utility.getStringFromDate(date), model.product.delivery_dates)) {
            val orderDate = Utility.getStringFromDate(date)
            Log.i(TAG, "Get orderDate : $orderDate")
            Log.i(TAG, "Get orderDate : ${Utility.getDateTomorrow()}")
            divisionHourList.clear()
            // Fallback label for the toast when no division has div_ID.
            var divName= "Fruits & Vegetables"
            mainModel.divisions.forEach { model ->
                divisionHourList.add(model.order_updated_time_hour)
                divisionMintList.add(model.order_updated_time_minute)
                try{
                    if (model.id == div_ID){
                        divName = model.name
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            Log.i(TAG, "onQuantityAdd H Size: "+divisionHourList.size)

            // Only division 2 lines dated tomorrow face the cutoff; other divisions and later
            // dates go straight to the max_order_unit check below.
            if (orderDate == Utility.getDateTomorrow() && div_ID == 2){
                if(div_ID == 2){
                    val division =  mainModel.divisions.firstOrNull { it.id == div_ID}
                    val divHour = division?.order_updated_time_hour ?: 0
                    val divMin = division?.order_updated_time_minute ?: 0
                    orderUpdateHours = divisionHourList[0]?: 24
                    Log.i(TAG, "orderUpdateHours: "+orderUpdateHours)
                    orderUpdateMin = divisionMintList[0]
                    val nextAvlDate = UtilitySecond.getNextAvailable(Utility.getStringFromDate(date), model.product.delivery_dates)
                    Log.i(TAG, "Next Date Order: $nextAvlDate")
                    //Get today's Hours

                    val todayHourString= Utility.getDayOfTimeFromHours(todayDate)
                    val todayHour = todayHourString.toInt()
                    val todayMinString= Utility.getDayOfTimeFromMinute(todayDate)
                    val todayMin = todayMinString.toInt()

                    // When UtilitySecond.toRestrictUser returns true for the current hour and
                    // minute against the division's order_updated_time, the change is refused with
                    // a toast and the quantity stays as it is.
                    if (UtilitySecond.toRestrictUser(todayHour,divHour,todayMin,divMin)) {

                        var toastMsg =""

                        if(divMin<=9){
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":0"+divMin
                        }else{
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":"+divMin
                        }

                        Log.i(TAG, "Click div_ID: "+div_ID)
                        val toast = Toast(requireContext())
                        toast.duration = Toast.LENGTH_SHORT

                        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.toast_custom_text, null)

                        val textView = layout.findViewById<TextView>(R.id.textViewCustomToast)
                        textView.text = toastMsg
                        toast.view = layout
                        toast.show()
                    }else if (model.product.max_order_unit > model.quantity) {
                        model.quantity++
                    } else {
                        Toast.makeText(context, getString(R.string.text_toast_max_quantity_message, model.product.max_order_unit.toString()), Toast.LENGTH_SHORT).show()
                    }

                }else{

                    val division =  mainModel.divisions.firstOrNull { it.id == div_ID}
                    val divHour = division?.order_updated_time_hour ?: 0
                    val divMin = division?.order_updated_time_minute ?: 0
                    orderUpdateHours = divisionHourList[1]
                    Log.i(TAG, "orderUpdateHours: "+orderUpdateHours)
                    orderUpdateMin = divisionMintList[1]
                    //Get today's Hours

                    val todayHourString= Utility.getDayOfTimeFromHours(todayDate)
                    val todayHour = todayHourString.toInt()
                    val todayMinString= Utility.getDayOfTimeFromMinute(todayDate)
                    val todayMin = todayMinString.toInt()

                    if (UtilitySecond.toRestrictUser(todayHour,divHour,todayMin,divMin)) {

                        var toastMsg =""

                        if(divMin<=9){
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":0"+divMin
                        }else{
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":"+divMin
                        }



                        Log.i(TAG, "Click div_ID: "+div_ID)
                        val toast = Toast(requireContext())
                        toast.duration = Toast.LENGTH_SHORT

                        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.toast_custom_text, null)

                        val textView = layout.findViewById<TextView>(R.id.textViewCustomToast)
                        textView.text = toastMsg
                        toast.view = layout
                        toast.show()
                    }else if (model.product.max_order_unit > model.quantity) {
                        model.quantity++
                    } else {
                        Toast.makeText(context, getString(R.string.text_toast_max_quantity_message, model.product.max_order_unit.toString()), Toast.LENGTH_SHORT).show()

                    }
                }


            }else if (model.product.max_order_unit > model.quantity) {
                model.quantity++
            } else {
                Toast.makeText(context, getString(R.string.text_toast_max_quantity_message, model.product.max_order_unit.toString()), Toast.LENGTH_SHORT).show()
            }

        } else {
            // Lines whose date is not a delivery date can only be raised back to their loaded
            // quantity, looked up by line id in the snapshot. Loaded at 3 and now at 1, the line
            // can go to 2 and 3 and then stops without a message.
            val oldSubs = oldSubsList.filter { it.id == model.id }
            if (oldSubs[0].quantity > model.quantity) {
                model.quantity++
            }
        }
        adapter.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Handles −1 on an order line for today or later; a line already at zero is ignored. The
     * tomorrow-and-division-2 cutoff from onQuantityAdd applies here too, without the
     * delivery-date or maximum checks.
     */
    override fun onQuantitySubtract(model: SubscriptionModel, div_id: Int) {
        if (date.before(todayDate)) {
            return
        }

        if (model.quantity > 0) {
            divisionHourList.clear()
            var divName= "Fruits & Vegetables"
            mainModel.divisions.forEach { model ->
                divisionHourList.add(model.order_updated_time_hour)
                divisionMintList.add(model.order_updated_time_minute)
                try{
                    if (model.id == div_id){
                        divName = model.name
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            if (Utility.getStringFromDate(date) == Utility.getDateTomorrow() && div_id == 2){
                if(div_id == 2){
                    val division =  mainModel.divisions.firstOrNull { it.id == div_id}
                    val divHour = division?.order_updated_time_hour ?: 0
                    val divMin = division?.order_updated_time_minute ?: 0
                    orderUpdateHours = divisionHourList[0]?: 24
                    Log.i(TAG, "orderUpdateHours: "+orderUpdateHours)
                    orderUpdateMin = divisionMintList[0]
                    //Get today's Hours

                    val todayHourString= Utility.getDayOfTimeFromHours(todayDate)
                    val todayHour = todayHourString.toInt()
                    val todayMinString= Utility.getDayOfTimeFromMinute(todayDate)
                    val todayMin = todayMinString.toInt()



                    if (UtilitySecond.toRestrictUser(todayHour,divHour,todayMin,divMin)) {

                        var toastMsg =""

                        if(divMin<=9){
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":0"+divMin
                        }else{
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":"+divMin
                        }



                        val toast = Toast(requireContext())
                        toast.duration = Toast.LENGTH_SHORT

                        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.toast_custom_text, null)

                        val textView = layout.findViewById<TextView>(R.id.textViewCustomToast)
                        textView.text = toastMsg
                        toast.view = layout
                        toast.show()
                    }else{
                        // A line without an id that reaches zero is dropped from subsList, so it
                        // no longer counts as a change. Lines with an id stay at zero so
                        // placeOrder sends them with their id.
                        model.quantity--
                        if (model.id == null) {
                            if (model.quantity == 0.0) {
                                subsList.remove(model)
                            }
                        }
                    }


                }else{

                    val division =  mainModel.divisions.firstOrNull { it.id == div_id}
                    val divHour = division?.order_updated_time_hour ?: 0
                    val divMin = division?.order_updated_time_minute ?: 0
                    orderUpdateHours = divisionHourList[1]
                    Log.i(TAG, "orderUpdateHours: "+orderUpdateHours)
                    orderUpdateMin = divisionMintList[1]
                    //Get today's Hours

                    val todayHourString= Utility.getDayOfTimeFromHours(todayDate)
                    val todayHour = todayHourString.toInt()
                    val todayMinString= Utility.getDayOfTimeFromMinute(todayDate)
                    val todayMin = todayMinString.toInt()

                    if (UtilitySecond.toRestrictUser(todayHour,divHour,todayMin,divMin)) {

                        var toastMsg =""

                        if(divMin<=9){
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":0"+divMin
                        }else{
                            toastMsg = divName +" "+getString(R.string.text_toast_over_limit_time_addItem_message)+" "+divHour +":"+divMin
                        }



                        val toast = Toast(requireContext())
                        toast.duration = Toast.LENGTH_SHORT

                        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.toast_custom_text, null)

                        val textView = layout.findViewById<TextView>(R.id.textViewCustomToast)
                        textView.text = toastMsg
                        toast.view = layout
                        toast.show()
                    }else{
                        model.quantity--
                        if (model.id == null) {
                            if (model.quantity == 0.0) {
                                subsList.remove(model)
                            }
                        }
                    }
                }

            }else{
                model.quantity--
                if (model.id == null) {
                    if (model.quantity == 0.0) {
                        subsList.remove(model)
                    }
                }
            }
            adapter.notifyDataSetChanged()
            manageTotals()
        }
    }

    /**
     * Returns false after consuming back by hiding an expanded category sheet, and true when the
     * caller should handle back itself.
     */
    fun onBackPressed(): Boolean {
        return if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
            false
        } else {
            true
        }
    }

    /**
     * True when there is nothing to send: subsList and oldSubsList contain each other and no
     * recommendation has a positive quantity. containsAll relies on SubscriptionModel's equals, so
     * whether an edited quantity counts as a difference depends on how that class compares.
     */
    private fun isConfirmButtonNotEnable(): Boolean {
        return oldSubsList.containsAll(subsList) && subsList.containsAll(oldSubsList) && isRecomAdded()
    }

    /**
     * Returns false as soon as any recommendation has a quantity above zero, and true when none
     * has, including when the list is empty.
     */
    private fun isRecomAdded(): Boolean {
        recomThing.forEach {
            if (it.quantity > 0.0) {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilds both lists from the given response. subsList takes the order objects themselves,
     * while oldSubsList takes new SubscriptionModel copies with the same product, quantity, id,
     * order_type and delivery_status, so later in-place edits change only subsList. Lines whose
     * product is missing from allProducts are skipped, and an exception leaves both lists partly
     * filled.
     */
    private fun getSubsList(subsModel: SubscriptionResponseModel) {
        subsList.clear()
        oldSubsList.clear()
        try {


        subsModel.subscriptions.forEach { subDiv ->
            subDiv.order.forEach { subProd ->
                if (allProducts.any { it.id == subProd.product.id }) {
                    subsList.add(subProd)
                }
            }
        }
        subsModel.subscriptions.forEach { sub ->
            sub.order.forEach { subModel ->
                if (allProducts.any { it.id == subModel.product.id }) {
                    oldSubsList.add(SubscriptionModel(subModel.product, subModel.quantity, subModel.id, subModel.order_type, subModel.delivery_status))
                }
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    }

    /**
     * Attaching to a context that does not implement UpcomingOrderUpdateListener throws a
     * RuntimeException, so the host must implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpcomingOrderUpdateListener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Cleared so no callback reaches a host the fragment has left; every listener!! call must
     * therefore run while the fragment is attached.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Handles +1 on a recommendation for today or later, capped at max_order_unit like order
     * lines. The tracking call gets the quantity before the change, and its failures are only
     * logged. The selection event is recorded even when the cap blocks the increase.
     */
    override fun onRecomQuantityAdd(model: SubscriptionModel) {
        if (date.before(todayDate)) {
            return
        }
        try {
            SingleDayEventHandler.trackRecomAddOrSub(requireContext(), model.product.name, model.product.id.toString(), model.quantity, true, Utility.getStringFromDate(date))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (model.product.max_order_unit > model.quantity) {
            model.quantity++
        } else {
            Toast.makeText(context, getString(R.string.text_toast_max_quantity_message, model.product.max_order_unit.toString()), Toast.LENGTH_SHORT).show()
        }
        UserExperiorEventHandler.recommendedProductSelected("Single Day", model.product.name)
        recomAdapter.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Handles −1 on a recommendation for today or later. The tracking call fires even at zero, but
     * the quantity, adapter and totals change only when the quantity is above zero.
     */
    override fun onRecomQuantitySubtract(model: SubscriptionModel) {
        if (date.before(todayDate)) {
            return
        }
        try {
            SingleDayEventHandler.trackRecomAddOrSub(requireContext(), model.product.name, model.product.id.toString(), model.quantity, false, Utility.getStringFromDate(date))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (model.quantity > 0) {
            model.quantity--
            recomAdapter.notifyDataSetChanged()
            manageTotals()
        }
    }

    /**
     * Shows the membership purchase dialog as a child of this fragment, passing "plp" to
     * newInstance.
     */
    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog?.show(childFragmentManager, "")
    }

    /**
     * Sends the day's changes as one-time orders. It returns without a request or progress dialog
     * when the profile is incomplete. Each line becomes a request with the day's date, no end
     * date, time_slot 13 and a one-time frequency. Lines that match the snapshot by product id and
     * quantity are skipped, and recommendations with a positive quantity are appended without an
     * id. Both callbacks dismiss the progress dialog shown here.
     */
    private fun placeOrder(subsModel: List<SubscriptionModel>, date: String, fromPayment: Boolean = false, recomList: List<SubscriptionModel>? = emptyList()) {
        val isProfileCompleted = CountryDelightApplication.getAppInstance().appSettings.hasProfileValue
                if (!isProfileCompleted) {
                    return
                }
            CustomProgressDialog.show(context)
            val reqList = mutableListOf<SubscriptionRequestModel>()
            subsModel.forEach {
                val sub = SubscriptionRequestModel(id = null,
                        quantity = it.quantity,
                        product = it.product,
                        order_start_date = date,
                        order_end_Date = null,
                        time_slot = 13,
                        frequency = FrequencyModel(1, "One Time", emptyList(), emptyList(), 0))
                // An existing line keeps its id when it is being cleared to zero or when its
                // order_type is "one time", ignoring case. Otherwise it is sent with a null id.
                if (it.id != null) {
                    if (it.quantity == 0.0) {
                        sub.id = it.id
                    }
                    if (it.order_type != null) {
                        if (it.order_type!!.equals("one time", true)) {
                            sub.id = it.id
                        }
                    }
                }
                // Example: with a snapshot of A×2, B×1 and current lines A×3, B×1, only A×3 is
                // sent.
                if (!isSameAsOld(it)) {
                    reqList.add(sub)
                }
            }

            if (recomList != null) {
                recomList.forEach {
                    if (it.quantity > 0) {
                        val model = SubscriptionRequestModel(id = null,
                                quantity = it.quantity,
                                product = it.product,
                                order_start_date = date,
                                order_end_Date = null,
                                time_slot = 13,
                                frequency = FrequencyModel(1, "One Time", emptyList(), emptyList(), 0))
                        reqList.add(model)
                    }
                }
            }

        // fromPayment defaults to false. orderAmount is the offer-priced total from manageTotals,
        // or the amount the server asked for in handleResponse.
        val reqModel = SubscriptionRequest(reqList, fromPayment, orderAmount)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.placeOrderModeled(CountryDelightApplication.getAppInstance().appSettings.tokenValue, reqModel).enqueue(object : Callback<GeneralResponseModel> {
            override fun onResponse(call: Call<GeneralResponseModel>, response: Response<GeneralResponseModel>) {
                CustomProgressDialog.dismiss()
                handleResponse(response)
                return
            }
            override fun onFailure(call: Call<GeneralResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showError()
            }
        })
    }

    /**
     * True when any snapshot entry has the same product id and quantity as the line; line ids are
     * not compared.
     */
    private fun isSameAsOld(it: SubscriptionModel): Boolean {
        try {
            oldSubsList.forEach { oldSub ->
                if (oldSub.product.id == it.product.id) {
                    if (oldSub.quantity == it.quantity) {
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
     * Routes the order response. A null body throws and ends in showError. An error carrying an
     * order_amount shows the server's message, and OK resends with that amount as orderAmount. An
     * error without one goes to the host's updateOrderErrorResponse, and success reloads the day
     * through getSubs.
     */
    private fun handleResponse(response: Response<GeneralResponseModel>) {
        try {
            val sModel = response.body()!!
            if (sModel.error) {
                // order_amount?.toString() is null when the amount is null, and TextUtils.isEmpty
                // treats null as empty, so this branch needs a non-null, non-empty amount.
                if (!TextUtils.isEmpty(sModel.order_amount?.toString())) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(sModel.message)
                    builder.setPositiveButton("OK") { _, _ ->
                        orderAmount = sModel.order_amount!!.toDouble()
                        placeOrder(subsList, subsModel!!.date, recomList = recomThing)
                    }
                    builder.setNegativeButton("CANCEL", null)
                    val dialog = builder.create()
                    dialog.show()
                    return
                }
                listener!!.updateOrderErrorResponse(sModel)
            } else {
                getSubs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }

    }

    /**
     * Reloads this date's orders after an accepted order. It rebuilds the derived state in the
     * same order as onCreate, then reprices and rebuilds the recommendations.
     */
    private fun getSubs() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val responseModelCall = apiInterface.getSubscription(CountryDelightApplication.getAppInstance().appSettings.tokenValue, Utility.getStringFromDate(date))
        responseModelCall.enqueue(object : Callback<SubscriptionResponseModel> {
            override fun onResponse(call: Call<SubscriptionResponseModel>?, response: Response<SubscriptionResponseModel>?) {
                try {
                    subsModel = response!!.body()
                    if (subsModel != null) {
                        CustomProgressDialog.dismiss()
                        // adapter exists only if onCreateView found order lines, hence the check.
                        if (::adapter.isInitialized) {
                            adapter.notifyDataSetChanged()
                            adapter.update(subsModel!!.subscriptions)
                        }
                        allProductSetup()
                        fixeSubsModel()
                        getSubsList(subsModel!!)
                        manageTotals()
                        manageRecom()
                        // Returns the user to the category whose tap started the order update;
                        // onCategoryCLick now sees the lists rebuilt from the fresh response.
                        if (catIdClicked != null) {
                            onCategoryCLick(catIdClicked!!)
                        }
                    } else {
                        CustomProgressDialog.dismiss()
                        showError()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CustomProgressDialog.dismiss()
                    showError()
                }

            }

            override fun onFailure(call: Call<SubscriptionResponseModel>?, t: Throwable?) {
                CustomProgressDialog.dismiss()
                showError()
            }
        })
    }

    /**
     * Rebuilds recomThing from the response's recommended_products ids, each as a new line at
     * quantity 0 with its catalogue product, and points every order line at its catalogue product.
     * A day whose status is "delivered" (any case) ends with no recommendations. Nothing is added
     * unless the day has at least one division entry, and an id missing from the catalogue makes
     * the !! throw.
     */
    private fun manageRecom() {
        recomThing.clear()
        val allProducts = mutableListOf<ProductModel>()
        mainModel.divisions.forEach { div ->
            div.categories.forEach { cat ->
                cat.category_products.forEach {
                    allProducts.add(it)
                }
            }
        }

        if (subsModel != null) {
            if (subsModel!!.status.equals("delivered", true)) {
                return
            }
            subsModel!!.subscriptions.forEach { sub ->
                sub.order.forEach { model ->
                    val recomModel = allProducts.firstOrNull { it.id == model.product.id }
                    if (recomModel != null) {
                        model.product = recomModel
                    }

                }
            }

            if (subsModel!!.subscriptions.isNotEmpty()) {
                if (subsModel!!.recommended_products != null) {
                    if (subsModel!!.recommended_products!!.isNotEmpty()) {
                        subsModel!!.recommended_products!!.forEach { prodId ->
                            recomThing.add(SubscriptionModel(allProducts.firstOrNull { it.id == prodId }!!, 0.0, "0", "onetime", ""))
                        }
                        recomAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Fetches the full catalogue; on failure only the progress dialog closes and the current
     * catalogue stays.
     */
    private fun refreshProducts() {
        CustomProgressDialog.show(requireContext())
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue).enqueue(object : Callback<GreatBackend> {
            override fun onResponse(call: Call<GreatBackend>?, response: Response<GreatBackend>?) {
                CustomProgressDialog.dismiss()
                handleRefreshedProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend>?, t: Throwable?) {
                CustomProgressDialog.dismiss()
            }
        })
    }

    /**
     * Swaps in the new catalogue while keeping the user's unsent edits. Products in subsList and
     * in the subsModel orders are replaced by id with the new instances. The snapshot and the
     * recommendation quantities are saved first, because getSubsList copies the edited quantities
     * into oldSubsList and manageRecom resets recommendations to zero; both are restored
     * afterwards. Any exception, such as a null body, leaves the state as far as it got and is
     * only logged.
     */
    private fun handleRefreshedProducts(response: Response<GreatBackend>?) {
        try {
            val newList = response!!.body()!!
            val newProducts = getAllProducts(newList)
            mainModel = newList
            subsList.forEach {
                val p = newProducts.filter { nP -> nP.id == it.product.id }
                if (p.isNotEmpty()) {
                    it.product = p[0]
                }
            }
            subsModel!!.subscriptions.forEach {
                it.order.forEach { p ->
                    val sProd = newProducts.filter { nP -> nP.id == p.product.id }
                    if (sProd.isNotEmpty()) {
                        p.product = sProd[0]
                    }
                }
            }
            if (::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
                adapter.update(subsModel!!.subscriptions)
            }
            // Example: a line loaded at 2 and edited to 3 would otherwise be snapshotted at 3 and
            // stop counting as a change.
            val savedOld = oldSubsList.toList()
            val savedRecom = recomThing.map { it.product.id to it.quantity }
            allProductSetup()
            fixeSubsModel()
            getSubsList(subsModel!!)
            oldSubsList.clear()
            // Snapshot entries keep their old quantities but take the new catalogue product,
            // falling back to the old product when the id is gone.
            savedOld.forEach { o ->
                oldSubsList.add(SubscriptionModel(allProducts.firstOrNull { it.id == o.product.id } ?: o.product, o.quantity, o.id, o.order_type, o.delivery_status))
            }
            manageTotals()
            manageRecom()
            // Restores each recommendation's quantity by product id; recommendations new to this
            // response stay at zero.
            recomThing.forEach { r ->
                savedRecom.firstOrNull { it.first == r.product.id }?.let { r.quantity = it.second }
            }
            // Final pricing, now with the restored recommendation quantities included.
            manageTotals()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does the same flattening as allProductSetup into a new list, leaving allProducts and
     * mainModel untouched, so the new catalogue can be matched before it replaces the old one.
     */
    private fun getAllProducts(tModel: GreatBackend): MutableList<ProductModel> {
        val list = mutableListOf<ProductModel>()
        tModel.divisions.forEach { div ->
            div.categories.forEach { cat ->
                cat.category_products.forEach {
                    list.add(it)
                }
            }
        }
        return list
    }

}
