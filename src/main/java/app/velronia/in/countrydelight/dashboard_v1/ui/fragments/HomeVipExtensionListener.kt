/*
 * Handles the VIP-extension bottom sheet's choice to keep auto-renew off by sending an AppsFlyer
 * analytics event through the fragment's event view model.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import app.velronia.`in`.countrydelight.modules.membership.view.fragments.HomeVipExtensionBottomSheet

class HomeVipExtensionListener(
    private val fragment: DashboardV2Fragment
) : HomeVipExtensionBottomSheet.HomeVipExtensionBottomSheetListener {
    override fun onKeepAutoRenewOff() {
        fragment.eventViewModel.sendAppsFlyerEvent("", "HOME_PAGE_VIP_EXTENSION_BOTTOM_SHEET_REMIND_ME_LATER")
    }
}
