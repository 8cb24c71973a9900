package com.moengage.inbox.ui.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.utils.currentMillis
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import org.json.JSONObject

/**
 * This class is used for handling clicks of inbox message
 * It contains all the handlers required for handling different types of inbox messages
 * */
internal class ActionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "InboxUi_2.2.0_ActionHandler"

    /**
     * This function handles the click event of inbox messages
     * */
    fun handleInboxMessageClick(context: Context, inboxMessage: InboxMessage) {
        sdkInstance.logger.log { "$tag handleInboxMessageClick() : " }
        try {

            // Track the message click
            val instanceId = sdkInstance.instanceMeta.instanceId
            // The click is tracked before any redirect, so it is recorded even when the client app
            // handles it or no intent can be built.
            MoEInboxHelper.getInstance().trackMessageClicked(context, inboxMessage, instanceId)

            // Get the payload and notificationType of the message
            val payload = inboxMessage.payload
            // getString throws JSONException when the key is absent; the catch below logs it and
            // nothing is launched.
            val notificationType = payload.getString("gcm_notificationType")

            // A true result skips the default redirect; the click has already been tracked by
            // then.
            if (onMessageClick(inboxMessage)) {
                sdkInstance.logger.log { "$tag handleInboxMessageClick() : Client App is handling inbox click" }
                return
            }

            // Get the default redirect intent to be launched
            val intent = getDefaultRedirectIntent(context, payload, notificationType)
            if (intent == null) {
                sdkInstance.logger.log { "$tag handleInboxMessageClick() : Intent not found." }
                return
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag handleInboxMessageClick() : " }
        }
    }

    /**
     * This function provides the default redirect intent, a web url view for web notifications
     * and otherwise the activity named in the payload
     * */
    fun getDefaultRedirectIntent(
        context: Context,
        payload: JSONObject,
        notificationType: String
    ): Intent? {

        // Web notifications open gcm_webUrl with ACTION_VIEW; every other type needs
        // gcm_activityName in the payload.
        if (notificationType == "gcm_webNotification") {
            val url = payload.getString("gcm_webUrl")
            return Intent(
                Intent.ACTION_VIEW, Uri.parse(CoreUtils.getEncodedDeepLinkString(url))
            )
        } else {
            val activityName = payload.getString("gcm_activityName")
            var intent: Intent? = null
            try {
                // Class.forName throws when the class cannot be found; the error is logged and
                // null is returned, so the caller starts nothing.
                intent = Intent(context, Class.forName(activityName))
                intent.putExtras(MoEUtils.convertJsonToBundle(payload))
                // The current time as the action gives each launch a distinct action string.
                intent.action = "${currentMillis()}"
                // This is set after putExtras, so it overrides any "source" key copied from the
                // payload.
                intent.putExtra("source", "inbox")
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { "$tag getDefaultRedirectIntent() : " }
            }

            return intent
        }
    }

    /**
     * This function can be used for handling click on the message by client app
     * */
    fun onMessageClick(message: InboxMessage): Boolean {
        InboxUiInstanceProvider.getCacheForInstance(sdkInstance).getClickListener()
        return false
    }
}
