/*
 * Drives a grocery basket screen, but onCreate only forwards the division name to
 * BasketBufferActivity and closes itself. The remaining methods implement the full flow. A
 * delivery date is picked or read from the intent, and existing baskets for it are fetched. The
 * user can replace or modify them, and the catalogue in `model` is rebuilt as category tabs of
 * ProductListFragment. A price and quantity banner then updates on every change. State is shared
 * through the Basket object and the `date` field, and `model` must be assigned before handleData,
 * modifyOrder or openSearch run.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.product_option.ProductUtil
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_basket_list.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * ProductListFragment reports quantity edits through dataChanged, and PrevOrderAdapter reports
 * taps on listed baskets through onOrderClick and onDeleteClick.
 */
class BasketListActivity : AppCompatActivity(), ProductListFragment.ProductChangeListener, PrevOrderAdapter.PrevOrderClickListener {

    /**
     * Catalogue for the basket division. It is lateinit, so reading it before getIntentData or
     * handleProducts assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var model: GroceryMainModel
    /**
     * Text of the current category tab: the first tab after handleData, then whichever tab the
     * user selects.
     */
    var selectedTab = ""

    /**
     * Delivery date string from ProductUtil.getStringFromCal or the "date" extra. While it is
     * empty and no product has a quantity, changeBannerData shows the previous-orders list instead
     * of the date bar.
     */
    private var date = ""

