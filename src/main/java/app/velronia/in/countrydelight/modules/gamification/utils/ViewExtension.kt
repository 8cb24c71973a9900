/*
 * Extension functions that paint view backgrounds and the status bar from comma-separated hex
 * colour strings, swap fragments into a container, and route numeric action codes to screens. The
 * colour helpers share one pattern. They split the string on commas, branch on one or two parts,
 * and put "#" before each part for Color.parseColor. Most of them fall back to R.color.white_60
 * when parsing fails. The gradient helpers other than setFlatColor list the second part first in
 * the colour array. sendTo maps an action code to an Intent or dialog, and its redirect code calls
 * hitAPI, whose successful reply re-enters sendTo with the server's action. Some gradients are
 * sized only after layout, through a one-shot global layout listener that getDimensions also
 * wraps.
 */
package app.velronia.`in`.countrydelight.modules.gamification.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.model.GenericAPIResponseModel
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.utils.DeliveryUtils
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationPlaceOrder
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.ProfileActivity
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.webview.ui.activity.CDWebViewActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.launchMembershipActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.roundToInt

/**
 * Width in pixels from the resources' display metrics, not the view's size. setGradientBackground
 * uses it to size its radial gradient.
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * Height in pixels from the same display metrics, used with getScreenWidth when sizing the radial
 * gradient.
 */
fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * Null leaves the background untouched, and so do three or more parts, since only sizes one and
 * two have branches. One part gives a flat colour. Two parts give a radial gradient whose radius
 * and size come from the screen, not from this view, so it looks the same on views of any size.
 */
