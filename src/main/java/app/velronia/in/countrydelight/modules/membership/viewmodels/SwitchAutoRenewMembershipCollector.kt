/*
 * Applies the result of an auto-renew switch request to the view model. It uses the request model
 * it was built with to know which state the user asked for. Loading shows the progress bar, and
 * both Success and Error hide it. A Success whose body reports an error posts that body and sets
 * the toggle to the opposite of the requested value. Any other Success, a null body included,
 * confirms the requested value, logs the click event and asks the screen to refresh.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

class SwitchAutoRenewMembershipCollector(private val viewModel: MembershipViewModel,
                                         private val model:SwitchAutoMembershipAPIRequestModel) : FlowCollector<Result<SwitchAutoMembershipAPIResponseModel>> {
    override suspend fun emit(value: Result<SwitchAutoMembershipAPIResponseModel>) {
        when (value) {
            is Result.Success -> {
                val switchResponse = value.data
                if(switchResponse != null && switchResponse.error){
                    // the switch failed: revert the toggle to its previous state
                    viewModel.switchAutoMembershipAPIResponse.postValue(switchResponse)
                    viewModel.isAutoRenewState.set(!model.is_auto_renew!!)
                }
                else{
                    viewModel.isAutoRenewState.set(model.is_auto_renew)
                    CDEventHandler.membershipSwitchAutoRenewClicked("VIP Screen", model.is_auto_renew)

                    viewModel.refreshActivity.postValue(true)
                }

                viewModel.showProgressBar.postValue(false)
            }
            is Result.Error -> {
                // A transport-level Error only hides the bar and logs the issue, and
                // isAutoRenewState is not touched here. The request value is therefore neither
                // confirmed nor reverted.
                viewModel.showProgressBar.postValue(false)
                CDEventHandler.logServerIssue(
                    "MembershipViewModel",
                    "switchAutoMembership",
                    "No message shown to the user.",
                    "None",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
            }
            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
            }
        }
    }

}
