/*
 * Shows and edits one day's one-time orders for a single division. onCreate builds subsList, the
 * editable items, and oldSubsList, a snapshot of existing orders, from Intent extras. subsList
 * goes to SingleDaySubscriptionCategoryAdapter, whose add/subtract callbacks change quantities in
 * place and then call manageTotals to refresh the total, subtitle and order button. Tabs and the
 * category list are kept in step by the move/changeTab flags. placeOrder may first detour through
 * profile or wallet screens, whose result launchers call it again, then sends only changed items;
 * handleResponse confirms, asks for a top-up, or retries with a server amount.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import com.google.android.material.tabs.TabLayout
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.SingleDayEventHandler
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.SlackUtils
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only selection is forwarded, as the tab's position; reselect and unselect do nothing.
 */
private fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab.invoke(tab!!.position)
        }
    })
}

class SingleDayDairyActivity : AppCompatActivity(), SingleDayProductAdapter.ProductClickListener {

    private val TAG = SingleDayDairyActivity::class.java.simpleName

    // Views of activity_dairy_single_day and its toolbar, which kotlinx synthetic imports used to bind
    private val rv_category by lazy { findViewById<RecyclerView>(R.id.rv_category) }
    private val tabs by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val img_search by lazy { findViewById<View>(R.id.img_search) }
    private val img_back by lazy { findViewById<View>(R.id.img_back) }
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tv_subtitle by lazy { findViewById<TextView>(R.id.tv_subtitle) }
    private val tv_order by lazy { findViewById<TextView>(R.id.tv_order) }
    private val tv_total by lazy { findViewById<TextView>(R.id.tv_total) }
    private val total_title by lazy { findViewById<TextView>(R.id.total_title) }

    /**
     * Categories shown as tabs and list sections. Replaced with fresh data in handleProducts.
     */
    var list: List<ProductCategoryModel> = emptyList()
    /**
     * Snapshot of quantities before editing. isSameAsOld compares against it to skip unchanged
     * items, and manageTotals compares against it to enable the order button.
     */
    var oldSubsList: MutableList<SubscriptionModel> = ArrayList()
    /**
     * The same instance is handed to the adapter, so in-place quantity edits appear after
     * notifyDataSetChanged. When the search result replaces it, changeSubs must be called so the
     * adapter sees the new list.
     */
    var subsList: MutableList<SubscriptionModel> = ArrayList()
    var subsModel: SubscriptionResponseModel? = null
    var divId: String = ""
    var catId :Int = -1
    var adapter: SingleDaySubscriptionCategoryAdapter? = null
    /**
     * Scroll-to-tab and tab-to-scroll syncing would trigger each other. move is false while
     * onScrolled selects a tab, so the tab callback does not scroll. changeTab is set false when a
     * tab tap starts a scroll, so the next onScrolled skips tab selection once and then re-arms.
     */
    private var move = true
    private var changeTab = true
    private var date: Date? = null
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null

    /**
     * Set by manageTotals to the computed price. A server-supplied order_amount in handleResponse
     * overwrites it before retrying. It is sent in the request and passed to the confirmation
     * screen.
     */
    private var orderAmount = 0.00

