/*
 * Kotlin extension functions for views, text views and activities: painting backgrounds and the
 * status bar from comma-separated hex colour strings, routing numeric SupportActions codes to
 * screens through Intents, and a Retrofit request that asks the server which action to run. The
 * colour helpers share one convention. The string is split on commas and each entry gets a "#"
 * prefix. One entry gives a flat colour and two give a GradientDrawable. In all of them except
 * changeStatusBarColor, a parse failure falls back to R.color.white_60. Several helpers wait for
 * the first global layout pass, when measured sizes exist, before sizing their gradient. sendTo
 * and hitAPI form a loop: some action codes call the server, and the server's answer comes back
 * into sendTo as another action.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.TL_BR
import android.graphics.drawable.GradientDrawable.RADIAL_GRADIENT
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.utils.DeliveryUtils
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationPlaceOrder
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.model.GenericAPIResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.new_login.data.model.IconType
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.ProfileActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidOrderActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity
import app.velronia.`in`.countrydelight.webview.ui.activity.CDWebViewActivity
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Display width in raw pixels from this context's resource display metrics; setGradientBackground
 * scales its radius and intrinsic size from it.
 */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * Height counterpart of screenWidth; setGradientBackground uses it for the drawable's intrinsic
 * height.
 */
val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

/**
 * Paints a theme from a comma-separated list of hex colours written without "#". One entry gives a
 * flat colour. Two entries give a radial gradient sized from the screen, with the second entry as
 * the first gradient stop. Null input and three or more entries leave the current background
 * untouched. An empty string splits into one empty entry, so parseColor("#") throws and the view
 * gets white_60.
 */
fun View.setGradientBackground(
    csvThemeColor: String?,
    roundedCorner: Boolean = false,
    isStickerDetails: Boolean = false
) {
    if (csvThemeColor != null) {
        val themeColors: List<String> = csvThemeColor.split(",")
        when (themeColors.size) {
            1 -> {
                try {
                    setBackgroundColor(Color.parseColor("#" + themeColors[0]))
                } catch (e: Exception) {
                    setBackgroundColor(resources.getColor(R.color.white_60))
                }
            }
            2 -> {
                val gd = GradientDrawable()
                // Orientation only steers linear gradients; once gradientType is set to radial
                // below, the centre and the radius decide the look.
                gd.setOrientation(LEFT_RIGHT)
                try {
                    // Colours are reversed: for "AAAAAA,BBBBBB" the radial gradient starts with
                    // BBBBBB at its centre and ends with AAAAAA at the radius.
                    gd.setColors(
                        intArrayOf(
                            Color.parseColor("#" + themeColors[1]),
                            Color.parseColor("#" + themeColors[0])
                        )
                    )
                } catch (e: Exception) {
                    // If either entry fails to parse, both stops become white_60, which gives a
                    // flat fill.
                    gd.setColors(
                        intArrayOf(
                            resources.getColor(R.color.white_60),
                            resources.getColor(R.color.white_60)
                        )
                    )
                }
                gd.gradientType = RADIAL_GRADIENT
                gd.shape = GradientDrawable.RECTANGLE
                // Radius is five sixths of the screen width, and the division is integer. A 1080
                // px screen gives 1080 - 180 = 900 px.
                gd.gradientRadius = context.screenWidth.toFloat() - context.screenWidth / 6
                // The centre sits at 85% of the width and half the height, which places the
                // gradient's centre near the right edge.
                gd.setGradientCenter(0.85f, 0.5f)
                // Intrinsic size is 1.5 times the screen width by seven eighths of the screen
                // height, for example 1620 x 2100 on a 1080 x 2400 screen; the view still
                // stretches the drawable to its own bounds.
                gd.setSize(
                    (context.screenWidth * 1.5).roundToInt(),
                    context.screenHeight - context.screenHeight / 8
                )
                // Only when both flags are true are just the top corners rounded. Any other
                // combination, including both false, rounds all four corners by 12dp.
                if (roundedCorner && isStickerDetails) {
                    // cornerRadii takes x,y radius pairs in the order top-left, top-right,
                    // bottom-right, bottom-left.
                    val cornerRadius = floatArrayOf(
                        Utils.dpToPx(12f, context).toFloat(), Utils.dpToPx(12f, context).toFloat(), // top left
                        Utils.dpToPx(12f, context).toFloat(), Utils.dpToPx(12f, context).toFloat(), // top right
                        0f, 0f, 0f, 0f // bottom corners stay square
                    )
                    gd.cornerRadii = cornerRadius
                } else {
                    gd.setCornerRadius(Utils.dpToPx(12f, context).toFloat())
                }
                // This replaces any background set earlier, so a later call to another helper in
                // this file overrides it, and the reverse.
                setBackgroundDrawable(gd)
            }
            else -> {}
        }
    }
}

/**
 * Shows the drawable at the end (right) of this text, keeping the other compound drawables.
 */
fun TextView.rightDrawable(drawableResId: Int) {
    // compoundDrawables returns left, top, right, bottom, so only index 2 is replaced. Intrinsic
    // bounds give each drawable its own intrinsic width and height.
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        drawables[0], drawables[1], ContextCompat.getDrawable(context, drawableResId), drawables[3]
    )
}

/**
 * Draws a rectangular outline borderWidth pixels wide in borderColor, which is a colour int, not a
 * resource id. The shape has no fill, so whatever is behind the view shows through inside, and the
 * previous background is replaced.
 */
fun TextView.setBorder(borderWidth: Int, borderColor: Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setStroke(borderWidth, borderColor)
        this.setBackground(drawable)
}

