/*
 * Handles a card click by first recording it and then running the card's actions in order. Only
 * navigation actions do anything. A navigation action with a non-empty value is first offered to
 * the click listener registered for the instance, and if that listener returns true, nothing more
 * happens. Otherwise an Intent is built for a screen class, a deep link or a rich landing page
 * shown in MoEActivity, and then started. When the list is run through onActionPerformed, an
 * exception is logged and the remaining actions are not run.
 */
package com.moengage.cards.ui.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.moe.pushlibrary.activities.MoEActivity
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType
import com.moengage.cards.ui.model.ClickData
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

internal class ActionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "CardsUI_1.2.2_ActionHandler"

    fun onActionPerformed(
        activity: Activity, actionList: List<Action>, card: Card, position: Int = -1
    ) {
        try {
            // The click is recorded before any action runs, so it is reported even if an action
            // then fails. A position of -1 is passed through as is when the caller gave none.
            MoECardHelper.cardClicked(activity, card,position)
            for (action in actionList) {
                executeAction(activity, action, card)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag onActionPerformed() : "
            }
        }
    }

    fun executeAction(activity: Activity, action: Action, card: Card) {
        when (action.actionType) {
            ActionType.NAVIGATE -> {
                navigationAction(activity, action, card)
            }
            else -> {/* other action types are ignored */
            }
        }
    }

    fun navigationAction(activity: Activity, action: Action, card: Card) {
        if (action !is NavigationAction) {
            sdkInstance.logger.log {
                "$tag navigationAction() : Action is not of type navigation. Aborting."
            }
            return
        }
        sdkInstance.logger.log {
            "$tag navigationAction() : Navigation $action"
        }
        // An empty value is rejected before the click listener is asked, so listeners never see
        // such actions.
        if (action.value.isEmpty()) {
            sdkInstance.logger.log(1) {
                "$tag navigationAction() : url cannot be empty. Aborting"
            }
            return
        }

        val viewData = ClickData(
            CoreUtils.accountMetaForInstance(sdkInstance),
           card,action
            )
        // A listener that handles the click (returns true) replaces the default navigation.
        if (CardUiInstanceProvider.getCacheForInstance(
            sdkInstance
        ).clickListener?.onCardClick(viewData) == true) return

        val intent = when (action.navigationType) {
            NavigationType.SCREENNAME -> {
                // Class.forName throws when the value is not a loadable class name. That exception
                // leaves this method and is caught only when the call came through
                // onActionPerformed.
                Intent(activity, Class.forName(action.value)).also {
                    val bundle = Bundle()
                    if (!action.kvPair.isNullOrEmpty()) {
                        for (pair in action.kvPair) {
                            // Each pair becomes a String extra through toString, so a value of 5
                            // arrives as "5".
                            bundle.putString(pair.key.toString(), pair.value.toString())
                        }
                    }
                    // Extras are attached only when at least one pair was added.
                    if (!bundle.isEmpty) {
                        it.putExtras(bundle)
                    }
                }
            }
            NavigationType.DEEPLINK -> {
                Intent(
                    Intent.ACTION_VIEW,
                    CoreUtils.buildEncodedDeepLinkUriFromString(action.value, action.kvPair)
                )
            }
            NavigationType.RICHLANDING -> {
                // Without WebView support this branch yields null, and the elvis return below
                // skips startActivity.
                if (CoreUtils.canUseWebView(activity.applicationContext)) {
                    Intent(activity, MoEActivity::class.java).also {
                        it.putExtra("gcm_webUrl", buildUriFromString(action).toString())
                    }
                } else {
                    sdkInstance.logger.log {
                        "$tag navigationAction() : WebView disabled."
                    }
                    null
                }
            }
            else -> {
                null
            }
        } ?: return
        activity.startActivity(intent)
    }

    /**
     * Parses the value and appends each pair as a query parameter, so a value ending in /p with
     * the pair a→1 becomes /p?a=1. With no pairs, the parsed URI is returned unchanged.
     */
    fun buildUriFromString(action: NavigationAction): Uri {
        val uri = Uri.parse(action.value)
        if (action.kvPair.isNullOrEmpty()) {
            return uri
        }
        val uriBuilder = uri.buildUpon()
        action.kvPair.forEach {
            uriBuilder.appendQueryParameter(it.key.toString(), it.value.toString())
        }
        return uriBuilder.build()
    }
}