    /**
     * sendToNew calls finish() before setToolbar, but finish only schedules the close, so
     * setToolbar still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_list)
        sendToNew()
        setToolbar()
    }

    /**
     * Forwards the division name to BasketBufferActivity and closes this screen
     */
    private fun sendToNew() {
        // A missing extra makes the !! throw, and the catch swallows it, so BasketBufferActivity
        // always receives a divName, possibly empty.
        var div = ""
        try {
            div = intent.getStringExtra("divName")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This local shadows the activity's own intent property for the rest of the method.
        val intent = Intent(this, BasketBufferActivity::class.java)
        intent.putExtra("divName", div)
        startActivity(intent)
        finish()
    }

    /**
     * With a date already in Basket, goes straight to the summary. Otherwise the chosen date
     * travels through setSelectedDateForClick to getBaskets with askModify set to true.
     */
    private fun handleDateSelection() {
        if (Basket.date.isNotEmpty()) {
            startActivity(Intent(this, ProductSummaryActivity::class.java))
        } else {
            openDateSelectForClick()
        }
    }

    private fun openDateSelectForClick() {
        // Tomorrow is both the earliest selectable day and the picker's initial selection.
        val minCal = Calendar.getInstance()
        minCal.add(Calendar.DAY_OF_MONTH, 1)

        val maxCal = Calendar.getInstance()
        maxCal.add(Calendar.DAY_OF_MONTH, 70) // Max 10 weeks in advance

        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged. The
        // hour and minute keep the current time.
        val datePickerDialog =
            DatePickerDialog(this, { datePicker, i1, i2, i3 ->
                val tempCal = Calendar.getInstance()

                tempCal[Calendar.YEAR] = i1
                tempCal[Calendar.MONTH] = i2
                tempCal[Calendar.DAY_OF_MONTH] = i3

                setSelectedDateForClick(tempCal)
            }, minCal[Calendar.YEAR], minCal[Calendar.MONTH], minCal[Calendar.DAY_OF_MONTH])

        datePickerDialog.setTitle("Delivery Date")
        // Both bounds are applied as millisecond timestamps, so only days from tomorrow through
        // day 70 can be chosen.
        datePickerDialog.datePicker.minDate = minCal.timeInMillis
        datePickerDialog.datePicker.maxDate = maxCal.time.time
        datePickerDialog.show()
    }

    /**
     * Neither Basket.date nor the date field is written here. handleBasketsForDate, replaceOrder
     * or modifyOrder set them once the lookup answers.
     */
    private fun setSelectedDateForClick(tempCal: Calendar) {

        // This local shadows the date field, so the field stays unchanged.
        val date = ProductUtil.getStringFromCal(tempCal)

        getBaskets(date, true)
    }

    /**
     * Toolbar base Settings
     */
    private fun setToolbar() {
        // Both calls need the theme to provide an action bar, because the !! throws otherwise.
        supportActionBar!!.elevation = 0f
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Both handled items still fall through to super, so the return value always comes from the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

            R.id.action_search -> openSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openSearch() {
        val intent = Intent(this, BasketListSearchActivity::class.java)
        // Passes the catalogue to the search screen, so `model` must already be loaded.
        intent.putExtra("model", model)
        startActivity(intent)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // menu_basket supplies the action_search item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_basket, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Fetches every basket of the user for the previous-orders list. On failure, only the progress
     * dialog is dismissed and no error is shown.
     */
    private fun getBaskets() {

        CustomProgressDialog.show(this)
        val request = ApiClient.getClient().create(ApiInterface::class.java).getAllBaskets(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue, "Yes"
        )
        request.enqueue(object : Callback<BasketResponseModelWithSuggestion> {
            override fun onResponse(
                call: Call<BasketResponseModelWithSuggestion>,
                response: Response<BasketResponseModelWithSuggestion>
            ) {
                CustomProgressDialog.dismiss()
                handleBaskets(response)
            }

            override fun onFailure(call: Call<BasketResponseModelWithSuggestion>, t: Throwable) {
                CustomProgressDialog.dismiss()

            }

        })
    }

    /**
     * Fetches the baskets on one date. askModify decides whether handleBasketsForDate asks Replace
     * or Modify, or modifies the first basket directly.
     */
    private fun getBaskets(date: String, askModify: Boolean = false) {

        CustomProgressDialog.show(this)

        val request = ApiClient.getClient().create(ApiInterface::class.java).getAllBasketsForDate(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue, date
        )

        request.enqueue(object : Callback<List<BasketResponseModel>> {
            override fun onResponse(
                call: Call<List<BasketResponseModel>>,
                response: Response<List<BasketResponseModel>>
            ) {
                CustomProgressDialog.dismiss()
                handleBasketsForDate(response, askModify, date)
            }

            override fun onFailure(call: Call<List<BasketResponseModel>>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showError()
            }

        })
    }

    /**
     * Only the first basket of a non-empty list is used. An empty list accepts the date:
     * undeliverable products are dropped, then the tabs and banner are rebuilt. For example,
     * askModify false with two baskets modifies basket [0] and ignores [1].
     */
    private fun handleBasketsForDate(
        response: Response<List<BasketResponseModel>>,
        askModify: Boolean = false,
        date: String
    ) {
        try {
            if (response.body()!!.isNotEmpty()) {

                if (askModify) {

                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("")
                    builder.setMessage("There's an existing order for the selected date.\nDo you want to")
                    builder.setPositiveButton(
                        "Replace"
                    ) { _, _ ->
                        replaceOrder(response.body()!![0])
                    }
                    builder.setNegativeButton(
                        "Modify"
                    ) { _, _ ->
                        modifyOrder(response.body()!![0])
                    }

                    builder.create().show()
                } else {
                    modifyOrder(response.body()!![0])
                }

            } else {

                // Basket.date is written before handleForSelectedDate runs, because that method
                // filters products against Basket.date.
                Basket.date = date
                this.date = date
                handleForSelectedDate()
                handleData()
                changeBannerData()

            }
        } catch (e: Exception) {
            // A null body lands here; on a successful response the date is still taken, but
            // products are not filtered against it.
            e.printStackTrace()
            // On an error response, the date and basket are left untouched and only the error
            // dialog appears.
            if (!response.isSuccessful) {
                showError()
                return
            }
            Basket.date = date
            this.date = date
            handleData()
            changeBannerData()
        }
    }

    /**
     * Removes from the basket each product whose delivery_dates fail Utility.isExist for
     * Basket.date.
     */
    private fun handleForSelectedDate() {
        var removed = false
        if (Basket.addedProductMap.isNotEmpty()) {
            // Iterating over a copy of the keys lets entries be removed from addedProductMap
            // inside the loop without a ConcurrentModificationException.
            Basket.addedProductMap.keys.toList().forEach {
                val orderModel = Basket.addedProductMap[it]!!
                val date = Basket.date
                if (!Utility.isExist(date, orderModel.product.delivery_dates)) {
                    Basket.addedProductMap.remove(it)
                    removed = true
                }
            }
        }

        // A single dialog is shown however many products were removed.
        if (removed) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Some products are not available for selected date, those products are removed from basket")
            builder.setPositiveButton("Ok", null)
            builder.create().show()
        }

    }

    /**
     * With no active and no saved baskets, or on a null body, the list is hidden and tomorrow is
     * preselected as a new order without a lookup. Otherwise the list holds the active baskets
     * first, then the saved ones prepared by getSuggestive.
     */
    private fun handleBaskets(response: Response<BasketResponseModelWithSuggestion>) {
        try {
            if (response.body()!!.basket.isEmpty() && response.body()!!.saved_basket.isEmpty()) {
                rv_previous.visibility = View.GONE
                tv_label_prev.visibility = View.GONE
                cl_date.visibility = View.VISIBLE
                val minCal = Calendar.getInstance()
                minCal.add(Calendar.DAY_OF_MONTH, 1)
                setSelectedDate(minCal, true)
            }

            val suggestiveList = ArrayList<BasketResponseModel>()
            suggestiveList.addAll(response.body()!!.basket)
            suggestiveList.addAll(getSuggestive(response))

            rv_previous.adapter =
                PrevOrderAdapter(suggestiveList, this)
        } catch (e: Exception) {
            e.printStackTrace()
            rv_previous.visibility = View.GONE
            tv_label_prev.visibility = View.GONE
            cl_date.visibility = View.VISIBLE
            val minCal = Calendar.getInstance()
            minCal.add(Calendar.DAY_OF_MONTH, 1)
            setSelectedDate(minCal, true)
        }

        // This response can arrive before the catalogue, so tabs and banner are only rebuilt once
        // `model` exists.
        if (::model.isInitialized) {
            handleData()
            changeBannerData()
        }
    }

    /**
     * Mutates the saved baskets in place, clearing basket_id, order_date and every order_id.
     * onOrderClick then shows btn_date, and modifyOrder treats them as "Create" with a zero
     * previous total.
     */
    private fun getSuggestive(response: Response<BasketResponseModelWithSuggestion>): List<BasketResponseModel> {
        val suggestiveList = ArrayList<BasketResponseModel>()

        try {
            response.body()!!.saved_basket.forEach {
                it.basket_id = ""
                it.order_date = ""
                it.orders.forEach { orderModel ->
                    orderModel.order_id = null
                }
                suggestiveList.add(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return suggestiveList

    }

    /**
     * Same picker as openDateSelectForClick, but limited to the next 7 days. It goes through
     * setSelectedDate, so the chosen date is stored before the lookup.
     */
    private fun openDateSelect() {
        val minCal = Calendar.getInstance()
        minCal.add(Calendar.DAY_OF_MONTH, 1)

        val maxCal = Calendar.getInstance()
        maxCal.add(Calendar.DAY_OF_MONTH, 7)

        val datePickerDialog =
            DatePickerDialog(this, { datePicker, i1, i2, i3 ->
                val tempCal = Calendar.getInstance()

                tempCal[Calendar.YEAR] = i1
                tempCal[Calendar.MONTH] = i2
                tempCal[Calendar.DAY_OF_MONTH] = i3

                setSelectedDate(tempCal)
            }, minCal[Calendar.YEAR], minCal[Calendar.MONTH], minCal[Calendar.DAY_OF_MONTH])

        datePickerDialog.setTitle("Delivery Date")
        datePickerDialog.datePicker.minDate = minCal.timeInMillis
        datePickerDialog.datePicker.maxDate = maxCal.time.time
        datePickerDialog.show()
    }

    /**
     * Writes the field and Basket.date immediately. newOrder true skips the server lookup, as
     * handleBaskets does when the user has no baskets at all.
     */
    private fun setSelectedDate(tempCal: Calendar, newOrder: Boolean = false) {

        date = ProductUtil.getStringFromCal(tempCal)
        Basket.date = date
        if (!newOrder)
            getBaskets(date, true)
    }

    /**
     * Resets the shared Basket to an empty order: no products, id, division or date, method
     * "create", and a zero previous total.
     */
    private fun initBasket() {
        Basket.addedProductMap.clear()
        Basket.basketId = null
        Basket.division = ""
        Basket.date = ""
        Basket.method = "create"
        Basket.preTotal = 0.0
        Basket.minText = ""
        try {
            Basket.infoMsg = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * A "date" extra puts the screen in single-date mode. btn_date is hidden, and baskets for that
     * date are looked up without the Replace or Modify prompt. Without it, all baskets are loaded
     * into the previous-orders list.
     */
    private fun getIntentData() {
        if (intent != null && intent.getStringExtra("date") != null) {
            date = intent.getStringExtra("date")!!
            Basket.date = date
        }
        if (date.isEmpty()) {
            getBaskets()
            rv_previous.visibility = View.VISIBLE
            tv_label_prev.visibility = View.VISIBLE
            cl_date.visibility = View.GONE
        } else {
            btn_date.visibility = View.GONE
            getBaskets(date)
            rv_previous.visibility = View.GONE
            tv_label_prev.visibility = View.GONE
            cl_date.visibility = View.VISIBLE
            tv_date.text = date
        }

        // A "data" extra supplies the catalogue and order minimums directly. Otherwise
        // getAllProducts fetches them, and its handleProducts skips the banner refresh.
        if (intent != null && intent.getSerializableExtra("data") != null) {
            model = intent.getSerializableExtra("data") as GroceryMainModel
            Basket.division = model.division
            Basket.minAmount = model.min_order_amount
            Basket.minWeight = model.min_order_unit
            Basket.preAmount = model.pre_paid_amount
            Basket.minText = model.min_order_text
            try {
                // A null info_msg_weight throws inside the try, so Basket.infoMsg keeps whatever
                // value it held before.
                Basket.infoMsg = model.info_msg_weight!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handleData()
            changeBannerData()
        } else {
            getAllProducts()
        }

    }

    /**
     * Runs without a progress dialog. A null body and a network failure both end in the same error
     * dialog.
     */
    private fun getAllProducts() {

        val request = ApiClient.getClient().create(ApiInterface::class.java).getAllProducts(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue
        )

        request.enqueue(object : Callback<List<GroceryMainModel>> {
            override fun onResponse(
                call: Call<List<GroceryMainModel>>, response: Response<List<GroceryMainModel>>
            ) {

                if (response.body() != null) {

                    val fixedList = Utility.fixModel(response.body()!!)

                    handleProducts(fixedList)
                } else {
                    showError()
                }
            }

            override fun onFailure(call: Call<List<GroceryMainModel>>, t: Throwable) {
                showError()
            }
        })
    }

    /**
     * Only the first model whose order_type is "basket" is used. Its minimums go into Basket
     * before the tabs are built.
     */
    private fun handleProducts(models: List<GroceryMainModel>) {
        val newModel = models.firstOrNull {
            it.order_type == "basket"
        }

        if (newModel != null) {
            model = newModel
            Basket.division = model.division
            Basket.minAmount = model.min_order_amount
            Basket.minWeight = model.min_order_unit
            Basket.preAmount = model.pre_paid_amount
            Basket.minText = model.min_order_text
            try {
                Basket.infoMsg = model.info_msg_weight!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handleData()
        } else showError()

    }

    /**
     * Sums every product with a non-zero quantity. Every key of Basket.nonZero must also be in
     * addedProductMap, or the !! throws. A missing unit_size counts as 0 weight.
     */
    private fun changeBannerData() {
        tv_date.text = date
        var priceValue = 0.0
        var rpValue = 0.0
        var qty = 0
        var weight = 0
        Basket.nonZero.keys.forEach {
            val subsModel = Basket.addedProductMap[it]!!
            val offerModel = subsModel.product.offer
            // Price tiers per product: an offer (offerId > 0) pays offerPrice against
            // retail_price. A different, non-zero retail_price pays price against it. Otherwise
            // price counts for both. For example, offer 40, retail 50, qty 2 adds 80 paid and 100
            // retail.
            if (offerModel != null && offerModel.offerId > 0) {
                priceValue += (offerModel.offerPrice * subsModel.quantity)
                rpValue += (subsModel.product.retail_price * subsModel.quantity)
            } else if (subsModel.product.price != subsModel.product.retail_price && subsModel.product.retail_price != 0.0) {
                rpValue += (subsModel.product.retail_price * subsModel.quantity)
                priceValue += (subsModel.product.price * subsModel.quantity)

            } else {
                rpValue += (subsModel.product.price * subsModel.quantity)
                priceValue += (subsModel.product.price * subsModel.quantity)
            }
            qty += subsModel.quantity
            val wg = subsModel.product.unit_size ?: 0
            weight += (wg * subsModel.quantity)
        }

        // With no discount, or a zero total, a single amount is shown. Otherwise, e.g. "₹100.00
        // ₹80.00 | Qty: 2", the strikethrough covers "₹100.00", and the white span starts at its
        // end, covering the space and the rest.
        if (priceValue == 0.0 || priceValue == rpValue) {
            val mrp = String.format("%.2f", rpValue)
            val mrpText = "₹$mrp | Qty: $qty"
            tv_total_amount.text = mrpText

        } else {
            val rpStr = String.format("%.2f", priceValue)
            val rpStrText = "₹$rpStr"
            val mrp = String.format("%.2f", rpValue)
            val mrpText = "₹$mrp"
            val finalAmount = "$mrpText $rpStrText | Qty: $qty"
            val spannableString = SpannableString(finalAmount)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFFF")), mrpText.length, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StrikethroughSpan(), 0, mrpText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tv_total_amount.text = spannableString
        }
        btn_confirm.isEnabled = Basket.nonZero.isNotEmpty()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(root_view)
        }
        rv_previous.visibility =
            if ((Basket.nonZero.isEmpty() && date.isEmpty())) View.VISIBLE else View.GONE
        tv_label_prev.visibility =
            if ((Basket.nonZero.isEmpty() && date.isEmpty())) View.VISIBLE else View.GONE
        cl_date.visibility =
            if (Basket.nonZero.isNotEmpty() || date.isNotEmpty()) View.VISIBLE else View.GONE

        // Confirm is disabled only when both the weight and the retail total are below the
        // minimums, so meeting either one is enough. With minWeight 2 and minAmount 300, weight
        // 1500 and total 350 keep it enabled.
        if (weight < Basket.minWeight * 1000 && rpValue < Basket.minAmount) {
            btn_confirm.isEnabled = false
        }
        // Modifying an existing basket with every quantity cleared re-enables confirm regardless
        // of the minimums. The date check below can still disable it.
        if (Basket.basketId != null) {
            if (Basket.basketId!!.isNotEmpty() && Basket.nonZero.isEmpty()
                && Basket.method == "modify"
            ) {
                btn_confirm.isEnabled = true
            }
        }

        if (date.isNotEmpty()) {
            // This check runs last, so any Utils.compareDate result other than 1 disables confirm
            // even after the basketId rule.
            if (Utils.compareDate(date) != 1)
                btn_confirm.isEnabled = false
        }

    }

    /**
     * Needs at least one category, because getTabAt(0)!! and categories[0] both fail on an empty
     * list. Tab positions match category indices because tabs are added in list order.
     */
    private fun handleData() {
        tabLayout.removeAllTabs()
        model.categories.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.main_category))
        }
        selectedTab = tabLayout.getTabAt(0)!!.text.toString()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.text.toString()
                val listFragment =
                    ProductListFragment.newInstance(toSubsModel(model.categories[tab.position]))
                // commitAllowingStateLoss lets the fragment swap go through even after the state
                // is saved, for example when a network callback triggers it. The swap is then not
                // restored later.
                supportFragmentManager.beginTransaction().replace(container.id, listFragment)
                    .commitAllowingStateLoss()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })

        // The listener is attached after the tabs are added, so the first tab's automatic
        // selection does not trigger it. The first category is therefore loaded here directly.
        val listFragment =
            ProductListFragment.newInstance(toSubsModel(model.categories[0]))
        supportFragmentManager.beginTransaction().replace(container.id, listFragment)
            .commitAllowingStateLoss()

    }

    /**
     * Products already in the basket get the fresh product object written back into
     * addedProductMap, and keep the basket's quantity and order_id. Other products start from
     * product.quantity with no order id.
     */
    private fun toSubsModel(funModel: GroceryCategoryModel): List<GroceryCatModel> {
        val catList = ArrayList<GroceryCatModel>()
        funModel.types.forEach {
            val subsList = ArrayList<GrocerySubsModel>()
            it.products.forEach { product ->
                if (Basket.addedProductMap.containsKey(product.id)) {
                    Basket.addedProductMap[product.id]!!.product = product
                    subsList.add(
                        GrocerySubsModel(
                            Basket.addedProductMap[product.id]!!.quantity,
                            Basket.addedProductMap[product.id]!!.order_id,
                            "",
                            null,
                            null,
                            0,
                            product
                        )
                    )
                } else {
                    subsList.add(GrocerySubsModel(product.quantity, null, "", null, null, 0, product))
                }
            }
            catList.add(GroceryCatModel(it.category, subsList))
        }
        return catList
    }


    /**
     * Called by ProductListFragment after quantity edits, so the banner and confirm state follow
     * every change.
     */
    override fun dataChanged() {
        changeBannerData()
    }

    /**
     * A basket with an id keeps its fixed date, so btn_date is hidden. A saved suggestion, whose
     * id getSuggestive cleared, shows it so a date can be picked.
     */
    override fun onOrderClick(model: BasketResponseModel) {
        if (!model.basket_id.isNullOrEmpty()) {
            btn_date.visibility = View.GONE
        } else {
            btn_date.visibility = View.VISIBLE
        }
        modifyOrder(model)
    }

    /**
     * Asks for confirmation first; only "Delete" sends the request.
     */
    override fun onDeleteClick(basketResponseModel: BasketResponseModel) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to delete basket for ${basketResponseModel.order_date}")

        builder.setPositiveButton("Delete") { _, _ -> deleteOrder(basketResponseModel) }
        builder.setNegativeButton("No", null)
        builder.create().show()
    }

    /**
     * Deletion is sent as a "replace" of this basket with an empty order list, using the basket's
     * own order_date.
     */
    private fun deleteOrder(model: BasketResponseModel) {
        CustomProgressDialog.show(this)
        val orderDetails = OrderDetails("replace", model.basket_id, model.order_date, emptyList())
        val request =
            GroceryRequestModel(Basket.division, null, orderDetails, model.order_date)
        val call =
            ApiClient.getNullableClient().create(ApiInterface::class.java).placeGroceryOrder(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                request
            )
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                CustomProgressDialog.dismiss()

                // Success opens OrderConfirmedActivity with a pause message, and this activity
                // stays on the back stack.
                if (response.isSuccessful) {
                    showSuccess()
                } else {
                    showError()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showError()
            }

        })
    }

