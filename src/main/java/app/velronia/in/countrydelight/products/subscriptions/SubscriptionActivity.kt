/*
 * Shows one product's subscription plan and lets the user choose a frequency type, a start date
 * and a quantity, then sends the plan, or a zero-quantity cancellation, to the backend through
 * placeOrderModeled. The plan being edited lives in subsModel, and oldSubsModel holds a snapshot
 * of the plan passed in, or null for a new plan. After every change manageTotals rebuilds all
 * visibility and the price line from these two objects. Proceeding runs offerLimit, then
 * placeOrder, which may first open profile editing or the wallet through result launchers that
 * call placeOrder again on RESULT_OK. handleResponse then routes to a wallet recharge, a retry
 * with the server's amount, an error dialog or the confirmation screen, while onResume refetches
 * the catalog and swaps in a fresh productModel.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.NewSubsEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.new_home.product_option.ProductImageAdapter
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.products.data.models.DayQuantityModel
import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.products.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.products.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.products.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.setTotalText

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.singular.sdk.Singular

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

import org.json.JSONObject

import retrofit2.Response

class SubscriptionActivity : AppCompatActivity(),MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener ,CalendarDialogFragment.CalendarDismissListener{
    /**
     * When true, the description shows all its lines and the toggle reads "Less"; when false, the
     * description is capped at two lines.
     */
    var isMoreClicked:Boolean = false
    /**
     * Created each time the membership info icon is tapped, then shown with the support fragment
     * manager.
     */
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    /**
     * Read from the "saved" extra and only forwarded to CustomSubscriptionActivity.
     */
    private var savedQuant: Int = 0
    /**
     * Snapshot of the plan passed in the intent, or null for a new plan. manageTotals compares
     * against it to detect changes, cancelOrder sends it, and custom day quantities are read from
     * it.
     */
    private var oldSubsModel:PlanSubscriptionModel? = null
    /**
     * The plan under edit. onCreate always assigns it, and every later use relies on that through
     * !!.
     */
    private var subsModel:PlanSubscriptionModel? = null
    /**
     * The calendar dialog currently shown by typeSelected. The month-navigation callbacks use !!
     * on it, so they assume typeSelected has run first.
     */
    private var calendarDialogFragment:CalendarDialogFragment?=null
    /**
     * Earliest deliverable date, computed once in onCreate and used whenever a type is picked
     * without the calendar.
     */
    private var startingDate:String = ""
    /**
     * Name of the chosen frequency, empty when none is chosen. When it is "custom", manageTotals
     * hides the stepper.
     */
    private var selectedType:String = ""
    private lateinit var productModel:ProductModel
    /**
     * Recomputed by manageTotals from the price, or overwritten with the server's order_amount
     * when the user accepts the retry dialog. It is sent in every request and passed on to the
     * confirmation screen.
     */
    private var orderAmount:Double = 0.0
    /**
     * Drives the share button through invalidateShare.
     */
    private var isShareable:Boolean = false

    /**
     * Return from profile editing. It calls placeOrder with default flags, so the wallet check
     * still runs afterwards.
     */
    val editProfileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode== RESULT_OK){
            placeOrder()
        }
    }
    /**
     * Return from the wallet screen opened by placeOrder's balance check. fromWallet=true skips
     * that check so the same order goes ahead.
     */
    val walletResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode== RESULT_OK){
            placeOrder(true,false)
        }
    }
    /**
     * Return from the wallet after the server reported an amount due. Both flags are true, so the
     * request is also marked fromPayment.
     */
    val alertWithWalletResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode== RESULT_OK){
            placeOrder(true,true)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        findViewById<TextView>(R.id.total_title).setTotalText()
        // A required extra: the cast throws if "productModel" is missing. "sub" is optional, and
        // null there means a new plan is being created.
        productModel = intent.getSerializableExtra("productModel") as ProductModel
        subsModel = intent.getSerializableExtra("sub") as PlanSubscriptionModel?
        savedQuant = intent.getIntExtra("saved",0)
        supportActionBar!!.title = productModel.name
        val calendar = Calendar.getInstance()
        // Tomorrow is the first candidate start date.
        calendar.add(Calendar.DAY_OF_MONTH,1)
        val startDate = calendar.time

        // If tomorrow is one of the product's delivery_dates, it is used; otherwise UtilitySecond
        // picks the next available date from that list. For example, if tomorrow is not listed but
        // the day after is, startingDate becomes the day after.
        startingDate = if (UtilitySecond.isExist(Utility.getStringFromDate(startDate),productModel.delivery_dates)){
            Utility.getStringFromDate(startDate)
        } else{
            UtilitySecond.getNextAvailable(Utility.getStringFromDate(startDate),productModel.delivery_dates)
        }
        supportActionBar!!.elevation = 0f
        if (subsModel==null){
            // Placeholder for a new plan: id "0", quantity 0, time slot 13, empty start date and
            // no frequency. manageTotals therefore shows the ADD button and the type chooser.
            subsModel = PlanSubscriptionModel("0",0,13,"",null,productModel,null,false,null,null,null)
        } else {
            // A separate PlanSubscriptionModel and FrequencyModel are built so that later
            // assignments to subsModel's fields do not change the snapshot used for comparison and
            // cancellation.
            oldSubsModel = PlanSubscriptionModel(subsModel!!.id,subsModel!!.quantity,subsModel!!.time_slot,subsModel!!.order_start_date,subsModel!!.order_end_date,subsModel!!.product,FrequencyModel(
                subsModel!!.frequency!!.id,subsModel!!.frequency!!.name,subsModel!!.frequency!!.day_quantities,subsModel!!.frequency!!.recurring_days,subsModel!!.frequency!!.alternate_days),false,null,null,null)
            // Selecting the existing plan's type makes manageTotals show it, and the custom checks
            // read this value.
            selectedType = subsModel!!.frequency!!.name
            try {
                // Both frequencies are rebuilt from the product's own frequency list, so their ids
                // and fields match and the data-class equality check in manageTotals compares like
                // with like. For custom, both receive the day quantities of oldSubsModel. If
                // rebuilding throws, the original frequencies are kept.
                oldSubsModel!!.frequency = getSelectFrequencyModel(selectedType)
                subsModel!!.frequency = getSelectFrequencyModel(selectedType)
            } catch (e:Exception){
                e.printStackTrace()
            }

        }
        // Fills in the texts and runs manageTotals once before any listener can change the state.
        setDataToUi()
        findViewById<TextView>(R.id.tv_alternate).setOnClickListener {
            typeSelected("Alternate")
        }
        findViewById<TextView>(R.id.tv_daily).setOnClickListener {
            typeSelected("Daily")
        }
        findViewById<TextView>(R.id.tv_custom).setOnClickListener {
            takeToCustom()
        }
        findViewById<TextView>(R.id.tv_one_time).setOnClickListener {
            typeSelected("One Time")
        }
        // First tap on ADD: setInitialValues preselects the product's first non-custom frequency
        // and startingDate if no type is chosen yet, then the quantity goes from 0 to 1.
        findViewById<TextView>(R.id.tv_add_main).setOnClickListener {

            findViewById<TextView>(R.id.tv_add_main).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.cl_stepper).visibility = View.VISIBLE
            setInitialValues()
            subsModel!!.quantity = subsModel!!.quantity + 1
            manageTotals()
            NewSubsEventHandler.trackAddonSubClickMoEngage(this,productModel,subsModel!!.quantity,true)
        }
        findViewById<ImageView>(R.id.tv_add).setOnClickListener {
            // Upper bound check: with max_order_unit 5 and quantity 5, a toast is shown and the
            // quantity stays at 5.
            if (productModel.max_order_unit > subsModel!!.quantity){
                subsModel!!.quantity = subsModel!!.quantity + 1
                manageTotals()
                NewSubsEventHandler.trackAddonSubClickMoEngage(this,productModel,subsModel!!.quantity,true)
            }else{
                Toast.makeText(this, getString(R.string.text_toast_max_quantity_message,productModel.max_order_unit.toString()),
                    Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<ImageView>(R.id.tv_sub).setOnClickListener {
            // When the quantity reaches 0, manageTotals swaps the stepper back for the ADD button
            // and, for an existing plan, shows the cancel area.
            subsModel!!.quantity = subsModel!!.quantity - 1
            manageTotals()
            NewSubsEventHandler.trackAddonSubClickMoEngage(this,productModel,subsModel!!.quantity,false)
        }
        findViewById<TextView>(R.id.btn_proceed).setOnClickListener {
            // Goes through offerLimit, which may first show the offer's validity dates.
            offerLimit()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Both cancel controls send the snapshot plan with zero quantity.
            cancelOrder()
        }
        findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            cancelOrder()
        }
        // Editing the type clears the type, the start date and the frequency, so manageTotals
        // shows the chooser and hides the summary until a new type is picked.
        findViewById<ImageView>(R.id.img_edit).setOnClickListener {
            findViewById<ImageView>(R.id.img_edit).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_type).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.lbl_date).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_date).visibility = View.INVISIBLE
            findViewById<Flow>(R.id.flow).visibility = View.VISIBLE
            manageSubsType()
            selectedType = ""
            subsModel!!.order_start_date = ""
            subsModel!!.frequency = null
            manageTotals()
        }
        // Editing the date keeps the type. isManual=true forces the calendar even for One Time,
        // and the previous date is handed to it as preDate. If the calendar returns no date,
        // onCalendarDismiss ignores it and the start date stays blank.
        findViewById<ImageView>(R.id.img_edit_date).setOnClickListener {
            findViewById<ImageView>(R.id.img_edit_date).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.lbl_date).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_date).visibility = View.INVISIBLE
            val preDate  = subsModel!!.order_start_date
            subsModel!!.order_start_date = ""
            typeSelected(selectedType,true,preDate)
        }
        setImage()
        findViewById<LinearLayout>(R.id.btn_whatsapp_share).setOnClickListener {
            if (isWhatsappInstaled()){
                shareProduct()
            } else{
                Toast.makeText(this,"Please install WhatsApp to share this via Whatsapp",Toast.LENGTH_LONG).show()
            }
        }
        // Toggles between a two-line description and the full text.
        findViewById<TextView>(R.id.tvMore).setOnClickListener {
            if (isMoreClicked){
                findViewById<TextView>(R.id.tvMore).text = "More"
                findViewById<TextView>(R.id.tv_desc).maxLines = 2
                isMoreClicked = false
            } else {
                findViewById<TextView>(R.id.tvMore).text = "Less"
                findViewById<TextView>(R.id.tv_desc).maxLines = Int.MAX_VALUE
                isMoreClicked = true
            }
        }
    }

    /**
     * Only applies when no type is chosen and the product's first frequency is usable.
     * getFirstFrequency sets selectedType as a side effect, so by the time manageTotals runs the
     * type is already chosen.
     */
    private fun setInitialValues() {
        if (selectedType.isEmpty() && getFirstFrequency()!=null){
            subsModel!!.frequency = getFirstFrequency()
            subsModel!!.order_start_date = startingDate
            manageTotals()
        }
    }

    /**
     * Returns null when the frequency list is empty (the index error is swallowed), when the first
     * frequency is custom, or when its name is blank. Otherwise it returns a frequency built by
     * getSelectFrequencyModel.
     */
    private fun getFirstFrequency():FrequencyModel? {
        var frequency:FrequencyModel? = null
        try {
            val model = productModel.frequencies[0]
            if (!model.name.equals("custom",true)){
                if (model.name!=null && !model.name.isNullOrEmpty()){
                    selectedType = model.name
                    frequency = getSelectFrequencyModel(model.name)
                }
            }
        } catch (e:Exception){

        }
        return frequency
    }

    /**
     * getApplicationInfo throws when the com.whatsapp package is not found, and that exception
     * turns into false.
     */
    private fun isWhatsappInstaled():Boolean{
        try {
            packageManager.getApplicationInfo("com.whatsapp", 0)
            return true
        } catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Sends oldSubsModel with quantity 0.0 and time slot 13. It requires oldSubsModel to be
     * non-null, which manageTotals only allows by showing cl_cancel when a snapshot exists.
     */
    private fun cancelOrder() {
        CustomProgressDialog.show(this)
        val subRequestModels = ArrayList<SubscriptionRequestModel>()
        // The frequency and each DayQuantityModel are copied, so zeroing the custom quantities
        // below does not change the snapshot.
        val model = SubscriptionRequestModel(oldSubsModel!!.id,0.0,productModel,oldSubsModel!!.order_start_date,oldSubsModel!!.order_end_date,13,oldSubsModel!!.frequency?.let { it.copy(day_quantities = it.day_quantities?.map { day -> day.copy() }) })
        // A custom plan carries per-day quantities, so each of them is set to 0 along with the
        // top-level quantity.
        if (model.frequency!!.name.equals("custom",true)){
            for (recordModel in model.frequency!!.day_quantities!!){
                recordModel.quantity = 0
            }
        }
        subRequestModels.add(model)
        // fromPayment is false and the current orderAmount is sent.
        val request = SubscriptionRequest(subRequestModels,false,orderAmount)
        val service = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        val saveCall = service.placeOrderModeled(
            CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue(),
            request
        )
        saveCall.enqueue(object : retrofit2.Callback<GeneralResponseModel> {
            override fun onResponse(
                call: retrofit2.Call<GeneralResponseModel>,
                response: retrofit2.Response<GeneralResponseModel>
            ) {
                CustomProgressDialog.dismiss()
                // No request is passed, so the confirmation screen receives a null request for a
                // cancellation.
                handleResponse(response)
            }

            override fun onFailure(call: retrofit2.Call<GeneralResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showMessage()
            }
        })
    }

    private fun setImage() {
        val imageList = productModel.multi_image.toMutableList()
        // A list holding one empty string counts as having no images. For example, [""] becomes
        // [image], using the product's main image.
        if (imageList.size == 1 && imageList.get(0)==""){
            imageList.clear()
        }
        if (imageList.isEmpty()){
            imageList.add(productModel.image)
        }
        val imageAdapter = ProductImageAdapter(supportFragmentManager,imageList)
        findViewById<ViewPager>(R.id.img_product).adapter = imageAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.img_product))
        findViewById<ViewPager>(R.id.img_product).isSaveEnabled = true
        // The share button stays hidden unless a share image exists. The image is loaded into
        // img_test, and getImageUri later reads its bitmap from there.
        if (productModel.share_image == null){
            isShareable = false
            invalidateShare()
        } else{
            Glide.with(this).load(productModel.share_image).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On load failure the button is shown anyway, and enableShare then hides it if
                    // there is no share text. Returning false lets Glide continue its own failure
                    // handling.
                    isShareable = true
                    invalidateShare()
                    enableShare()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success the button is shown whatever the share text is. Returning false
                    // lets Glide set the image into img_test.
                    isShareable = true
                    invalidateShare()
                    return false
                }

            }).into(findViewById<ImageView>(R.id.img_test))
        }
    }

    private fun invalidateShare() {
        if (isShareable){
            findViewById<LinearLayout>(R.id.btn_whatsapp_share).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.btn_whatsapp_share).visibility = View.INVISIBLE
        }
    }

    /**
     * Can only hide the button: it does so when share_text is null or empty, or when reading it
     * throws.
     */
    private fun enableShare() {
        try {
            if (productModel.share_text==null || productModel.share_text.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.btn_whatsapp_share).visibility = View.GONE
                isShareable = false
                invalidateShare()
            }
        } catch (e:Exception){
            e.printStackTrace()
            findViewById<LinearLayout>(R.id.btn_whatsapp_share).visibility = View.GONE
            isShareable = false
            invalidateShare()
        }
    }
    /**
     * Sends an ACTION_SEND intent restricted to the com.whatsapp package. The image is attached
     * when img_test holds a bitmap; otherwise the type becomes plain text. Any failure to start
     * the activity is only logged.
     */
    private fun shareProduct() {
        try {
            // Records the share event before the intent is built.
            NewSubsEventHandler.shareProduct(productModel,this)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            if (!productModel.share_text.isNullOrEmpty()){
                share.putExtra(Intent.EXTRA_TEXT, productModel.share_text)
            }
            val imageUri = getImageUri()
            if (imageUri!=null){
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                share.type = "image/*"
            } else {
                share.type = "text/plain"
            }
            share.setPackage("com.whatsapp")
            startActivity(share)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun getImageUri():Uri?{
        try {
            val image = findViewById<ImageView>(R.id.img_test)
            // The cast throws when img_test holds no drawable or a non-bitmap one, and that case
            // returns null so the share falls back to text.
            val bitmap = (image.drawable as BitmapDrawable).bitmap
            return shareBitmap(bitmap)
        } catch (e:Exception){
            return null
        }
    }
    /**
     * Writes the bitmap as a PNG named after the product into the app's Downloads files directory.
     * It returns a content URI from FileProvider using the authority packageName + ".provider".
     * Write errors are only logged, and the URI is still returned.
     */
    private fun shareBitmap(bitmap:Bitmap):Uri{
        val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(folder,"${productModel.name}.png")
        try {
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e:FileNotFoundException){
            e.printStackTrace()
        } catch (e:IOException){
            e.printStackTrace()
        }
        return FileProvider.getUriForFile(this,applicationContext?.packageName +".provider",file)
    }

    /**
     * Hands the product, the snapshot (which may be null, under "subs") and savedQuant to the
     * custom-plan screen.
     */
    private fun takeToCustom() {
        val intent = Intent(this, CustomSubscriptionActivity::class.java)
        intent.putExtra("productModel",productModel as Serializable)
        intent.putExtra("subs",oldSubsModel as Serializable?)
        intent.putExtra("saved",savedQuant)
        startActivity(intent)
    }

    /**
     * Also runs again after every catalog refresh, so the product-view event is logged again as
     * well.
     */
    private fun setDataToUi() {
        UserExperiorEventHandler.onProductViewed(productModel.name,productModel.id)
        findViewById<TextView>(R.id.tv_desc).text = productModel.description
        findViewById<TextView>(R.id.tv_name).text = productModel.name
        manageTotals()
        try {
            setLabel()
            // The offer hint needs an active offer and units left. For example, offer_id 7 with
            // remaining 3 shows "max 3 units"; otherwise the line is removed.
            if (productModel.price_info.offer_id>0 && productModel.price_info.remaining_offer_quantity>0){
                findViewById<TextView>(R.id.tv_unit).text = "*Offer applicable on max ${productModel.price_info.remaining_offer_quantity} units"
            } else{
                findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
            }
        }catch (e:Exception){
           e.printStackTrace()
        }
    }

    /**
     * onResume also runs right after onCreate, so the product is refetched and membership pricing
     * is applied on first display too.
     */
    override fun onResume() {
        super.onResume()
        refreshProducts()
        onMemberCheck()
    }

    /**
     * Three cases. If membership is not offered, the price is struck through and the icon is
     * removed. If it is offered to a non-member, the price is struck through and an info icon
     * opens the buy dialog. If the customer is already a member, the price is not struck through
     * and the icon text is empty.
     */
    private fun onMemberCheck() {
        val isMembershipActive = CountryDelightApplication.getAppInstance().appSettings.isCustomerEligibleForMembership
        if (isMembershipActive){
            val details = CountryDelightApplication.getAppInstance().appSettings.membershipDetails
            if (!details.membership.is_customer_member){
                Utility.setStrikeThrough(productModel,findViewById(R.id.tv_price),true,this)
                UtilitySecond.setUnicodeWithColor(productModel,findViewById(R.id.tv_mp),"\u24d8",this)
                findViewById<TextView>(R.id.tv_mp).setOnClickListener {
                    fragmentMembershipBuyDialog =
                        FragmentMembershipBuyDialog
                            .newInstance(productModel.buy_membership_popup, "pdp")
                    fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")
                }
            } else{
                Utility.setStrikeThrough(productModel,findViewById(R.id.tv_price),false,this)
                UtilitySecond.setUnicodeWithColor(productModel,findViewById(R.id.tv_mp),"",this)
            }
        } else {
            Utility.setStrikeThrough(productModel,findViewById(R.id.tv_price),true,this)
            findViewById<TextView>(R.id.tv_mp).visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides all four type buttons, then shows only those whose lowercased name appears in the
     * product's frequencies. Any other name is ignored.
     */
    private fun manageSubsType() {
        try {
            findViewById<TextView>(R.id.tv_one_time).visibility = View.GONE
            findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
            findViewById<TextView>(R.id.tv_alternate).visibility = View.GONE
            findViewById<TextView>(R.id.tv_custom).visibility = View.GONE
            for (model in productModel.frequencies){
                when(model.name.lowercase(Locale.getDefault())){
                    "alternate"-> findViewById<TextView>(R.id.tv_alternate).visibility = View.VISIBLE
                    "custom"-> findViewById<TextView>(R.id.tv_custom).visibility = View.VISIBLE
                    "daily"-> findViewById<TextView>(R.id.tv_daily).visibility = View.VISIBLE
                    "one time"-> findViewById<TextView>(R.id.tv_one_time).visibility = View.VISIBLE
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * One Time picked from the chooser takes startingDate directly. Any other type, or a manual
     * date edit, opens the calendar instead. The type-click events are logged in both cases.
     */
    private fun typeSelected(type: String,isManual:Boolean = false,preDate:String="") {
        selectedType = type
        subsModel!!.frequency  = getSelectFrequencyModel(type)
        if (!isManual && type.equals("one time",true)){
            subsModel!!.order_start_date = startingDate
            manageTotals()
        }else{
            // The calendar gets the type, the earliest date and any previous date, which it uses
            // for its selection.
            calendarDialogFragment = CalendarDialogFragment.newInstance(false,type,startingDate,preDate)
            // Custom is only reached here by editing the date. The days come from oldSubsModel,
            // which must then hold custom day quantities.
            if (type.equals("custom",true)){
                val days = java.util.ArrayList<Int>()
                for (recordModel in oldSubsModel!!.frequency!!.day_quantities!!){
                    days.add(recordModel.day)
                }
                calendarDialogFragment!!.setDaysList(days)
            }
            calendarDialogFragment!!.show(supportFragmentManager,"")
        }
        UserExperiorEventHandler.onPlanTypeClick(productModel.id,type,productModel.name)
        NewSubsEventHandler.trackTypeMoEngage(this,productModel.id,type,productModel.name)
    }

    /**
     * Builds a new FrequencyModel with id 0, no recurring days and alternate_days 2. It then takes
     * the id of the product frequency whose name matches case-insensitively. If no name matches,
     * the id stays 0.
     */
    private fun getSelectFrequencyModel(type: String): FrequencyModel {
        val oldArray = getOldDaysQuantity(type)
        val model = FrequencyModel(0,type,oldArray,emptyList<Int>(),2)
        for (model1 in productModel.frequencies){
            if (type.equals(model1.name,true)){
                model.id=model1.id
                model.name = type
                if (type.equals("alternate",true)){
                    model.alternate_days = 2
                }
            }
        }
        return model
    }

    /**
     * Returns the snapshot's day quantities only for a custom type on an existing plan; otherwise
     * the list is empty. If the snapshot's frequency or its list is null, the exception is caught
     * and the list stays empty.
     */
    private fun getOldDaysQuantity(selectedType: String):List<DayQuantityModel> {
        val retList = ArrayList<DayQuantityModel>()
        try {
            if (oldSubsModel!=null&&selectedType.equals("custom",true)){
                retList.addAll(oldSubsModel!!.frequency!!.day_quantities!!.toMutableList())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return retList
    }

    /**
     * Month navigation is forwarded to the open calendar dialog.
     */
    override fun onNextMonth(fromBasket: Boolean) {
        calendarDialogFragment!!.nextMonth()
    }

    override fun onBackMonth(fromBasket: Boolean) {
        calendarDialogFragment!!.lastMonth()
    }

    /**
     * The tapped date becomes the start date, the totals are refreshed, and then the calendar is
     * closed.
     */
    override fun onDateClick(model: MonthStatusModel) {
        val dateTitle = Utility.getStringFromDate(model.date)
        subsModel!!.order_start_date = dateTitle
        manageTotals()
        calendarDialogFragment!!.dismiss()
        NewSubsEventHandler.trackStartEndDateMoEngage(this,productModel.id,dateTitle,productModel.name,true)

    }
    override fun onDateClickForBasket(model: MonthStatusModel) {

    }

    /**
     * Profile completion is checked first; without a profile the flow detours and returns through
     * editProfileResultLauncher.
     */
    private fun placeOrder(fromWallet:Boolean = false,fromPayment:Boolean=false) {
        if (!CountryDelightApplication.getAppInstance().getAppSettings().getHasProfileValue()){
            val intent = Intent(this, EditProfileWithMapActivity::class.java)
            intent.putExtra("isFirstTime",true)
            intent.putExtra("activity",getString(R.string.subscription))
            intent.putExtra("hasSubs",AppConstants.getInstance().hasSubs)
            editProfileResultLauncher.launch(intent)
            return
        }

        // A user with no subscription must hold at least recAmount in the wallet unless the call
        // comes back from the wallet. For example, a wallet of 50 with recAmount 100 opens the
        // wallet screen.
        if (!fromWallet && !CountryDelightApplication.getAppInstance().getAppSettings().getHasSubscription() && CountryDelightApplication.getAppInstance().getAppSettings().getWalletValue() < AppConstants.getInstance().recAmount){
            val intent = Intent(this, WalletActivity::class.java)
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            walletResultLauncher.launch(intent)
            return
        }
        // Analytics failures must not block the order, so they are only logged.
        try{
            NewSubsEventHandler.trackOrderClickMoEngage(this)
            NewSubsEventHandler.trackOrderDetailMoEngage(this,subsModel!!)
        } catch (e:Exception){
            e.printStackTrace()
        }

        CustomProgressDialog.show(this)
        val subRequestModels = ArrayList<SubscriptionRequestModel>()
        // The quantity is sent as a Double and the time slot is fixed at 13, the same as in
        // cancelOrder.
        subRequestModels.add(SubscriptionRequestModel(subsModel!!.id,subsModel!!.quantity.toDouble(),productModel,subsModel!!.order_start_date,subsModel!!.order_end_date,13,subsModel!!.frequency))
        val request = SubscriptionRequest(subRequestModels,fromPayment,orderAmount)
        val service = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        val saveCall = service.placeOrderModeled(
            CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue(),
            request
        )
        saveCall.enqueue(object : retrofit2.Callback<GeneralResponseModel> {
            override fun onResponse(
                call: retrofit2.Call<GeneralResponseModel>,
                response: retrofit2.Response<GeneralResponseModel>
            ) {
                CustomProgressDialog.dismiss()
                // The request is passed along so the confirmation screen can receive it.
                handleResponse(response,request)
            }

            override fun onFailure(call: retrofit2.Call<GeneralResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showMessage()
            }
        })

    }

    /**
     * Runs only when the edited quantity is positive. When the stored subscription count is 0, it
     * logs the first-order events and sets the count to 1. Otherwise it logs the subsequent-order
     * events and clears isCustomerNewInUE once.
     */
    private fun handleSingular() {
        try {
            if (subsModel!!.quantity>0){
                if (CountryDelightApplication.getAppInstance().getAppSettings().getNumberSubscription()==0){
                    FirebaseAnalytics.getInstance(this).logEvent("First_Order_Placed", null)
                    NewSubsEventHandler.trackFirstOrderMoEngage(this)
                    val attr = JSONObject()
                    attr.put("city",CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
                    Singular.eventJSON("First Order Placed",attr)
                    AppsFlyerLib.getInstance().logEvent(this,"First Order Placed",null)
                    UserExperiorEventHandler.onConfirmClick(true,subsModel!!.frequency!!.name,subsModel!!.product,"Plan",subsModel!!.order_start_date)
                    CountryDelightApplication.getAppInstance().getAppSettings().setNumberSubscription(1)
                } else {
                    Singular.event("Subsequent Order Placed")
                    FirebaseAnalytics.getInstance(this).logEvent("Subsequent_Order_Placed", null)
                    AppsFlyerLib.getInstance().logEvent(this,"Subsequent Order Placed",null)
                    NewSubsEventHandler.trackSubsequenttOrderMoEngage(this)
                    UserExperiorEventHandler.onConfirmClick(false,subsModel!!.frequency!!.name,subsModel!!.product,"Plan",subsModel!!.order_start_date)
                    if (CountryDelightApplication.getAppInstance().getAppSettings().isCustomerNewInUE){
                        UserExperiorEventHandler.newUserProperties(false)
                        CountryDelightApplication.getAppInstance().getAppSettings().isCustomerNewInUE = false
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * With an offer and some units left, only those units get the offer price and the rest get the
     * retail price. For example, offer 25, retail 30, 2 units left and quantity 5 give 25*2 + 30*3
     * = 140. Every other case, including no offer or no units left, charges offer_price *
     * quantity.
     */
    private fun calculateChuPrice(quantity:Int):Double{
        try {
            if (productModel.price_info.offer_id>0){
                return if (productModel.price_info.remaining_offer_quantity==0){
                    ( productModel.price_info.offer_price*quantity)
                } else{
                    if (productModel.price_info.remaining_offer_quantity<quantity){
                        (productModel.price_info.offer_price*productModel.price_info.remaining_offer_quantity)+(productModel.price_info.retail_price*(quantity-productModel.price_info.remaining_offer_quantity))
                    } else {
                        (productModel.price_info.offer_price*quantity)
                    }
                }
            }
            return productModel.price_info.offer_price * quantity
        } catch (e:Exception){
            e.printStackTrace()
        }
        return productModel.price_info.offer_price * quantity
    }
    /**
     * A null response or body throws and ends in the generic message. If the error carries an
     * amount above 0, the user goes to the wallet; if it carries an order_amount, the user is
     * offered a retry; otherwise the server's message is shown. A successful response goes to
     * confirmation.
     */
    private fun handleResponse(response: Response<GeneralResponseModel>?,request: SubscriptionRequest?= null) {
        try {
            val responseModel = response!!.body()
            if (responseModel!!.error){
                if (responseModel.amount!=null && responseModel.amount!! > 0){
                    showAlertAndTakeToWallet(responseModel.message,responseModel.amount!!)
                } else{
                    // A null order_amount turns into a null string, which TextUtils.isEmpty treats
                    // as empty, so the plain message is shown instead.
                    if (!TextUtils.isEmpty(responseModel.order_amount?.toString())){
                        val dialog = AlertDialog.Builder(this)
                        dialog.setMessage(responseModel.message)
                        dialog.setPositiveButton("OK"){ _: DialogInterface, _: Int ->
                            orderAmount = responseModel.order_amount!!.toDouble()
                            // Retries with default flags after adopting the server's amount, so
                            // the profile and wallet checks run again.
                            placeOrder()
                        }
                        dialog.setNegativeButton("CANCEL",null)
                        dialog.create().show()
                    } else{
                        showMessage(responseModel.message)
                    }
                }
            } else {
               onConfirmOrder(responseModel,request)
            }
        } catch (e:Exception){
            e.printStackTrace()
            showMessage()
        }
    }
    /**
     * A null or empty message falls back to a default recharge prompt.
     */
    private fun showAlertAndTakeToWallet(message: String?,amount:Double) {
        val toShow = if (message==null || message.isEmpty()){
            "You need to recharge your wallet"
        } else message
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(toShow)
        dialog.setPositiveButton("Ok"){ _: DialogInterface, _: Int ->
            val intent = Intent(this, WalletActivity::class.java)
            // Rounded up: 149.75 is sent as "150".
            intent.putExtra("recharge_amount", ceil(amount).toInt().toString())
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            alertWithWalletResultLauncher.launch(intent)
        }
        dialog.create().show()
    }
    /**
     * Logs the order analytics, falls back to a default status text, then opens the confirmation
     * screen. finish() removes this screen, so Back does not return to the submitted plan.
     */
    private fun onConfirmOrder(response: GeneralResponseModel?,request: SubscriptionRequest? = null) {
        handleSingular()
        var status = response!!.message
        if (status==null || status.isEmpty()){
            status = "Your order is updated successfully"
        }
        NewSubsEventHandler.trackOrderConfirm(this,status,subsModel!!,oldSubsModel,productModel)
        val intent = Intent(this, OrderConfirmedActivity::class.java)
        intent.putExtra("url",response.play_url)
        intent.putExtra("status",status)
        intent.putExtra("request",request as Serializable?)
        if (response.recommended_products!=null){
            intent.putExtra("recom",response.recommended_products as Serializable)
        }
        intent.putExtra("isMultiple",false)
        intent.putExtra("description","We look forward to serving you soon.")
        intent.putExtra("order_amount", orderAmount)
        startActivity(intent)
        finish()
    }

    private fun showMessage(toShow:String="Something went wrong, please try again later") {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(toShow)
        dialog.setPositiveButton("Ok",null)
        dialog.create().show()
    }

    /**
     * Each section is derived again from subsModel and oldSubsModel: stepper, ADD button, type
     * row, date row, then the summary and cancel areas. Callers can therefore change any field and
     * then call this once.
     */
    private fun manageTotals() {
        if (selectedType.equals("custom",true)){
            findViewById<View>(R.id.stepper).visibility = View.INVISIBLE
        }else{

            findViewById<View>(R.id.stepper).visibility = View.VISIBLE
        }

        // Quantity 0 shows the ADD button instead of the stepper.
        if (subsModel!!.quantity == 0){
            findViewById<TextView>(R.id.tv_add_main).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_stepper).visibility = View.INVISIBLE
        } else{
            findViewById<TextView>(R.id.tv_add_main).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.cl_stepper).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_quant).text = subsModel!!.quantity.toString()
        // Without a frequency, the type chooser is shown again through manageSubsType.
        if (subsModel!!.frequency!=null){
            findViewById<Flow>(R.id.flow).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_type).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_edit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_type).text = subsModel!!.frequency!!.name
        } else{
            findViewById<ImageView>(R.id.img_edit).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_type).visibility = View.INVISIBLE
            findViewById<Flow>(R.id.flow).visibility = View.VISIBLE
            manageSubsType()
        }
        if (subsModel!!.order_start_date.isEmpty()){
            findViewById<TextView>(R.id.lbl_date).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_date).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.img_edit_date).visibility = View.INVISIBLE
        } else{
            findViewById<TextView>(R.id.lbl_date).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_edit_date).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_date).text = subsModel!!.order_start_date
        }
        // The summary and cancel areas stay hidden until both a type and a date are set.
        if (subsModel!!.frequency==null || subsModel!!.order_start_date.isEmpty()){
            findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_cancel).visibility = View.GONE
        }else if (oldSubsModel == null && subsModel!!.quantity==0) {
            findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_cancel).visibility = View.GONE
        }else if ((oldSubsModel!= null && (oldSubsModel!!.quantity == subsModel!!.quantity || subsModel!!.quantity == 0) && oldSubsModel!!.frequency == subsModel!!.frequency && oldSubsModel!!.order_start_date == subsModel!!.order_start_date)) {
            findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_cancel).visibility = View.VISIBLE
        } else{
            findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.VISIBLE
            // Quantity 0 with an id shows cancel only; any other changed plan shows the price
            // summary.
            if (subsModel!!.quantity==0 && subsModel!!.id!=null) {
                findViewById<ConstraintLayout>(R.id.cl_cancel).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.GONE
            } else{
                findViewById<ConstraintLayout>(R.id.cl_cancel).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.VISIBLE
                var totalTitle = ""
                // The per-day types show the one-day price marked approximate, and One Time shows
                // the total for that delivery. In each case orderAmount is set to the same value.
                // A name matching none of these leaves the text empty and orderAmount unchanged.
                when(subsModel!!.frequency!!.name.lowercase(Locale.getDefault())){
                    "alternate"-> {
                        // The price is formatted to two decimals and then passed through
                        // UtilitySecond.getTrimmedValue before being shown.
                        totalTitle = "\u20B9"+UtilitySecond.getTrimmedValue(String.format("%.2f",calculateChuPrice(subsModel!!.quantity)*1))+"(approx)/ per day"
                        orderAmount = calculateChuPrice(subsModel!!.quantity)*1
                    }
                    "custom"-> {
                        totalTitle = "\u20B9"+UtilitySecond.getTrimmedValue(String.format("%.2f",calculateChuPrice(subsModel!!.quantity)*1))+"(approx)/ per day"
                        orderAmount = calculateChuPrice(subsModel!!.quantity)*1
                    }
                    "daily"-> {
                        totalTitle = "\u20B9"+UtilitySecond.getTrimmedValue(String.format("%.2f",calculateChuPrice(subsModel!!.quantity)*1))+"(approx)/ per day"
                        orderAmount = calculateChuPrice(subsModel!!.quantity)*1
                    }
                    "one time"-> {
                        totalTitle = "\u20B9"+UtilitySecond.getTrimmedValue(String.format("%.2f",calculateChuPrice(subsModel!!.quantity)))
                        orderAmount = calculateChuPrice(subsModel!!.quantity)
                    }
                }
                findViewById<TextView>(R.id.tv_total).text = totalTitle
            }
        }
    }

    /**
     * When the offer has a start date, a dialog shows its validity range and the order is placed
     * only after OK. Otherwise the order is placed at once.
     */
    private fun offerLimit() {
        if (productModel.price_info.offer_valid_from!=null ){
            val message = "offer on this product is valid from ${productModel.price_info.offer_valid_from} till ${productModel.price_info.offer_valid_till}."
            CustomProgressDialog.dismiss()
            val dialog = AlertDialog.Builder(this)
            dialog.setMessage(message)
            dialog.setPositiveButton("Ok"){ _: DialogInterface, _: Int ->
                placeOrder()
            }
            dialog.create().show()
        } else{
            placeOrder()
        }
    }

    /**
     * A null or empty date, such as when the calendar is closed without a choice, leaves the
     * current start date as it is.
     */
    override fun onCalendarDismiss(tDate: String?) {
        if (!tDate.isNullOrEmpty()){
            subsModel!!.order_start_date = tDate
            manageTotals()
        }
    }

    /**
     * Colors come from Color.parseColor, which throws on a bad string. That exception is caught
     * and logged, and the label may then be only partly set up.
     */
    private fun setLabel() {
        try {
            if (productModel.isLabelAvailable()){
                val labelModel = productModel.label_info
                findViewById<LinearLayout>(R.id.ll_helper).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_helper).setTextColor(Color.parseColor(labelModel!!.label_text_color))
                findViewById<TextView>(R.id.tv_helper).text = labelModel.label_text

                // Eight radii give x and y for each of the four corners, all set to 12 px. A
                // missing background color falls back to transparent.
                val radii = FloatArray(8) { _ -> 12f }
                val r = RoundRectShape(radii,null,null)
                val shapeDrawable = ShapeDrawable(r)
                shapeDrawable.paint.color = if (labelModel.label_background_color==null || labelModel.label_background_color.isNullOrEmpty()) {Color.TRANSPARENT} else Color.parseColor(labelModel.label_background_color)
                shapeDrawable.paint.style = Paint.Style.FILL
                findViewById<LinearLayout>(R.id.ll_helper).background = shapeDrawable
                if (labelModel.label_icon.isNullOrEmpty()){
                    findViewById<ImageView>(R.id.img_helper).visibility = View.GONE
                }else {
                    findViewById<ImageView>(R.id.img_helper).visibility = View.VISIBLE
                    Glide.with(this)
                        .load(labelModel.label_icon)
                        .placeholder(R.drawable.ic_waiting)
                        .into(findViewById<ImageView>(R.id.img_helper))
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_helper).visibility = View.INVISIBLE
            }

        } catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * On failure only the progress dialog is closed, and the product from the intent stays in use.
     */
    private fun refreshProducts() {
        CustomProgressDialog.show(this)
        val service = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        val saveCall = service.getProducts(
            CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue()
        )
        saveCall.enqueue(object : retrofit2.Callback<GreatBackend> {
            override fun onResponse(
                call: retrofit2.Call<GreatBackend>,
                response: retrofit2.Response<GreatBackend>
            ) {
                CustomProgressDialog.dismiss()
                handleRefreshedProducts(response)
            }

            override fun onFailure(call: retrofit2.Call<GreatBackend>, t: Throwable) {
                CustomProgressDialog.dismiss()

            }
        })
    }
    /**
     * Finds the product whose id matches the plan's product and replaces it both in subsModel and
     * in productModel. It then redraws the texts, totals, membership pricing and the total title.
     */
    private fun handleRefreshedProducts(response: Response<GreatBackend>) {
        try {
            val responseBody = response.body()!!
            for (divisionModel in responseBody.divisions) {
               for (categoryModel in divisionModel.categories) {
                    for (product in categoryModel.category_products) {
                        if (product.id == subsModel!!.product!!.id) {
                            subsModel!!.product = product
                            productModel = product
                            setDataToUi()
                            manageTotals()
                            onMemberCheck()
                            findViewById<TextView>(R.id.total_title).setTotalText()
                            // break only leaves the innermost loop, so the division and category
                            // loops keep searching.
                            break
                        }
                    }

                }

            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }
}
