/*
 * Renders a card of the basic template into a recycled row. onBind first clears every view back to
 * its default, then walks the widgets of the card's first container and fills only the image,
 * header, message and button slots it recognises. It then sets the pin and unclicked markers from
 * card metadata, sends taps on the row and on the button to ActionHandler, applies an optional
 * background colour and attaches a long-press dialog that removes the card through
 * CardListAdapter. The image is sized from the screen width and orientation, and Glide loads it
 * behind a placeholder.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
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
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils

@Keep
internal class BasicViewHolder(val view: View, private val sdkInstance: SdkInstance) :
    ViewHolder(view) {

    /**
     * Prefix for every log line written by this holder.
     */
    private val tag = "CardsUI_1.2.2_BasicViewHolder"
    /**
     * Views are looked up once when the holder is built and are reused on every bind of a recycled
     * row.
     */
    private val image: ImageView = view.findViewById(R.id.imageView)
    private val header: TextView = view.findViewById(R.id.header)
    private val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)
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
        val context = activity.applicationContext
        // The reset must come first, because a recycled row still shows the previous card's image,
        // message, button, markers and background, and the branches below only ever switch views
        // on.
        resetDefaultState(context)
        // Only the first container is read, and any other containers in the template are ignored.
        val container = card.template.containers[0]
        container.widgetList.forEach { widget ->
            sdkInstance.logger.log { "$tag onBind() : Widget: $widget" }
            // Widgets are matched by id and type together, so a widget whose pair doesn't fit one
            // of the cases below (for example id 1 with IMAGE) is skipped without a log.
            if (widget.id == 0 && widget.widgetType == WidgetType.IMAGE) {
                setUpImage(activity, widget)
            } else if (widget.id == 1 && widget.widgetType == WidgetType.TEXT) {
                // Empty header content sets empty text, but unlike the message, the header stays
                // visible.
                header.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else if (widget.id == 2 && widget.widgetType == WidgetType.TEXT) {
                if (widget.content.isEmpty()) {
                    sdkInstance.logger.log(LogLevel.ERROR) { "$tag onBind() : Widget text missing will not show widget." }
                    // This skips only this widget, and the message stays GONE from the reset.
                    return@forEach
                }
                message.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                message.visibility = View.VISIBLE
            } else if (widget.id == 3 && widget.widgetType == WidgetType.BUTTON) {
                setupCta(widget, activity, card)
            }
        }

        // The pin shows only when the card is pinned and bound at position 0, so a pinned card
        // anywhere else shows no pin.
        if (card.metaData.isPinned && position == 0) {
            pinIndicator.visibility = View.VISIBLE
        }
        if (!card.metaData.campaignState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }
        // The unclicked marker is hidden in this row right away, then the container's action is
        // handed to ActionHandler.
        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            ActionHandler(sdkInstance).onActionPerformed(activity, container.action, card)
        }

        val backgroundColor = container.style?.backgroundColor
        if (!backgroundColor.isNullOrEmpty()) {
            // Color.parseColor throws on a string it can't parse, and DefaultCardAdapter catches
            // and logs that, so the long-press listener and time below are not set for this bind.
            view.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        view.setOnLongClickListener {
            sdkInstance.logger.log { "$tag onBind() : Long click callback" }
            val options = arrayOf(
                context.getString(R.string.moe_card_delete_title)
            )
            // Choosing the single listed option deletes the card at the position captured during
            // this bind.
            val builder = AlertDialog.Builder(activity)
                .setItems(options) { _, _ ->
                    cardListAdapter.deleteItem(position, card)
                }

            // create and show the alert dialog
            val dialog = builder.create()
            dialog.show()
            // Returning true consumes the long press, so the tap listener does not also fire.
            return@setOnLongClickListener true
        }
        // updatedTime is multiplied by 1000 before formatting, so a value of 1700 reaches getTime
        // as 1700000.
        time.text = getTime(sdkInstance, card.metaData.updatedTime.times(1000))
    }

    private fun setUpImage(activity: Activity, widget: Widget) {

        // The size is computed even when the widget is empty, and is then discarded by the early
        // return.
        val imageViewDimension = getImageViewDimensions(activity)

        // With no image URL, the image view stays GONE from the reset.
        if (widget.content.isEmpty()) {
            return
        }
        image.layoutParams.height = imageViewDimension.height
        image.layoutParams.width = imageViewDimension.width
        image.visibility = View.VISIBLE

        // A configured drawable id above -1 is used, and -1 or lower falls back to the bundled
        // placeholder.
        val placeHolderImage = if (sdkInstance.initConfig.cardConfig.cardPlaceHolderImage > -1) {
            sdkInstance.initConfig.cardConfig.cardPlaceHolderImage
        } else {
            R.drawable.moe_card_placeholder
        }

        // The animated path needs both a GIF URL and GIF support; otherwise the image loads as a
        // static, center-cropped picture.
        if (CoreUtils.isGif(widget.content) && CoreUtils.hasGifSupport()) {
            Glide.with(activity)
                .asGif()
                .load(widget.content)
                .placeholder(placeHolderImage)
                .into(image)
        } else {
            Glide.with(activity)
                .load(widget.content)
                .centerCrop()
                .placeholder(placeHolderImage)
                .into(image)
        }
    }

    /**
     * The button click passes the widget's own actionList and id, unlike the row click, which uses
     * the container action.
     */
    private fun setupCta(widget: Widget, activity: Activity, card: Card) {
        if (widget.content.isEmpty()) {
            sdkInstance.logger.log { "$tag setupCta() : Widget text missing will not show widget." }
            // The button stays GONE from the reset.
            return
        }
        ctaButton.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ctaButton.visibility = View.VISIBLE
        ctaButton.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            ActionHandler(sdkInstance).onActionPerformed(
                activity,
                widget.actionList,
                card,
                widget.id
            )
        }
    }

    private fun getImageViewDimensions(context: Context): ViewDimension {

        val deviceDimensions = CoreUtils.getDeviceDimensions(context)

        // This subtracts an 8 dp margin, converted to pixels, from each side.
        val availableWidth =
            deviceDimensions.width - CoreUtils.transformToPx(context, 8.toDouble()) * 2

        sdkInstance.logger.log { "$tag getImageViewDimensions() : Device Dimension: $deviceDimensions" }
        if (CoreUtils.isTablet(context) || CoreUtils.isLandscapeMode(context)) {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet." }
            // For example, a width of 1080 px with a margin of 24 px gives 1080 - 48 = 1032, so
            // tablets and landscape get a square of 1032 / 10 = 103 px by integer division, and
            // portrait gets 1032 / 6 = 172 px.
            val imageHeight = availableWidth / 10
            val dimension = ViewDimension(imageHeight, imageHeight)

            sdkInstance.logger.log { "$tag getImageViewDimensions() : ImageView Demension: $dimension" }
            return dimension
        } else {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is in portrait mode." }
            // Portrait gives the image a larger share of the width, one sixth instead of one
            // tenth.
            val imageHeight = availableWidth / 6
            val dimension = ViewDimension(imageHeight, imageHeight)
            sdkInstance.logger.log { "$tag getImageViewDimensions() : ImageView Dimension: $dimension" }
            return dimension
        }
    }

    /**
     * Returns the row to its empty look: image, message, button, pin and unclicked marker hidden,
     * header blank and the default card background.
     */
    private fun resetDefaultState(context: Context) {
        image.visibility = View.GONE
        header.text = ""
        message.visibility = View.GONE
        unClickedIndicator.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(
            context.resources.getColor(R.color.moe_card_background_color)
        )
    }
}