fun View.setGradientBackground(colors:String?, rounded : Boolean = false){
    colors?.let { color->
        color.split(",").let {
           when(it.size){
                1->{
                    try {
                        // Each part must come without "#". A part that already has one becomes
                        // "##..." and fails to parse, which lands in the white_60 fallback.
                        this.setBackgroundColor(Color.parseColor("#${it[0]}"))
                    } catch (_: Exception) {
                        this.setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
               2->{
                   this@setGradientBackground.apply {
                       val gradientDrawable = GradientDrawable().apply {
                           this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                           try {
                               // The second part comes first in the array, so with a radial
                               // gradient it is the colour at the centre and the first part is the
                               // outer colour.
                               this.setColors(intArrayOf(Color.parseColor("#${it[1]}"),Color.parseColor("#${it[0]}")))
                           } catch (_: Exception) {
                               this.setColors(intArrayOf(resources.getColor(R.color.white_60), resources.getColor(R.color.white_60)))
                           }
                           this.gradientType = GradientDrawable.RADIAL_GRADIENT
                           shape = GradientDrawable.RECTANGLE
                           // Integer division runs before the float conversion. With a 1080 px
                           // wide screen the radius is 1080 - 180 = 900f.
                           this.gradientRadius = (context.getScreenWidth().toFloat() - (context.getScreenWidth()/6))
                           // Centre placed 85% across and halfway down the drawable's bounds.
                           setGradientCenter(0.85f, 0.5f)
                           // With a 1080 x 2340 screen this gives 1620 wide and 2340 - 292 = 2048
                           // high.
                           this.setSize(
                               (context.getScreenWidth() * 1.5).roundToInt(),
                               context.getScreenHeight() - (context.getScreenHeight() / 8)
                           )
                           if (rounded)
                               // The corner radius is applied only when rounded is true. It is 12
                               // passed through Utility.dpToPx with this view's context.
                               cornerRadius = Utility.dpToPx(12F, context).toFloat()
                       }
                       background = gradientDrawable
                   }

               }
           }
        }
    }
}

/**
 * Null input, or three or more parts, leaves the background as it was. One part gives a plain
 * colour, or a rounded drawable when rounded is true. Two parts always get a rounded gradient in
 * gradientOrientation, even when rounded is false. desposit picks a 16 radius over the 12 one.
 */
fun View.setLinearGradientBackground(
    colors: String?,
    gradientOrientation : GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    rounded: Boolean = false,
    desposit : Boolean = false

) {

    // Declared without an initialiser, so Kotlin's definite-assignment check makes each branch
    // that uses it assign it exactly once.
    val gradientDrawable: GradientDrawable?
    if (colors != null){
        colors.split(",").let {
            when(it.size){
                1-> {
                    if (rounded) {
                        gradientDrawable =
                            try {
                                // The single colour is repeated as both stops, so the fill is
                                // solid but can carry a corner radius, which setBackgroundColor
                                // cannot.
                                GradientDrawable(
                                    gradientOrientation,
                                    intArrayOf(
                                        Color.parseColor("#${it[0]}"),
                                        Color.parseColor("#${it[0]}")
                                    )
                                )
                            } catch (e: Exception) {
                                // If parsing fails, both stops become white_60 and the corner
                                // radius below is still applied.
                                GradientDrawable(gradientOrientation,
                                    IntArray(2) {
                                        resources.getColor(R.color.white_60)
                                    }
                                )
                            }
                        // desposit only changes the radius, 16 instead of 12, and is read only on
                        // the rounded path of this branch.
                        if (desposit) {
                            gradientDrawable?.cornerRadius = Utility.dpToPx(16F, context).toFloat()
                        } else {
                            gradientDrawable?.cornerRadius = Utility.dpToPx(12F, context).toFloat()
                        }
                        background = gradientDrawable
                    } else {
                        try {
                            this@setLinearGradientBackground.setBackgroundColor(Color.parseColor("#${it[0]}"))
                        } catch (e: Exception) {
                            this@setLinearGradientBackground.setBackgroundColor(resources.getColor(R.color.white_60))
                        }
                    }
                }
                // This branch never reads rounded, so a two-colour background here is always
                // rounded.
                2->{
                    gradientDrawable = try {
                        GradientDrawable(
                            gradientOrientation,
                            intArrayOf(Color.parseColor("#${it[1]}"),Color.parseColor("#${it[0]}")))
                    } catch (e : Exception) {
                        GradientDrawable(gradientOrientation, IntArray(2){
                            resources.getColor(R.color.white_60)
                        })
                    }
                    if (desposit)
                        gradientDrawable.cornerRadius = Utility.dpToPx(16F,context).toFloat()
                    else
                        gradientDrawable.cornerRadius = Utility.dpToPx(12F,context).toFloat()

                    background = gradientDrawable
                }
            }
        }
    }
}

/**
 * Null does nothing. An empty string becomes an empty list and takes the else branch, which sets
 * white. One or two parts both use only the first part. Three or more parts also fall to white. No
 * branch catches errors, so a part that Color.parseColor rejects throws out of this call.
 */
fun Activity.changeStatusBarColor(colors: String?){
    colors?.let { if (it.isEmpty()) emptyList<String>() else it.split(",") }?.let {
        when(it.size){
            1->{
                // statusBarColor is drawn only while the window has this flag, so the flag is
                // added before the colour in every branch.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#${it[0]}")
                // Asks for a light status bar, so the system draws dark icons. This is set in
                // every branch, whatever colour was chosen.
                WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars = true
            }
            2->{
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#${it[0]}")
                WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars = true
            }
            else->{
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#FFFFFF")
                WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars = true
            }
        }
    }
}

/**
 * Always a single solid colour. In the two-part branch the second part is ignored. rounded picks a
 * 12 radius drawable over a plain colour, and null or three or more parts leave the background as
 * it was.
 */
fun View.setFlatColor(colors: String?, rounded: Boolean = false) {

    val gradientDrawable: GradientDrawable?
    if (colors != null){
        colors.split(",").let {
            when(it.size){
                1->{
                    if (rounded){
                        // Both stops use the same colour, so the result is flat. The drawable
                        // exists only to carry the corner radius.
                        gradientDrawable = try {
                            GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(Color.parseColor("#${it[0]}"),Color.parseColor("#${it[0]}")))
                        } catch (e:Exception) {
                            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, IntArray(2){
                                resources.getColor(R.color.white_60)
                            })
                        }
                        gradientDrawable.cornerRadius  = Utility.dpToPx(12F,context).toFloat()
                        background  = gradientDrawable
                    } else try {
                        this@setFlatColor.setBackgroundColor(Color.parseColor("#${it[0]}"))
                    } catch (e: Exception) {
                        this@setFlatColor.setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
                2->{
                    if (rounded){
                        gradientDrawable = try {
                            GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(Color.parseColor("#${it[0]}"),Color.parseColor("#${it[0]}")))
                        } catch (e:Exception) {
                            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, IntArray(2){
                                resources.getColor(R.color.white_60)
                            })
                        }
                        gradientDrawable.cornerRadius  = Utility.dpToPx(12F,context).toFloat()
                        background  = gradientDrawable
                    } else try {
                        this@setFlatColor.setBackgroundColor(Color.parseColor("#${it[0]}"))
                    } catch (e: Exception) {
                        this@setFlatColor.setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
            }
        }
    }
}

/**
 * Replaces whatever is in container with fragment, using zoom animations to enter and exit.
 * commitAllowingStateLoss lets the commit go through even after the activity has saved its state.
 * runCatching swallows any exception from the transaction, so a failure leaves the current
 * fragment showing with no report.
 */
fun AppCompatActivity.loadGamificationFragment(container: Int, fragment: Fragment) {
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.zoom_in,
                R.anim.zoom_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            .replace(container, fragment)
            .commitAllowingStateLoss()
    }
}

/**
 * Same replace as loadGamificationFragment but with slide and fade animations, and no back-stack
 * entry. Calls with only container and fragment resolve to this function.
 */
fun AppCompatActivity.loadGamificationFragmentSlideRightIn(container: Int, fragment: Fragment) {
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,  // enter
                R.anim.fade_out,  // exit
                R.anim.fade_in,   // popEnter
                R.anim.slide_out  // popExit
            )
            .replace(container, fragment)
            .commitAllowingStateLoss()
    }
}

