/*
 * Converts campaign state and sync intervals to and from JSONObject, and supplies default sync
 * intervals. Within each pair, the to and from functions share the same key constants, so a round
 * trip keeps every field.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.model.CampaignState
import com.moengage.core.internal.logger.Logger
import org.json.JSONObject

/**
 * These are the keys of the campaign state JSON; renaming one breaks reading JSON written with the
 * old key.
 */
private const val LOCAL_SHOW_COUNT = "localShowCount"
private const val IS_CLICKED = "isClicked"
private const val FIRST_RECEIVED = "firstReceived"
private const val FIRST_SEEN = "firstSeen"
private const val TOTAL_SHOW_COUNT = "totalShowCount"

private const val PULL_TO_REFRESH_SYNC = "pull_to_refresh"
private const val USER_ACTIVITY_SYNC = "user_activity"
private const val APP_INBOX_SYNC = "app_inbox"
private const val APP_OPEN_SYNC = "app_open"

/**
 * custom timer to hit api
 */
private const val APP_OPEN_SYNC_INTERVAL = 45 * 60L
/**
 * APP_OPEN_SYNC_INTERVAL evaluates to 2700 and this one to 300.
 */
private const val APP_INBOX_SYNC_INTERVAL = 5 * 60L
private const val PULL_TO_REFRESH_INTERVAL = 5L
/**
 * With an interval of 0, isCardSyncRequired and isStatSyncRequired return true whenever
 * currentTime exceeds lastSyncTime.
 */
private const val USER_ACTIVITY_SYNC_INTERVAL = 0L

private const val TAG = "CardsCore_1.2.0_ParsingUtils"

fun campaignStateFromJson(stateJson: JSONObject?): CampaignState {
    // A null object yields a fresh state: zero counts, not clicked, and -1 for firstReceived and
    // firstSeen, which is the value onCardShown treats as never seen.
    if (stateJson == null) {
        return CampaignState(
            localShowCount = 0,
            isClicked = false,
            firstReceived = -1,
            firstSeen = -1,
            totalShowCount = 0
        )
    }
    // getLong and getBoolean throw if a key is missing or has the wrong type, and nothing here
    // catches it, unlike syncIntervalFromJson.
    return CampaignState(
        localShowCount = stateJson.getLong(LOCAL_SHOW_COUNT),
        isClicked = stateJson.getBoolean(IS_CLICKED),
        firstReceived = stateJson.getLong(FIRST_RECEIVED),
        firstSeen = stateJson.getLong(FIRST_SEEN),
        totalShowCount = stateJson.getLong(TOTAL_SHOW_COUNT)
    )
}

fun campaignStateToJson(campaignState: CampaignState): JSONObject {
    return JSONObject()
        .put(LOCAL_SHOW_COUNT, campaignState.localShowCount)
        .put(IS_CLICKED, campaignState.isClicked)
        .put(FIRST_RECEIVED, campaignState.firstReceived)
        .put(FIRST_SEEN, campaignState.firstSeen)
        .put(TOTAL_SHOW_COUNT, campaignState.totalShowCount)
}

fun syncIntervalToJson(syncInterval: SyncInterval): JSONObject {
    return JSONObject().put(APP_OPEN_SYNC, syncInterval.appOpen)
        .put(APP_INBOX_SYNC, syncInterval.appInbox)
        .put(PULL_TO_REFRESH_SYNC, syncInterval.pullToRefresh)
        .put(USER_ACTIVITY_SYNC, syncInterval.userActivity)
}

/**
 * Any missing or non-numeric key is logged and makes the whole result null rather than a partial
 * SyncInterval.
 */
fun syncIntervalFromJson(syncJson: JSONObject): SyncInterval? {
    return try {
        SyncInterval(
            appOpen = syncJson.getLong(APP_OPEN_SYNC),
            appInbox = syncJson.getLong(APP_INBOX_SYNC),
            pullToRefresh = syncJson.getLong(PULL_TO_REFRESH_SYNC),
            userActivity = syncJson.getLong(USER_ACTIVITY_SYNC)
        )
    } catch (e: Exception) {
        Logger.print(1, e) { "$TAG syncIntervalFromJson() : " }
        return null
    }
}

fun defaultSyncInterval(): SyncInterval {
    return SyncInterval(
        appOpen = APP_OPEN_SYNC_INTERVAL,
        appInbox = APP_INBOX_SYNC_INTERVAL,
        pullToRefresh = PULL_TO_REFRESH_INTERVAL,
        userActivity = USER_ACTIVITY_SYNC_INTERVAL
    )
}
