/*
 * A callback that shows the wallet alert on the fragment only when the response and its amount are
 * non-null. Otherwise it does nothing.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import app.velronia.`in`.countrydelight.products.data.models.GeneralResponseModel

internal class TrialVipConsumedFragmentWalletAlertAction(
        private val responseModel: GeneralResponseModel?,
        private val fragment: TrialVipConsumedFragment
) : Function0<Unit> {
    override operator fun invoke() {
        // A null responseModel also fails this check, so either a null response or a null amount
        // skips the alert.
        if (responseModel?.amount != null) {
            TrialVipConsumedFragment.showAlertAndTakeToWalletOkButtonClick(fragment,responseModel)
        }
    }
}
