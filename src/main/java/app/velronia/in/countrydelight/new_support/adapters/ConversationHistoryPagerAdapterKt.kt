/*
 * Page count read by ConversationHistoryPagerAdapter, whose titles cover exactly two.
 */
@file:JvmName("ConversationHistoryPagerAdapterKt")

package app.velronia.`in`.countrydelight.new_support.adapters

const val NUM_PAGES = 2
