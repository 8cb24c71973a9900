/*
 * Turns each Result of the membership renewal flow into view model state. Loading shows the
 * progress bar, and Success copies the auto-renew flag and member group before posting the full
 * response. Error logs a server issue and raises the error flag. Both Success and Error hide the
 * progress bar.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

class RenewMembershipCollector (private val viewModel: MembershipViewModel) : FlowCollector<Result<ApplyMembershipResponseModel>> {
    override suspend fun emit(value: Result<ApplyMembershipResponseModel>) {
        when (value) {
            is Result.Success -> {
                // Both fields are assigned before the response is posted, so an observer of
                // applyMembershipResponseModel already sees them updated. A null payload sets both
                // fields to null.
                viewModel.isAutoRenewState.set(value.data?.is_auto_renew)
                viewModel.customerMemberGroup = value.data?.customer_member_group
                viewModel.applyMembershipResponseModel.postValue(value.data)
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "MembershipViewModel",
                    "renewMembershipPlans",
                    "No message shown to the user.",
                    "None",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
                viewModel.showProgressBar.postValue(false)
                viewModel.showError.postValue(true)
            }
            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
            }
        }
    }

}
