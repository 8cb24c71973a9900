package com.moengage.cards.core.internal.repository.local

const val DEFAULT_LAST_SYNC_TIME = 0L
const val DEFAULT_LAST_STATS_SYNC_TIME = 0L
const val DEFAULT_SHOW_ALL_TAB_STATE = false
private const val PREF_KEY_LAST_SYNC_TIME = "card_last_sync_time"
private const val PREF_KEY_CATEGORIES = "card_categories"
private const val PREF_KEY_SYNC_INTERVAL = "card_sync_interval"
private const val PREF_KEY_DELETED_CARDS = "card_deleted_ids"
private const val PREF_KEY_SHOWN_CARDS = "card_shown_ids"
private const val PREF_KEY_STATS_LAST_SYNC_TIME = "card_stats_last_sync_time"
private const val PREF_KEY_SHOW_ALL_TAB = "card_show_all_tab"
private const val VISIBILITY_STATUS_FILTER = "visibility_status = \"SHOW\" "
/**
 * Newest updates come first.
 */
private const val DEFAULT_SORT_ORDER = "last_updated_time DESC"

private const val DELETED_FILTER = "is_deleted = 0 "
/**
 * Visible cards are those with visibility_status SHOW and is_deleted 0. This relies on is_deleted
 * being stored as 1 or 0 by MarshallingHelper. The trailing spaces in both parts keep the joined
 * clause well spaced.
 */
private const val FILTER_HIDDEN_CARDS_AND_DELETED_CARDS = "$VISIBILITY_STATUS_FILTER AND $DELETED_FILTER"

/**
 * List of all columns that needs to be fetched from the table.
 * */
internal val PROJECTION = arrayOf(
    "_id", "card_id", "category",
    "campaign_state", "visibility_status",
    "last_updated_time", "campaign_payload",
    "is_pinned", "deletion_time", "is_new_card", "is_deleted", "priority"
)
