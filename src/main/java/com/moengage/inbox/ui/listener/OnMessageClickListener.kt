package com.moengage.inbox.ui.listener

/**
 * @suppress
 */
interface OnMessageClickListener {
}
