/*
 * Relays the money-back-guarantee bottom sheet's auto-renew choice back to the member fragment.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

class FragmentMembershipIsMemberMoneyBackGuaranteeListener(
    private val fragment: FragmentMembershipIsMember
) : MoneyBackGuaranteeWithAutoRenewBottomSheet.MoneyBackGuaranteeBottomSheetListener {

    override fun onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff: Boolean) {
        // Only turning auto-renew off reaches the fragment's handler; any other answer resets the
        // switch and its flag to the view model's state.
        if (isAutoRenewTurnedOff) {
            fragment.onTurningAutoRenew(true)
        } else {
            // The !! throws if isAutoRenewState holds null.
            fragment.binding.switchAutoRenew.isChecked = fragment.viewModel.isAutoRenewState.get()!!
            fragment.is_auto_renew_checked = fragment.viewModel.isAutoRenewState.get()!!
        }
    }

}