/**
 * Kotlin picks the overload that needs no default arguments, so a call with only container and
 * fragment binds to the version above. This one runs only when the third argument is passed, and
 * it records a back-stack entry only when addToBackStack is true.
 */
fun AppCompatActivity.loadGamificationFragmentSlideRightIn(container: Int, fragment: Fragment, addToBackStack: Boolean = false) {
    runCatching {
        val transaction = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,  // enter
                R.anim.fade_out,  // exit
                R.anim.fade_in,   // popEnter
                R.anim.slide_out  // popExit
            )

        // Add the transaction to the back stack
        if (addToBackStack)
            // The entry is named after the fragment's simple class name, so
            // FragmentManager.popBackStack can later find it by that name.
            transaction.addToBackStack(fragment.javaClass.simpleName)

        transaction
            .replace(container, fragment)
            .commitAllowingStateLoss()
    }
}

/**
 * Plain replace with no animations and no back-stack entry, committed under the same state-loss
 * and exception rules as the other loaders.
 */
fun AppCompatActivity.loadCurtainFragment(container: Int, fragment: Fragment){
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .replace(container, fragment)
            .commitAllowingStateLoss()
    }
}

/**
 * Looks up the action code and starts the matching screen. A code with no branch does nothing, but
 * finish still applies. actionParameter means something different for each code: a date, an id, an
 * amount, a URI or query params.
 */
