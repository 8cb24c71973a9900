/*
 * Supplies the built-in card rows by mapping each card's template type to a private view type.
 * onCreateViewHolder inflates the matching layout into a BasicViewHolder or an
 * IllustrationViewHolder, and onBindViewHolder forwards the card, position and list adapter to
 * that holder's onBind, along with one ImageLoader shared across every bind. Exceptions thrown
 * while binding are logged and swallowed, so a malformed card leaves its row partly filled instead
 * of crashing the list.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.enums.TemplateType
import app.velronia.`in`.countrydelight.R
import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.ViewHolder
import com.moengage.cards.ui.internal.ImageLoader
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance

internal class DefaultCardAdapter(
    private val activity: Activity,
    private val sdkInstance: SdkInstance
) : CardAdapter() {

    private val tag = "CardsUI_1.2.2_DefaultCardAdapter"

    private val imageLoader = ImageLoader(sdkInstance)

    /**
     * Only the two view types returned by getItemViewType are handled, and any other value throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BASIC -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.moe_basic_card, viewGroup, false)
                BasicViewHolder(view, sdkInstance)
            }

            VIEW_TYPE_ILLUSTRATION -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.moe_illustration_card, viewGroup, false)
                IllustrationViewHolder(view, sdkInstance)
            }

            else -> throw IllegalStateException("Invalid viewType")
        }
    }

    override fun getItemViewType(position: Int, card: Card): Int {
        // Because this when is an expression, it must cover every TemplateType, so adding a
        // template type won't compile until it is mapped here.
        return when (card.template.templateType) {
            TemplateType.BASIC -> VIEW_TYPE_BASIC
            TemplateType.ILLUSTRATION -> VIEW_TYPE_ILLUSTRATION
        }
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
        card: Card,
        cardListAdapter: CardListAdapter
    ) {
        try {
            // The holder is chosen again by template type rather than by holder class, so a
            // mismatched holder makes the cast throw ClassCastException, which the catch below
            // logs.
            if (card.template.templateType == TemplateType.BASIC) {
                (viewHolder as BasicViewHolder).onBind(activity, card, imageLoader, position, cardListAdapter)
            }
            else if (card.template.templateType == TemplateType.ILLUSTRATION) {
                (viewHolder as IllustrationViewHolder).onBind(activity, card, imageLoader, position, cardListAdapter)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) {
                "${tag} onBindViewHolder() : "
            }
        }
    }

    private companion object {
        /**
         * These two ids only need to differ from each other.
         */
        private const val VIEW_TYPE_BASIC = 1001
        private const val VIEW_TYPE_ILLUSTRATION = 1002
    }
}