/**
 * Linear-gradient version of the theme painter. One entry paints a flat colour, or with
 * roundedCorner a rounded shape of that colour. Two entries always build a rounded gradient,
 * whatever roundedCorner says. The second entry sits at the start of gradientOrientation, so
 * "AAAAAA,BBBBBB" with TOP_BOTTOM runs from BBBBBB at the top to AAAAAA at the bottom. Null and
 * three or more entries change nothing.
 */
fun View.setLinearGradientBackground(
    csvThemeColor: String?,
    gradientOrientation : Orientation = Orientation.TOP_BOTTOM,
    roundedCorner: Boolean = false,
    isRewardsButton: Boolean = false
) {
    if (csvThemeColor != null) {
        val themeColors: List<String> = csvThemeColor.split(",")
        when (themeColors.size) {
            1 -> {
                if (roundedCorner) {
                    val shape = try {
                        // The GradientDrawable constructor takes a colour array, so the one colour
                        // is repeated to give a solid rounded shape.
                        GradientDrawable(
                            gradientOrientation,
                            intArrayOf(
                                Color.parseColor("#" + themeColors[0]),
                                Color.parseColor("#" + themeColors[0])
                            )
                        )
                    } catch (e: Exception) {
                        GradientDrawable(
                            gradientOrientation,
                            intArrayOf(
                                resources.getColor(R.color.white_60),
                                resources.getColor(R.color.white_60)
                            )
                        )
                    }

                    // Rewards buttons get 16dp corners and every other caller gets 12dp; the
                    // two-colour branch below applies the same rule.
                    if (isRewardsButton) {
                        shape.cornerRadius = Utils.dpToPx(16f, context).toFloat()
                    } else {
                        shape.cornerRadius = Utils.dpToPx(12f, context).toFloat()
                    }

                    setBackgroundDrawable(shape)
                } else {
                    try {
                        setBackgroundColor(Color.parseColor("#" + themeColors[0]))
                    } catch (e: Exception) {
                        setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
            }
            2 -> {
                // If either colour fails to parse, both stops drop to white_60.
                val shape = try {
                    GradientDrawable(
                        gradientOrientation,
                        intArrayOf(
                            Color.parseColor("#" + themeColors[1]),
                            Color.parseColor("#" + themeColors[0])
                        )
                    )
                } catch (e: Exception) {
                    GradientDrawable(
                        gradientOrientation,
                        intArrayOf(
                            resources.getColor(R.color.white_60),
                            resources.getColor(R.color.white_60)
                        )
                    )
                }

                if (isRewardsButton) {
                    shape.cornerRadius = Utils.dpToPx(16f, context).toFloat()
                } else {
                    shape.cornerRadius = Utils.dpToPx(12f, context).toFloat()
                }

                setBackgroundDrawable(shape)
            }
            else -> {}
        }
    }
}

/**
 * Sets the status bar to the first listed colour and asks for dark icons. Null leaves the window
 * alone. An empty string, or three or more entries, falls back to white. With two entries the
 * second is ignored.
 */
fun Activity.changeStatusBarColor(
    csvThemeColor: String?
) {
    if (csvThemeColor != null) {
        // Empty input is mapped to an empty list because "".split(",") yields one empty entry,
        // which would otherwise reach parseColor("#") in the branch below.
        val themeColors: List<String> = if (csvThemeColor == "") {
            emptyList()
        } else {
            csvThemeColor.split(",")
        }
        when (themeColors.size) {
            1, 2 -> {
                window.run {
                    // The window only paints statusBarColor while it draws the system bar
                    // backgrounds itself, so this flag is added before the colour is set.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.parseColor("#" + themeColors[0])
                    // A light appearance makes the system draw dark status bar icons. Both
                    // branches set it whatever colour was chosen.
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightStatusBars = true
                }
            }
            else -> {
                window.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.parseColor("#FFFFFF")
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightStatusBars = true
                }
            }
        }
    }
}

/**
 * Paints only the first listed colour, even when two are given; with roundedCorner it becomes a
 * shape with 12dp corners. A bad entry falls back to white_60. Three or more entries do nothing,
 * because the when has no else branch.
 */
fun View.setFlatColor(
    csvThemeColor: String?,
    roundedCorner: Boolean = false
) {
    if (csvThemeColor != null) {
        val themeColors: List<String> = csvThemeColor.split(",")
        when (themeColors.size) {
            1, 2 -> {
                if (roundedCorner) {
                    val shape = try {
                        GradientDrawable(
                            Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor("#" + themeColors[0]),
                                Color.parseColor("#" + themeColors[0])
                            )
                        )
                    } catch (e: Exception) {
                        GradientDrawable(
                            Orientation.TOP_BOTTOM,
                            intArrayOf(
                                resources.getColor(R.color.white_60),
                                resources.getColor(R.color.white_60)
                            )
                        )
                    }
                    shape.cornerRadius = Utils.dpToPx(12f, context).toFloat()
                    setBackgroundDrawable(shape)
                } else {
                    try {
                        setBackgroundColor(Color.parseColor("#" + themeColors[0]))
                    } catch (e: Exception) {
                        setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
            }
        }
    }
}

/**
 * GONE removes the view from layout so its neighbours close the gap; setInVisible instead keeps
 * the space.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The flag is inverted from setVisible: true hides the view with INVISIBLE, which still reserves
 * its space, and false shows it.
 */
fun View.setInVisible(isInVisible: Boolean) {
    visibility = if (isInVisible) View.INVISIBLE else View.VISIBLE
}


/**
 * Routes a numeric SupportActions code to a screen. param carries the action's argument, such as a
 * category id, a product id, a URL or an amount, depending on the action. convertedUrl is read
 * only by PRODUCT_WEBSITE_REDIRECTION. Codes with no branch open nothing, but closeCurrentActivity
 * still finishes this activity at the end.
 */
fun Activity.sendTo(
    action: Int, param: String?, closeCurrentActivity: Boolean = false,
    convertedUrl: String? = null
) {
    // Stores a cart offer id in app settings and skips null and empty values, so a blank value
    // never overwrites a stored id.
    fun setCartOfferIdInSharedPref(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            CountryDelightApplication.getAppInstance().appSettings.setBannerCartOfferId(s)
        }
    }

    when (action) {
        SupportActions.SINGLE_DAY_SCREEN -> {
            // Missing or malformed text opens the single-day product list. Its date extra comes
            // from getDateFromStringOrToday on the raw text, with null passed as an empty string.
            // The pattern wants one or two digits, a dash, one or two digits, a dash and four
            // digits, which matches the dd-MM-yyyy format used for parsing.
            if (param.isNullOrEmpty() || !param.matches("[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}".toRegex())) {
                startActivity(
                    Intent(this, ProductsActivity::class.java).putExtra("navigate", "productList")
                        .putExtra("IsFromSingleDay", true)
                        .putExtra("date", DateTimeUtils.getDateFromStringOrToday(param ?: "", "dd-MM-yyyy"))
                )
            } else {
                val date = DateTimeUtils.getDateFromStringOrToday(param ?: "", "dd-MM-yyyy")
                // A date that DeliveryUtils treats as today or past opens DeliveryActivity with
                // the date as text. A later date opens the single-day product list.
                if (DeliveryUtils.isDateTodayOrPast(date)) {
                    startActivity(Intent(this, DeliveryActivity::class.java).apply {
                        putExtra("date", DateTimeUtils.getStringFromDate(date))
                        putExtra("isFromPage", "External Screen")
                    })
                } else {
                    startActivity(
                        Intent(this, ProductsActivity::class.java).putExtra("navigate", "productList")
                            .putExtra("date", date).putExtra("IsFromSingleDay", true)
                    )
                }
            }
        }
        SupportActions.PRODUCTS_SCREEN -> {
            startActivity(Intent(this, ProductsActivity::class.java).apply {
                // categoryId is added for any non-null param, including an empty string.
                param?.let { putExtra("categoryId", it) }
            })
        }
        SupportActions.VACATION_SCREEN -> {
            startActivity(Intent(this, VacationActivity::class.java))
        }
        SupportActions.WALLET_SCREEN -> {
            // Started for a result with request code 101, so this activity's onActivityResult has
            // to recognise that code. REORDER_TO_FRONT brings an existing WalletActivity instance
            // forward instead of stacking a new one.
            startActivityForResult(Intent(this, WalletActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                try {
                    putExtra("incoming_from", "Home Screen")
                    putExtra("screenName", "Others")
                    putExtra("set_autopay_default_true", true)
                    putExtra("recharge_amount", param!!.toDouble().toInt().toString())
                } catch (ignore : Exception){
                    ignore.printStackTrace()
                }
            }, 101)
        }
        SupportActions.TRANSACTION_SCREEN -> {
            startActivity(Intent(this, TransactionsHistoryActivity::class.java))
        }
        SupportActions.NEW_BILL_SCREEN -> {
            startActivity(Intent(this, BillActivity::class.java))
        }
        SupportActions.OFFER_SCREEN -> {
            startActivity(Intent(this, PromotionCodeActivity::class.java))
        }
        SupportActions.PRODUCT_DETAIL_PAGE -> {
            // productId is passed even when param is null, so the product screen then receives a
            // null extra.
            startActivity(
                Intent(this, ProductsActivity::class.java).putExtra(
                    "navigate",
                    "productDetails"
                ).putExtra("productId", param).putExtra("isFromGamification", true)
            )
        }
        SupportActions.REFERRAL_SCREEN -> {
            startActivity(Intent(this, ReferAndEarnActivity::class.java).apply {
                putExtra("origin", "Gamification:onBannerClick")
            })
        }
        SupportActions.EXTERNAL_SCREEN -> {
            startActivity(Intent(this, CDWebViewActivity::class.java).apply {
                // Without a non-empty param the web view starts with no WEB_VIEW extra.
                if (!param.isNullOrEmpty()) {
                    putExtra("WEB_VIEW", param)
                }
            })
        }
        SupportActions.STORY_SCREEN -> {
            // A null or empty media id opens nothing.
            if (!param.isNullOrEmpty())
                startActivity(Intent(this, StoryActivity::class.java).apply {
                    putExtra("media_id", param)
                })
        }
        SupportActions.MEMBER_SCREEN -> {
            launchMembershipActivity(this)
        }
        SupportActions.PROFILE_SCREEN -> {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        SupportActions.RAPID_SCREEN -> {
            // The dialog is shown and dismissed around a synchronous settings read, so it is gone
            // before any screen opens.
            val dialog = CustomProgressDialog
            dialog.show(this)
            val token = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
            dialog.dismiss()
            // Without a stored access token this action opens nothing. With one, the order of
            // checks decides: a saved profile opens RapidHomeActivity, then the serviceability
            // flag opens AddressActivityBuffer, and otherwise the profile editor opens for a
            // result.
            if (!token.isNullOrEmpty()) {
                if (CountryDelightApplication.getAppInstance().appSettings.hasProfileValue)
                    startActivity(
                        Intent(
                            this,
                            RapidHomeActivity::class.java
                        ).apply {
                            if (!param.isNullOrEmpty()) {
                                putExtra("categoryId", param)
                            }
                        }
                    )
                else if (CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck) {
                    startActivity(
                        Intent(
                            this, AddressActivityBuffer::class.java
                        ).apply {
                            putExtra("screenType", "CHAT_BOT_NEW_USER")
                        }
                    )
                } else {
                    // Request code 205 marks this return in the activity's onActivityResult.
                    startActivityForResult(
                        Intent(
                            this, EditProfileWithMapActivity::class.java
                        ).apply {
                            putExtra("isFirstTime", true)
                            putExtra("activity", getString(R.string.subscription))
                            putExtra("hasSubs", AppConstants.instance.hasSubs)
                            putExtra("key_has_extra_data", true)
                            putExtra("fromSupport", true)
                            putExtra("screenName", "Mini App")
                        }
                        , 205
                    )
                }
            }

        }
        // Both custom SKU codes open the same product screen; customSkuId is added only when param
        // is non-empty.
        SupportActions.CUSTOM_SKU_DAIRY_SCREEN, SupportActions.CUSTOM_SKU_FNV_SCREEN -> {
            startActivity(Intent(this, ProductsActivity::class.java).apply {
                if (!TextUtils.isEmpty(param)) {
                    putExtra("customSkuId", param)
                }
            })
        }
        SupportActions.GAMIFICATION_SCREEN -> {
            startActivity(Intent(this, GamificationBaseActivity::class.java).apply {
                if (!param.isNullOrEmpty()) {
                    putExtra("queryParams", param)
                }
            })
        }
        SupportActions.COMPLAINT_HISTORY_SCREEN -> {
            // FLAG_ACTIVITY_CLEAR_TOP is assigned, not added. It reuses an existing
            // ChatbotLandingActivity in the task and closes the activities above it.
            startActivity(Intent(this, ChatbotLandingActivity::class.java).apply {
                putExtra("open_chat_screen", true)
                if (!param.isNullOrEmpty()) {
                    putExtra("SUPPORT_PAGE", param)
                }
                putExtra("appsflyer_deeplink", "appsflyer_deeplink")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        SupportActions.REDIRECT_SCREEN,
        SupportActions.SCROLL_TO_PLP_PRODUCT_WITH_COUPON_APPLIES,
            -> {
            // These codes name no screen themselves. hitAPI asks the server, and the server's
            // answer comes back into sendTo asynchronously as another action.
            hitAPI(param)
        }
        SupportActions.BILL_PAGE -> {
            startActivity(Intent(this, BillActivity::class.java).apply {
                if (!param.isNullOrEmpty()) {
                    putExtra("BILL_PAGE", param)
                }
                putExtra("appsflyer_deeplink", "appsflyer_deeplink")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        SupportActions.SUPPORT_PAGE -> {
            startActivity(Intent(this, ChatbotLandingActivity::class.java))
        }
        SupportActions.GAMIFICATION_ORDER_PLACEMENT -> {
            // Requires the receiver to be an AppCompatActivity for its fragment manager; otherwise
            // the cast throws ClassCastException.
            FragmentGamificationPlaceOrder()
                .show((this as AppCompatActivity).supportFragmentManager, "Order")
        }
        SupportActions.WEB_VIEW -> {
            startActivity(Intent(this, CDWebViewActivity::class.java).apply {
                if (!param.isNullOrEmpty()) {
                    putExtra("WEB_VIEW", param)
                }
                putExtra("appsflyer_deeplink", "appsflyer_deeplink")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        // Opens the product list marked as coming from gamification, and adds productId only when
        // param is non-empty.
        37 -> {
            val intent = Intent(this, ProductsActivity::class.java).putExtra("navigate", "productList")
            if (!param.isNullOrEmpty()) {
                intent.putExtra("productId", param)
            }
            intent.putExtra("isFromGamification", true)
            startActivity(intent)
        }
        // Both subscription codes open the same subscription list.
        SupportActions.MY_SUBSCRIPTION,
        SupportActions.MY_SUBSCRIPTIONS,
            -> {
            startActivity(
                Intent(this, ProductsActivity::class.java).putExtra(
                    "navigate",
                    "subscriptionList"
                )
            )
        }
        SupportActions.VIP_ON_HOLD_TAKE_TO_WALLET_SCREEN -> {
            startActivity(Intent(this, WalletActivity::class.java).apply {
                // The wallet receives the action code itself as text, not param.
                putExtra("KEY_ACTION_PARAMETER", action.toString())
            })
        }
        SupportActions.CART_OFFER_ID_API -> {
            // startActivity receives the value of let, which is the Intent returned by the last
            // putExtra call. That call must therefore stay last in the block.
            startActivity(Intent(this, ProductsActivity::class.java).let { intent ->
                // param can be a URL with query parameters or a plain cocId
                try {
                    if (URLUtil.isValidUrl(param)) {
                        // For a URL whose query holds cocId=A1 and categoryId=7, A1 is stored as
                        // the banner cart offer id and 7 goes into the intent. A URL with a query
                        // but no cocId stores nothing.
                        val queryParams = URLUtils.getQueryParameters(param)
                        if (!queryParams.isNullOrEmpty()) {
                            queryParams["cocId"]?.let { cocId ->
                                CountryDelightApplication.getAppInstance().appSettings.setBannerCartOfferId(cocId)
                            }
                            queryParams["categoryId"]?.let { categoryId ->
                                intent.putExtra("categoryId", categoryId)
                            }
                            queryParams["customSkuId"]?.let { customSkuId ->
                                intent.putExtra("customSkuId", customSkuId)
                            }
                        } else {
                            // No query parameters found, treat param as simple cocId
                            setCartOfferIdInSharedPref(param)
                        }
                    } else {
                        // param is not a URL, treat it as a simple cocId
                        setCartOfferIdInSharedPref(param)
                    }
                } catch (e: Exception) {
                    // If URL parsing fails, treat param as simple cocId
                    e.printStackTrace()
                    setCartOfferIdInSharedPref(param)
                }
                // Added on every path, including after a parsing failure, so the product list
                // always opens.
                intent.putExtra("navigate", "productList")
            })
        }
        SupportActions.HETEROGENEOUS_SCREEN -> {
            // param is passed unchanged as the product id list.
            startActivity(
                Intent(this, ProductsActivity::class.java)
                    .putExtra("navigate", "heterogeneous")
                    .putExtra("productsListIds", param)
            )
        }
        SupportActions.FREE_ZONE -> {
            startActivity(Intent(this, ProductsActivity::class.java).putExtra("navigate", "freeZone")
                .putExtra("freeZoneLaunchId", param))
        }
        SupportActions.MY_ORDERS -> {
            startActivity(Intent(this, RapidOrderActivity::class.java))
        }
        SupportActions.AUTO_PAY_CONFIG -> {
            val intent = Intent(this, WalletActivity::class.java)
            intent.putExtra("incoming_for", "auto_pay_config")
            // autopay_id is a null extra when param is null.
            intent.putExtra("autopay_id", param)
            startActivity(intent)
        }
        SupportActions.SEARCH_SCREEN -> {
            val intent = Intent(this, ProductsActivity::class.java)
            intent.putExtra("navigate", "productSearchForHome")
            intent.putExtra("event_referral_type",ReferralPage.HOME_SCREEN)
            startActivity(intent)
        }

        SupportActions.PRODUCT_WEBSITE_REDIRECTION -> {
            startActivity(Intent(this, CDWebViewActivity::class.java).apply {
                // Reads convertedUrl, not param; without it the web view opens with no WEB_VIEW
                // extra.
                if (!convertedUrl.isNullOrEmpty()) {
                    putExtra("WEB_VIEW", convertedUrl)
                }
            })
        }
        SupportActions.OFFER_ZONE -> {
            startActivity(Intent(this, ProductsActivity::class.java)
                .putExtra("navigate", "Offer_Zone")
                .putExtra("offer_zone_action_param", param))
        }
        SupportActions.AI_DIET_PLAN -> {
            startActivity(Intent(this, AiDietPlanActivity::class.java)
                .putExtra("keyResetRecommendation", param))
        }
        SupportActions.WEB_VIEW_PDP_PLACE_ORDER -> {
            startActivity(Intent(this, ProductsActivity::class.java)
                .putExtra("navigate", "productDetails")
                .putExtra("productId", param)
                .putExtra("placeOrder", true))
            // This branch finishes the current activity itself, even when closeCurrentActivity is
            // false.
            finish()
        }
    }
    // Runs after every branch and also for unmatched codes.
    if (closeCurrentActivity) finish()
}

/**
 * Calls back with the view's width and height after the next global layout pass. If the view is
 * never laid out again, the callback never runs.
 */
fun View.getDimensions(onDimensionsReady: (width: Int, height: Int) -> Unit) {
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before calling back, so the callback fires once even
                // if it changes the layout and triggers another pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onDimensionsReady(width, height)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
}
/**
 * Same colour rule as setGradientBackground, but the radial gradient is sized from this view's
 * measured size after layout instead of from the screen. Corners are rounded only when
 * roundedCorner is true. One entry paints a flat colour. Null, or three or more entries, leave the
 * background alone.
 */
fun View.setBottomSheetGradientBackground(
        csvThemeColor: String?,
        roundedCorner: Boolean = false
) {
    if (csvThemeColor != null) {
        val themeColors: List<String> = csvThemeColor.split(",")
        when (themeColors.size) {
            1 -> {
                try {
                    setBackgroundColor(Color.parseColor("#" + themeColors[0]))
                } catch (e: Exception) {
                    setBackgroundColor(resources.getColor(R.color.white_60))
                }
            }
            2 -> {
                val gd = GradientDrawable()
                gd.setOrientation(LEFT_RIGHT)
                try {
                    // The second entry becomes the centre colour and the first the edge colour. A
                    // parse failure makes both white_60.
                    gd.setColors(
                        intArrayOf(
                            Color.parseColor("#" + themeColors[1]),
                            Color.parseColor("#" + themeColors[0])
                        )
                    )
                } catch (e: Exception) {
                    gd.setColors(
                        intArrayOf(
                            resources.getColor(R.color.white_60),
                            resources.getColor(R.color.white_60)
                        )
                    )
                }
                gd.gradientType = RADIAL_GRADIENT
                gd.shape = GradientDrawable.RECTANGLE
                if (roundedCorner) {
                    gd.setCornerRadius(Utils.dpToPx(12f, context).toFloat())
                }
                // Measured sizes are zero until layout, so radius, centre and size are set on the
                // first global layout pass. The drawable is already the background by then, so the
                // new geometry shows on the next draw.
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val width = width
                        val height = height

                        val viewWidth = measuredWidth
                        val viewHeight = measuredHeight

                        // For a 720 px wide view the radius is 720 - 120 = 600, the intrinsic
                        // width is 1080, and the height is seven eighths of the measured height.
                        gd.gradientRadius = viewWidth.toFloat() - viewWidth / 6
                        gd.setGradientCenter(0.85f, 0.5f)
                        gd.setSize(
                            (viewWidth * 1.5).roundToInt(),
                            viewHeight - viewHeight / 8
                        )
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                setBackgroundDrawable(gd)
            }
            else ->{}
        }
    }
}

/**
 * Task card background. clipToOutline clips children to the background's outline, which keeps them
 * inside rounded corners. One entry paints a flat colour, unless isRoundedCorner asks for a
 * rounded single-colour shape. Two entries always give a rounded gradient with the second entry
 * first. radius is in dp and gradiantType defaults to radial. Three or more entries only set
 * clipToOutline.
 */
fun View.setTaskBackground(
    csvThemeColor: String?,
    radius: Float,
    isRoundedCorner: Boolean,
    gradiantType: Int = GradientDrawable.RADIAL_GRADIENT,
    isTaskOfTheDay: Boolean? = false
) {
    if (csvThemeColor != null) {
        val themeColors: List<String> = csvThemeColor.split(",")
        clipToOutline = true

        when (themeColors.size) {
            1 -> {
                if (isRoundedCorner) {
                    val gd = GradientDrawable()
                    gd.setOrientation(TL_BR)

                    try {
                        gd.colors = intArrayOf(
                            Color.parseColor("#" + themeColors[0]),
                            Color.parseColor("#" + themeColors[0])
                        )
                    } catch (e: Exception) {
                        gd.colors = intArrayOf(
                            resources.getColor(R.color.white_60),
                            resources.getColor(R.color.white_60)
                        )
                    }
                    gd.gradientType = gradiantType
                    gd.shape = GradientDrawable.RECTANGLE
                    // radius is converted from dp here, so callers pass dp values such as 12f.
                    gd.cornerRadius = Utils.dpToPx(radius, context).toFloat()

                    // After layout the gradient is centred, its radius is half the measured width,
                    // and its intrinsic size is half the measured size. A 400 x 200 view gives
                    // radius 200 and size 200 x 100.
                    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val width = width
                            val height = height

                            val centerX = measuredWidth / 2
                            val centerY = measuredHeight / 2

                            gd.gradientRadius = centerX.toFloat()
                            gd.setGradientCenter(0.5f, 0.5f)
                            gd.setSize(centerX, centerY)
                        }
                    }

                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                    // isTaskOfTheDay is nullable; only an explicit true adds the 2 px border in
                    // color_task_of_the_day.
                    if (isTaskOfTheDay == true) {
                        gd.setStroke(
                            2,
                            resources.getColor(R.color.color_task_of_the_day)
                        )
                    }

                    setBackgroundDrawable(gd)
                } else {
                    try {
                        setBackgroundColor(Color.parseColor("#" + themeColors[0]))
                    } catch (e: Exception) {
                        setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
            }

            2 -> {
                val gd = GradientDrawable()
                gd.setOrientation(TL_BR)

                try {
                    // The second entry is the first gradient stop, as in the other two-colour
                    // helpers.
                    gd.colors = intArrayOf(
                        Color.parseColor("#" + themeColors[1]),
                        Color.parseColor("#" + themeColors[0])
                    )
                } catch (e: Exception) {
                    gd.colors = intArrayOf(
                        resources.getColor(R.color.white_60),
                        resources.getColor(R.color.white_60)
                    )
                }
                gd.gradientType = gradiantType
                gd.shape = GradientDrawable.RECTANGLE
                gd.cornerRadius = Utils.dpToPx(radius, context).toFloat()

                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val width = width
                        val height = height

                        val centerX = measuredWidth / 2
                        val centerY = measuredHeight / 2

                        gd.gradientRadius = centerX.toFloat()
                        gd.setGradientCenter(0.5f, 0.5f)
                        gd.setSize(centerX, centerY)
                    }
                }

                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                if (isTaskOfTheDay == true) {
                    gd.setStroke(
                        2,
                        resources.getColor(R.color.color_task_of_the_day)
                    )
                }

                setBackgroundDrawable(gd)
            }

            else -> {}
        }
    }
}

/**
 * Background for a task-of-the-day panel. Only the bottom corners are rounded, by 8dp, and by
 * default the gradient is linear from top-left to bottom-right. Unlike the other helpers here, two
 * entries keep their listed order, so "AAAAAA,BBBBBB" starts with AAAAAA at the top-left.
 * clipToOutline is set whenever the string is non-null.
 */
fun View.setTaskOfTheDayBackGround(
    csvThemeColor: String?,
    isRoundedCorner: Boolean,
    gradiantType: Int = GradientDrawable.LINEAR_GRADIENT
) {
    if (csvThemeColor != null) {
        val themeColors: List<String> = csvThemeColor.split(",")
        clipToOutline = true

        when (themeColors.size) {
            1 -> {
                if (isRoundedCorner) {
                    val gd = GradientDrawable()
                    gd.setOrientation(TL_BR)

                    try {
                        gd.colors = intArrayOf(
                            Color.parseColor("#" + themeColors[0]),
                            Color.parseColor("#" + themeColors[0])
                        )
                    } catch (e: Exception) {
                        gd.colors = intArrayOf(
                            resources.getColor(R.color.white_60),
                            resources.getColor(R.color.white_60)
                        )
                    }
                    gd.gradientType = gradiantType
                    gd.shape = GradientDrawable.RECTANGLE
                    // The first four values keep the top corners square; the last four round
                    // bottom-right and bottom-left by 8dp.
                    gd.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        Utils.dpToPx(8f, context).toFloat(), Utils.dpToPx(8f, context).toFloat(),
                        Utils.dpToPx(8f, context).toFloat(), Utils.dpToPx(8f, context).toFloat()
                    )
                    // The radius set after layout takes effect only when gradiantType is radial;
                    // the default linear type ignores it.
                    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val width = width
                            val height = height

                            val centerX = measuredWidth / 2
                            val centerY = measuredHeight / 2

                            gd.gradientRadius = centerX.toFloat()
                            gd.setGradientCenter(0.5f, 0.5f)
                            gd.setSize(centerX, centerY)
                        }
                    }

                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                    setBackgroundDrawable(gd)
                } else {
                    try {
                        setBackgroundColor(Color.parseColor("#" + themeColors[0]))
                    } catch (e: Exception) {
                        setBackgroundColor(resources.getColor(R.color.white_60))
                    }
                }
            }

            2 -> {
                val gd = GradientDrawable()
                gd.setOrientation(TL_BR)

                try {
                    gd.colors = intArrayOf(
                        Color.parseColor("#" + themeColors[0]),
                        Color.parseColor("#" + themeColors[1])
                    )
                } catch (e: Exception) {
                    gd.colors = intArrayOf(
                        resources.getColor(R.color.white_60),
                        resources.getColor(R.color.white_60)
                    )
                }
                gd.gradientType = gradiantType
                gd.shape = GradientDrawable.RECTANGLE
                gd.cornerRadii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    Utils.dpToPx(8f, context).toFloat(), Utils.dpToPx(8f, context).toFloat(),
                    Utils.dpToPx(8f, context).toFloat(), Utils.dpToPx(8f, context).toFloat()
                )
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val width = width
                        val height = height

                        val centerX = measuredWidth / 2
                        val centerY = measuredHeight / 2

                        gd.gradientRadius = centerX.toFloat()
                        gd.setGradientCenter(0.5f, 0.5f)
                        gd.setSize(centerX, centerY)
                    }
                }

                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                setBackgroundDrawable(gd)
            }

            else -> {}
        }
    }
}

/**
 * Sets the text and appends the drawable after a space. Custom bounds are used only when both
 * sizes are positive; otherwise the drawable's intrinsic size is used. If the resource yields no
 * drawable, the method returns before touching the text.
 */
fun TextView.setTextAndAppendImage(text: String, drawableResId: Int, imageWidth: Int = -1, imageHeight: Int = -1) {
    val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return

    // Set drawable bounds
    if (imageWidth > 0 && imageHeight > 0) {
        // ImageSpan draws the drawable within its bounds, so the bounds are set before the span is
        // created.
        drawable.setBounds(0, 0, imageWidth, imageHeight)
    } else {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    // Use ImageSpan with ALIGN_BOTTOM
    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)

    val spannable = SpannableStringBuilder(text)
    spannable.append(" ") // leave some space
    // For the text "Milk" the builder holds "Milk  ", and the span covers index 5 to 6, the second
    // space.
    val spanStart = spannable.length
    spannable.append(" ") // placeholder for image
    val spanEnd = spannable.length

    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the placeholder outside the span.
    spannable.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Set the spannable to the TextView
    this.text = spannable
}

/**
 * Asks the server which action to run for actionParameter and, on a successful answer, passes that
 * action to sendTo. Null or empty input sends nothing. The request runs asynchronously through
 * Retrofit's enqueue. On Android its callbacks return on the main thread, so sendTo can start
 * activities from there.
 */
fun Activity.hitAPI(actionParameter: String?) {
    if (actionParameter.isNullOrEmpty()) return
    // The server saved in AppSettings (saveUrls), else the build's own address.
    val baseUrl = CountryDelightApplication.getAppInstance().appSettings.baseUrl.ifEmpty { "https://api.dairy-app.example/api/" }
    // actionParameter is appended to the query string exactly as given.
    val fullUrl = "${baseUrl}offers/redirection?queryParams=$actionParameter"
    if (fullUrl.isEmpty()) return
    // getClient builds a new Retrofit and OkHttp client on each call. The full URL goes to
    // hitGenericAPI together with the token from app settings.
    val requestCall = getClient().create(UserRestService::class.java)
        .hitGenericAPI(fullUrl, CountryDelightApplication.getAppInstance().appSettings.tokenValue)
    requestCall.enqueue(object : Callback<GenericAPIResponseModel> {
        override fun onResponse(
            call: Call<GenericAPIResponseModel>,
            response: Response<GenericAPIResponseModel>
        ) {
            if (response.isSuccessful) {
                val genericAPIResponseModel = response.body()
                // Acts only when the body exists and error is explicitly false. A null error
                // counts as failure, and a null action also ends here.
                if (genericAPIResponseModel != null && genericAPIResponseModel.error != null && !genericAPIResponseModel.error!!) {
                    if (genericAPIResponseModel.action != null) {
                        // sendTo's defaults apply: closeCurrentActivity is false and convertedUrl
                        // is null. A missing actionParameter becomes an empty string.
                        sendTo(
                            genericAPIResponseModel.action ?: -1,
                            genericAPIResponseModel.actionParameter ?: ""
                        )
                    }
                }
            }
        }

        override fun onFailure(
            call: Call<GenericAPIResponseModel>,
            t: Throwable
        ) {
            // Network and conversion failures are only logged, and the user sees nothing.
            CDEventHandler.logServerIssue(
                "ViewExtension",
                "hitAPI",
                "No message shown to the user.",
                "None",
                "" + t.message,
                "",
                t.message.toString()
            )
        }
    })
}

/**
 * Builds a Retrofit instance with the Gson converter and an OkHttp client with 20 second call and
 * read timeouts, full body logging, fixed identification headers and a ChuckerInterceptor. Nothing
 * is cached between calls, so each call gets its own OkHttpClient and connection pool.
 */
fun getClient(): Retrofit {
    val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    // Application interceptors run in the order they are added. The logging interceptor therefore
    // sees each request before the header interceptor below adds its x- headers, while
    // ChuckerInterceptor, added last, sees them.
    val unit = OkHttpClient.Builder()
        .callTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .addInterceptor { chain: Interceptor.Chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader("x-source", "Android")
                .addHeader("x-language", Locale.getDefault().language)
                .addHeader("x-os", Build.VERSION.RELEASE)
                .addHeader("x-app-version-name", "10.8.8")
                .addHeader("x-app-version-code", "563")
                .addHeader("x-version-code", "563")
                .addHeader(
                    "x-chatbot-version",
                    "56"
                )
                .addHeader("x-release-version", "33")
                .build()
            chain.proceed(request)
        }
        .addInterceptor(ChuckerInterceptor(CountryDelightApplication.getAppInstance()))
        .build()
    return Retrofit.Builder()
        .baseUrl("https://api.dairy-app.example/api/")
        .client(unit)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}


/**
 * Records the popup view with the tracking call. It then shows the low-balance dialog if this is
 * WalletActivity, or opens WalletActivity from any other screen. Outside the wallet, a non-null
 * deepLinkForAppUpdate suppresses the launch, though the view is still tracked.
 */
fun Activity.showLowWalletBalancePopup(
    appSettings: AppSettings
) {
    if (isShowLowWalletBalancePopup(appSettings)) {
        MoengageEventHandler.trackMoEngageWalletPopUpViewed(
            this,
            appSettings.walletValue.toString()
        )

        // showLowWalletBalanceDialog is a member of WalletActivity, reached through the smart
        // cast.
        if (this is WalletActivity) {
            showLowWalletBalanceDialog()
        } else {
            if (appSettings.deepLinkForAppUpdate == null) {
                startActivity(
                    Intent(
                        this,
                        WalletActivity::class.java
                    )
                )
            }
        }
    }
}

/**
 * Maps an icon id to its IconType name as a plain string; null or unknown ids give an empty
 * string. The when checks branches in order, so if two icons share an id, the earlier branch wins.
 */
fun Activity.getNavIconName(uuid: String?): String {
    return when (uuid) {
        IconType.DISCOUNT.icon -> {
            "DISCOUNT"
        }

        IconType.OFFER.icon -> {
            "OFFER"
        }

        IconType.FLASH_SALE.icon -> {
            "FLASH_SALE"
        }

        IconType.AUTO_PAY.icon -> {
            "AUTO_PAY"
        }

        IconType.WALLET.icon -> {
            "WALLET"
        }

        IconType.ORDERS.icon -> {
            "ORDERS"
        }

        IconType.SUBSCRIPTION.icon -> {
            "SUBSCRIPTION"
        }

        IconType.REORDER.icon -> {
            "REORDER"
        }

        IconType.POPULAR_PRODUCTS_OR_RECS.icon -> {
            "POPULAR_PRODUCTS_OR_RECS"
        }

        IconType.INSTANT.icon -> {
            "INSTANT"
        }

        else -> {
            ""
        }
    }
}

/**
 * True only when the popup is enabled, isCustomerNewInUE is false, the wallet is below 100 and the
 * saved date differs from today. A balance of 99.5 qualifies and 100 does not. Both dates pass
 * through changeToDateObject before their millisecond values are compared.
 */
fun Activity.isShowLowWalletBalancePopup(appSettings : AppSettings): Boolean {
    val todayMilli = DateTimeUtils.changeToDateObject(DateTimeUtils.getCurrentDate()).time
    val saveDateMilli = DateTimeUtils.changeToDateObject(appSettings.savedDateForLowWalletBalance).time
    return appSettings.isLowWalletBalancePopupVisible && !appSettings.isCustomerNewInUE &&
            appSettings.walletValue < 100f && todayMilli != saveDateMilli
}

/**
 * Top-to-bottom gradient with square corners that replaces any background; colours are used in the
 * given order.
 */
fun View.setGradientDrawable(colors : IntArray){
    val shape = GradientDrawable(Orientation.TOP_BOTTOM, colors)
    shape.cornerRadius = 0f
    background = shape
}

/**
 * setOnScrollListener replaces any listener set earlier through the same method. onScrolled also
 * fires with 0,0 after layout changes, so the dy check hides the keyboard only on real vertical
 * scrolls; horizontal scrolls are ignored.
 */
fun RecyclerView.hideKeyboardOnScroll(context: Context) {
    this.setOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0) {
                Utils.hideKeyboard(context, recyclerView)
            }
        }
    })
}

/**
 * Both arguments are dimension resource ids, resolved to pixels. layoutParams must already exist,
 * because apply runs on the current params. Assigning them back makes the view lay out again with
 * the new width.
 */
fun ConstraintLayout.applyDynamicSize(widthRes: Int, minHeightRes: Int) {
    this.minimumHeight = this.context.resources.getDimensionPixelSize(minHeightRes)
    this.layoutParams = this.layoutParams.apply {
        width = this@applyDynamicSize.context.resources.getDimensionPixelSize(widthRes)
    }
}

/**
 * Does nothing unless the current params support margins. Assigning the params back makes the view
 * lay out again with the new top margin.
 */
fun View.setTopMargin(marginRes: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = context.resources.getDimensionPixelSize(marginRes)
    layoutParams = params
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.gone(){
    this.visibility = View.GONE
}