fun Activity.sendTo(
    action: Int,
    actionParameter: String?,
    finish: Boolean = false
) {
    when(action){
        SupportActions.SINGLE_DAY_SCREEN ->{
            // Needs dash-separated day and month of one or two digits and a four-digit year.
            // Anything else, including null or empty, goes to the product list branch below.
            if (!actionParameter.isNullOrEmpty() && """[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}""".toRegex().matches(actionParameter)) {
                // Inside apply, this is the parsed date, which is why the Intent below has to name
                // this@sendTo as its context.
                Utility.getDateFromStringOrToday(actionParameter, "dd-MM-yyyy").apply {
                    // A date that is today or earlier opens DeliveryActivity with the date turned
                    // back into a string. A later date opens the product list and passes the date
                    // object itself under the same "date" key.
                    if (DeliveryUtils.isDateTodayOrPast(this)) {
                        val intent = Intent(this@sendTo, DeliveryActivity::class.java)
                        intent.putExtra("date", Utility.getStringFromDate(this))
                        startActivity(intent)}
                    else {
                        val intent = Intent(this@sendTo, ProductsActivity::class.java)
                            .putExtra("navigate","productList")
                            .putExtra("date", this)
                        startActivity(intent)
                    }
                }
            }
            else{
                // Null is replaced by an empty string before parsing. That string already failed
                // the pattern check above, so whatever the parser returns for it becomes the
                // "date" extra.
                val intent = Intent(this@sendTo, ProductsActivity::class.java)
                    .putExtra("navigate","productList")
                    .putExtra("date", Utility.getDateFromStringOrToday(actionParameter ?: "", "dd-MM-yyyy"))
                startActivity(intent)
            }
        }
        SupportActions.PRODUCTS_SCREEN ->{
            val intent = Intent(this@sendTo, ProductsActivity::class.java)
            // The category id is added only when not null. An empty string is still passed on.
            actionParameter?.let { intent.putExtra("categoryId", it) }
            startActivity(intent)
        }
        SupportActions.VACATION_SCREEN -> startActivity(Intent(this@sendTo, VacationsListActivity::class.java))
        SupportActions.WALLET_SCREEN -> Intent(this@sendTo, WalletActivity::class.java).also {
            try {
                // Rounds down through Double, so "150.75" becomes "150". A null parameter (from
                // !!) or non-numeric text throws here, is caught and printed, and the wallet then
                // opens with no amount.
                it.putExtra("recharge_amount", actionParameter!!.toDouble().toInt().toString())
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Started for a result, so the calling activity's onActivityResult gets
            // WALLET_SCREEN_REQUEST_CODE when the wallet returns.
            startActivityForResult(it, Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
        }
        SupportActions.TRANSACTION_SCREEN -> startActivity(Intent(this@sendTo, TransactionsHistoryActivity::class.java))
        SupportActions.NEW_BILL_SCREEN -> startActivity(Intent(this@sendTo, BillActivity::class.java))
        SupportActions.OFFER_SCREEN -> startActivity(Intent(this@sendTo, PromotionCodeActivity::class.java))
        SupportActions.PRODUCT_DETAIL_PAGE -> {
            val intent = Intent(this@sendTo, ProductsActivity::class.java)
                .putExtra("navigate","productDetails")
                .putExtra("productId", actionParameter)
            startActivity(intent)
        }
        SupportActions.REFERRAL_SCREEN -> {
            Intent(this@sendTo, ReferAndEarnActivity::class.java).let {
                it.putExtra("origin", "Gamification:onBannerClick")
                startActivity(it)
            }
        }
        SupportActions.EXTERNAL_SCREEN -> {
            try {
                // Opens the parameter as a URI in whatever app handles ACTION_VIEW. Any exception,
                // from parsing or from no app being able to handle it, is printed, and no screen
                // opens.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(actionParameter)))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        SupportActions.STORY_SCREEN -> {
            // With no media id, nothing is launched for this code.
            if (!actionParameter.isNullOrEmpty()) {
                val intent = Intent(this@sendTo, StoryActivity::class.java)
                intent.putExtra("media_id", actionParameter)
                startActivity(intent)
            }
        }
        SupportActions.MEMBER_SCREEN -> launchMembershipActivity(this)
        SupportActions.PROFILE_SCREEN-> {
            val intent = Intent(this@sendTo, ProfileActivity::class.java)
            startActivity(intent)
        }
        // This code and the next one build identical intents. TextUtils.isEmpty treats null and ""
        // alike, so customSkuId is added only when the parameter has text.
        SupportActions.CUSTOM_SKU_DAIRY_SCREEN ->{
            val intent = Intent(this@sendTo, ProductsActivity::class.java)
            if (!TextUtils.isEmpty(actionParameter))
                intent.putExtra("customSkuId",actionParameter)
            startActivity(intent)
        }
        SupportActions.CUSTOM_SKU_FNV_SCREEN ->{
            val intent = Intent(this@sendTo, ProductsActivity::class.java)
            if (!TextUtils.isEmpty(actionParameter))
                intent.putExtra("customSkuId",actionParameter)
            startActivity(intent)
        }
        SupportActions.GAMIFICATION_SCREEN ->{
            val intent = Intent(this@sendTo, GamificationBaseActivity::class.java)
            if (!actionParameter.isNullOrEmpty())
                intent.putExtra("queryParams",actionParameter)
            startActivity(intent)
        }
        // setFlags replaces any earlier flags. With CLEAR_TOP, if ChatbotLandingActivity is
        // already in the task, the activities above it are closed instead of stacking a new copy.
        SupportActions.COMPLAINT_HISTORY_SCREEN->{
            val intent = Intent(this, ChatbotLandingActivity::class.java)
            intent.putExtra("open_chat_screen", true)
            if(!actionParameter.isNullOrEmpty())
                intent.putExtra("SUPPORT_PAGE",actionParameter)
            intent.putExtra("appsflyer_deeplink","appsflyer_deeplink")
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        SupportActions.REDIRECT_SCREEN->{
            // Asynchronous. The screen opens later from hitAPI's callback, and finish below has
            // already run by then.
            hitAPI(actionParameter)
        }
        SupportActions.BILL_PAGE->{
            val intent = Intent(this, BillActivity::class.java)
            if(!actionParameter.isNullOrEmpty())
                intent.putExtra("BILL_PAGE",actionParameter)
            intent.putExtra("appsflyer_deeplink","appsflyer_deeplink")
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        SupportActions.SUPPORT_PAGE->{
            val intent = Intent(this@sendTo, ChatbotLandingActivity::class.java)
            startActivity(intent)
        }
        // Assumes the receiver is an AppCompatActivity. Calling it from a plain Activity throws
        // ClassCastException before the fragment is shown.
        SupportActions.GAMIFICATION_ORDER_PLACEMENT -> FragmentGamificationPlaceOrder().show((this as AppCompatActivity).supportFragmentManager, "Order")
        // Same extras-and-CLEAR_TOP pattern as the complaint and bill branches, with the parameter
        // passed under "WEB_VIEW".
        SupportActions.WEB_VIEW ->{
            val intent = Intent(this, CDWebViewActivity::class.java)
            if(!actionParameter.isNullOrEmpty())
                intent.putExtra("WEB_VIEW",actionParameter)
            intent.putExtra("appsflyer_deeplink","appsflyer_deeplink")
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        // Opens the product list, passing productId only when the parameter is non-empty.
        37->{
            val intent = Intent(this@sendTo, ProductsActivity::class.java)
                .putExtra("navigate","productList")
            if (!actionParameter.isNullOrEmpty()) {
                intent.putExtra("productId", actionParameter)
            }
            startActivity(intent)
        }
        SupportActions.MY_SUBSCRIPTION->{
            val  intent = Intent(this@sendTo, ProductsActivity::class.java)
                .putExtra("navigate", "subscriptionList")
            startActivity(intent)
        }
    }
    // Runs right after the branch, whether or not a screen was started. For the redirect code this
    // happens before the network reply arrives.
    if (finish)
        finish()
}

/**
 * Defers the callback to the next global layout pass rather than calling it now, so the width and
 * height it receives come from a completed layout.
 */
fun View.getDimensions(onDimensionsReady: (width: Int, height: Int) -> Unit) {
    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before calling back, so it fires only once, even if the
            // callback causes another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Call the lambda function with width and height
            val width = width
            val height = height
            onDimensionsReady(width, height)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
}

/**
 * Same colour rules as setGradientBackground, but the radial gradient is sized from this view's
 * measured size after layout, not from the screen. Null or three or more parts leave the
 * background unchanged.
 */
fun View.setBottomSheetGradientBackground(colors:String?, rounded : Boolean = false){
    colors?.let { color->
        color.split(",").let {
            when(it.size){
                1->{
                    try {
                        this.setBackgroundColor(Color.parseColor("#${it[0]}"))
                    } catch (_: Exception) {
                        this.setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
                2->{
                    this@setBottomSheetGradientBackground.apply {
                        val gradientDrawable = GradientDrawable().apply {
                            this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            try {
                                this.setColors(intArrayOf(Color.parseColor("#${it[1]}"),Color.parseColor("#${it[0]}")))
                            } catch (_: Exception) {
                                this.setColors(intArrayOf(resources.getColor(R.color.white_60), resources.getColor(R.color.white_60)))
                            }
                            this.gradientType = GradientDrawable.RADIAL_GRADIENT
                            shape = GradientDrawable.RECTANGLE
                            if (rounded)
                                cornerRadius = Utility.dpToPx(12F, context).toFloat()
                        }
                        // Size the gradient from the measured view once it has been laid out
                        this@setBottomSheetGradientBackground.getDimensions { _, _ ->
                            val width = measuredWidth
                            val height = measuredHeight
                            // With a 900 x 800 view the radius is 900 - 150 = 750f and the size is
                            // 1350 x 700. Until this runs, the drawable keeps GradientDrawable's
                            // default radius.
                            gradientDrawable.gradientRadius = width.toFloat() - (width / 6)
                            gradientDrawable.setGradientCenter(
                                0.85f, 0.5f
                            )
                            gradientDrawable.setSize(
                                (width * 1.5).roundToInt(),
                                height - (height / 8)
                            )
                        }

                        // Assigned right away, before layout. The sizing callback later changes
                        // this same drawable object.
                        background = gradientDrawable
                    }

                }
            }
        }
    }
}

/**
 * Clips to the outline for any non-null colour string. type goes straight into gradientType; the
 * default 1 is GradientDrawable.RADIAL_GRADIENT. One part with clip false gives a plain colour.
 * One part with clip true, or any two parts, gives a drawable with radius converted through
 * Utility.dpToPx and sized after layout.
 */
fun View.setTaskBackground(color: String?,radius:Float,clip:Boolean, type:Int = 1){
    color?.let {
        val colorList = it.split(",")
        // With clip-to-outline on, children are clipped to the background's outline. For the
        // rounded drawables below, that means the rounded corners.
        setClipToOutline(true)
        when(colorList.size){
            1->{
                if (clip) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
                    try {
                        gradientDrawable.setColors(
                            intArrayOf(
                                Color.parseColor("#${colorList[0]}"),
                                Color.parseColor("#${colorList[0]}")
                            )
                        )
                    } catch (xe: Exception) {
                        gradientDrawable.setColors(
                            intArrayOf(
                                resources.getColor(R.color.white_60),
                                resources.getColor(R.color.white_60)
                            )
                        )
                    }
                    gradientDrawable.gradientType = type
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.cornerRadius = Utility.dpToPx(radius, context).toFloat()
                    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val width = this@setTaskBackground.measuredWidth
                            val height = this@setTaskBackground.measuredHeight
                            // After layout, a 400 x 200 view gets a radius of 200f, a centred
                            // gradient and a size of 200 x 100.
                            gradientDrawable.gradientRadius = (width / 2).toFloat()
                            gradientDrawable.setGradientCenter(
                                0.5f, 0.5f
                            )
                            gradientDrawable.setSize(
                                (width / 2),
                                height / 2
                            )
                        }
                    }
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    setBackgroundDrawable(gradientDrawable)
                } else {
                    try {
                        this.setBackgroundColor(Color.parseColor("#${colorList[0]}"))
                    } catch (_: Exception) {
                        this.setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
            }
            2->{
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
                    try {
                        // Two parts use the same reversed order as the other gradient helpers. The
                        // clip flag is not read in this branch.
                        gradientDrawable.setColors(
                            intArrayOf(
                                Color.parseColor("#${colorList[1]}"),
                                Color.parseColor("#${colorList[0]}")
                            )
                        )
                    } catch (xe: Exception) {
                        gradientDrawable.setColors(
                            intArrayOf(
                                resources.getColor(R.color.white_60),
                                resources.getColor(R.color.white_60)
                            )
                        )
                    }
                    gradientDrawable.gradientType = type
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.cornerRadius = Utility.dpToPx(radius, context).toFloat()
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width = this@setTaskBackground.measuredWidth
                        val height = this@setTaskBackground.measuredHeight
                        gradientDrawable.gradientRadius = (width / 2).toFloat()
                        gradientDrawable.setGradientCenter(
                            0.5f, 0.5f
                        )
                        gradientDrawable.setSize(
                            (width / 2),
                            height / 2
                        )
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                setBackgroundDrawable(gradientDrawable)

            }
        }
    }
}

/**
 * Returns at once for null or empty input. Otherwise it calls the offers redirection endpoint with
 * queryParams appended exactly as given, so the caller must pass text already in query-string
 * form.
 */
fun Activity.hitAPI(queryParams: String?) {
    if (queryParams.isNullOrEmpty()){
        return
    }
    val url = "https://api.shop.example/api/offers/redirection?queryParams=$queryParams"
    if (url.isEmpty()) return
    val retroInt = ApiClient.getClient().create(ApiInterface::class.java)
    // Sends the token from the application's settings along with the request.
    val call = retroInt.hitGenericAPI(url, app.velronia.`in`.countrydelight.CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue())
    // enqueue runs the call asynchronously. On Android, Retrofit delivers these callbacks on the
    // main thread, so starting activities here is allowed.
    call.enqueue(object : Callback<GenericAPIResponseModel?> {
        override fun onResponse(
            call: Call<GenericAPIResponseModel?>,
            response: Response<GenericAPIResponseModel?>
        ) {
            // Non-2xx responses are dropped with no event or log, unlike onFailure.
            if (response.isSuccessful) {
                val responseModel = response.body()
                // Navigates only when error is present and explicitly false and action is
                // non-null. If the returned action is the redirect code again, sendTo calls hitAPI
                // once more with the new parameter.
                if (responseModel != null && responseModel.error != null && !responseModel.error!! && responseModel.action!= null){
                    sendTo(responseModel.action ?: -1, responseModel.actionParameter ?: "", false)
                }
            }
        }

        // Called on transport failures. It records a failed offer-link result and a server-issue
        // log entry, and shows nothing to the user.
        override fun onFailure(call: Call<GenericAPIResponseModel?>, t: Throwable) {
            EventHandler.offerLinkResult(this@hitAPI, "Failed")
            CDEventHandler.logServerIssue(
                "ViewExtension",
                "hitAPI",
                "No message shown to the user.",
                "None",
                t.message.toString()
            )
        }
    })
}
