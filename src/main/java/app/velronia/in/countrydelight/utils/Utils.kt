package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentPaymentScreenOffer
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsModel
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferModel
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment.OneTapAutoPayBottomFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The app-wide helpers. Where Utility, UtilitySecond or DateTimeUtils already hold the same
 * helper, the call is handed to it, so both names give the same result. Dates in text are
 * dd-MM-yyyy, as everywhere else in the app.
 */
object Utils {

    private const val DATE_FORMAT = "dd-MM-yyyy"

    // ----- sizes -----

    /** Dp to px with the system display metrics; 8f at density 3 gives 24f. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /** Dp to whole px with the context's metrics, as Utility.dpToPx. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = Utility.dpToPx(dp, context)

    /** Whole dp (a stroke width) to whole px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Utility.dpToPx(dp.toFloat(), context)

    /** Whole dp to px for corner radii. */
    @JvmStatic
    fun dpToPixels(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun getToPx(value: Number): Float = with(Utility) { value.getToPx() }

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = Utility.getScreenWidth(activity)

    @JvmStatic
    fun getDisplayWidth(context: Context): Boolean = Utility.getDisplayWidth(context)

    // ----- keyboard -----

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = Utility.hideKeyboard(context, view)

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard over a fragment, from the focused view or else the fragment's root. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        hideKeyboard(fragment.activity?.currentFocus ?: fragment.view)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) = Utility.showKeyboard(context, view)

    /** Focuses the field and opens the keyboard on it. */
    @JvmStatic
    fun openKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ----- device -----

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true
        }
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun arePermissionsGranted(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun showToast(context: Context, msg: String) = UtilitySecond.showToast(context, msg)

    /**
     * Starts the app again at its launcher, WelcomeActivity, in a fresh task, as after a logout,
     * so screens built with the old settings are gone.
     */
    @JvmStatic
    fun restartApk(context: Context) {
        val intent = Intent(context, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        if (context is Activity) context.finish()
    }

    @JvmStatic
    fun getFullAddressFromLAtLng(context: Context, latLng: LatLng): String =
        Utility.getFullAddressFromLAtLng(context, latLng)

    @JvmStatic
    fun getFullAddressNameFromLAtLng(context: Context, latLng: LatLng): String =
        Utility.getFullAddressNameFromLAtLng(context, latLng)

    /** A fresh id for each payment request. */
    @JvmStatic
    fun getRequestId(): String = UUID.randomUUID().toString()

    /**
     * Names the method that called the caller, "Class.method(File:line)", for error reports.
     * Frames: 0 getStackTrace, 1 this method, 2 the caller, 3 the caller's caller.
     */
    @JvmStatic
    fun findCallerMethod(): String {
        val trace = Thread.currentThread().stackTrace
        val frames = trace.drop(2).take(2)
        if (frames.isEmpty()) return ""
        return frames.joinToString(" <- ") { "${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})" }
    }

    // ----- redirection -----

    /**
     * Turns a push notification's action into the screen id that sendTo opens. Actions come as
     * the id itself ("3" the wallet, "28" the bill ...) or, for a few screens, by name.
     * Anything else gives null and nothing opens.
     */
    @JvmStatic
    fun handleRedirectionAccordingToAction(action: String): Int? {
        return when (action.trim().uppercase(Locale.ENGLISH)) {
            Constants.ScreenNames.SINGLE_DAY_SCREEN -> 0
            Constants.ScreenNames.SUPPORT_PAGE -> 26
            Constants.ScreenNames.BILL_PAGE -> 28
            Constants.ScreenNames.WEB_VIEW -> 33
            Constants.ScreenNames.MY_SUBSCRIPTION -> 38
            else -> action.trim().toIntOrNull()
        }
    }

    /**
     * True when the number reads as a time in milliseconds between the years 2000 and 2100; an
     * amount or an id is far smaller.
     */
    @JvmStatic
    fun validateTimestamp(timestamp: Long): Boolean = timestamp in 946_684_800_000L..4_102_444_800_000L

    // ----- dates (dd-MM-yyyy) -----

    private fun parseDate(date: String?): Calendar? {
        if (date.isNullOrEmpty()) return null
        return try {
            val parsed = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date) ?: return null
            Calendar.getInstance().apply { time = parsed }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** "21-03-2024" gives "21 Mar 2024"; anything unreadable comes back as it was. */
    @JvmStatic
    fun beautifyDate(date: String?): String = DateTimeUtils.beautifyDate(date, false)

    /** 1 when the date is after today, 0 for today, -1 before today (and for an unreadable date). */
    @JvmStatic
    fun compareDate(date: String?): Int {
        val cal = parseDate(date) ?: return -1
        return Utility.compareDate(cal.time, Calendar.getInstance().time)
    }

    /** Whole days from the date to today: 0 today, 2 for the day before yesterday, negative ahead. */
    @JvmStatic
    fun diffDate(date: String?): Int {
        val cal = parseDate(date) ?: return Int.MIN_VALUE
        val today = Calendar.getInstance()
        val from = Calendar.getInstance().apply {
            clear(); set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        }
        val to = Calendar.getInstance().apply {
            clear(); set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        }
        return Math.round((to.timeInMillis - from.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    @JvmStatic
    fun checkDateIsLesser(date: String?): Boolean = DateTimeUtils.checkDateIsLesser(date)

    @JvmStatic
    fun getCurrentDate(): String = DateTimeUtils.getCurrentDate()

    /** Tomorrow, the start date the subscription experiment offers. */
    @JvmStatic
    fun getExperimentDateTomorrow(): String = DateTimeUtils.getDateTomorrow()

    val experimentDateTomorrow: String
        @JvmName("experimentDateTomorrowValue") get() = getExperimentDateTomorrow()

    // ----- amounts -----

    @JvmStatic
    fun getTrimmedValue(value: String?): String = UtilitySecond.getTrimmedValue(value ?: "")

    @JvmStatic
    fun getTrimmedValue(value: String?, isRound: Boolean): String = UtilitySecond.getTrimmedValue(value ?: "", isRound)

    @JvmStatic
    fun getTrimmedValue(price: Double): String = UtilitySecond.getTrimmedValue(price)

    @JvmStatic
    fun getTrimmedValue(price: Double, isRound: Boolean): String = UtilitySecond.getTrimmedValue(price, isRound)

    @JvmStatic
    fun getTrimmedValueForRapid(value: String): String = UtilitySecond.getTrimmedValueForRapid(value)

    @JvmStatic
    fun removeTrailingZeros(amount: String): String = UtilitySecond.removeTrailingZeros(amount)

    /** The wallet balance, a Float in the rapid screens, as "12" or "12.50". */
    @JvmStatic
    fun getWalletAmountWithZeros(amount: Number): String = UtilitySecond.getWalletAmountWithZeros(amount.toDouble())

    /** Two decimals, halves up: 54.005 gives 54.01. */
    @JvmStatic
    fun roundOffDecimal(number: Double): Double =
        BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun rupeeFontChange(text: String): SpannableString = UtilitySecond.rupeeFontChange(text)

    @JvmStatic
    fun getStrikeWithRupee(price: String?, isRound: Boolean): Spannable =
        UtilitySecond.getStrikeWithRupee(price ?: "", isRound)

    /** The dull struck price; a card item keeps a second, empty line so its height matches. */
    @JvmStatic
    @JvmOverloads
    fun getDullStrikeWithRupee(price: String?, isRound: Boolean, isCardItem: Boolean = false): Spannable {
        if (!isCardItem) return UtilitySecond.getDullStrikeWithRupee(price ?: "", isRound)
        val trimmed = if (isRound) UtilitySecond.getTrimmedValue(price ?: "", true) else price ?: ""
        return UtilitySecond.getDullStrikeWithRupeeNew(trimmed)
    }

    @JvmStatic
    fun getDashboardProductPrice(offerPrice: String?, price: String?, isRound: Boolean): SpannableString =
        UtilitySecond.getDashboardProductPrice(offerPrice ?: "", price ?: "", isRound)

    @JvmStatic
    fun getDashboardProductPriceV1(offerPrice: String?, price: String?, isRound: Boolean): SpannableString =
        UtilitySecond.getDashboardProductPriceV1(offerPrice ?: "", price ?: "", isRound)

    @JvmStatic
    fun getDashboardProductPriceV2(offerPrice: String?, price: String): SpannableString =
        UtilitySecond.getDashboardProductPriceV2(offerPrice ?: "", price)

    @JvmStatic
    fun getDashboardProductPricenonmemberV1(offerPrice: String?, price: String?, isRound: Boolean): SpannableString =
        UtilitySecond.getDashboardProductPricenonmemberV1(offerPrice ?: "", price ?: "", isRound)

    /**
     * The V1 two-line price for a home card: offer price, then the struck price, which is a
     * light white on a "dark" themed card and steel grey on the others.
     */
    @JvmStatic
    fun getDashboardProductPriceV1ForCardItem(
        context: Context,
        offerPrice: String?,
        price: String?,
        isRound: Boolean,
        theme: String?
    ): SpannableString {
        val price1 = UtilitySecond.getTrimmedValue(offerPrice ?: "", isRound)
        val price2 = UtilitySecond.getTrimmedValue(price ?: "", isRound)
        val text = "\u20B9$price1\n\u20B9$price2"
        val start = price1.length + 2
        val strikeColor = if (theme == "dark") {
            ContextCompat.getColor(context, R.color.white_60)
        } else {
            ContextCompat.getColor(context, R.color.steel_grey)
        }
        val spannable = SpannableString(text)
        spannable.setSpan(StrikethroughSpan(), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(0.8f), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(strikeColor), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(TypefaceSpan("proxima_nova_bold"), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // ----- text -----

    /**
     * A string built as "label$$amount" (the resources end in %1$s%2$s%3$s and are filled with
     * "$$", the rupee sign and the amount): the label in the default font and colour, then a
     * space and the amount in the digit font and colour. Without "$$" the whole text takes the
     * default style.
     */
    @JvmStatic
    fun styleSingleString(
        context: Context,
        spannedString: String,
        defaultFontResId: Int,
        defaultFontType: String,
        digitFontResId: Int,
        digitFontType: String,
        defaultColor: Int,
        digitColor: Int
    ): SpannableString {
        val parts = spannedString.split("$$", limit = 2)
        val label = parts[0]
        val amount = parts.getOrNull(1)
        val text = if (amount == null) label else "$label $amount"
        val spannable = SpannableString(text)
        val labelEnd = label.length
        spannable.setSpan(ForegroundColorSpan(defaultColor), 0, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fontSpan(context, defaultFontResId, defaultFontType), 0, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (amount != null && text.length > labelEnd + 1) {
            val start = labelEnd + 1
            spannable.setSpan(ForegroundColorSpan(digitColor), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(fontSpan(context, digitFontResId, digitFontType), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** The font itself from API 28, its family name below that or when it can't be loaded. */
    private fun fontSpan(context: Context, fontResId: Int, family: String): TypefaceSpan {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = try {
                ResourcesCompat.getFont(context, fontResId)
            } catch (e: Exception) {
                null
            }
            if (typeface != null) return TypefaceSpan(typeface)
        }
        return TypefaceSpan(family)
    }

    /** Shows the text with every occurrence of replaceableText in bold. */
    @JvmStatic
    fun spannableTextChangeView(textView: TextView, text: String?, replaceableText: String?) {
        val fullText = text ?: ""
        val spannable = SpannableString(fullText)
        if (!replaceableText.isNullOrEmpty()) {
            var index = fullText.indexOf(replaceableText, ignoreCase = true)
            while (index >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + replaceableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index = fullText.indexOf(replaceableText, index + replaceableText.length, ignoreCase = true)
            }
        }
        textView.text = spannable
    }

    @JvmStatic
    fun getSnapPause(tv: RadioButton, context: Context, firstText: String, secondText: String) =
        Utility.getSnapPause(tv, context, firstText, secondText)

    @JvmStatic
    fun applyPopinsBoldFont(textView: TextView) = Utility.applyPopinsBoldFont(textView)

    // ----- colours and drawables -----

    /** "#AARRGGBB", the form Color.parseColor reads back. */
    @JvmStatic
    fun getColorAsString(color: Int): String = String.format("#%08X", color)

    /** The colour of a hex string, or of the fallback when the string is not one. */
    @JvmStatic
    fun safeToColorInt(color: String?, defaultColor: String): Int {
        return try {
            Color.parseColor(color?.trim())
        } catch (e: Exception) {
            Color.parseColor(defaultColor)
        }
    }

    /**
     * A rectangle with its own four corner radii (px) and a stroke of the given width in px.
     * When defColor or pressColor is set, it is filled with a left-to-right gradient from defColor
     * to pressColor; else with color. showBorder adds a 1dp border in borderColor, for shapes
     * drawn without a stroke.
     */
    @JvmStatic
    @JvmOverloads
    fun roundedCornersDrawable(
        stroke: Int,
        strokeColor: Int,
        color: Int,
        defColor: Int,
        pressColor: Int,
        topTopLeftRadii: Float,
        topRightRadii: Float,
        bottomtLeftRadii: Float,
        bottomRightRadii: Float,
        showBorder: Boolean = false,
        borderColor: Int = Color.TRANSPARENT
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = floatArrayOf(
            topTopLeftRadii, topTopLeftRadii,
            topRightRadii, topRightRadii,
            bottomRightRadii, bottomRightRadii,
            bottomtLeftRadii, bottomtLeftRadii
        )
        if (defColor != 0 || pressColor != 0) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = intArrayOf(defColor, pressColor)
        } else {
            drawable.setColor(color)
        }
        if (stroke > 0) {
            drawable.setStroke(stroke, strokeColor)
        }
        if (showBorder) {
            drawable.setStroke(maxOf(stroke, dpToPx(1f).toInt()), borderColor)
        }
        return drawable
    }

    /** Label background for a product card: gradient_enum 0 gives item_01, 1 item_03, else item_02. */
    @JvmStatic
    fun getLabelBackgroundGradient(productModel: app.velronia.`in`.countrydelight.products.data.models.ProductModel): Int {
        return when (productModel.product_label_info?.gradient_enum) {
            0 -> R.drawable.bg_gradient_product_item_01
            1 -> R.drawable.bg_gradient_product_item_03
            else -> R.drawable.bg_gradient_product_item_02
        }
    }

    /** The same mapping with the 4dp variants, for the subscription screens. */
    @JvmStatic
    fun getLabelBackgroundGradientForSubscription(productModel: ProductResponseModel.Category.Product): Int {
        return when (productModel.productLabelInfo?.gradientEnum) {
            0 -> R.drawable.bg_gradient_product_item_01_4dp
            1 -> R.drawable.bg_gradient_product_item_03_4dp
            else -> R.drawable.bg_gradient_product_item_02_4dp
        }
    }

    // ----- Lottie -----

    /**
     * Loads and plays the animation at animUrl. A missing url or a failed load calls callBack
     * instead (callers hide the view or show a bundled animation there).
     */
    @JvmStatic
    @JvmOverloads
    fun setLottieAnimationFromUrl(view: LottieAnimationView, animUrl: String?, callBack: (() -> Unit)? = null) {
        if (animUrl.isNullOrEmpty()) {
            callBack?.invoke()
            return
        }
        view.setFailureListener { callBack?.invoke() }
        view.setAnimationFromUrl(animUrl)
        view.playAnimation()
    }

    /** The same, with Lottie's own failure listener. */
    @JvmStatic
    fun setLottieAnimationFromUrl(
        moLottieAnimationView: LottieAnimationView,
        mStrUrl: String?,
        errorListener: LottieListener<Throwable>
    ) {
        if (mStrUrl.isNullOrEmpty()) {
            errorListener.onResult(IllegalArgumentException("No animation url"))
            return
        }
        moLottieAnimationView.setFailureListener(errorListener)
        moLottieAnimationView.setAnimationFromUrl(mStrUrl)
        moLottieAnimationView.playAnimation()
    }

    // ----- wallet and one-tap autopay -----

    /**
     * The offer row for the pay-now sheet: the payment-screen offer whose amount band holds the
     * cart amount, marked active when the row starts checked. With no such offer, a plain row for
     * the amount.
     */
    @JvmStatic
    fun getEligibleOfferPayNowV2(amount: Double, isChecked: Boolean): RechargeOfferModel {
        val offer = try {
            val json: String? = ExperimentNewSettings.getStringValue("experimentPaymentScreenOfferObject")
            Gson().fromJson<List<ExperimentPaymentScreenOffer?>?>(
                json,
                object : TypeToken<List<ExperimentPaymentScreenOffer?>?>() {}.type
            )?.filterNotNull()?.firstOrNull {
                amount >= (it.experimentPaymentScreenOfferMinAmount ?: 0.0) &&
                    amount <= (it.experimentPaymentScreenOfferMaxAmount ?: Double.MAX_VALUE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val model = offer?.experimentPaymentScreenOffersBucket
            ?: offer?.experimentPaymentScreenOffers?.firstOrNull()
        return model?.copy(active = isChecked)
            ?: RechargeOfferModel(min_amount = amount.toString(), active = isChecked)
    }

    /**
     * Whether the one-tap autopay drawer is on for a screen ("RECHARGE_CONFIRMATION",
     * "MEMBERSHIP_CONFIRMATION", "LOW_WALLET_DRAWER"), from the interstitial config's
     * one_tap_autopay list, and the amount it proposes to deduct.
     */
    @JvmStatic
    fun isShowOneTapAutoPay(screenName: String): Pair<Boolean, Int?> {
        val config = AppConstants.interstitialConfigData?.oneTapAutoPay
            ?.firstOrNull { it.screenName.equals(screenName, ignoreCase = true) }
            ?: return Pair(false, null)
        return Pair(config.isActive == true, config.deductionAmount)
    }

    /**
     * Opens the one-tap autopay sheet on the given fragment manager. When a fragment is given,
     * the sheet goes on its child manager, so the fragment (a PaymentStatusListener) is the
     * sheet's parent and hears the payment result.
     */
    @JvmStatic
    @JvmOverloads
    fun showOneTapBottomFragment(
        fragment: Fragment?,
        childFragmentManager: FragmentManager,
        screenName: String,
        deductionAmount: Int,
        amount: Double = 0.0
    ) {
        val manager = fragment?.childFragmentManager ?: childFragmentManager
        if (manager.isStateSaved) return
        val sheet = OneTapAutoPayBottomFragment()
        sheet.arguments = android.os.Bundle().apply {
            putString("screenName", screenName)
            putInt("deductionAmount", deductionAmount)
            putDouble("amount", amount)
        }
        sheet.show(manager, "OneTapAutoPayBottomFragment")
    }

    // ----- single-day subscriptions -----

    /** A deep copy, so edits to the copy leave the original as the baseline. */
    @JvmStatic
    fun <T : Serializable> cloneList(list: ArrayList<T>): ArrayList<T> {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(list) }
        @Suppress("UNCHECKED_CAST")
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as ArrayList<T>
    }

    /**
     * The day's subscriptions followed by every other product of the catalogue at quantity 0, in
     * catalogue order. Subscriptions whose product is no longer sold are dropped.
     */
    @JvmStatic
    fun fixSubsWithProducts(
        products: List<ProductModel>,
        subs: ArrayList<DaySubsModel>,
        offerMap: HashMap<Int, Double>,
        preOrderMap: HashMap<Int, Int?>?
    ): ArrayList<DaySubsModel> = mergeSubsWithProducts(products, subs, offerMap, preOrderMap, false)

    /** As fixSubsWithProducts, but subscriptions whose product is not in the catalogue stay. */
    @JvmStatic
    fun fixSubsWithProductsKeepingSubs(
        products: List<ProductModel>,
        subs: ArrayList<DaySubsModel>,
        offerMap: HashMap<Int, Double>,
        preOrderMap: HashMap<Int, Int?>?
    ): ArrayList<DaySubsModel> = mergeSubsWithProducts(products, subs, offerMap, preOrderMap, true)

    private fun mergeSubsWithProducts(
        products: List<ProductModel>,
        subs: ArrayList<DaySubsModel>,
        offerMap: HashMap<Int, Double>,
        preOrderMap: HashMap<Int, Int?>?,
        keepUnlistedSubs: Boolean
    ): ArrayList<DaySubsModel> {
        val productIds = products.map { it.id }.toSet()
        val result = ArrayList<DaySubsModel>()
        val subscribed = HashSet<Int>()
        for (sub in subs) {
            if (!keepUnlistedSubs && sub.productId !in productIds) continue
            offerMap[sub.productId]?.let { sub.offerPrice = it }
            subscribed.add(sub.productId)
            result.add(sub)
        }
        for (product in products) {
            if (product.id in subscribed) continue
            val model = DaySubsModel(
                -1,
                product.name,
                product.image,
                0.0,
                product.id,
                product.price,
                product.retail_price,
                product.preferred_timeslot.toIntOrNull() ?: 0,
                (product.unit_size ?: 1).toDouble(),
                product.unity_type ?: "",
                preOrderMap?.get(product.id) ?: product.maxOrder,
                product.delivery_dates,
                -1,
                null,
                "",
                "",
                "",
                "",
                ""
            )
            model.offerPrice = offerMap[product.id]
            result.add(model)
        }
        return result
    }
}
