/*
 * Runs a screen for adding, editing, removing (reported as a pause) or ordering a product once:
 * the user picks quantity, delivery pattern (daily, alternate or chosen weekdays), start and end
 * dates and time slot, and the plan is then sent to the server. The plan being edited lives in
 * subsModel, and a snapshot of its starting state lives in oldSubsModel. Nearly every handler
 * changes subsModel and then calls setProductAndSubsValues, which redraws the whole screen from
 * productModel and subsModel and enables the order button only when the two models differ in a
 * meaningful way. onCreate needs a stored token. It then wires listeners and either hands push
 * extras to SubsBufferActivity or reads the Product and Subs extras. Pressing order passes through
 * a profile check, a prepaid wallet check and an offer check before the add, update or delete
 * tasks run, and their listener callbacks open a confirmation screen.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.transition.TransitionManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityEditSubsNewBinding
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.network_calls.AddOrUpdateSubscriptionTask
import app.velronia.`in`.countrydelight.new_home.network_calls.AddOrUpdateTaskListener
import app.velronia.`in`.countrydelight.new_home.network_calls.CheckOfferTask
import app.velronia.`in`.countrydelight.new_home.network_calls.DeleteSubscriptionTask
import app.velronia.`in`.countrydelight.new_home.network_calls.OfferTaskListener
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.NewSubscriptionModel
import app.velronia.`in`.countrydelight.new_home.new_models.Offers
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.new_home.new_models.TimeSlot
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_profile.NewProfileActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SubsBufferActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.NetworkRefresh
import app.velronia.`in`.countrydelight.utils.Utility
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.singular.sdk.Singular
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewEditSubsActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener,
    AddOrUpdateTaskListener {
    /**
     * True while the description uses the expanded constraint set; handleConstraint flips it and
     * each redraw labels tv_more from it as Less or More.
     */
    private var isExpanded = false
    /**
     * Drives ll_share visibility through invalidateShare. It starts false, so onCreate hides the
     * share row until setImage learns whether share_image loads.
     */
    private var isShareable = false
    /**
     * Set from the product's is_not_onetime flag, or by the push path. When true, the screen
     * collapses to a single delivery date, the start picker allows only 7 days ahead, and the
     * wallet estimate in addSubs drops the 30-day multiplier.
     */
    private var isOneTimeOrder = false
    /**
     * The plan being edited. It is null until getIntentValues takes the Subs extra, renderToUi
     * builds one, or setProductAndSubsValues creates a default. Handlers dereference it with !!,
     * so they assume one of those has already run.
     */
    private var subsModel: NewSubscriptionModel? = null
    /**
     * Snapshot of subsModel taken when the plan is first set up. Comparisons against it enable the
     * order button and choose between add, update and remove in onOrderClick and onActivityResult.
     */
    private var oldSubsModel: NewSubscriptionModel? = null
    /**
     * Radio buttons created by handleTimeSlots, one per slot. showTimeSlotAlert looks up the
     * checked one here to read its label, and setProductAndSubsValues re-checks the one whose
     * label matches preferred_timeslot.
     */
    private val slotRbs = mutableListOf<RadioButton>()
    /**
     * Quantity already saved for this product in a pre-order, taken from the savedQuant extra or
     * from setSavedCount. It is copied into new plans as savedQuant, which askForPayment adds to
     * the quantity increase when checking the wallet.
     */
    var saved = 0
    /**
     * True when the launching extras carry singleDay equal to "1". It is passed to
     * AddOrUpdateSubscriptionTask on every add and update.
     */
    private var isPushForOneTime = false
    /**
     * Product being planned. Being lateinit, any read before getIntentValues or the product
     * refresh assigns it throws; the try blocks in handleTimeSlots and the tracking helpers absorb
     * that.
     */
    private lateinit var productModel: ProductModel
    private lateinit var binding: ActivityEditSubsNewBinding
    /**
     * Compared with zero in showTimeSlotAlert to choose between applying a slot at once and asking
     * for confirmation first; this class only reads it.
     */
    private var count = 0

    /**
     * Keeps subsModel.daysList in step with the weekday boxes, using "0" for Sunday through "6"
     * for Saturday, then redraws. The isPressed guard limits it to touches. When setDaysValue or
     * burnThemAll check boxes in code, isPressed is false and the list is left alone. Without the
     * guard, programmatic checks would add days again and re-enter setProductAndSubsValues from
     * inside itself.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!buttonView!!.isPressed) {
            return
        }
        when (buttonView) {
            findViewById<CheckBox>(R.id.edit_subs_cbSun) ->
                if (isChecked) subsModel!!.daysList.add("0") else subsModel!!.daysList.remove("0")
            findViewById<CheckBox>(R.id.edit_subs_cbMon) ->
                if (isChecked) subsModel!!.daysList.add("1") else subsModel!!.daysList.remove("1")
            findViewById<CheckBox>(R.id.edit_subs_cbTue) ->
                if (isChecked) subsModel!!.daysList.add("2") else subsModel!!.daysList.remove("2")
            findViewById<CheckBox>(R.id.edit_subs_cbWed) ->
                if (isChecked) subsModel!!.daysList.add("3") else subsModel!!.daysList.remove("3")
            findViewById<CheckBox>(R.id.edit_subs_cbThurs) ->
                if (isChecked) subsModel!!.daysList.add("4") else subsModel!!.daysList.remove("4")
            findViewById<CheckBox>(R.id.edit_subs_cbFri) ->
                if (isChecked) subsModel!!.daysList.add("5") else subsModel!!.daysList.remove("5")
            findViewById<CheckBox>(R.id.edit_subs_cbSat) ->
                if (isChecked) subsModel!!.daysList.add("6") else subsModel!!.daysList.remove("6")
        }
        // Redraws so the order button reflects the new day set; a recurring plan keeps the button
        // disabled while daysList is empty.
        setProductAndSubsValues()
    }

    /**
     * Binds the layout first, because every later step looks views up by id. Without a stored
     * token the user goes to WelcomeActivity and the rest of setup is skipped. Listeners are wired
     * before handlePush may load the product and redraw. handleTimeSlots copes with a still-unset
     * productModel through its try blocks.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_subs_new
        ) as ActivityEditSubsNewBinding
        val tokenValue = CountryDelightApplication.getAppInstance().appSettings.tokenValue
        if (tokenValue.isEmpty()) {
            logoutUser()
            return
        }
        // Hides the share row at start because isShareable is still false.
        invalidateShare()
        handleAction()
        handlePush()
        handleToolbar()
        handleTimeSlots()
    }
    /**
     * Reports a screen view to Firebase and to the application's analytics Tracker on every
     * resume. Exceptions are printed and ignored so analytics problems do not stop the screen.
     */
    public override fun onResume() {
        super.onResume()
        try{
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val tracker: Tracker = (application as CountryDelightApplication).defaultTracker
            firebaseAnalytics.setCurrentScreen(this, "EditSubscriptionPage", null)
            tracker.setScreenName("EditSubscriptionPage")
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Chooses the launch path from the extras. With neither productId nor offerId, it reads the
     * normal Product and Subs extras. With a productId, it hands off to SubsBufferActivity,
     * passing offerId or an empty string. An offerId without a productId, or any exception inside
     * the try, ends in the error dialog. The launching intent must carry extras, because they are
     * force-unwrapped before the try. Example: extras productId=42 and singleDay="1" set
     * isPushForOneTime and open the buffer screen with offerId "".
     */
    private fun handlePush() {
        val b = intent.extras!!
        try {
            val offer: Any? = b.get("offerId")
            val product: Any? = b.get("productId")

            // singleDay is compared by equality with the string "1"; any other value, including an
            // Int 1, leaves isPushForOneTime false.
            if (b.get("singleDay") != null) {
                isPushForOneTime = b.get("singleDay") == "1"
            }
            if (product == null && offer == null) {
                getIntentValues()
            } else if (product != null) {
                if (offer != null) {
                    intentToBuffer(offer.toString(),product.toString(),true,isPushForOneTime)
                } else {
                    intentToBuffer("",product.toString(),false,isPushForOneTime)
                }
            } else {
                Log.d("error", "1")
                showError()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("error", "2")
            showError()
        }
    }

    /**
     * Starts SubsBufferActivity with offerId and productId extras and finishes this activity.
     * onCreate still goes on to run handleToolbar and handleTimeSlots on the finishing activity.
     */
    private fun intentToBuffer(offerId: String, productId: String, manageOffer: Boolean, pushForOneTime: Boolean) {
        val intent = Intent(this, SubsBufferActivity::class.java)
        intent.putExtra("offerId",offerId)
        intent.putExtra("productId",productId)
        startActivity(intent)
        finish()
    }

    private fun handleForMenage(
        offer: String,
        product: String,
        manageOffer: Boolean,
        pushForOneTime: Boolean
    ) {
        if (manageOffer) {
            val hashMap: HashMap<String, String> = HashMap<String, String>()
            hashMap["productId"] = product
            hashMap["offerId"] = offer
            CustomProgressDialog.show(this)
            val apiService = ApiClient.getClient().create(ApiInterface::class.java)
            apiService.addPushOffer(CountryDelightApplication.getAppInstance().appSettings.tokenValue, hashMap)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        CustomProgressDialog.dismiss()
                        Log.d("error", "3")
                        showError()
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        CustomProgressDialog.dismiss()
                        try {
                            val s: String = response.body()!!.string()
                            val obj: JSONObject = JSONObject(s)
                            if (!obj.getBoolean("error")) {
                                applyForAndSetToUi(product, pushForOneTime)
                            } else {
                                val message: String = obj.getString("message")
                                Log.d("error", "4")
                                showError(message)
                            }
                        } catch (e: Exception) {
                            Log.d("error", "5")
                            showError()
                        }
                    }
                })
        } else {
            applyForAndSetToUi(product, pushForOneTime)
        }
    }

    /**
     * Sends the user to WelcomeActivity and closes this screen; onCreate uses it when no auth
     * token is stored.
     */
    private fun logoutUser() {
        val intent: Intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Loads the product list through NetworkRefresh and picks the product whose id string equals
     * product. It switches to one-time mode when the product is one-time only or a single day was
     * requested. It then chains the all-subscriptions request, whose callback fetches pre-orders
     * and finally calls renderToUi. theSubsModel stays null here, so renderToUi keeps the current
     * subsModel and the redraw builds a default plan if none exists.
     */
    private fun applyForAndSetToUi(product: String, pushForOneTime: Boolean) {
        var theSubsModel: SubscriptionResponseModel? = null
        var ctx: Context = this
        CustomProgressDialog.show(ctx)
        NetworkRefresh(
            ctx,
            NetworkRefresh.RefreshType.PRODUCTS,
            object : NetworkRefresh.ProductsRefreshListener {
                override fun onProductsRefresh(
                    isError: Boolean,
                    vararg data: Any,
                ) {
                    try {
                        if (isError) {
                            Log.d("error", "6")
                            showError()
                            return
                        }
                        // Flattens every category into one list before searching by id.
                        var products: List<ProductModel> = getProducts(data[0] as List<CategorizedProduct>)
                        if (products.isNotEmpty()) {
                            // filter(...)[0] throws when no product has that id; the surrounding
                            // catch turns that into the error dialog after dismissing progress.
                            productModel = products.filter { it.id.toString() == product }[0]
                            // One-time mode applies when the product is not flagged is_not_onetime
                            // or when the push asked for a single day; the controls are then
                            // rewired and reshaped before the network chain continues.
                            if (!productModel.is_not_onetime || pushForOneTime) {
                                isOneTimeOrder = true
                                handleAction()
                                handleForOneTimeOrder()
                                handleTimeSlots()
                            }
                            // The progress dialog shown above stays up across this request;
                            // PreOrderCallback dismisses it once pre-orders arrive.
                            val o: Call<ResponseBody> =
                                ApiClient.getClient().create(
                                    ApiInterface::class.java
                                ).getAllSubs(
                                    CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                                    "Yes"
                                )

                            o.enqueue(
                                AllSubsCallback(
                                    this@NewEditSubsActivity, pushForOneTime, theSubsModel, product)
                            )
                        } else {
                            CustomProgressDialog.dismiss()
                            Log.d("error", "7")
                            showError()
                        }
                    } catch (e: Exception) {
                        CustomProgressDialog.dismiss()
                        e.printStackTrace()
                        Log.d("error", "10")
                        showError()
                    }
                }
            })
    }

    /**
     * Sets saved to the quantity of the pre-order whose product matches product as a string. If
     * several match, the last one wins. A null list throws inside the try and leaves saved
     * unchanged.
     */
    internal fun setSavedCount(product: String, preorders: List<PreOrderModel>?) {
        try {
            for (p in preorders!!) {
                if (product == p.product.toString()) {
                    saved = p.quantity
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reached only from checkForDates after the picked date fails the Utility.isExist check. If
     * the plan has a quantity and Utility.isExist is also false for the current start date, the
     * quantity is restored from oldSubsModel and copied into productModel.maxOrder. Otherwise, the
     * not-available popup is shown for the picked date. Exceptions are printed and dropped.
     */
    private fun setProductMax(tempCal: Calendar) {
        try {
            if (subsModel!!.quantity > 0 && !Utility.isExist(
                    subsModel!!.startDate,
                    productModel.delivery_dates
                )
            ) {
                subsModel!!.quantity = oldSubsModel!!.quantity
                productModel.maxOrder = subsModel!!.quantity
            } else {
                openPopupForNotAvailable(ProductUtil.getStringFromCal(tempCal))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a server subscription that has a non-empty id, it builds subsModel from it. End date,
     * quantity, type, start date and product id come from the subscription, the slot from
     * productModel, savedQuant from saved, and offer id -1 with an empty day list; the result is
     * then snapshotted. With null or a blank id, the current plan is kept. Either way, slots and
     * the screen are redrawn. The id is parsed with toInt, so a non-numeric id throws.
     */
    internal fun renderToUi(
        theSubsModel: SubscriptionResponseModel?,
        preorders: List<PreOrderModel>?
    ) {
        if (theSubsModel != null && theSubsModel.id.isNotEmpty()) {
            subsModel = NewSubscriptionModel(
                theSubsModel.end_date!!, theSubsModel.quantity,
                theSubsModel.id.toInt(), theSubsModel.subscription_type,
                theSubsModel.start_date, 13,
                productModel.preferred_timeslot, theSubsModel.product.id, arrayListOf(),
                -1, saved
            )
            oldSubsModel = subsModel!!.copy()
        }
        handleTimeSlots()
        setProductAndSubsValues()
    }

    /**
     * Concatenates the product lists of all categories in order, using the second component of
     * each CategorizedProduct; an empty input gives an empty list.
     */
    fun getProducts(categorizedProducts: List<CategorizedProduct>): List<ProductModel>{
        val products: MutableList<ProductModel> = arrayListOf()
        categorizedProducts.forEach {
            val (_, prods) = it
            products.addAll(prods)
        }
        return products
    }

    /**
     * Shows a message dialog whose Ok button opens HomeActivity and finishes this screen, so each
     * caller's error ends by leaving the editor. The default text is used when no server message
     * is passed.
     */
    internal fun showError(message: String = "Something went wrong") {
        Log.d("Error Somehow", "Please check")
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(message)
        dialog.setPositiveButton("Ok") { dialog1, which ->
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
        dialog.create().show()
    }

    /**
     * In one-time mode, it forces the daily radio on and unclickable, relabels it and the
     * start-date title, and hides the end date, the other pattern radios and the delivery text. It
     * runs again at the end of every redraw, because the redraw sets radio and text states that
     * the one-time layout must override.
     */
    private fun handleForOneTimeOrder() {
        if (isOneTimeOrder) {
            findViewById<RadioButton>(R.id.daily_radio).isChecked = true
            findViewById<RadioButton>(R.id.daily_radio).isClickable = false
            findViewById<View>(R.id.end_date_layout).visibility = View.GONE
            findViewById<TextView>(R.id.textView62).text = "Delivery Date"
            findViewById<RadioButton>(R.id.alternate_radio).visibility = View.GONE
            findViewById<RadioButton>(R.id.weekdays_radio).visibility = View.GONE
            findViewById<View>(R.id.textView63).visibility = View.GONE
            findViewById<TextView>(R.id.edit_subs_tv_delivery_info).visibility = View.GONE
            findViewById<RadioButton>(R.id.daily_radio).text = "One Time"
        }
    }

    /**
     * Toggles the description between expanded and collapsed. It clones constraints from a freshly
     * inflated copy of either the end layout or the normal layout, applies them to c2 with an
     * animated transition on c1, and switches tv_desc between 100 and 2 lines. The inflated view
     * serves only as a template for ConstraintSet.clone and is not attached.
     */
    private fun handleConstraint() {
        if (!isExpanded) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(
                layoutInflater.inflate(
                    R.layout.activity_edit_subs_new_end,
                    null
                ).findViewById<View?>(R.id.cvMain) as ConstraintLayout?
            )
            // beginDelayedTransition needs API 19; older devices get the change without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(
                    findViewById<View?>(R.id.c1) as ViewGroup?
                )
            }
            findViewById<TextView>(R.id.tv_desc).maxLines = 100
            constraintSet.applyTo(findViewById<View?>(R.id.c2) as ConstraintLayout?)
            isExpanded = true
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(
                layoutInflater.inflate(
                    R.layout.activity_edit_subs_new,
                    null
                ).findViewById<View?>(R.id.cvMain) as ConstraintLayout?
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(
                    findViewById<View?>(R.id.c1) as ViewGroup?
                )
            }
            findViewById<TextView>(R.id.tv_desc).maxLines = 2
            constraintSet.applyTo(findViewById<View?>(R.id.c2) as ConstraintLayout?)
            isExpanded = false
        }
        setProductAndSubsValues()
        handleTimeSlots()
    }

    /**
     * Unchecks all seven weekday boxes in code. onCheckedChanged ignores these changes because
     * they are not pressed, so callers clear daysList themselves.
     */
    private fun burnThemAll() {
        findViewById<CheckBox>(R.id.edit_subs_cbSun).isChecked = false
        findViewById<CheckBox>(R.id.edit_subs_cbMon).isChecked = false
        findViewById<CheckBox>(R.id.edit_subs_cbTue).isChecked = false
        findViewById<CheckBox>(R.id.edit_subs_cbWed).isChecked = false
        findViewById<CheckBox>(R.id.edit_subs_cbThurs).isChecked = false
        findViewById<CheckBox>(R.id.edit_subs_cbFri).isChecked = false
        findViewById<CheckBox>(R.id.edit_subs_cbSat).isChecked = false
    }

    /**
     * Wires every interactive control. Each handler edits subsModel and redraws through
     * setProductAndSubsValues, so the handlers assume subsModel and productModel are set by the
     * time the user acts. Calling it again replaces the earlier listeners.
     */
    private fun handleAction() {
        // Maps the pattern radios to subscriptionType values. Alternate and daily clear the chosen
        // days and uncheck the boxes. Weekdays sets "recurring" and keeps daysList, so earlier
        // picks come back.
        findViewById<RadioGroup>(R.id.days_radiogroup).setOnCheckedChangeListener { radioGroup, i ->
            run {
                when (i) {
                    R.id.alternate_radio -> {
                        subsModel!!.subscriptionType = "alternate"
                        subsModel!!.daysList.clear()
                        burnThemAll()
                    }

                    R.id.daily_radio -> {
                        subsModel!!.subscriptionType = "daily"
                        subsModel!!.daysList.clear()
                        burnThemAll()
                    }

                    R.id.weekdays_radio -> {
                        subsModel!!.subscriptionType = "recurring"
                    }
                }
            }
            setProductAndSubsValues()
        }

        // Slot changes go to showTimeSlotAlert, which reads the group's checked id itself.
        findViewById<RadioGroup>(R.id.slot_radiogroup).setOnCheckedChangeListener { radioGroup, i ->
            showTimeSlotAlert(i)
        }

        // Decrements but never below 0; reaching 0 on an existing plan makes onOrderClick remove
        // it. Tracking runs even when the quantity was already 0.
        findViewById<TextView>(R.id.product_minus_image).setOnClickListener {
            if (subsModel!!.quantity > 0) {
                subsModel!!.quantity = subsModel!!.quantity.minus(1)
            }
            trackSubtractClickMoEngage(subsModel!!.productId, subsModel!!.quantity)
            setProductAndSubsValues()
        }
        // Increments up to calculateMinQuantity. Example: with maxOrderFixed 3 and quantity 3, the
        // snackbar appears and quantity stays 3.
        findViewById<TextView>(R.id.product_plus_image).setOnClickListener {
            if (subsModel!!.quantity < calculateMinQuantity(productModel)) {
                subsModel!!.quantity = subsModel!!.quantity.plus(1)
            } else {
                Snackbar.make(
                    findViewById<View?>(R.id.cv_modify) as ConstraintLayout,
                    "Maximum quantity reached",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            trackAddClickMoEngage(subsModel!!.productId, subsModel!!.quantity)
            setProductAndSubsValues()
        }
        // Uses the same cap as the plus button, but at the cap it leaves quantity unchanged
        // without a snackbar; this card is visible only while quantity is 0.
        findViewById<ConstraintLayout>(R.id.cv_add).setOnClickListener {
            if (subsModel!!.quantity < calculateMinQuantity(productModel)) {
                subsModel!!.quantity = subsModel!!.quantity.plus(1)
            }
            trackAddClickMoEngage(subsModel!!.productId, subsModel!!.quantity)
            setProductAndSubsValues()
        }
        // Opens a date picker bounded below by ProductUtil.getMinStartDate of the product's
        // minStartDate. The upper bound is 7 days from now for one-time orders and 4 months
        // otherwise. It opens on the current start date when that is not before now, otherwise on
        // today.
        findViewById<ConstraintLayout>(R.id.start_date_layout).setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            val maxCal: Calendar = Calendar.getInstance()
            if(isOneTimeOrder){
                maxCal.add(Calendar.DATE,7)
            }else {
                maxCal.add(Calendar.MONTH, 4)
            }
            val startDate: Date = ProductUtil.getDateFromString(subsModel!!.startDate)
            if (startDate.time >= calendar.time.time) {
                calendar.time = startDate
            }
            val dialogFragment: DatePickerDialog = DatePickerDialog(this@NewEditSubsActivity,
                object : DatePickerDialog.OnDateSetListener {
                // Calendar.getInstance keeps the current time of day; only year, month and day are
                // replaced before checkForDates.
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                    val tempCal: Calendar = Calendar.getInstance()
                    tempCal.set(Calendar.YEAR, year)
                    tempCal.set(Calendar.MONTH, month)
                    tempCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    checkForDates(tempCal)
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))

            dialogFragment.setTitle("Start Date")
            dialogFragment.datePicker.minDate = ProductUtil.getMinStartDate(productModel.minStartDate).timeInMillis
            dialogFragment.datePicker.maxDate = maxCal.timeInMillis
            dialogFragment.show()
        }

        // First asks whether the end date is optional or fixed. Optional clears endDate to an
        // empty string, which setEndDateToUi shows as the optional label; otherwise the end-date
        // picker opens.
        findViewById<ConstraintLayout>(R.id.end_date_layout).setOnClickListener {

            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@NewEditSubsActivity)
            alertDialog.setTitle("End Date")
            alertDialog.setCancelable(false)
            val view: android.view.View = layoutInflater.inflate(R.layout.layout_end_date, null)
            val rg =
                view.findViewById<RadioGroup>(R.id.layout_end_date_rg)
            alertDialog.setView(view)
            alertDialog.setNegativeButton("Cancel", null)
            alertDialog.setPositiveButton("Ok") { alert_dialog, which ->
                if (rg.checkedRadioButtonId == R.id.layout_end_date_rb_optional) {
                    subsModel!!.endDate = ""
                    setProductAndSubsValues()
                } else {
                    handleEndDateCalendar()
                }
            }
            alertDialog.create().show()
        }
        // The activity itself is the weekday listener, so onCheckedChanged tells the boxes apart
        // by looking them up by id.
        findViewById<CheckBox>(R.id.edit_subs_cbSun).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.edit_subs_cbMon).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.edit_subs_cbTue).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.edit_subs_cbWed).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.edit_subs_cbThurs).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.edit_subs_cbFri).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.edit_subs_cbSat).setOnCheckedChangeListener(this)
        findViewById<TextView>(R.id.edit_subs_btn_done3).setOnClickListener { onOrderClick() }
        findViewById<TextView>(R.id.tv_desc).setOnClickListener { handleConstraint() }
        findViewById<TextView>(R.id.tv_more).setOnClickListener { handleConstraint() }
        // Support opens NewProfileActivity and closes this editor, so unsaved changes are dropped.
        findViewById<TextView>(R.id.tv_support).setOnClickListener {
            startActivity(Intent(this@NewEditSubsActivity, NewProfileActivity::class.java))
            finish()
        }
        findViewById<ImageView>(R.id.img_share).setOnClickListener {
            shareProduct()
        }
        // Hides the story panel; every redraw also hides it.
        findViewById<ImageView>(R.id.img_close_story).setOnClickListener {
            findViewById<FrameLayout>(R.id.fl_story).visibility = View.GONE
        }
    }
    /**
     * Reads the label of the checked slot button from slotRbs, turns it into a slot id through
     * getSlotId, stores it on both productModel and subsModel, and redraws. When count is not 0,
     * the same steps wait for Ok on a dialog saying future orders follow the new time, and a
     * time-slot event is tracked. If no button matches, the label stays empty and getSlotId falls
     * back to the first slot.
     */
    private fun showTimeSlotAlert(i: Int) {
        if (count == 0){
            var rb = findViewById<RadioGroup>(R.id.slot_radiogroup).checkedRadioButtonId
            var slot = ""
            for (r in slotRbs) {
                if (rb == r.id) {
                    slot = r.text.toString()
                }
            }
            productModel.preferred_timeslot = getSlotId(slot)
            subsModel!!.time_slot = getSlotId(slot)
            setProductAndSubsValues()
        }else {
            AlertDialog.Builder(this@NewEditSubsActivity)
                .setTitle("Alert")
                .setMessage("All the future orders will be delivered according to new time preference")
                .setCancelable(false)
                .setPositiveButton("Ok") { di, i ->
                    var rb = findViewById<RadioGroup>(R.id.slot_radiogroup).checkedRadioButtonId
                    var slot = ""
                    for (r in slotRbs){
                        if (rb == r.id){
                            slot = r.text.toString()
                        }
                    }
                    productModel.preferred_timeslot = getSlotId(slot)
                    subsModel!!.time_slot = getSlotId(slot)
                    setProductAndSubsValues()
                    trackTimeSlotMoEngage(subsModel!!.productId,slot)
                }.create().show()
        }

    }

    /**
     * Returns the id of the slot whose name equals slot exactly. With no match it returns the
     * first slot's id, so an empty label maps to time_slot[0]. An empty time_slot list makes that
     * fallback throw.
     */
    private fun getSlotId(slot: String): String{
        for (slot1 in productModel.time_slot){
            if (slot1.name == slot){
                return slot1.id
            }
        }
        return productModel.time_slot[0].id
    }

    /**
     * Checks that the subscriptions response parses and has a status field (getString throws
     * otherwise). It then requests pre-orders for product and hands them to PreOrderCallback with
     * the same arguments. A parse or transport failure shows the error dialog.
     */
    class AllSubsCallback internal constructor(val activity: NewEditSubsActivity, val pushForOneTime: Boolean, val theSubsModel: SubscriptionResponseModel?, val product: String) : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            activity.showError()
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {
                val json = JSONObject(response.body()!!.string())
                json.getString("status")
                CustomProgressDialog.show(activity)
                val builder =
                    ApiClient.getClient().create(ApiInterface::class.java).getPreOrders(
                        CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                        product
                    )
                builder.enqueue(PreOrderCallback(activity, pushForOneTime, theSubsModel, product))
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.d("error", "9")
                activity.showError()
            }
        }

    }

    /**
     * Dismisses progress, parses the body with Gson into PreOrderResponseModel, records the
     * matching saved quantity and renders the screen. A parse failure shows the error dialog and
     * stops. A null parse result still reaches renderToUi, with null pre-orders.
     */
    class PreOrderCallback(val activity: NewEditSubsActivity, val pushForOneTime: Boolean, val theSubsModel: SubscriptionResponseModel?, val product: String) : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Log.d("error", "8")
            activity.showError()
        }
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            var data: PreOrderResponseModel? = null
            CustomProgressDialog.dismiss()
            try {
                val gson = Gson()
                data = gson.fromJson(
                    response.body()!!.string(),
                    PreOrderResponseModel::class.java
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.d("error", "9")
                activity.showError()
                return
            }
            if (data != null) {
                activity.setSavedCount(product,data.getPreOrders())
            }
            activity.renderToUi(theSubsModel, data?.getPreOrders())
        }

    }

    /**
     * Accepts the picked date as the new start date when Utility.isExist returns true for its
     * string form against productModel.delivery_dates, then tracks the change and redraws.
     * Otherwise it defers to setProductMax, which may show the not-available popup.
     */
    private fun checkForDates(tempCal: Calendar) {
        if (Utility.isExist(
                ProductUtil.getStringFromCal(tempCal),
                productModel.delivery_dates
            )
        ) {
            subsModel!!.startDate = ProductUtil.getStringFromCal(tempCal)
            trackStartDateMoEngage(subsModel!!.productId,subsModel!!.startDate)
            setProductAndSubsValues()
        } else {
            setProductMax(tempCal)
        }
    }

    /**
     * Tells the user the product cannot be delivered on selDate and names the next date from
     * Utility.getNextAvailable. Ok reopens the start-date picker by simulating a click, so the
     * user stays in the pick loop until choosing a valid date or cancelling.
     */
    private fun openPopupForNotAvailable(selDate: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Not Available on $selDate")
        builder.setMessage(
            "This product is not available on selected date." +
                    " Next available on: " + Utility.getNextAvailable(
                selDate,
                productModel.delivery_dates
            )
        )
        builder.setPositiveButton(
            "Ok"
        ) { dialogInterface, i -> findViewById<View?>(R.id.start_date_layout).performClick() }
        builder.create().show()
    }

    /**
     * The end-date picker runs from tomorrow, or from the start date if that is later, up to 2
     * years ahead. It opens on the current end date when that is not in the past. Example: a start
     * date five days ahead raises the minimum from tomorrow to that day.
     */
    private fun handleEndDateCalendar() {
        val calendar: Calendar = Calendar.getInstance()
        val maxCal: Calendar = Calendar.getInstance()
        maxCal.add(Calendar.YEAR, 2)

        val minCal: Calendar = Calendar.getInstance()
        minCal.add(Calendar.DATE, 1)

        val endDate: Date = ProductUtil.getDateFromString(subsModel!!.endDate)
        if (endDate.time >= calendar.time.time) {
            calendar.time = endDate
        }

        val startDate: Date = ProductUtil.getDateFromString(subsModel!!.startDate)
        if (startDate.time >= minCal.time.time) {
            minCal.time = startDate
        }

        val dialogFragment: DatePickerDialog = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                val tempCal: Calendar = Calendar.getInstance()
                tempCal.set(Calendar.YEAR, year)
                tempCal.set(Calendar.MONTH, month)
                tempCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                subsModel!!.endDate = ProductUtil.getStringFromCal(tempCal)
                trackEndDateMoEngage(subsModel!!.productId, subsModel!!.endDate)
                setProductAndSubsValues()
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))

        dialogFragment.setTitle("End Date")
        dialogFragment.datePicker.maxDate = maxCal.timeInMillis
        dialogFragment.datePicker.minDate = minCal.timeInMillis
        dialogFragment.show()
    }

    /**
     * Central redraw, called after nearly every change. It binds productModel and sets the
     * strike-through on tv_price. If no plan exists, it creates a default one (quantity 0, daily,
     * minimum start date, preferred slot, offer id or -1, saved) and its snapshot. It then sorts
     * both day lists, swaps the add and modify cards, reflects pattern, dates, totals and images,
     * enables or disables the order button, and re-checks the preferred slot.
     */
    private fun setProductAndSubsValues() {
        handleToolbar()
        findViewById<FrameLayout>(R.id.fl_story).visibility = View.GONE
        binding.product = productModel
        val priceView = findViewById<TextView>(R.id.tv_price)
        // Strike-through is on when an offer exists, or when price differs from a non-zero
        // retail_price; otherwise it is removed. The flag is OR-ed in or masked out so other paint
        // flags are kept.
        if (productModel.offer != null) {
            priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            if (productModel.price != productModel.retail_price) {
                if (productModel.retail_price != 0.0) {
                    priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    priceView.paintFlags =
                        priceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            } else {
                priceView.paintFlags = priceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        // These defaults matter only when no plan exists yet; offerId -1 means no offer, which
        // later makes checkOffer save without asking the server.
        var offerId: Int = productModel.offer?.offerId ?: -1
        var time_slot: String = productModel.preferred_timeslot ?: ""
        if (subsModel == null) {
            subsModel = NewSubscriptionModel(
                "", 0,
                -1, "daily", Utility.getMinDate(productModel),
                13, time_slot, productModel.id, arrayListOf(), offerId, saved
            )
            oldSubsModel = subsModel!!.copy()
        }
        // Sorting makes days picked as "2","1" equal to a snapshot holding "1","2" when the models
        // are compared below.
        subsModel!!.daysList.sort()
        oldSubsModel!!.daysList.sort()
        // Quantity 0 shows the add card and hides the stepper; INVISIBLE keeps the layout space,
        // so the two swap in place.
        if (subsModel!!.quantity > 0) {
            findViewById<ConstraintLayout>(R.id.cv_add).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.cv_modify).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.cv_add).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cv_modify).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_quantity).text = "${subsModel!!.quantity}"
        // Each redraw also sends a subscription-type event, so these events fire on every redraw,
        // not only on type changes. Recurring plans also show the weekday boxes and re-check them
        // from daysList.
        when (subsModel!!.subscriptionType) {
            "recurring" -> {
                trackTypeMoEngage(subsModel!!.productId, "Selected Days")
                findViewById<RadioButton>(R.id.weekdays_radio).isChecked = true
                findViewById<TextView>(R.id.edit_subs_tv_delivery_info).text =
                    "Your order will be delivered on selected days in the ${getSelectedSlot()}"
                findViewById<LinearLayout>(R.id.edit_subscription_linearSelectDays).visibility =
                    View.VISIBLE
                setDaysValue()
            }
            "daily"     -> {
                trackTypeMoEngage(subsModel!!.productId, "Daily")
                findViewById<RadioButton>(R.id.daily_radio).isChecked = true
                findViewById<TextView>(R.id.edit_subs_tv_delivery_info).text =
                    "Your order will be delivered daily in the ${getSelectedSlot()}"
                findViewById<LinearLayout>(R.id.edit_subscription_linearSelectDays).visibility =
                    View.GONE
            }
            "alternate" -> {
                trackTypeMoEngage(subsModel!!.productId, "Alternate Days")
                findViewById<RadioButton>(R.id.alternate_radio).isChecked = true
                findViewById<TextView>(R.id.edit_subs_tv_delivery_info).text =
                    "Your order will be delivered on alternate days in the ${getSelectedSlot()}"
                findViewById<LinearLayout>(R.id.edit_subscription_linearSelectDays).visibility =
                    View.GONE
            }
        }
        setDateToUi(subsModel!!.startDate)
        setEndDateToUi(subsModel!!.endDate)
        // Multiplies the unit price (the offer price if an offer object exists, else price) by
        // quantity and formats it to two decimals, e.g. 32.5 × 3 gives "97.50". setChuPrice then
        // overwrites this with the amount that accounts for offer limits.
        val totalAmt =
            if (productModel.offer != null) String.format(
                "%.2f",
                (productModel.offer!!.offerPrice * subsModel!!.quantity)
            ) else String.format(
                "%.2f",
                productModel.price * subsModel!!.quantity
            )
        findViewById<TextView>(R.id.tv_total_amount).text = "₹" + totalAmt

        setChuPrice(productModel, findViewById<TextView>(R.id.tv_total_amount))
        setImage()
        // If the plan differs from the snapshot and the snapshot already had a quantity, the
        // button is enabled unless the plan is recurring with no days. Otherwise, it is enabled
        // only for a new plan (snapshot quantity 0) whose quantity changed, under the same
        // recurring-days condition. Examples: snapshot 0 to 2 daily is enabled; snapshot 2
        // unchanged is disabled; snapshot 2 to 0 is enabled, and onOrderClick turns that into a
        // removal.
        findViewById<TextView>(R.id.edit_subs_btn_done3).isEnabled = if (subsModel != oldSubsModel && oldSubsModel!!.quantity > 0) {
            subsModel!!.subscriptionType != "recurring" || subsModel!!.daysList.size > 0
        } else subsModel!!.quantity != oldSubsModel!!.quantity && (oldSubsModel!!.quantity == 0 && (subsModel!!.subscriptionType != "recurring" || subsModel!!.daysList.size > 0))
        setProductToPriceUI()

        // Checks the slot button whose label equals preferred_timeslot ignoring case;
        // preferred_timeslot must be non-null here.
        for (r in slotRbs){
            if (r.text.toString().lowercase(Locale.ROOT) == productModel.preferred_timeslot!!.lowercase(
                    Locale.ROOT)){
                r.isChecked=true
            }
        }
        findViewById<TextView>(R.id.tv_more).text = if (isExpanded) "Less" else "More"
        handleForOneTimeOrder()
    }

    /**
     * For a product with more than one slot, it rebuilds slotRbs and the slot radio group with one
     * styled button per slot and pre-checks the preferred one; a failure clears them instead. It
     * then hides the divider, heading and group. Finally it shows ll_support with the preferred
     * slot's name when there are several slots and a match is found.
     */
    private fun handleTimeSlots() {
        try {
            if (productModel.time_slot.size > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                slotRbs.clear()
                findViewById<View>(R.id.divider8).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textView64).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.slot_radiogroup).removeAllViews()
                for (slot in productModel.time_slot) {
                    val rb = RadioButton(this)
                    rb.text = slot.name
                    // generateViewId gives each button a unique id, so showTimeSlotAlert can match
                    // the group's checked id against slotRbs; it needs API 17, hence the version
                    // check above.
                    rb.id = View.generateViewId()
                    rb.typeface = ResourcesCompat.getFont(this, R.font.montserrat)
                    rb.background = ContextCompat.getDrawable(this, R.drawable.rb_milk_plan_new)
                    rb.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.rb_milk_plan_new)
                    rb.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.color_rb_selector
                        )
                    )
                    val params = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                    // This compares slot ids, while the later re-check in setProductAndSubsValues
                    // compares button labels.
                    if (slot.id == productModel.preferred_timeslot) {
                        rb.isChecked = true
                    }
                    slotRbs.add(rb)
                    // Margins of 8dp and padding of 24dp horizontal and 8dp vertical are turned
                    // into pixels for the device density by Utility.dpToPx.
                    params.setMargins(Utility.dpToPx(8f, this), 0, Utility.dpToPx(8f, this), 0)
                    rb.setPadding(
                        Utility.dpToPx(24f, this),
                        Utility.dpToPx(8f, this),
                        Utility.dpToPx(24f, this),
                        Utility.dpToPx(8f, this)
                    )
                    findViewById<RadioGroup>(R.id.slot_radiogroup).addView(rb, params)
                }
            } else {
                slotRbs.clear()
                findViewById<View>(R.id.divider8).visibility = View.GONE
                findViewById<TextView>(R.id.textView64).visibility = View.GONE
                findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            slotRbs.clear()
            findViewById<View>(R.id.divider8).visibility = View.GONE
            findViewById<TextView>(R.id.textView64).visibility = View.GONE
            findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.GONE
        }

        slotRbs.clear()
        findViewById<View>(R.id.divider8).visibility = View.GONE
        findViewById<TextView>(R.id.textView64).visibility = View.GONE
        findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.GONE

        // ll_support is hidden for products with one slot or none, and also when getSelectedSlot
        // finds no name for the preferred id.
        try {
            if (productModel.time_slot == null || productModel.time_slot.size <= 1) {
                findViewById<ConstraintLayout>(R.id.ll_support).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.ll_support).visibility = View.VISIBLE
                val selectedSlotId = getSelectedSlot()
                if (selectedSlotId.isEmpty()) {
                    findViewById<ConstraintLayout>(R.id.ll_support).visibility = View.GONE
                    return
                }
                val slot = "Your preferred time slot is $selectedSlotId"
                findViewById<TextView>(R.id.lbl_support).text = slot
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the name of the slot whose id equals preferred_timeslot ignoring case. It returns an
     * empty string when none matches or preferred_timeslot is null, since the !! throw is caught.
     * Each slot is destructured by component order as id, then name.
     */
    private fun getSelectedSlot(): String {
        var slotName = ""
        try {
            val id = productModel.preferred_timeslot
            for ((slotId, name) in productModel.time_slot) {
                if (id!!.lowercase(Locale.getDefault()) == slotId!!.lowercase(
                        Locale.getDefault()
                    )
                ) {
                    slotName = name!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return slotName

    }

    /**
     * Writes the total into priceUI, taking offer limits into account. With a positive offerId and
     * validTill set, every unit gets the offer price. Without validTill, units beyond
     * unitRemaining are charged the normal price. Example: offer 20, price 30, unitRemaining 2,
     * quantity 5 gives 20×2 + 30×3 = "100.00". Without a positive offer, the total is price ×
     * quantity.
     */
    private fun setChuPrice(productModel: ProductModel, priceUI: TextView) {
        if (productModel.offer != null && productModel.offer!!.offerId > 0) {
            if (productModel.offer!!.validTill != null) {
                val totalAmt =
                    String.format("%.2f", productModel.offer!!.offerPrice * subsModel!!.quantity)
                priceUI.text = "₹" + totalAmt
            } else if (productModel.offer!!.unitRemaining < subsModel!!.quantity) {
                val totalAmt = String.format(
                    "%.2f", (productModel.offer!!.offerPrice
                            * productModel.offer!!.unitRemaining + productModel.price * (subsModel!!.quantity - productModel.offer!!.unitRemaining).toDouble())
                )
                priceUI.text = "₹" + totalAmt
            } else {
                val totalAmt =
                    String.format("%.2f", productModel.offer!!.offerPrice * subsModel!!.quantity)
                priceUI.text = "₹" + totalAmt
            }
        } else {
            val totalAmt = String.format("%.2f", productModel.price * subsModel!!.quantity)
            priceUI.text = "₹" + totalAmt
        }
    }

    /**
     * Fills the unit price pair. With a positive offer, tv_offer_price shows the offer price
     * highlighted and tv_price shows retail muted. Without one, a differing non-zero retail_price
     * shows price as the highlighted value and retail as the muted one. Otherwise only tv_price
     * shows price, highlighted.
     */
    private fun setProductToPriceUI() {
        if (productModel.offer != null && productModel.offer?.offerId!! > 0) {
            findViewById<TextView>(R.id.tv_price).setTextColor(Color.rgb(182, 195, 204))
            findViewById<TextView>(R.id.tv_offer_price).setTextColor(Color.parseColor("#5E7CF9"))
            findViewById<TextView>(R.id.tv_offer_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_offer_price).text =
                "₹" + String.format("%.2f", productModel.offer?.offerPrice)
            findViewById<TextView>(R.id.tv_price).text =
                "₹" + String.format("%.2f", productModel.retail_price)

            if (productModel.offer?.unitRemaining!! > 0) {
                findViewById<TextView>(R.id.tvtnc).text =
                    "Offer will be only available on ${productModel.offer?.unitRemaining} units, price calculation may change at time of delivery."
                findViewById<TextView>(R.id.tvtnc).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvtnc).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tvtnc).visibility = View.GONE
            if (productModel.price != productModel.retail_price) {
                if (productModel.retail_price != 0.0) {
                    findViewById<TextView>(R.id.tv_offer_price).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_offer_price).text =
                        "₹" + String.format("%.2f", productModel.price)
                    findViewById<TextView>(R.id.tv_price).text =
                        "₹" + String.format("%.2f", productModel.retail_price)
                    findViewById<TextView>(R.id.tv_offer_price)
                        .setTextColor(Color.parseColor("#5E7CF9"))
                    findViewById<TextView>(R.id.tv_price).setTextColor(
                        Color.rgb(
                            182,
                            195,
                            204
                        )
                    )
                    return
                }
            }
            findViewById<TextView>(R.id.tv_offer_price).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_price).text =
                "₹" + String.format("%.2f", productModel.price)
            findViewById<TextView>(R.id.tv_price).setTextColor(Color.parseColor("#5E7CF9"))
        }
    }

    /**
     * An empty endDate stands for an open-ended plan and shows the optional label instead of the
     * day, month-year and weekday views. A non-empty one is read through the Utility helpers, with
     * the weekday upper-cased in the default locale.
     */
    private fun setEndDateToUi(endDate: String) {
        if (endDate.isNotEmpty()) {
            val cal = Utility.getCalendarFromString(endDate)
            findViewById<TextView>(R.id.tv_date_date_end).text = cal[Calendar.DAY_OF_MONTH].toString()
            findViewById<TextView>(R.id.tv_month_year_end).text = Utility.getMonthYearFromString(endDate)
            findViewById<TextView>(
                R.id.tv_date_day_end
            ).text = cal.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()
            )!!.uppercase(
                Locale.getDefault());
            findViewById<TextView>(R.id.tv_date_day_end).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_date_date_end).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_month_year_end).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_optional_end).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_date_day_end).visibility = View.GONE
            findViewById<TextView>(R.id.tv_date_date_end).visibility = View.GONE
            findViewById<TextView>(R.id.tv_month_year_end).visibility = View.GONE
            findViewById<TextView>(R.id.tv_optional_end).visibility = View.VISIBLE
        }
    }

    /**
     * Returns the product's maxOrderFixed, which the plus and add handlers use as the quantity
     * cap.
     */
    private fun calculateMinQuantity(daySubsModel: ProductModel): Int {
        try {
            // The name checks have no effect on the result; the fixed maximum always applies.
            daySubsModel.name!!.lowercase().contains("dahi")
            daySubsModel.name!!.lowercase().contains("low fat dahi")
            daySubsModel.name!!.lowercase().contains("paneer")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return daySubsModel.maxOrderFixed
    }

    /**
     * Shows the start date as day of month, month-year text and upper-cased weekday. Unlike the
     * end date, it has no empty case, so the start date must always hold a parseable value.
     */
    private fun setDateToUi(startDate: String) {
        val cal = Utility.getCalendarFromString(startDate)
        findViewById<TextView>(R.id.tv_date_date).text = cal[Calendar.DAY_OF_MONTH].toString()
        findViewById<TextView>(R.id.tv_month_year).text = Utility.getMonthYearFromString(startDate)
        findViewById<TextView>(
            R.id.tv_date_day
        ).text = cal.getDisplayName(
            Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()
        )!!.uppercase(Locale.getDefault())
    }

    /**
     * Splits multi_image on commas into pager pages. It falls back to the single image when the
     * field is null or empty, because splitting an empty string yields one empty entry, which is
     * cleared. When share_image exists, it is loaded into img_test both to decide share visibility
     * and so getImageUri can read the bitmap later.
     */
    private fun setImage() {
        val images = mutableListOf<String>()
        if (productModel.multi_image != null) {
            for(ss in productModel.multi_image!!.split(",") ) {
                images.add(ss)
            }
        }
        if (images.size == 1 && images.get(0) == ""){
            images.clear()
        }
        if (images.isEmpty()) {
            images.add(productModel.image)
        }
        val adapter =
            ProductImageAdapter(supportFragmentManager, images)
        findViewById<ViewPager>(R.id.img_product).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.img_product))
        findViewById<ViewPager>(R.id.img_product).setSaveEnabled(true)
        if (productModel.share_image == null) {
            isShareable = false
            invalidateShare()
        } else {
            // Both callbacks set isShareable and show the share row; after a failure, enableShare
            // hides it again when share_text is empty. Returning false lets Glide continue its own
            // handling of the target.
            Glide.with(this).load(productModel.share_image).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    isShareable = true
                    invalidateShare()
                    enableShare()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    isShareable = true
                    invalidateShare()
                    return false
                }
            }).into(findViewById(R.id.img_test))
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the row's space, so the toolbar layout does not shift when
     * sharing becomes available.
     */
    private fun invalidateShare() {
        if (isShareable) {
            findViewById<LinearLayout>(R.id.ll_share).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_share).visibility = View.INVISIBLE
        }
    }

    /**
     * Hides the share icon and row when share_text is null or empty; any exception has the same
     * effect.
     */
    private fun enableShare() {
        try {
            if (productModel.share_text == null || productModel.share_text?.isEmpty()!!) {
                findViewById<ImageView>(R.id.img_share).visibility = View.GONE
                isShareable = false
                invalidateShare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<ImageView>(R.id.img_share).visibility = View.GONE
            isShareable = false
            invalidateShare()
        }
    }

    /**
     * Checks the box for each day code in daysList and ignores unknown codes. It never unchecks,
     * so clearing boxes is left to burnThemAll. onCheckedChanged ignores these programmatic
     * checks.
     */
    private fun setDaysValue() {
        for (s in subsModel!!.daysList) {
            when (s) {
                "0" -> findViewById<CheckBox>(R.id.edit_subs_cbSun).isChecked = true
                "1" -> findViewById<CheckBox>(R.id.edit_subs_cbMon).isChecked = true
                "2" -> findViewById<CheckBox>(R.id.edit_subs_cbTue).isChecked = true
                "3" -> findViewById<CheckBox>(R.id.edit_subs_cbWed).isChecked = true
                "4" -> findViewById<CheckBox>(R.id.edit_subs_cbThurs).isChecked = true
                "5" -> findViewById<CheckBox>(R.id.edit_subs_cbFri).isChecked = true
                "6" -> findViewById<CheckBox>(R.id.edit_subs_cbSat).isChecked = true
            }
        }
    }

    /**
     * Home acts as back and action_share shares; the return value still comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home   -> onBackPressed()
            R.id.action_share   -> shareProduct()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logs a share through EventHandler, then sends an ACTION_SEND intent limited to the package
     * given to setPackage. The intent carries share_text and, when the image could be saved, a
     * content URI stream. If that app is absent, startActivity throws and the catch swallows it,
     * so nothing visible happens.
     */
    private fun shareProduct() {
        try {
            EventHandler.shareProduct(productModel,this)
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            if (productModel.share_text != null && productModel.share_text?.isNotEmpty()!!) {
                sharingIntent.putExtra(Intent.EXTRA_TEXT, productModel.share_text)
            }
            val uri = getImageUri()
            if (uri != null) sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sharingIntent.type = "text/plain"
            sharingIntent.setPackage("com.whatsapp")
            startActivity(sharingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the bitmap Glide placed in img_test and saves it for sharing. It returns null when no
     * bitmap drawable is present yet, for example before share_image has loaded.
     */
    private fun getImageUri(): Uri? {
        try {
            val drawable =
                findViewById<ImageView>(R.id.img_test).getDrawable() as BitmapDrawable?
            val bmp = drawable!!.bitmap
            return shareBitmap(bmp)
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Writes bmp into the app's external Downloads files directory, using a file named after the
     * product. It returns a FileProvider content URI under the authority packageName plus
     * ".provider", which must match a provider declared for the app. Write errors are printed and
     * the URI is still returned.
     */
    private fun shareBitmap(bmp: Bitmap): Uri {
        val file =
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), productModel.name + ".jpeg")
        try {
            val fOut = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return FileProvider.getUriForFile(this, applicationContext?.packageName + ".provider", file)
    }

    /**
     * The title reads Edit Plan when a plan with non-zero quantity exists and Add Plan otherwise.
     * It runs on every redraw, so the title follows quantity changes, and it re-attaches the back
     * and share listeners each time.
     */
    private fun handleToolbar() {
        findViewById<TextView>(R.id.tv_title).text =
            if (subsModel != null && subsModel!!.quantity != 0) "Edit Plan" else "Add Plan"
        findViewById<View?>(R.id.img_back)
            .setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        findViewById<View?>(R.id.ll_share)
            .setOnClickListener(View.OnClickListener { v: View? -> shareProduct() })
    }

    /**
     * Normal launch path: reads the Serializable Product extra and sets one-time mode from it.
     * With a Subs extra, the plan's slot is replaced by the product's preferred slot when present
     * and its offerId by the current offer or -1. Only then is it snapshotted, so these
     * adjustments alone do not enable the order button. Without a Subs extra, savedQuant (default
     * 0) seeds saved and the redraw builds a new plan. Any failure shows the error dialog.
     */
    private fun getIntentValues() {
        try {
            productModel = intent.getSerializableExtra("Product") as ProductModel
            isOneTimeOrder = !productModel.is_not_onetime
            if (intent.hasExtra("Subs")) {
                subsModel = intent.getSerializableExtra("Subs") as NewSubscriptionModel
                var offerId: Int = -1
                if (productModel.offer != null) {
                    offerId = productModel.offer!!.offerId
                }
                if(productModel.preferred_timeslot != null){
                    subsModel!!.time_slot = productModel.preferred_timeslot
                }
                subsModel!!.offerId = offerId
                oldSubsModel = subsModel!!.copy()
            } else {
                saved = intent.getIntExtra("savedQuant",0)
            }
            setProductAndSubsValues()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("error", "11")
            showError()
        }
    }

    /**
     * Without a saved profile, it opens EditProfileWithMapActivity with request 205 and retries
     * when that returns OK. With a profile, dropping an existing plan to 0 removes it. For
     * non-prepaid products, a new plan goes to checkOffer(true) and an edited one to
     * checkOffer(false). Prepaid products first go through askForPayment. A new plan still at
     * quantity 0 does nothing.
     */
    private fun onOrderClick() {
        if (CountryDelightApplication.getAppInstance().getAppSettings().hasProfileValue) {
            trackOrderClickMoEngage()
            trackOrderDetailMoEngage()
            if (oldSubsModel!!.quantity > 0 && subsModel!!.quantity == 0) {
                removeSubs()
            } else {
                if (!productModel.is_prepaid) {
                    if (oldSubsModel!!.quantity == 0 && subsModel!!.quantity > 0) {
                        checkOffer(true)
                    } else if (oldSubsModel!!.quantity > 0 && subsModel!!.quantity > 0) {
                        checkOffer(false)
                    }
                } else {
                    askForPayment()

                }
            }
        } else {
            val intent: Intent = Intent(this, EditProfileWithMapActivity::class.java)
            intent.putExtra("isFirstTime", true)
            intent.putExtra(
                "activity",
                getString(R.string.subscription)
            )
            intent.putExtra(
                "hasSubs",
                AppConstants.getInstance().hasSubs
            )
            startActivityForResult(intent, 205)
        }
    }

    /**
     * Applies the same pricing rule as setChuPrice but returns the number for q units. Example:
     * offer 20, price 30, unitRemaining 2 gives 20 for q 1 and 40 + 60 = 100 for q 4.
     */
    private fun calculateChuPrice(q: Int): Double {
        return (if (productModel.offer != null && productModel.offer!!.offerId > 0) {
            if (productModel.offer!!.validTill != null) {
                productModel.offer!!.offerPrice * q
            } else if (productModel.offer!!.unitRemaining < q) {
                (productModel.offer!!.offerPrice
                        * productModel.offer!!.unitRemaining
                        .toDouble() + productModel.price * (q - productModel.offer!!.unitRemaining).toDouble())
            } else {
                productModel.offer!!.offerPrice * q
            }
        } else {
            productModel.price * q
        })
    }

    /**
     * Prepaid check. It prices savedQuant plus the quantity increase and compares that with the
     * wallet balance. If it exceeds the balance and quantity grew, the user is asked to recharge
     * the price of the increase alone, truncated by toInt. Otherwise it continues as onOrderClick
     * does for non-prepaid products. Example: savedQuant 2, old 1, new 3, price 30, wallet 100: 4
     * units cost 120 > 100, so the dialog asks for 60.
     */
    private fun askForPayment() {
        val price = if (productModel.offer != null) productModel.offer!!.offerPrice else productModel.price
        val diff = subsModel!!.quantity - oldSubsModel!!.quantity
        val tAmount = calculateChuPrice(subsModel!!.savedQuant + diff)
        val wallet: Double = CountryDelightApplication.getAppInstance().getAppSettings().walletValue.toDouble()
        if (tAmount > wallet && subsModel!!.quantity - oldSubsModel!!.quantity > 0) {
            val ask = (calculateChuPrice(diff))
            openDialogToSend(ask.toInt(),oldSubsModel!!.quantity == 0)
        }else if (oldSubsModel!!.quantity == 0 && subsModel!!.quantity > 0) {
            checkOffer(true)
        } else if (oldSubsModel!!.quantity > 0 && subsModel!!.quantity > 0) {
            checkOffer(false)
        }
    }

    /**
     * Explains the prepaid rule and, on Ok, opens PaymentDetailActivity with recharge_amount set
     * to askAmount under request 101. onActivityResult continues the order only when that returns
     * OK; Cancel leaves the screen as it is.
     */
    private fun openDialogToSend(askAmount: Int, toAdd: Boolean) {
        val q = subsModel!!.quantity
        val diff = oldSubsModel!!.quantity
        val p = if (productModel.offer != null) productModel.offer!!.offerPrice else productModel.price
        val askForAmount = "Hi! You have selected " + productModel.name + " which is a prepaid product. Please maintain a minimum balance in your wallet."
        val alertDialog: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        alertDialog.setTitle("PrePaid Product")
        alertDialog.setMessage(askForAmount)
        alertDialog.setPositiveButton("Ok") { d, whichButton ->
            val moveWallet: Intent = Intent(this, PaymentDetailActivity::class.java)
            moveWallet.putExtra("recharge_amount", askAmount)
            startActivityForResult(moveWallet, 101)
        }
        alertDialog.setNegativeButton("Cancel", null)
        alertDialog.create().show()
    }

    /**
     * Resumes the order flow when a child screen returns OK. Request 205 retries onOrderClick
     * after the profile step, 102 adds the plan after the wallet step, and 101 runs the offer
     * check after a prepaid recharge. Any non-OK result just redraws the screen.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                205 -> {
                    onOrderClick()
                }
                102 -> {
                    addSubs(true)
                }
                101 -> {
                    if (oldSubsModel!!.quantity == 0 && subsModel!!.quantity > 0) {
                        checkOffer(true)
                    } else if (oldSubsModel!!.quantity > 0 && subsModel!!.quantity > 0) {
                        checkOffer(false)
                    }
                }
            }
        } else {
            setProductAndSubsValues()
        }
    }

    /**
     * When the plan carries an offer, it asks the server through CheckOfferTask before saving; b
     * selects add (true) or update (false) afterwards. A plain completion saves at once. A
     * completion with a message shows it first and saves on Ok. A failure shows the error dialog.
     * Without an offer (offerId -1), it saves immediately.
     */
    private fun checkOffer(b: Boolean) {
        if (subsModel!!.offerId != -1) {
            CheckOfferTask(
                "https://api.dairyhub.example/api/pushData/checkOffer", subsModel,
                object : OfferTaskListener {
                    override fun onOfferTaskStart() {
                        CustomProgressDialog.show(this@NewEditSubsActivity)
                    }

                    override fun onOfferTaskFailure() {
                        CustomProgressDialog.dismiss()
                        showError()
                    }

                    override fun onOfferTaskCompleted() {
                        CustomProgressDialog.dismiss()
                        if (b) {
                            addSubs(false)
                        } else {
                            updateSubs()
                        }
                    }

                    override fun onOfferTaskCompleteWithMessage(message: String) {
                        CustomProgressDialog.dismiss()
                        showOfferDialog(b,message)

                    }

                }).execute()
        } else {
            if (b) {
                addSubs(false)
            } else {
                updateSubs()
            }
        }
    }

    /**
     * Replaces one specific server message with a local explanation: the remaining packet count
     * when unitRemaining is positive, otherwise the offer's date range. Other messages are shown
     * as sent. The dialog cannot be cancelled, and Ok always continues to add or update.
     */
    private fun showOfferDialog(b: Boolean, message: String) {
        var message1 = message
        if (message.contains("Offer not applicable on all deliveries")){
            var offerExpalin = ""
            if (productModel.offer!!.unitRemaining > 0){
                offerExpalin = "Offer will be applied only on ${productModel.offer!!.unitRemaining} packets."
            }else{
                offerExpalin = "Offer will be applied only from ${productModel.offer!!.startDate} to ${productModel.offer!!.endDate}."
            }
            message1 = offerExpalin
        }
        AlertDialog.Builder(this).setTitle("Offer")
            .setMessage(message1).setCancelable(false).setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                if (b) {
                    addSubs(false)
                } else {
                    updateSubs()
                }
            }.show()
    }

    /**
     * isFromTransaction is true on return from the wallet screen, so the plan is added without
     * further checks. Otherwise, a user with no subscription and a wallet below recAmount goes to
     * WalletActivity with an estimated monthly cost: quantity × unit price × 30, or one delivery
     * for one-time orders. The add resumes on request 102. Everyone else adds directly. Example: 2
     * units at 30 gives a monthly estimate of 1800.
     */
    private fun addSubs(isFromTransaction:Boolean) {
        if (isFromTransaction) {
            AddOrUpdateSubscriptionTask(
                isPushForOneTime, true,
                isOneTimeOrder, "https://api.dairyhub.example/api/master/subscription/add", subsModel, this
            ).execute()
        } else {
            if (!CountryDelightApplication.getAppInstance().appSettings.hasSubscription)
            {
                val price = if (productModel.offer != null) productModel.offer!!.offerPrice else productModel.price
                if(CountryDelightApplication.getAppInstance().appSettings.walletValue < AppConstants.getInstance().recAmount) {
                    var monthly = (subsModel!!.quantity.toDouble() * price * 30.0)
                    if(isOneTimeOrder)monthly = (subsModel!!.quantity.toDouble() * price)
                    val I: Intent = Intent(this,WalletActivity::class.java)
                    I.putExtra("incoming_from", "Plan")
                    I.putExtra("monthly", monthly)
                    startActivityForResult(I, 102)
                }else {
                    AddOrUpdateSubscriptionTask(
                        isPushForOneTime, true,
                        isOneTimeOrder, "https://api.dairyhub.example/api/master/subscription/add", subsModel, this
                    ).execute()
                }

            } else {
                AddOrUpdateSubscriptionTask(
                    isPushForOneTime, true,
                    isOneTimeOrder, "https://api.dairyhub.example/api/master/subscription/add", subsModel, this
                ).execute()
            }
        }
    }

    /**
     * Confirms an update, telling the user it takes effect from productModel.minStartDate or, if
     * that is empty, tomorrow. On Ok, a start date on or before now is moved to that date before
     * the full-update task runs for the plan id. The start date is parsed as dd-MM-yyyy at
     * midnight, so a start date of today counts as before now and is moved.
     */
    private fun updateSubs() {
        val startDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(subsModel!!.startDate)
        val today = Calendar.getInstance().getTime()
        var s = productModel.minStartDate
        if (s.isEmpty()) {
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, 1)
            s = Utility.getStringFromCalendar(c)
        }
        val finalStart = s
        val builderSingle: AlertDialog.Builder = AlertDialog.Builder(this)
        builderSingle.setTitle("Plan Update")
        builderSingle.setMessage("Deliveries according to new plan will start from $s. Continue?")
        builderSingle.setPositiveButton("Ok") { dialog, which ->
                if (startDate.before(today) || startDate == today) {
                    subsModel!!.startDate = finalStart
                }
                val apiCall = "https://api.dairyhub.example/api/master/subscription/fullupdate/" + subsModel!!.id
                AddOrUpdateSubscriptionTask(
                    isPushForOneTime, false,
                    isOneTimeOrder, apiCall, subsModel, this
                ).execute()

            }
        builderSingle.create().show()
    }

    /**
     * Removes the plan by its id through DeleteSubscriptionTask, with this activity as the
     * listener for the result.
     */
    private fun removeSubs() {
        val apiCall = "https://api.dairyhub.example/api/master/subscription/remove/" + subsModel!!.id
        DeleteSubscriptionTask(apiCall, subsModel, this).execute()
    }

    /**
     * Start callback shared by the add, update and delete tasks; it shows the progress dialog that
     * the failure and success callbacks dismiss.
     */
    override fun onAddOrUpdateTaskStart(task: Int) {
        CustomProgressDialog.show(this)
    }

    /**
     * Prefers the server message and falls back to status when the message is empty; either way,
     * the error dialog leads back home.
     */
    override fun onAddOrUpdateTaskFailure(task: Int, status: String, message: String) {
        CustomProgressDialog.dismiss()
        if (message.length > 0) {
            showError(message)
        } else {
            showError(status)
        }
    }

    /**
     * Code 0 is reported as a placed order, 1 as an update and 2 as a pause, and each ends on
     * OrderConfirmedActivity; only codes 0 and 2 also send attribution events.
     */
    override fun onAddOrUpdateTaskSuccess(task: Int) {
        CustomProgressDialog.dismiss()
        when (task) {
            0 -> {
                handleSingular()
                showConfirmation("Your order is successfully placed!", "We look forward to serving you soon.")
            }
            1 -> {
                showConfirmation("Your order has been updated!", "We look forward to serving you soon.")
            }
            2 -> {
                handleRemoveSingular()
                showConfirmation(
                    "Your subscription has been paused.",
                    "You can resume your subscription by going to ‘My Plan’ section."
                )
            }
        }
    }

    /**
     * Reports OrderCancelled to Singular, Firebase and AppsFlyer.
     */
    private fun handleRemoveSingular() {
        Singular.event("OrderCancelled")
        FirebaseAnalytics.getInstance(this).logEvent("OrderCancelled",null)
        AppsFlyerLib.getInstance().logEvent(this, "OrderCancelled",null)
    }

    /**
     * Uses the stored numberSubscription to tell a first order from later ones. At 0, it logs the
     * first-order events with the temp city id and sets the count to 1, so later orders log the
     * subsequent events. Exceptions are printed, so the confirmation still follows.
     */
    private fun handleSingular() {
        try {

            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {
                FirebaseAnalytics.getInstance(this).logEvent("First_Order_Placed",null)
                trackFirstOrderMoEngage()
                var obj = JSONObject()
                obj.put("city", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
                Singular.eventJSON("First Order Placed", obj);
                AppsFlyerLib.getInstance().logEvent(this, "First Order Placed",null)
                CountryDelightApplication.getAppInstance().appSettings.setNumberSubscription(1)
            } else {
                Singular.event("Subsequent Order Placed");
                FirebaseAnalytics.getInstance(this).logEvent("Subsequent_Order_Placed",null)
                AppsFlyerLib.getInstance().logEvent(this, "Subsequent Order Placed",null)
                trackSubsequenttOrderMoEngage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tracks the confirmation, then opens OrderConfirmedActivity with the title and description
     * and finishes this editor.
     */
    private fun showConfirmation(s1: String, s2: String) {
        trackOrderConfirm(s1)
        val I: Intent = Intent(this@NewEditSubsActivity, OrderConfirmedActivity::class.java)
        I.putExtra("status", s1)
        I.putExtra("description", s2)
        startActivity(I)
        finish()
    }

    /**
     * Sends quantity, product id and name to MoEngage and EventHandler; the quantity is the value
     * after any increment.
     */
    private fun trackAddClickMoEngage(productId: Int, quantity: Int) {
        try {
            var properties = Properties()
            properties.addAttribute("Quantity", quantity)
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productModel.name)
            MoEHelper.getInstance(this).trackEvent("My Plan - Add Product", properties)
            EventHandler.orderChange(this,productId,quantity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the first-order event to MoEngage with no attributes.
     */
    private fun trackFirstOrderMoEngage() {
        try {
            var properties = Properties()
            MoEHelper.getInstance(this).trackEvent("First Order Placed", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the subsequent-order event to MoEngage with no attributes.
     */
    private fun trackSubsequenttOrderMoEngage() {
        try {
            var properties = Properties()
            MoEHelper.getInstance(this).trackEvent("Subsequent Order Placed", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the add tracking but for the minus button; the quantity is the value after any
     * decrement.
     */
    private fun trackSubtractClickMoEngage(productId: Int, quantity: Int) {
        try {
            var properties = Properties()
            properties.addAttribute("Quantity", quantity)
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productModel.name)
            MoEHelper.getInstance(this).trackEvent("My Plan - Subtract Product", properties)
            EventHandler.orderChange(this,productId,quantity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The start date is sent as a date parsed with the dd-MM-yyyy pattern, the same pattern
     * updateSubs uses to read it.
     */
    private fun trackStartDateMoEngage(productId: Int, startDate: String) {
        try {
            var properties = Properties()
            properties.addAttribute("Start Date", Utility.getDateFromString(startDate, "dd-MM-yyyy"))
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productModel.name)
            MoEHelper.getInstance(this).trackEvent("My Plan - Start Date", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only after the end-date picker sets a value, so endDate is non-empty when parsed
     * here.
     */
    private fun trackEndDateMoEngage(productId: Int, endDate: String) {
        try {
            var properties = Properties()
            properties.addAttribute("End Date", Utility.getDateFromString(endDate, "dd-MM-yyyy"))
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productModel.name)
            MoEHelper.getInstance(this).trackEvent("My Plan - End Date", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Tracks only slot changes confirmed through the dialog in showTimeSlotAlert.
     */
    private fun trackTimeSlotMoEngage(productId: Int, timeSlot: String) {
        try {
            var properties = Properties()
            properties.addAttribute("Time Slot",timeSlot)
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productModel.name)
            MoEHelper.getInstance(this).trackEvent("My Plan - Time Slot", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from every redraw through setProductAndSubsValues, not only when the user picks a
     * type.
     */
    private fun trackTypeMoEngage(productId: Int, type: String) {
        try {
            var properties = Properties()
            properties.addAttribute("Subscription Type",type)
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productModel.name)
            MoEHelper.getInstance(this).trackEvent("My Plan - Subscription Type", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fires the Firebase order-click event first, then the MoEngage one.
     */
    private fun trackOrderClickMoEngage() {
        try {
            trackFirebaseOrderClick()
            var properties = Properties()
            properties.addAttribute("Order Now Click Status",true)
            MoEHelper.getInstance(this).trackEvent("My Plan - Order Now Click Status", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Captures the plan as it stands at the moment order is pressed, including the temp city id.
     */
    private fun trackOrderDetailMoEngage(){
        try {
            var properties = Properties()
            properties.addAttribute("Product Id", subsModel!!.productId)
            properties.addAttribute("Final Quantity", subsModel!!.quantity)
            properties.addAttribute("Product Name", productModel.name)
            properties.addAttribute("Subscription Type", subsModel!!.subscriptionType)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            MoEHelper.getInstance(this).trackEvent("My Plan - Product Order Detail", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the confirmation to Firebase through trackFirebase and twice to MoEngage, under two
     * event names with the same properties, including a millisecond timestamp.
     */
    private fun trackOrderConfirm(s1: String) {
        try {
            trackFirebase()
            var properties = Properties()
            properties.addAttribute("Confirmation Status", s1)
            properties.addAttribute("Product Id", subsModel!!.productId)
            properties.addAttribute("Product Name", productModel.name)
            properties.addAttribute("Subscription Type", subsModel!!.subscriptionType)
            properties.addAttribute("Timestamp", System.currentTimeMillis())
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            MoEHelper.getInstance(this).trackEvent("My Plan - Order Confirmation", properties)
            MoEHelper.getInstance(this).trackEvent("Order Confirmation", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs Order_Placed when the snapshot quantity was 0 and Order_Updated otherwise, so a removal
     * is logged as an update.
     */
    private fun trackFirebase() {
        try {
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle: Bundle = Bundle()
            bundle.putString("Products_Id", productModel.id.toString())
            bundle.putString("Products_Name", productModel.name)
            bundle.putInt("Quantity", subsModel!!.quantity)
            bundle.putString("Start_Date", subsModel!!.startDate)
            bundle.putBoolean("isMilkPlan", true)
            if (oldSubsModel!!.quantity == 0){
                firebaseAnalytics.logEvent("Order_Placed",bundle)
            }else{
                firebaseAnalytics.logEvent("Order_Updated",bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the order-click event with an empty bundle.
     */
    private fun trackFirebaseOrderClick(){
        try {
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle: Bundle = Bundle()
            firebaseAnalytics.logEvent("Order_Now_Click_Status",bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
