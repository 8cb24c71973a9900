/*
 * Binds one illustration card into a list row. onBind first resets the row to its defaults, then
 * walks the widgets of the card's first container and routes each one, by id and type, to the
 * image, header, message or button view. Image widgets get a size derived from the device
 * dimensions and show a placeholder first. They then load either as a GIF through Glide or through
 * ImageLoader, which calls back into scaleBitmapAndLoadImage. Row and CTA clicks hide the
 * unclicked indicator and pass actions to ActionHandler, and a long click offers deletion through
 * CardListAdapter.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.enums.WidgetType
import app.velronia.`in`.countrydelight.R
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.ViewHolder
import com.moengage.cards.ui.internal.ActionHandler
import com.moengage.cards.ui.internal.ImageLoader
import com.moengage.cards.ui.internal.getTime
import com.moengage.cards.ui.widgets.MoEUnClickedIndicator
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.MoEUtils
import kotlin.math.max

@Keep
internal class IllustrationViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance
) : ViewHolder(view) {

    /**
     * Views are looked up once when the holder is built and reused on every bind, which is why
     * resetDefaultState must undo whatever an earlier bind changed.
     */
    private val image: ImageView = view.findViewById(R.id.imageView)
    private val header: TextView = view.findViewById(R.id.header)
    private val unClickedIndicator: MoEUnClickedIndicator =
        view.findViewById(R.id.unClickedIndicator)
    private val message: TextView = view.findViewById(R.id.message)
    private val time: TextView = view.findViewById(R.id.time)
    private val ctaButton: Button = view.findViewById(R.id.ctaButton)
    private val pinIndicator: ImageView = view.findViewById(R.id.pin)

    internal fun onBind(
        activity: Activity,
        card: Card,
        imageLoader: ImageLoader,
        position: Int,
        cardListAdapter: CardListAdapter
    ) {
        // Runs before any widget is applied so that the message, button, pin and indicator from a
        // previously bound card start hidden again.
        resetDefaultState(activity.applicationContext)
        // Only the first container's widgets, style and action are used.
        val container = card.template.containers[0]
        for (widget in container.widgetList) {
            sdkInstance.logger.log { "$tag onBind() : Widget: $widget" }

            // The slots are fixed: id 0 is the image, 1 the header, 2 the message and 3 the
            // button. A widget whose id and type do not pair up this way is ignored.
            if (widget.id == 0 && widget.widgetType == WidgetType.IMAGE) {
                setupImage(activity, widget, imageLoader, card)
            } else if (widget.id == 1 && widget.widgetType == WidgetType.TEXT) {
                header.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else if (widget.id == 2 && widget.widgetType == WidgetType.TEXT) {
                // Skipping leaves the message hidden as set by the reset.
                if (widget.content.isEmpty()) {
                    sdkInstance.logger.log { "$tag onBind() : Widget text missing will not show widget" }
                    continue
                }
                message.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                message.visibility = View.VISIBLE
            } else if (widget.id == 3 && widget.widgetType == WidgetType.BUTTON) {
                setupCta(widget, activity, card)
            }
        }

        // The pin shows only for the row at position 0, so a pinned card bound at any other
        // position shows no pin.
        if (card.metaData.isPinned && position == 0) {
            pinIndicator.visibility = View.VISIBLE
        }

        if (!card.metaData.campaignState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }

        // A row click runs the container's action, while the CTA runs the button widget's own
        // action list.
        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            ActionHandler(sdkInstance).onActionPerformed(activity, container.action, card)
        }

        val containerColor = container.style?.backgroundColor
        // With a null or empty colour, the default background from resetDefaultState stays. Any
        // other string goes to Color.parseColor, which throws on a value it cannot parse.
        if (!containerColor.isNullOrEmpty()) {
            view.setBackgroundColor(Color.parseColor(containerColor))
        }

        view.setOnLongClickListener {
            sdkInstance.logger.log { "$tag onBind() : Long click callback" }
            // The dialog has a single delete item. Choosing it deletes using the position captured
            // when this row was bound.
            AlertDialog.Builder(activity)
                .setItems(arrayOf<CharSequence>(activity.applicationContext.getString(R.string.moe_card_delete_title))) { _, _ ->
                    cardListAdapter.deleteItem(position, card)
                }
                .create()
                .show()
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            true
        }

        // updated time is in seconds, formatter expects milliseconds
        time.text = getTime(sdkInstance, card.metaData.updatedTime * 1000)
    }

    private fun setupImage(activity: Activity, widget: Widget, imageLoader: ImageLoader, card: Card) {
        // The size is set on the ImageView before loading, so the placeholder and the loaded
        // bitmap both use the same box.
        val viewDimension = getImageViewDimensions(activity)
        image.layoutParams.height = viewDimension.height
        image.layoutParams.width = viewDimension.width
        val cardPlaceHolderImage =
            if (sdkInstance.initConfig.cardConfig.cardPlaceHolderImage > -1) {
                sdkInstance.initConfig.cardConfig.cardPlaceHolderImage
            } else {
                R.drawable.moe_card_placeholder
            }
        image.setImageResource(cardPlaceHolderImage)
        // Glide is used only when the content is a GIF and GIF support is present; every other
        // case goes through ImageLoader with scaleBitmapAndLoadImage as the callback.
        if (CoreUtils.isGif(widget.content) && MoEUtils.hasGifSupport()) {
            Glide.with(activity).asGif()
                .load(widget.content)
                .placeholder(cardPlaceHolderImage)
                .into(image)
        } else {
            imageLoader.loadImage(activity.applicationContext, widget.content, image, viewDimension, card.cardId, ::scaleBitmapAndLoadImage)
        }
    }

    private fun setupCta(widget: Widget, activity: Activity, card: Card) {
        // Empty text leaves the button hidden from the reset.
        if (widget.content.isEmpty()) {
            sdkInstance.logger.log { "$tag setupCta() : Widget text missing will not show widget." }
            return
        }

        ctaButton.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ctaButton.visibility = View.VISIBLE
        ctaButton.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            ActionHandler(sdkInstance).let { actionHandler ->
                actionHandler.onActionPerformed(activity, widget.actionList, card, widget.id)
            }
        }
    }

    /**
     * Scales the longer side to the view box and keeps the aspect ratio, with integer division.
     * For example, a 400x800 bitmap in a 1000x500 box has max 800 and becomes 500*400/800 = 250
     * wide by 500 high, while an 800x400 bitmap becomes 1000 wide by 1000*400/800 = 500 high.
     */
    internal fun scaleBitmapAndLoadImage(imageView: ImageView, bitmap: Bitmap, viewDimension: ViewDimension) {
        try {
            val bitmapDimension = ViewDimension(bitmap.width, bitmap.height)
            val max = max(bitmapDimension.height, bitmapDimension.width)
            var scaledBitmap: Bitmap
            // scale along the longer side, keeping the aspect ratio
            scaledBitmap = if (bitmapDimension.height >= bitmapDimension.width) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    viewDimension.height * bitmapDimension.width / max,
                    viewDimension.height,
                    true
                )
            } else {
                Bitmap.createScaledBitmap(
                    bitmap,
                    viewDimension.width,
                    viewDimension.width * bitmapDimension.height / max,
                    true
                )
            }

            // The bitmap is set through the main looper so the view is only touched on the UI
            // thread, whichever thread the loader calls back on.
            Handler(Looper.getMainLooper()).post {
                imageView.setImageBitmap(scaledBitmap)
                // Portrait and square bitmaps are centred with FIT_CENTER; wide bitmaps keep the
                // view's current scale type.
                if (bitmapDimension.height >= bitmapDimension.width) {
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        } catch (throwable: Exception) {
            // On failure the image keeps the placeholder.
            sdkInstance.logger.log(1, throwable) { "$tag scaleBitmapAndLoadImage() : " }
        }
    }

    private fun getImageViewDimensions(context: Context): ViewDimension {
        val deviceDimension = CoreUtils.getDeviceDimensions(context)
        // Removes an 8 dp margin on each side. If 8 dp is 22 px on a 1080 px wide screen, maxWidth
        // is 1080 - 44 = 1036.
        val totalWidthOffset = CoreUtils.transformToPx(context, 8.0) * 2
        val maxWidth = deviceDimension.width - totalWidthOffset
        sdkInstance.logger.log { "$tag getImageViewDimensions() : Device Dimension: $deviceDimension" }
        return if (CoreUtils.isTablet(context) || CoreUtils.isLandscapeMode(context)) {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet." }
            // Tablets and landscape use a narrower, 2:1 box. Continuing the example, 1036 / 2.25 =
            // 460.4 truncates to 460 wide, giving 230 high; portrait would instead give 1036x518.
            val width = (maxWidth / 2.25).toInt()
            val height = width / 2
            ViewDimension(width, height).also {
                sdkInstance.logger.log { "$tag getImageViewDimensions() : ImageView Dimension: $it" }
            }
        } else {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is in portrait mode." }
            ViewDimension(maxWidth, maxWidth / 2).also {
                sdkInstance.logger.log { "$tag getImageViewDimensions() : ImageView Dimension: $it" }
            }
        }
    }

    private fun resetDefaultState(context: Context) {
        unClickedIndicator.visibility = View.GONE
        // The header is only cleared, not hidden, and the time is not reset because onBind always
        // rewrites it.
        header.text = ""
        message.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(context.resources.getColor(R.color.moe_card_background_color))
    }

    /**
     * Prefixes every log line from this holder.
     */
    private val tag = "CardsUI_1.2.2_IllustrationViewHolder"
}