    private fun showError() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("Something went wrong, Please try again later")
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    private fun showSuccess() {
        val intent = Intent(this, OrderConfirmedActivity::class.java)
        intent.putExtra("status", "Your order is paused")
        intent.putExtra("description", "You can place new order anytime")
        startActivity(intent)
    }

    /**
     * Takes only the date, id and total from the existing basket. Its orders are not copied, so
     * the current selection is kept and filtered to that date. For example, orders of 2×30 and
     * 1×45 give a preTotal of 105.
     */
    private fun replaceOrder(model: BasketResponseModel) {
        Basket.date = model.order_date
        Basket.basketId = model.basket_id
        date = Basket.date
        Basket.method = "replace"
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        btn_date.visibility = View.INVISIBLE
        var total = 0.0
        model.orders.forEach {
            total += it.quantity * it.product.price
        }
        Basket.preTotal = total
        handleForSelectedDate()
        handleData()
        changeBannerData()
    }

    /**
     * Merges the basket's orders into addedProductMap, overwriting entries with the same product
     * id. method becomes "modify" for a basket with an id and "Create" for a saved suggestion. The
     * total is summed as quantity × price.
     */
    private fun modifyOrder(model: BasketResponseModel) {
        Basket.date = model.order_date
        Basket.basketId = model.basket_id
        date = Basket.date
        btn_date.visibility = View.INVISIBLE
        if (!model.basket_id.isNullOrEmpty()) {
            Basket.method = "modify"
        } else {
            Basket.method = "Create"
        }
        var total = 0.0
        model.orders.forEach {
            total += (it.quantity * it.product.price)
            Basket.addedProductMap[it.product.id] = it
        }
        // For catalogue products in the basket that are not deliverable on the date: products from
        // this basket keep their quantity as maxOrder, and any others are removed.
        this.model.all.forEach { subsModel ->
            if (Basket.addedProductMap.containsKey(subsModel.id)) {
                if (!Utility.isExist(Basket.date, subsModel.delivery_dates)) {
                    val containsIt = model.orders.any {
                        it.product.id == subsModel.id
                    }
                    if (containsIt) {
                        subsModel.maxOrder = Basket.addedProductMap[subsModel.id]!!.quantity
                    } else {
                        total -= (Basket.addedProductMap[subsModel.id]!!.quantity * subsModel.price)
                        Basket.addedProductMap.remove(subsModel.id)
                    }
                }
            }
        }
        // For "Create", only entries whose id appears in this.model.all are kept, and the filtered
        // map replaces Basket.addedProductMap.
        val tempAddMap = HashMap<Int, GrocerySubsModel>()
        if (Basket.method == "Create") {
            Basket.addedProductMap.keys.forEach { orderId ->
                var canAdd = false
                this.model.all.forEach { productInAll ->
                    if (orderId == productInAll.id) {
                        canAdd = true
                    }

                    if (canAdd) {
                        tempAddMap[orderId] = Basket.addedProductMap[orderId]!!
                    }

                }
            }
            Basket.addedProductMap = tempAddMap
        }

        Basket.preTotal = total
        // A basket without an id has no previous order, so its previous total is 0.
        if(model.basket_id.isNullOrEmpty()){
            Basket.preTotal = 0.0
        }
        handleData()
        changeBannerData()
    }

}
