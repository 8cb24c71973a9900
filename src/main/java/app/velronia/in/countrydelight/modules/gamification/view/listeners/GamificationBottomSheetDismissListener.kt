/*
 * Declares one no-argument callback that implementers supply for closing a bottom sheet.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

interface GamificationBottomSheetDismissListener {

    fun onBottomSheetDismiss()

}
