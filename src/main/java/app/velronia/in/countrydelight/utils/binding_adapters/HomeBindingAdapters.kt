/*
 * Supplies static data binding adapters for the home dashboard: they load Lottie, video and Glide
 * media, size video cards from screen width and media dimensions, build styled price and VIP texts
 * from ItemModel price data, run FOMO marquee and countdown effects, animate next-delivery bike
 * progress, and set carousel snapping, dot indicators, corners, paddings and backgrounds. Several
 * adapters read or write state on the bound models, such as isApiCalled, isItemDisplayedOnce,
 * next_delivery.progress, updateDotsIndicator and updateTranslationDistance. Carousel dots work in
 * order: setUpDotsIndicator creates them and selects the first, and the callback installed by
 * setRecyclerviewHorizontalItemSwipe reselects one through selectTabAtPos while the list scrolls.
 */
package app.velronia.`in`.countrydelight.utils.binding_adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Divisions
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.FomoData
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDelModel
import app.velronia.`in`.countrydelight.modules.delivery_module.utils.GreenLineView
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.Utils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.sprylab.android.widget.TextureVideoView
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class HomeBindingAdapters {

    companion object {

        /**
         * Hides the view for a null or empty url and otherwise hands loading to Utils; a non-empty
         * url does not set the visibility back to VISIBLE, so a view hidden by an earlier call
         * stays hidden.
         */
        @JvmStatic
        fun setLottieAnimationFromUrl(view: LottieAnimationView, url: String?) {
            if (url.isNullOrEmpty()) view.visibility = View.GONE
            else Utils.setLottieAnimationFromUrl(view, url)
        }

        /**
         * Styles every literal occurrence of key with a 28dp size, a fixed foreground colour and,
         * on API 28 and above, the museo_slab_900 typeface. Regex.fromLiteral keeps characters
         * such as '.' in key from acting as regex syntax. Example: text "Get 50 off, 50 more" with
         * key "50" yields start indexes 4 and 12, so the spans cover [4,6) and [12,14). Text that
         * does not contain key is set unchanged.
         */
        @JvmStatic
        fun TextView.setVipBenefitsAmount(textViewString: CharSequence, key: String) {
            if (textViewString.indexOf(key) < 0) {
                text = textViewString
                return
            }
            val indexesList = Regex.fromLiteral(key).findAll(textViewString).map { it.range.first }.toList()
            val spannableString = SpannableString(textViewString)

            // ResourcesCompat.getFont may return null; Typeface.create then falls back to the
            // default family instead of failing.
            val tt =
                Typeface.create(ResourcesCompat.getFont(context, R.font.museo_slab_900), Typeface.NORMAL)
            indexesList.forEach {
                // TypefaceSpan(Typeface) exists only from API 28, so older devices get the size
                // and colour spans but keep the view's own font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    spannableString.setSpan(TypefaceSpan(tt), it, it + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val size = Utils.dpToPx(28f, context)
                spannableString.setSpan(AbsoluteSizeSpan(size), it, it + key.length, 0)
                val colorResId = Color.parseColor("#FCD789")
                spannableString.setSpan(ForegroundColorSpan(colorResId), it, it + key.length, 0)
                // The text is reassigned on each pass of the loop; the final assignment carries
                // every span.
                text = spannableString
            }
        }

        /**
         * Enlarges each "VIP" in the text to 22dp and, on API 28 and above, sets it in
         * museo_slab_900; when key is given, its literal occurrences get the same typeface but no
         * size change, again only on API 28 and above. Any exception while styling is printed and
         * the view keeps its previous text, because the assignment is the last step inside the
         * try.
         */
        @JvmStatic
        fun TextView.setVIPTextToMuseo900(textViewString: CharSequence, key: String? = null) {
            try {
                if (textViewString.indexOf("VIP") < 0) {
                    text = textViewString
                    return
                }
                // "VIP" has no regex metacharacters, so toRegex matches it literally, just as
                // Regex.fromLiteral would.
                val indexesList1 = "VIP".toRegex().findAll(textViewString).map { it.range.first }.toList()
                val spannableString = SpannableString(textViewString)

                val tt = Typeface.create(ResourcesCompat.getFont(context, R.font.museo_slab_900), Typeface.NORMAL)
                indexesList1.forEach {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                        spannableString.setSpan(TypefaceSpan(tt), it, "VIP".length + it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    val size = Utils.dpToPx(22f, context)
                    spannableString.setSpan(AbsoluteSizeSpan(size), it, "VIP".length + it, 0)
                }
                if (key != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val indicesList2 = Regex.fromLiteral(key).findAll(textViewString).map { it.range.first }.toList()
                        indicesList2.forEach {
                            spannableString.setSpan(TypefaceSpan(tt), it, it + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                text = spannableString
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Scrolls the text horizontally without end when fomoData has a positive duration, given
         * in seconds per pass. Both views are measured with UNSPECIFIED specs so their natural
         * widths are known before layout. Example: a 1080px screen, a 200px button and a 600px
         * text give startX 1080 - 200 = 880 and endX -600 - 200 + 100 = -700; a duration of 5
         * makes each linear pass last 5000ms before restarting at startX.
         */
        @JvmStatic
        @BindingAdapter(value = ["data:fomoData", "data:btnAction"])
        fun setUpClaimNowAnimation(view: TextView, fomoData: FomoData?, btnAction: Button) {
            if (fomoData == null || fomoData.duration <= 0) {
                return
            }
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            btnAction?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Move the view from right to left continuously
            val screenWidth = view.context.resources.displayMetrics.widthPixels.toFloat()
            val startX = screenWidth-btnAction?.measuredWidth!!.toFloat()
            val endX = -view.measuredWidth.toFloat()-btnAction?.measuredWidth!! + 100f
            val moveAnimation = TranslateAnimation(startX, endX, 0f, 0f);
            moveAnimation.duration = fomoData.duration * 1000L
            moveAnimation.repeatMode = Animation.RESTART
            moveAnimation.repeatCount = Animation.INFINITE
            moveAnimation.interpolator = LinearInterpolator()

            // Apply the animation to the view
            view.startAnimation(moveAnimation)
        }

        /**
         * Placeholder marker searched for in marqueeText; a countdown starts only when the marquee
         * text contains it.
         */
        private const val key: String = "%s"

        /**
         * Starts a FomoCountDownTimer with both offer text views only when the marquee text
         * contains the %s marker. fomoTimer is in seconds and is converted to milliseconds, a null
         * timer becoming 0; for example 90 becomes 90000. Exceptions from building or starting the
         * timer are printed and swallowed.
         */
        @JvmStatic
        @BindingAdapter("data:FomoData", "data:fomoTextView", "data:fomoStaticOffer")
        fun startFomoCountDown(view: View, fomoData: FomoData?, textViewFOMOOffer: TextView, textViewStaticFOMOOffer: TextView) {
            try {
                if (fomoData?.marqueeText?.contains(key) == true) {
                    val fomoTimer = fomoData.fomoTimer ?: 0L
                    val fomoTimerMillis: Long = fomoTimer * 1000L
                    FomoCountDownTimer(
                        fomoData,
                        view,
                        textViewFOMOOffer,
                        textViewStaticFOMOOffer,
                        fomoTimerMillis
                    ).start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Installs a DpOutlineProvider built from the bound dp value as the view's outline
         * provider.
         */
        @JvmStatic
        @BindingAdapter(value = ["data:cardRadius"])
        fun setViewOutlineProvider(view: View, dps: Float) {
            view.outlineProvider = DpOutlineProvider(dps)
        }

        /**
         * Plays a muted, looping video on a TextureVideoView through the URL returned by the
         * application's proxy. Once prepared, the player is started and then paused unless
         * playInitially is exactly true, so a null or false flag leaves it paused. The error
         * listener returns true, which marks every playback error as handled so the framework
         * shows no dialog. A null or empty url returns before any listener is set.
         */
        @JvmStatic
        @BindingAdapter(value = ["data:videoUrl", "data:bannerImg", "data:startInitially"], requireAll = false)
        fun setUpHomeVideoView(videoView: TextureVideoView, url: String?, videoImg: ImageView? = null, playInitially: Boolean? = false) {
            if (url.isNullOrEmpty()) return
            videoView.setVideoPath(CountryDelightApplication.getProxy(videoView.context).getProxyUrl(url))
            videoView.setOnPreparedListener { mp ->
                try {
                    mp.setVolume(0f, 0f)
                    mp.isLooping = true
                    mp.start()
                    if (playInitially != true) mp.pause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            videoView.setOnErrorListener { _, _, _ -> true }
        }

        /**
         * Same setup as the TextureVideoView loader above but without muting; once prepared, it
         * resizes the view so its height follows the video's aspect ratio at the parent's width.
         * Playback is controlled through videoView rather than the MediaPlayer directly.
         */
        @JvmStatic
        @BindingAdapter(value = ["data:videoUrl", "data:startInitially"], requireAll = false)
        fun setUpHomeVideoViewWrapContentHeight(videoView: TextureVideoView, url: String?, playInitially: Boolean? = false) {
            if (url.isNullOrEmpty()) return
            videoView.setVideoPath(CountryDelightApplication.getProxy(videoView.context).getProxyUrl(url))
            videoView.setOnPreparedListener { mp ->
                // Load video dimensions
                val videoWidth = mp.videoWidth
                val videoHeight = mp.videoHeight

                // Adjust height only if video dimensions are valid
                if (videoWidth > 0 && videoHeight > 0) {
                    // The resize is posted so it runs after a layout pass, when the parent's width
                    // is known. Example: a 1080px parent and a 1920x1080 video give 1080 * (1080 /
                    // 1920) = 607.5, stored as a height of 607px.
                    videoView.post {
                        // Calculate adjusted height
                        val adjustedHeight = (videoView.parent as View).width * (videoHeight.toFloat() / videoWidth)

                        // Set the new dimensions for the video view
                        videoView.layoutParams = videoView.layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = adjustedHeight.toInt()
                        }

                        // Ensure the layout updates to reflect the change
                        videoView.requestLayout()
                    }
                }

                // Video properties
                mp.isLooping = true

                // Start or pause playback based on initial condition
                videoView.start()
                if (playInitially != true) videoView.pause()
            }

            // Handle errors to prevent crashes on failure
            videoView.setOnErrorListener { mp, what, extra ->
                true // Returning true prevents error dialog when unhandled
            }
        }

        /**
         * Sizes a video card so the video keeps media_width/media_height at the width its row
         * allots. Width is the real screen width minus 24dp of gutters; with more than one item
         * the share is 1/|span_count|, shrunk by 0.95 when the list holds over two items. Example:
         * a 1080px screen, 72px of gutters, span_count 2 and three items give 1008 * 0.475 =
         * 478px, and a 16:9 ratio gives 478 / 1.7778 = 268px. An unparsable ratio falls back to
         * 100px.
         */
        @JvmStatic
        @BindingAdapter(value = ["data:item","data:videoView", "data:clVideo", "data:imgVideo"], requireAll = true)
        fun adjustHomeVideoViewHeight(mainView: CardView, model: ItemModel?, videoView: TextureVideoView, cl: ConstraintLayout, imgVideo: ImageView) {
            val str : String ?= model?.media_url
            if (str.isNullOrEmpty() || str == null) return
            val aspectRatio : String = "${(model?.media_width ?: 0.0)/(model?.media_height?: 0.0)}"
            val displayMetrics = DisplayMetrics()

            // getRealMetrics fills displayMetrics only when the model carries an activity;
            // otherwise its fields stay at their defaults.
            model?.currentActivity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
            val widthPixels = displayMetrics.widthPixels
            val screenGuttersSpace = Utils.dpToPx(24f, videoView.context)
            val availablePlaceForVideoView : Int = widthPixels - screenGuttersSpace
            var multiplyFactor = 1.0
            val numberOfItemsPerRow : Int = model?.listModel?.span_count ?: 0
            // abs lets a span_count of -1, which attachPagerSnapHelperToHomeRv treats as a paging
            // carousel, count as one item per row.
            val itemSpacePercentage : Double = 1.0/abs(numberOfItemsPerRow).toDouble()
            if ((model?.listModel?.list?.size ?: 0) > 2) {
                multiplyFactor = 0.95
            }
            val listModels = model?.listModel?.list?.size ?: 0
            val videoViewScreenSpacePercentage = if (listModels > 1) multiplyFactor * itemSpacePercentage else multiplyFactor
            val videoViewSpace : Int = (availablePlaceForVideoView * videoViewScreenSpacePercentage).toInt()
            val heightPixels: Int = if (aspectRatio.toFloatOrNull() != null) {
                (videoViewSpace / aspectRatio.toFloat()).toInt()
            } else {100}

            // The same height goes to the video, its container, the thumbnail image and the card,
            // so all four layers stay the same size.
            videoView.layoutParams.height = heightPixels
            cl.layoutParams.height = heightPixels
            imgVideo.layoutParams.height = heightPixels
            mainView.layoutParams.height = heightPixels
            // The delayed transition animates the card to the new heights on its next layout pass.
            TransitionManager.beginDelayedTransition(mainView)
            videoView.requestLayout()
        }


        /**
         * VideoView counterpart of the TextureVideoView loader; the bound view's type decides
         * which of the two a binding reaches. Playback is muted and repeats because the completion
         * listener restarts it, not through isLooping. Here url is non-null and only the empty
         * string is skipped; the error listener again consumes every error.
         */
        @JvmStatic
        @BindingAdapter("data:videoUrl")
        fun setUpHomeVideoView(videoView: VideoView, url: String) {
            if (url.isEmpty()) return
            videoView.setVideoPath(CountryDelightApplication.getProxy(videoView.context).getProxyUrl(url))
            videoView.setOnPreparedListener { mp ->
                try {
                    mp.setVolume(0f, 0f)
                    mp.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            videoView.setOnCompletionListener {
                videoView.start()
            }
            videoView.setOnErrorListener { mp, _, _ ->
                // suppress the error dialog if the url is wrong or not found
                true
            }
        }

        /**
         * Acts only for media_type 2: it finds the child with id videoView and sets its height to
         * the width left after 24dp of gutters divided by media_width/media_height. Example:
         * 1008px of width and a 4:3 video give 1008 / 1.3333 = 756px. Only the VideoView's layout
         * params change; the card's own params are not touched.
         */
        @JvmStatic
        @BindingAdapter(value = ["data:item"], requireAll = true)
        fun adjustHomeVideoViewHeight(mainView: CardView, model: ItemModel?) {
            if (model?.media_type == 2) {
                val videoView = mainView.findViewById<VideoView>(R.id.videoView)
                val aspectRatio : Float = ((model?.media_width ?: 0.0)/(model?.media_height?: 0.0)).toFloat()
                val displayMetrics = DisplayMetrics()

                model?.currentActivity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
                val widthPixels = displayMetrics.widthPixels
                val screenGuttersSpace = Utils.dpToPx(24f, videoView.context)
                val availablePlaceForVideoView : Int = widthPixels - screenGuttersSpace
                val videoViewScreenSpacePercentage = 1.0 * 1.0
                val videoViewSpace : Int = (availablePlaceForVideoView * videoViewScreenSpacePercentage).toInt()
                val heightPixels: Int = (videoViewSpace / aspectRatio).toInt()

                videoView.layoutParams.height = heightPixels
                TransitionManager.beginDelayedTransition(mainView)
                videoView.requestLayout()
            }
        }

        /**
         * Paints the section background from configuration.bg_color and then applies setPadding. A
         * null configuration or an empty colour returns early. Color.parseColor throws on a
         * malformed string before setPadding runs, so a bad colour leaves both background and
         * padding unchanged; the exception message is only logged at verbose level.
         */
        @JvmStatic
        @BindingAdapter("data:listModel")
        fun loadHomeRvBackGroundConfiguration(view: View, listModel: ListModel) {
            if (listModel.configuration == null) return

            if (listModel.configuration?.bg_color.isNullOrEmpty()) {
                return
            } else {
                try {
                    view.setBackgroundColor(Color.parseColor(listModel.configuration?.bg_color))
                    setPadding(view, listModel.header ?: "", listModel)
                } catch (e: Exception) {
                    Log.v("test", e.message.toString())
                }
            }
        }

        /**
         * Chooses vertical padding for a section: the bottom is always 16dp and the sides always
         * 0. The top is 0 whenever a banner exists (non-empty banner_with_cat_or_prod_url and
         * non-null cat_or_prod_media_type); otherwise it is 12dp under a non-empty title or 16dp
         * when there is no title.
         */
        private fun setPadding(view: View, title: String, listModel: ListModel) {
            val marginHeader = Utils.dpToPx(16f, view.context)
            val marginOnTop = Utils.dpToPx(12f, view.context)
            val bannerUrlExists = !listModel.banner_with_cat_or_prod_url.isNullOrEmpty() && listModel.cat_or_prod_media_type != null
            if (title != "") {
                if (bannerUrlExists) view.setPadding(0, 0, 0, marginHeader)
                else view.setPadding(0, marginOnTop, 0, marginHeader)
            } else {
                if (bannerUrlExists) view.setPadding(0, 0, 0, marginHeader)
                else view.setPadding(0, marginHeader, 0, marginHeader)
            }
        }


        /**
         * Replaces the background with a top-to-bottom gradient through the given colours in list
         * order, with square corners; a null list leaves the background as it was.
         */
        @JvmStatic
        @BindingAdapter("data:listGradientColors")
        fun setGradientDrawable(view: View, colors: ArrayList<Int>?) {
            if (colors == null) return
            val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
            gradient.cornerRadius = 0f
            view.background = gradient
        }

        /**
         * Sets a product's price text according to membership state. offerPrice defaults to "0.0"
         * and, when toMultiplyByQuantity is true with a multiplyUnit, becomes
         * "<offer_price>/<unit>", for example "45/L". A division_id of 2.0 passes false as the
         * third argument to the Utils price builders; any other division passes true. Items that
         * are not products return without touching the view.
         */
        @JvmStatic
        @BindingAdapter("data:item")
        fun setUpHomeProductItemPrice(view: TextView, model: ItemModel) {
            if (model.IS_PRODUCT != true) return

            var offerPrice = model.price_info?.offer_price ?: "0.0"
            val itemData = model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty()
            if (itemData) {
                offerPrice = "${model.price_info?.offer_price}/" + model.multiplyUnit
            }
            when (model.price_info?.is_customer_member) {
                // A null membership value means no member information: the offer price is shown
                // when price_info allows it; otherwise the text from getDullStrikeWithRupee is set
                // but the view is hidden with GONE.
                null -> { // Dashboard case
                    if (model.price_info != null && model.price_info.showOfferPrice()) {
                        if (model.price_info.division_id == 2.0) {
                            view.text = Utils.getDashboardProductPriceV1(offerPrice, model.price_info.price, false)
                        } else {
                            view.text = Utils.getDashboardProductPriceV1(offerPrice, model.price_info.price, true)
                        }
                        view.visibility = View.VISIBLE
                    } else {
                        if (model.price_info?.division_id == 2.0) {
                            view.text = Utils.getDullStrikeWithRupee(model.price_info.price, false)
                        } else {
                            view.text = Utils.getDullStrikeWithRupee(model.price_info?.price, true)
                        }
                        view.visibility = View.GONE
                    }
                }
                true -> { // Vip member
                    if (model.price_info.division_id == 2.0) {
                        view.text = Utils.getDashboardProductPriceV1(offerPrice, model.price_info.price, false)
                    } else {
                        view.text = Utils.getDashboardProductPriceV1(offerPrice, model.price_info.price, true)
                    }
                    view.visibility = View.VISIBLE
                }
                // Non-members without a displayable offer get the V2 format, built from the offer
                // price and a newline-plus-two-spaces separator.
                false -> { // Vip non member
                    if (model.price_info.showOfferPrice()) {
                        if (model.price_info.division_id == 2.0) {
                            view.text = Utils.getDashboardProductPriceV1(offerPrice, model.price_info.price, false)
                        } else {
                            view.text = Utils.getDashboardProductPriceV1(offerPrice, model.price_info.price, true)
                        }
                    } else {
                        view.text = Utils.getDashboardProductPriceV2(offerPrice, "\n  ")
                    }
                    view.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Uses the same branching as setUpHomeProductItemPrice but for the card layout: the V1
         * texts are built with the view's context and the list configuration's theme, and the
         * hidden fallback passes an extra true to getDullStrikeWithRupee. A change to the
         * membership rules has to be made in both adapters to keep them consistent.
         */
        @JvmStatic
        @BindingAdapter("data:item")
        fun setHomeNewCardItemPrice(view: TextView, model: ItemModel) {
            val context = view.context
            if (model.IS_PRODUCT != true) return
            var offerPrice = model.price_info?.offer_price ?: "0.0"
            val itemData = model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty()
            if (itemData) {
                offerPrice = "${model.price_info?.offer_price}/" + model.multiplyUnit
            }
            when (model.price_info?.is_customer_member) {
                null -> { // Dashboard case
                    if (model.price_info != null && model.price_info.showOfferPrice()) {
                        if (model.price_info.division_id == 2.0) {
                            view.text = Utils.getDashboardProductPriceV1ForCardItem(
                                context,
                                offerPrice,
                                model.price_info.price,
                                false,
                                model.listModel?.configuration?.theme
                            )
                        } else {
                            view.text = Utils.getDashboardProductPriceV1ForCardItem(
                                context,
                                offerPrice,
                                model.price_info.price,
                                true,
                                model.listModel?.configuration?.theme
                            )
                        }
                        view.visibility = View.VISIBLE
                    } else {
                        if (model.price_info?.division_id == 2.0) {
                            view.text = Utils.getDullStrikeWithRupee(model.price_info.price, false, true)
                        } else {
                            view.text = Utils.getDullStrikeWithRupee(model.price_info?.price, true, true)
                        }
                        view.visibility = View.GONE
                    }
                }
                true -> { // Vip member
                    if (model.price_info.division_id == 2.0) {
                        view.text = Utils.getDashboardProductPriceV1ForCardItem(
                            context,
                            offerPrice,
                            model.price_info.price,
                            false,
                            model.listModel?.configuration?.theme
                        )
                    } else {
                        view.text = Utils.getDashboardProductPriceV1ForCardItem(
                            context,
                            offerPrice,
                            model.price_info.price,
                            true,
                            model.listModel?.configuration?.theme
                        )
                    }
                    view.visibility = View.VISIBLE
                }
                false -> { // Vip non member
                    if (model.price_info.showOfferPrice()) {
                        if (model.price_info.division_id == 2.0) {
                            view.text = Utils.getDashboardProductPriceV1ForCardItem(
                                context,
                                offerPrice,
                                model.price_info.price,
                                false,
                                model.listModel?.configuration?.theme
                            )
                        } else {
                            view.text = Utils.getDashboardProductPriceV1ForCardItem(
                                context,
                                offerPrice,
                                model.price_info.price,
                                true,
                                model.listModel?.configuration?.theme
                            )
                        }
                    } else {
                        view.text = Utils.getDashboardProductPriceV2(offerPrice, "\n  ")
                    }
                    view.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows the offer price with a rupee prefix and no further formatting, for example "₹45/L"
         * for a per-unit item, or "₹0.0" when price_info or offer_price is missing and no unit
         * applies. Unlike the other price adapters, it does not check IS_PRODUCT.
         */
        @JvmStatic
        @BindingAdapter("data:item")
        fun setFormattedPrice(textView: TextView, model: ItemModel) {
            var offerPrice = model.price_info?.offer_price ?: "0.0"
            val itemData = model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty()
            if (itemData) {
                offerPrice = "${model.price_info?.offer_price}/" + model.multiplyUnit
            }
            textView.text = "₹$offerPrice"
        }

        /**
         * Accepts the price as a String or any Number; an unparsable string, null or any other
         * type becomes 0.0 before PriceUtils formats it with the rupee symbol.
         */
        @JvmStatic
        @BindingAdapter("data:price")
        fun setFormattedStrikedPrice(textView: TextView, price: Any?) {
            val priceValue = when (price) {
                is String -> price.toDoubleOrNull() ?: 0.0
                is Number -> price.toDouble()
                else -> 0.0
            }
            val formattedPrice = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(priceValue, true)
            textView.text = formattedPrice
        }

        /**
         * Builds the VIP line for products whose membership state is known; a null price_info or a
         * null is_customer_member leaves the view untouched. Members see the total saved amount
         * followed by " with", and non-members see the membership price followed by " with".
         * Failures in setSpan are printed and the text is still assigned, only without that span.
         */
        @JvmStatic
        @BindingAdapter("data:item")
        fun setUpHomeProductItemVipPrice(view: TextView, model: ItemModel) {
            if (model.IS_PRODUCT != true) return
            if (model.price_info != null && model.price_info.is_customer_member != null) when (model.price_info.is_customer_member) {
                true -> {
                    val totalSavedPrice = calculateTotalSavedPrice(model)
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(totalSavedPrice)
                    spannableStringBuilder.append(" with")
                    try {
                        // Example: a saved amount of "₹7.5" gives "₹7.5 with"; the first span
                        // covers index 4, the space after the amount, and the second covers index
                        // 5, the letter w.
                        spannableStringBuilder.setSpan(
                            TypefaceSpan("roboto_bold"),
                            totalSavedPrice.length,
                            totalSavedPrice.length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            TypefaceSpan("poppins_semibold"),
                            5,
                            6,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    view.text = spannableStringBuilder
                }
                false -> { // Vip non member
                    // For non-members the suffix flag is true for every division except DAIRY,
                    // whereas calculateTotalSavedPrice passes true only for DAIRY; an exception
                    // while comparing also yields true.
                    val removeGradientSuffix = try {
                        model.price_info.division_id?.toInt() != Divisions.DAIRY.value
                    } catch (e: Exception) {
                        true
                    }
                    val membershipPrice = "₹${Utils.getTrimmedValue(model.price_info.membership_price, removeGradientSuffix)}"
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(membershipPrice)
                    spannableStringBuilder.append(" with")
                    try {
                        spannableStringBuilder.setSpan(
                            TypefaceSpan("roboto_bold"),
                            membershipPrice.length,
                            membershipPrice.length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The rupee sign at index 0 gets proxima_nova_bold and the character after
                        // the price gets roboto_bold; the separate try below lays poppins_semibold
                        // from index 1 to the end, over the roboto_bold span, and it still runs if
                        // these spans failed.
                        spannableStringBuilder.setSpan(
                            TypefaceSpan("proxima_nova_bold"),
                            0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        spannableStringBuilder.setSpan(
                            TypefaceSpan("poppins_semibold"),
                            1,
                            spannableStringBuilder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    view.text = spannableStringBuilder
                }
            }
        }

        private fun calculateTotalSavedPrice(tModel: ItemModel): String {
            val price = (tModel.price_info?.price ?: "0.0").toDouble()
            val offerPrice = (tModel.price_info?.offer_price ?: "0.0").toDouble()
            val removeSuffixGradient = try {
                tModel.price_info?.division_id?.toInt() == Divisions.DAIRY.value
            } catch (e: Exception) {
                true
            }
            val savedPrice = String.format("%.2f", price - offerPrice)
            return "₹${Utils.getTrimmedValue(savedPrice, removeSuffixGradient)}"
        }

        /**
         * Picks the calendar day background: has_instance true wins over status; otherwise the
         * lower-cased status selects a drawable, and an unknown or null status clears the
         * background. The check after the when runs regardless of has_instance, so an "upcoming"
         * status always ends with the upcoming drawable.
         */
        @JvmStatic
        @BindingAdapter("data:item")
        fun setCalendarDateStatusViewBottomColor(view: View, model: DayStatusModel?) {
            if (model?.has_instance == true) {
                view.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_shamrock)
            } else {
                // set dot according to status
                when (model?.status?.lowercase(Locale.getDefault())) {
                    "vacation" -> view.setBackgroundResource(R.drawable.shape_rectangle_corners_eighteen_padding_horizontal_eight_vertical_twenty_eight_solid_yellow)
                    "onhold" -> view.setBackgroundResource(R.drawable.shape_rectangle_corners_twelve_padding_horizontal_sixteen_vertical_four_solid_cherry_red)
                    "delivered" -> view.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_shamrock)
                    "upcoming" -> view.setBackgroundResource(R.drawable.shape_rectangle_corners_thirty_two_padding_horizontal_sixteen_vertical_four_solid)
                    else -> view.background = null
                }
            }

            try {
                if (model?.status?.lowercase(Locale.ROOT) == "upcoming") {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_thirty_two_padding_horizontal_sixteen_vertical_four_solid)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Animates the next-delivery bike along the dashed arc to its progress fraction, only for
         * NEXT_DELIVERY rows whose status is shown and whose data came from the API. Stages 1 and
         * 2 write 0 into the model's progress, keeping the bike at the start. The position is
         * computed in a posted block, after layout gives the arc a width. Example: an 800px arc,
         * an 80px bike and progress 0.5 give (800 - 80) * 0.5 = 360px, reached over 3000ms while
         * the green line grows to the same length.
         */
        @JvmStatic
        @BindingAdapter("item")
        fun handleBikeAnimation(itemView: View, listModel: ListModel?) {
            val model = listModel?.nextDelModel ?: return

            // binding condition
            if (!model.type.equals("NEXT_DELIVERY", true)) return

            // condition to hide progress line
            if (model.next_delivery?.isShowDeliveryStatus() != true) return

            // check if view was loaded first time or recycler view is loading other data
            if (model.isApiCalled != true ) return

            // reset progress for stage 1 and stage 2
            if (model.next_delivery.stage == 1) {
                model.next_delivery.progress = 0f
            } else if (model.next_delivery.stage == 2) {
                model.next_delivery.progress = 0f
            }

            // initialize views
            val imgBike = itemView.findViewById<ImageView>(R.id.imgBike)
            val dashedArc = itemView.findViewById<View>(R.id.dashedLine)
            val dashedLineGreen = itemView.findViewById<GreenLineView>(R.id.dashedLineGreen)

            imgBike.post {
                val arcWidth = dashedArc.width.toFloat()
                val imgWidth = imgBike.layoutParams.width // Get the width of the image
                val maxTranslationX = arcWidth - imgWidth

                // bike placement from the start arc
                val progress = model.next_delivery.progress ?: 0f
                val controlledTranslationX = maxTranslationX * progress

                dashedLineGreen.visibility = View.VISIBLE

                imgBike.animate()
                    .setDuration(3000)
                    .translationX(controlledTranslationX)
                    .start()

                // Animate the green line to width of the bike's stopping position
                GreenLineView.animateLine(dashedLineGreen, 0f, controlledTranslationX)
                // The distance reached is also handed to the list model's
                // updateTranslationDistance callback.
                listModel.updateTranslationDistance.invoke(controlledTranslationX)
            }

            // Re-apply the translation if the view has been scrolled out but retains the state
            if (model.isItemDisplayedOnce) {
                imgBike.translationX = model.transDistance
                dashedLineGreen.visibility = View.VISIBLE
                GreenLineView.animateLine(dashedLineGreen, 0f, model.transDistance,0)
            }
        }

        /**
         * For a NEXT_DELIVERY row loaded from the API that has a title but no sub_title,
         * re-anchors the title's bottom to the bottom of cl_header_title_block. clone copies the
         * block's current constraints first, so only the title's bottom link differs when applyTo
         * writes the set back.
         */
        @JvmStatic
        @BindingAdapter("data:nextDelModel")
        fun setBikeLayoutDynamicConstraints(itemView: View, nextDelModel: NextDelModel?) {
            if (nextDelModel == null) return

            // binding condition
            if (!nextDelModel.type.equals("NEXT_DELIVERY", true)) return

            // check if view was loaded first time or recycler view is loading other data
            if (nextDelModel.isApiCalled != true) return

            if (nextDelModel.next_delivery?.title.isNullOrEmpty() ||
                !nextDelModel.next_delivery?.sub_title.isNullOrEmpty()) return

            // initialize
            val headerBlock = itemView.findViewById<ConstraintLayout>(R.id.cl_header_title_block)
            val titleView = itemView.findViewById<TextView>(R.id.tv_title)

            // get ConstraintSet and clone the layout
            val constraintSet = ConstraintSet().apply {
                clone(headerBlock)

                // move the title's bottom constraint to the bottom of the header block
                clear(titleView.id, ConstraintSet.BOTTOM)
                connect(titleView.id, ConstraintSet.BOTTOM, headerBlock.id, ConstraintSet.BOTTOM)

            }
            // apply the new ConstraintSet to headerBlock
            constraintSet.applyTo(headerBlock)
        }

        /**
         * Gives a NEXT_DELIVERY row loaded from the API a left-to-right gradient from
         * next_delivery.background_color to a fixed end colour, with 12dp corners converted
         * through display density (36px at density 3). An empty colour returns early;
         * Color.parseColor throws IllegalArgumentException for a malformed one, and nothing here
         * catches it. The item attribute is shared with handleBikeAnimation; the parameter type,
         * NextDelModel here and ListModel there, decides which adapter a binding reaches.
         */
        @JvmStatic
        @BindingAdapter("item")
        fun setBikeViewGradientBackground(itemView: View, nextDelModel: NextDelModel?) {
            if (nextDelModel == null) return

            // binding condition
            if (!nextDelModel.type.equals("NEXT_DELIVERY", true)) return

            // check if view was loaded first time or recycler view is loading other data
            if (nextDelModel.isApiCalled != true) return

            if (nextDelModel.next_delivery?.background_color.isNullOrEmpty()) return

            // Create an array of colors for the gradient
            val colors = intArrayOf(
                Color.parseColor(nextDelModel.next_delivery?.background_color),
                Color.parseColor("#FFFFFF") // End color
            )

            // Create the gradient drawable
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12f * itemView.context.resources.displayMetrics.density
            }

            // Set the gradient drawable as the background
            itemView.background = gradientDrawable
        }

        /**
         * Sets snapping from span_count: -1 attaches a PagerSnapHelper; any other value below 1,
         * including a missing span read as 0, removes the fling listener and with it any snap
         * helper; 1 or more leaves the RecyclerView alone. The null check on onFlingListener
         * matters because attachToRecyclerView throws IllegalStateException when another fling
         * listener is already set, as happens when the list is bound again.
         */
        @JvmStatic
        @BindingAdapter("data:listModel")
        fun attachPagerSnapHelperToHomeRv(rv: RecyclerView, model: ListModel) {
            val span = model?.span_count ?: 0
            if (span < 1) {
                if (span == -1) {
                    if (rv.onFlingListener == null) {
                        val horizontalSnapHelper = PagerSnapHelper()
                        horizontalSnapHelper.attachToRecyclerView(rv)
                    }
                } else {
                    rv.onFlingListener = null
                }

                // For multi-item lists, every decoration's offsets are recalculated on the next
                // layout.
                if (model.list != null && model.list.size > 1) {
                    rv.invalidateItemDecorations()
                }
            }
        }

        /**
         * Installs model.updateDotsIndicator, which maps the first completely visible position
         * onto a dot with a modulo of the list size and then passes the RecyclerView to
         * manageHorizontalVideoInvoke. Example: three items and position 7 select dot 1.
         * NO_POSITION (-1) gives -1 % 3 = -1, which matches no dot, so all dots show unselected. A
         * layout manager that is not a LinearLayoutManager fails the cast, and that exception is
         * silently dropped. The scroll listener receives the same model.
         */
        @JvmStatic
        @BindingAdapter("data:listModel", "data:llTabs")
        fun setRecyclerviewHorizontalItemSwipe(rv: RecyclerView, model: ListModel?, llTabs: LinearLayout) {
            model?.updateDotsIndicator = {
                try {
                    val layoutManager = rv.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val size = model.list?.size ?: 1
                    if (size > 1) {
                        val pos = firstVisibleItemPosition % size
                        selectTabAtPos(pos,llTabs)
                        model.manageHorizontalVideoInvoke.invoke(rv)
                    }
                } catch (_: Exception) {
                }
            }
            rv.addOnScrollListener(RecyclerviewSwipeScrollListener(listModel = model))

        }

        /**
         * Rebuilds one 8dp square dot with 8dp side margins for each list item and selects the
         * first; removeAllViews runs first so rebinding does not stack extra dots. A null list or
         * a list of 0 or 1 item hides the container.
         */
        @JvmStatic
        @BindingAdapter("data:listModel")
        fun setUpDotsIndicator(view: LinearLayout, model: ListModel) {
            if (model.list != null && model.list.size > 1) {
                view.visibility = View.VISIBLE
                view.removeAllViews()
                val dotCount = model.list.size
                for (i in 0 until dotCount) {
                    val dotIndicator = View(view.context).apply {
                        val size = Utils.dpToPx(8f)
                        val margin = Utils.dpToPx(8f)
                        layoutParams = LinearLayout.LayoutParams(size.toInt(), size.toInt()).apply {
                            setMargins(margin.toInt(), 0, margin.toInt(), 0)
                        }
                    }
                    view.addView(dotIndicator)
                }
                selectTabAtPos(0, view)
            } else {
                view.visibility = View.GONE
            }

        }

        /**
         * Gives the child at position the selected dot drawable and every other child the default
         * one; a position outside 0 until childCount leaves all dots unselected.
         */
        private fun selectTabAtPos(
            position: Int,
            llTabs: LinearLayout
        ) {
            val drawable = R.drawable.layer_list_dot_v2 to R.drawable.layer_list_default_dot
            val (selectedTabPosition, unselectedTabPosition) = drawable
            val tabsCount = llTabs.childCount
            for (index in 0 until tabsCount) {
                val tab: View = llTabs.getChildAt(index)
                tab.setBackgroundResource(
                    when {
                        index == position -> selectedTabPosition
                        else -> unselectedTabPosition
                    }
                )
            }
            llTabs.requestLayout()
        }

        /**
         * Rounds all four corners by the given dp value after converting it to pixels through
         * Utils.dpToPx.
         */
        @JvmStatic
        @BindingAdapter("cardRadius")
        fun setShapeAbleCorners(view: ShapeableImageView, corners: Float) {
            view.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCorners(CornerFamily.ROUNDED, Utils.dpToPx(corners)).build()
        }

        /**
         * Rounds only the top corners; the bottom ones get a zero radius, which gives square
         * bottom edges.
         */
        @JvmStatic
        @BindingAdapter("topCornersRadius")
        fun setShapeAbleTopCorners(view: ShapeableImageView, corners: Float) {
            view.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, Utils.dpToPx(corners))
                .setTopRightCorner(CornerFamily.ROUNDED, Utils.dpToPx(corners))
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                .build()
        }

        /**
         * Adjusts section padding for grid lists (span_count of 1 or more); lists whose first item
         * is a product keep their layout padding. A staggered layout with more than two columns
         * gets 9dp sides and 16dp top and bottom. A full-width banner zeroes all padding and
         * insets tv_title by 15dp on the left and 8dp at the bottom; because it runs second, it
         * overrides the staggered padding when both flags are set.
         */
        @JvmStatic
        @BindingAdapter("listModel")
        fun setHomeItemMainLayoutMarginsAndPaddings(view: ConstraintLayout, model: ListModel) {
            if ((model.span_count ?: 0) >= 1) {
                if (model.list?.get(0)?.IS_PRODUCT == true) return
                if ((model.span_count ?: 0) > 2 && model.configuration?.stag_layout == true) {
                    val paddingTop = Utils.dpToPx(16f, view.context)
                    val paddingLeftAndRight = Utils.dpToPx(9f, view.context)
                    view.setPadding(paddingLeftAndRight, paddingTop, paddingLeftAndRight, paddingTop)
                }
                if (model.configuration?.full_width_banner == true) {
                    val paddingLeft = Utils.dpToPx(0f, view.context)
                    val paddingLeftTitle = Utils.dpToPx(15f, view.context)
                    val paddingBottom = Utils.dpToPx(8f, view.context)
                    view.setPadding(paddingLeft, paddingLeft, paddingLeft, paddingLeft)
                    view.findViewById<TextView>(R.id.tv_title).setPadding(paddingLeftTitle, 0, 0, paddingBottom)
                }
            }
        }

        /**
         * Loads url with Glide using glideContext when given, else the view's context. The
         * placeholder also serves as the error image, the request is resized to an initialLoadSize
         * square (100 by default, 0 when null is passed), and both source and transformed data are
         * cached on disk. A null url loads nothing and leaves the current image. The tint step
         * runs whatever the url: a non-empty hex goes through Utils.safeToColorInt with a
         * fallback, an IllegalArgumentException clears the tint, and an empty or null value clears
         * it too.
         */
        @BindingAdapter(
            value = ["data:loadUrl", "data:placeHolder", "data:initialLoadSize", "data:glideContext", "data:hexTintColor"],
            requireAll = false
        )
        @JvmStatic
        fun setLoadImageWithPlaceHolder(view: ImageView, url: String?, placeHolder: Drawable?, initialLoadSize: Int? = 100, glideContext: Context?, hexTintColor: String? = null) {
            url?.let {
                Glide.with(glideContext ?: view.context)
                    .load(it)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions().override(initialLoadSize ?: 0, initialLoadSize ?: 0))
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(view)
            }
            if (!hexTintColor.isNullOrEmpty()) {
                try {
                    view.imageTintList = ColorStateList.valueOf(
                        Utils.safeToColorInt(hexTintColor, "#000000")
                    )
                } catch (_: IllegalArgumentException) {
                    view.imageTintList = null
                }
            } else {
                view.imageTintList = null
            }
        }

        /**
         * Sets or clears only the strike-through paint flag, leaving the other paint flags as they
         * are by using a bitwise or, or an and with the flag's inverse.
         */
        @JvmStatic
        @BindingAdapter(
            value = ["data:shouldShow"],
        )
        fun setStrikeThrough(textView: TextView, shouldStrikeThrough: Boolean) {
            if (shouldStrikeThrough) {
                textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        /**
         * Writes width into the existing layout params and assigns them back; the reassignment is
         * what makes the view request a new layout, since changing the params object alone does
         * not.
         */
        @JvmStatic
        @BindingAdapter("layoutWidth")
        fun setLayoutWidthConditional(view: View, width: Int) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }

        /**
         * Cuts text longer than the limit to that many characters plus an ellipsis character; a
         * non-positive maxChars uses 15, and null text shows an empty string. Example: "Fresh Milk
         * Delivery" (19 chars) with limit 15 becomes "Fresh Milk Deli…", while text of exactly 15
         * chars stays whole.
         */
        @JvmStatic
        @BindingAdapter(value = ["textString", "maxChars"], requireAll = false)
        fun setMaxCharsEllipsized(view: TextView, text: String?, maxChars: Int = 15) {
            val limit = if (maxChars > 0) maxChars else 15
            view.text =
                (text?.takeIf { it.length > limit }?.take(limit)?.plus("\u2026") ?: text) ?: ""
        }

        @JvmStatic
        @BindingAdapter("data:item")
        fun checkAndShowHomeTimer(view: LinearLayoutCompat, model: ItemModel?) {
            // No-op
        }


    }
}