    private var recomList: MutableList<SubscriptionModel> = ArrayList()

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                if (changeTab) {
                    move = false
                    // The last visible adapter position is used directly as the tab index. If no
                    // tab exists at that index, the !! throws and the catch swallows it.
                    val categoryPosition = (rv_category.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()

                    tabs.getTabAt(categoryPosition)!!.select()


                    move = true
                } else {
                    changeTab = true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Returns the index of the category whose id equals catId, or 0 when none matches, including
     * the default -1.
     */
    private fun getTabPosition():Int{
        try{
            list.forEachIndexed { index, productCategoryModel ->
                if(productCategoryModel.id == catId){
                    return index
                }
            }
            return 0
        }catch (e:Exception){
            e.printStackTrace()
        }
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dairy_single_day)
        // date, list and subs are required extras; a missing one makes the cast or the !! on divId
        // throw and the screen fails to open.
        date = intent.getSerializableExtra("date") as Date
        list = intent.getSerializableExtra("list") as List<ProductCategoryModel>
        subsModel = intent.getSerializableExtra("subs") as SubscriptionResponseModel
        divId = intent.getStringExtra("divId")!!
        catId = intent.getIntExtra("catId",-1)
        if(intent.hasExtra("recom")){
            recomList = intent.getSerializableExtra("recom") as MutableList<SubscriptionModel>
        }
        // subsList gets the existing orders of the matching division (case-insensitive). It then
        // gets recommended items of the same division with quantity above zero. Their id is nulled
        // so placeOrder treats them as new.
        subsList.clear()
        try {
            subsModel!!.subscriptions.forEach {
                if (it.division_name.equals(divId, true)) {
                    subsList.addAll(it.order)
                }
            }

            recomList.forEach {
                if (it.product.division.equals(divId, true)) {
                    if (it.quantity > 0) {
                        it.id = null
                        subsList.add(it)
                    }
                }
            }

            // New SubscriptionModel objects are built here, so later quantity changes on subsList
            // entries do not change the snapshot.
            subsModel!!.subscriptions.forEach { subscriptionResponseModel ->
                if (subscriptionResponseModel.division_name.equals(divId, true)) {
                    subscriptionResponseModel.order.forEach { subscriptionModel ->
                        oldSubsList.add(SubscriptionModel(subscriptionModel.product,subscriptionModel.quantity,subscriptionModel.id,subscriptionModel.order_type,subscriptionModel.delivery_status))
                    }
                }
            }

            // An oldList extra replaces the snapshot built above entirely.
            if(intent.hasExtra("oldList")){
                oldSubsList = intent.getSerializableExtra("oldList") as MutableList<SubscriptionModel>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter = SingleDaySubscriptionCategoryAdapter(subsList, list, subsModel!!.date, this)
        rv_category.adapter = adapter
        rv_category.addOnScrollListener(onScrollListener)
        // Tabs must exist before getTabPosition's tab is selected further down.
        handleTabLayout()
        manageTotals()

        img_search.setOnClickListener {
            val intent = Intent(this, SingleDayDairySearchActivity::class.java)
            // The search screen gets the categories and current edits. Its result replaces
            // subsList in singleDayDairySearchResultLauncher.
            intent.putExtra("list", list as ArrayList)
            intent.putExtra("subs", subsList as ArrayList)
            intent.putExtra("date", subsModel!!.date)
            singleDayDairySearchResultLauncher.launch(intent)
        }

        tv_order.setOnClickListener {
            SingleDayEventHandler.trackUpdateClickMoEngage(this)
            placeOrder(subsModel!!.date)
        }

        val customTab = tabs.getTabAt(getTabPosition())
        customTab!!.select()

        // Needs at least one category holding at least one product, or first() throws. That
        // product's membership flag picks one of three total labels.
        val isMember = list.first().category_products.first().price_info.is_customer_member
        if (isMember != null) {
            if (isMember) {
                total_title.text = resources.getString(R.string.text_total_membership_price)
            } else {
                total_title.text = resources.getString(R.string.text_total_non_membership_price)
            }
        }else{
            total_title.text = resources.getString(R.string.text_total)
        }
    }

    private fun handleToolbar() {
        try {
            img_search.visibility = View.VISIBLE
            img_back.setOnClickListener {
                onBackPressed()
            }
            tv_title.text = Utils.beautifyDate(Utility.getStringFromDate(date!!))
            // Counts only items with quantity above zero. For example, quantities 2, 0 and 1 show
            // "2 Items".
            val subscribed = subsList.filter { it.quantity > 0 }
            tv_subtitle.text = subscribed.size.toString() + " Items"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * These launchers are fields because registerForActivityResult must run before the activity
     * starts. Each one calls placeOrder again on RESULT_OK.
     */
    val editProfileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                placeOrder(subsModel!!.date)
            }
        }

    val walletResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // fromWallet=true skips the low-balance check, so returning from the wallet does
                // not send the user straight back there.
                placeOrder(subsModel!!.date, fromWallet = true)
            }
        }

    val fromPaymentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                placeOrder(subsModel!!.date, fromPayment = true)
            }
        }

    val singleDayDairySearchResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Replaces subsList with the edited list from search. oldSubsList stays as it was,
                // so the button state still reflects changes since opening.
                subsList = (result.data!!.getSerializableExtra("subs") as List<SubscriptionModel>).toMutableList()
                adapter!!.changeSubs(subsList)
                manageTotals()
            }
        }

    /**
     * The checks run in order: profile, then wallet balance, then the network call. The first
     * failing check launches a screen and returns.
     */
    private fun placeOrder(date: String, fromPayment: Boolean = false, fromWallet: Boolean = false) {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            val intent = Intent(this, EditProfileWithMapActivity::class.java)
            intent.putExtra("isFirstTime", true)
            intent.putExtra("activity", getString(R.string.subscription))
            intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
            editProfileResultLauncher.launch(intent)
            return
        }

        // The wallet is required only when not coming from it, the customer has no subscription,
        // and the wallet balance is below recAmount.
        if (!fromWallet && !CountryDelightApplication.getAppInstance().appSettings.hasSubscription &&
            CountryDelightApplication.getAppInstance().appSettings.walletValue < AppConstants.getInstance().recAmount
        ) {
            val intent = Intent(this, WalletActivity::class.java)
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            walletResultLauncher.launch(intent)
            return
        }

        CustomProgressDialog.show(this)

        val list = mutableListOf<SubscriptionRequestModel>()
        val finalList = mutableListOf<SubscriptionRequestModel>()
        // Every item is sent as a one-time frequency starting on the given date, with no end date
        // and fixed time_slot 13.
        subsList.forEach {
            val frequencyModel =
                FrequencyModel(id = 1, name = "One Time", day_quantities = emptyList(), recurring_days = emptyList(), alternate_days = 0)
            val model = SubscriptionRequestModel(
                id = null,
                quantity = it.quantity,
                product = it.product,
                order_start_date = date,
                order_end_Date = null,
                time_slot = 13,
                frequency = frequencyModel
            )

            // An existing id is kept only for zero-quantity items or items with order_type "one
            // time" (case-insensitive). Every other item is sent with a null id.
            if(it.id != null) {
                if(it.quantity == 0.0){
                    model.id = it.id
                }

                if(it.order_type != null){
                    if(it.order_type.equals("one time",true)){
                        model.id = it.id
                    }
                }
            }

            // Items with no id and zero quantity are dropped. Changed items go into list, which is
            // sent. All kept items go into finalList, which is only passed to the confirmation
            // screen.
            if(it.id != null || it.quantity != 0.0){
                if(!isSameAsOld(it)){
                    list.add(model)
                }
                finalList.add(model)
            }
        }
        val requestModel = SubscriptionRequest(finalList, fromPayment,orderAmount)
        val request = SubscriptionRequest(list,fromPayment,orderAmount)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.placeOrderModeled(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            request
        )
            .enqueue(object : Callback<GeneralResponseModel?> {
                override fun onResponse(
                    call: Call<GeneralResponseModel?>,
                    response: Response<GeneralResponseModel?>
                ) {
                    CustomProgressDialog.dismiss()
                    handleResponse(response,requestModel)
                }

                override fun onFailure(call: Call<GeneralResponseModel?>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showMessage()
                }
            })
    }

    /**
     * True when any snapshot entry has the same product id and quantity. For example, old 2 and
     * new 2 is skipped, but new 3 is sent.
     */
    private fun isSameAsOld(sub:SubscriptionModel):Boolean{
        try{
            oldSubsList.forEach {
                if(it.product.id == sub.product.id){
                    if(it.quantity == sub.quantity){
                        return true
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * An error with a positive amount leads to a wallet top-up. An error carrying order_amount
     * asks to accept it, then retries with orderAmount set. Other errors show the server message.
     * Success goes to onConfirmOrder.
     */
    private fun handleResponse(
        response: Response<GeneralResponseModel?>,
        request: SubscriptionRequest? = null
    ) {
        try {
            // A null body makes !! throw, which falls through to the generic message.
            val model = response.body()!!
            if (model.error){
                model.amount?.let { amount->
                    if(amount > 0.00){
                        showAlertAndTakeToWallet(model.message,amount)
                        return
                    }
                }

                // A null order_amount becomes a null string, which counts as empty, so this branch
                // is skipped.
                if(!model.order_amount?.toString().isNullOrEmpty()){
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(model.message)
                    builder.setPositiveButton("OK") { dialog, which ->
                        orderAmount = model.order_amount!!.toDouble()
                        placeOrder(subsModel!!.date)
                    }
                    builder.setNegativeButton("CANCEL",null)
                    builder.create().show()
                    return
                }
                showMessage(model.message)
            } else {
                onConfirmOrder(model, request)
            }
            // This return skips the generic message, so that message is reached only through an
            // exception.
            return
        }catch (e:Exception){
            e.printStackTrace()
        }
        showMessage()
    }

    private fun showAlertAndTakeToWallet(message:String?,amount: Double) {
        val finalMessage = if (message.isNullOrEmpty()) "You need to recharge your wallet" else message
        val builder = AlertDialog.Builder(this)
        builder.setMessage(finalMessage)
        builder.setPositiveButton("Ok") { dialog, which ->
            val intent = Intent(this, WalletActivity::class.java)
            // Rounded up, so an amount of 149.75 is passed as "150".
            intent.putExtra("recharge_amount", Math.ceil(amount).toInt().toString())
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            // Coming back with RESULT_OK re-places the order with fromPayment=true.
            fromPaymentResultLauncher.launch(intent)
        }
        builder.create().show()
    }


    private fun showMessage(message:String = "Something went wrong, please try again later"){
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Ok",null)
        builder.create().show()
    }

    /**
     * With an active offer and fewer remaining offer units than ordered, the remainder is charged
     * at retail. For example, offer 20, retail 30, remaining 2 and quantity 5 give 2×20 + 3×30 =
     * 130. With no remaining limit (0), enough remaining units, or no offer, every unit is charged
     * at offer_price, which is also the fallback on error.
     */
    private fun calculateChuPrice(quantity: Double, productModel: ProductModel): Double {
        return try {
            if(productModel.price_info.offer_id > 0){
                if(productModel.price_info.remaining_offer_quantity == 0){
                    productModel.price_info.offer_price * quantity
                }else{
                    if (productModel.price_info.remaining_offer_quantity < quantity) {
                        val offerQuantity = productModel.price_info.remaining_offer_quantity.toDouble()
                        val offerPrice = productModel.price_info.offer_price
                        val offerAmount = offerPrice * offerQuantity

                        val maxQuantity = quantity
                        val balanceQuantity = maxQuantity - offerQuantity
                        val retailPrice = productModel.price_info.retail_price

                        val retailAmount = retailPrice * balanceQuantity
                        offerAmount + retailAmount
                    }else {
                        productModel.price_info.offer_price * quantity
                    }
                }
            }else {
                productModel.price_info.offer_price * quantity
            }
        } catch (e: Exception) {
            productModel.price_info.offer_price * quantity
        }
    }


    /**
     * price sums the offer-aware cost, and mrp sums quantity × price_info.price. The result drives
     * orderAmount, the total text, the subtitle and the order button.
     */
    private fun manageTotals() {
        var price = 0.0
        var mrp = 0.0

        subsList.forEach {
            val chuPrice = calculateChuPrice(it.quantity,it.product)
            price += chuPrice
            mrp += it.quantity * it.product.price_info.price
        }

        orderAmount = price
        if (mrp > price) {
            val one = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", mrp))
            val two = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", price))
            // The text is the charged price, then a space, then the MRP. two.length marks where
            // the price ends, so the grey colour and strike cover the space and the MRP only.
            val three = "$two $one"
            val spanText = SpannableString(three)

            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                two.length,
                spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0,
                two.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(StrikethroughSpan(), two.length, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_total.text = spanText
        } else {
            val one = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", price))
            val spanText = SpannableString(one)
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0,
                one.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_total.text = spanText
        }
        handleToolbar()

        // The button is disabled when both lists contain each other's elements by
        // SubscriptionModel.equals, which means nothing has changed since the screen opened.
        if (oldSubsList.containsAll(subsList) && subsList.containsAll(oldSubsList)){
            tv_order.isEnabled = false
            tv_order.setBackgroundResource(R.drawable.bg_capsule_new_lite)
        }else{
            tv_order.isEnabled = true
            tv_order.setBackgroundResource(R.drawable.bg_capsule_new)
        }
    }

    /**
     * Listeners are cleared before one is re-added, so repeat calls from handleProducts do not
     * stack handlers. A tab tap scrolls only when move is true, that is, when the tap did not come
     * from scroll syncing.
     */
    private fun handleTabLayout() {
        try {
            tabs?.removeAllTabs()
            list.forEach {
                tabs?.addTab(tabs?.newTab()!!.setText(it.name))
            }
            tabs?.clearOnTabSelectedListeners()
            tabs?.onTab {
                if (move) {
                    changeTab = false
                    rv_category.smoothScrollToPosition(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * A product not yet in subsList is appended as passed. For an existing one, if the day is in
     * its delivery_dates, the quantity goes up by one until max_order_unit; for example, max 4 at
     * quantity 4 shows a toast. Otherwise it can only rise back toward the snapshot quantity for
     * the same id.
     */
    override fun onSubsAddListener(subsModel: SubscriptionModel) {
        val filtered = subsList.filter { it.product.id == subsModel.product.id }
        if(filtered.isEmpty()){
            subsList.add(subsModel)
        }else{
            if(UtilitySecond.isExist(Utility.getStringFromDate(date!!),subsModel.product.delivery_dates)) {
                if (subsModel.product.max_order_unit > subsModel.quantity) {
                    subsModel.quantity += 1
                } else {
                    Toast.makeText(this,getString(R.string.text_toast_max_quantity_message,subsModel.product.max_order_unit.toString()),Toast.LENGTH_SHORT).show()
                }
            }else{
                // For example, old quantity 3 and current 1 becomes 2; at 3 nothing changes.
                val filterOld = oldSubsList.filter { it.id == subsModel.id }
                if(filterOld.isNotEmpty() && filterOld[0].quantity > subsModel.quantity ){
                    subsModel.quantity += 1
                }
            }
        }
        adapter!!.notifyDataSetChanged()
        manageTotals()
        SingleDayEventHandler.trackAddOrSubMoEngage(this,subsModel.product.name,subsModel.product.id.toString(),subsModel.quantity,
            true, Utility.getStringFromDate(date!!))
    }

    /**
     * Nothing happens at zero. When an item reaches zero with a null or empty id it is removed.
     * One with an id stays at zero, so placeOrder sends it with its id.
     */
    override fun onSubsSubtractListener(subsModel: SubscriptionModel) {
        if (subsModel.quantity > 0) {
            subsModel.quantity -= 1
            if (subsModel.quantity == 0.0) {
                if (subsModel.id.isNullOrEmpty()) {
                    subsList.remove(subsModel)
                }
            }
            adapter!!.notifyDataSetChanged()
            manageTotals()
            SingleDayEventHandler.trackAddOrSubMoEngage(this,subsModel.product.name,subsModel.product.id.toString(),subsModel.quantity,
                false, Utility.getStringFromDate(date!!))
        }
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        val fragmentMembershipBuyDialog =
            FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        // The reference is kept in a field so the shown dialog can still be reached later.
        this.fragmentMembershipBuyDialog = fragmentMembershipBuyDialog
        fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")
    }


    /**
     * Falls back to a default status when the message is empty. It opens the confirmation screen
     * with finalList as "request" and closes this one.
     */
    private fun onConfirmOrder(response: GeneralResponseModel, request: SubscriptionRequest? = null) {
        val message = response.message
        val status = if (message.isNullOrEmpty()) "Your order is updated successfully" else message
        SingleDayEventHandler.trackMoEngage(this,subsList,Utility.getStringFromDate(date!!))
        val intent = Intent(this, OrderConfirmedActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("url", response.play_url)
        intent.putExtra("isMultiple", true)
        intent.putExtra("request", request)
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("order_amount", orderAmount)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before checking, so products are refetched at most once per
        // membership-screen visit and only if the customer is now a member.
        if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
            CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened = false
            val isMember = CountryDelightApplication.getAppInstance().appSettings.customerMembershipStatus()
            if (isMember) {
                refreshProducts()
            }
        }
    }

    private fun refreshProducts() {
        getProducts()
    }

    private fun getProducts() {
        CustomProgressDialog.show(this)
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        ai.getProductsForDate(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            Utility.getStringFromDate(date ?:Calendar.getInstance().time)
        ).enqueue(object : Callback<GreatBackend?> {
            override fun onResponse(call: Call<GreatBackend?>, response: Response<GreatBackend?>) {
                CustomProgressDialog.dismiss()
                handleProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                // Failures are reported through SlackUtils, and then showError closes the screen.
                SlackUtils.sendMessage(SlackUtils.SlackMessageTypes.ERROR,TAG+":getProducts",exception = Exception(t))
                showError()
            }
        })
    }

    private fun showError() {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Something went wrong, Please try again later")
            // Pressing OK finishes the activity, since the product data could not be refreshed.
            builder.setPositiveButton("Ok") { dialog, which ->
                finish()
            }
            builder.create().show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flattens every category's products into one list for lookup by id.
     */
    private fun getAllProducts(tempList: List<ProductCategoryModel>): MutableList<ProductModel> {
        val list = ArrayList<ProductModel>()
        tempList.forEach {
            list.addAll(it.category_products)
        }
        return list
    }

    /**
     * Picks the division whose name equals divId exactly; if none matches, filtered[0] throws and
     * the catch swallows it. Each subscribed item's product is replaced by the fresh one with the
     * same id, so prices and membership flags update. The adapter, tabs and totals are then
     * rebuilt from the new categories.
     */
    private fun handleProducts(response: Response<GreatBackend?>) {
        try {
            val backend = response.body()
            if (backend != null) {
                if (!backend.divisions.isNullOrEmpty()) {
                    val filtered = backend.divisions.filter { it.name == divId }
                    list = filtered[0].categories
                    val allProducts = getAllProducts(list)
                    subsList.forEach { subscriptionModel ->
                        val filtered = allProducts.filter { it.id == subscriptionModel.product.id}
                        if(filtered.isNotEmpty()) {
                            subscriptionModel.product = filtered[0]
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                    adapter!!.changeSubs(subsList, list)
                    handleTabLayout()
                    manageTotals()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
