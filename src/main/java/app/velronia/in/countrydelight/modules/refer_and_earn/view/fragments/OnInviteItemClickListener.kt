/*
 * Callback fired when an invite list item is tapped, passing its position and contact.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments

interface OnInviteItemClickListener {
    fun onInviteItemClick(position:Int,contact:String)
}
