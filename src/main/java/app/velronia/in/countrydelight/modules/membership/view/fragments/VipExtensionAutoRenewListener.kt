/*
 * Carries the VIP extension bottom sheet's choices back to the member fragment: turn auto-renew
 * off, or keep it on with or without an extension.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

class VipExtensionAutoRenewListener(
    private val fragment: FragmentMembershipIsMember
) : VipExtensionBottomSheet.AutoRenewTurnOffAndKeepListener {

    override fun onTurnOff() {
        fragment.onTurningAutoRenew(false)
    }

    /**
     * Restores the switch and flag from the view model, then asks it to extend by days, which may
     * be null.
     */
    override fun onKeepAutoRenewOn(days: Int?) {
        fragment.binding.switchAutoRenew.isChecked = fragment.viewModel.isAutoRenewState.get()!!
        fragment.is_auto_renew_checked = fragment.viewModel.isAutoRenewState.get()!!
        fragment.viewModel.membershipExtendDays(days,null)
    }

    /**
     * Does the same restore as onKeepAutoRenewOn but makes no extension request.
     */
    override fun onKeepAutoRenewOnWithoutExtension() {
        fragment.binding.switchAutoRenew.isChecked = fragment.viewModel.isAutoRenewState.get()!!
        fragment.is_auto_renew_checked = fragment.viewModel.isAutoRenewState.get()!!
    }

}
