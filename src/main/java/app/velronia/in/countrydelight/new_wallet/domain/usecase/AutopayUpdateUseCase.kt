/*
 * Loads the customer's last AutoPay transaction from the profile repository as a cold flow of
 * AutopayUpdateUiStates, with one fresh call per collection.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.AutopayUpdateUiStates
import app.velronia.`in`.countrydelight.profile.data.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AutopayUpdateUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * A loading state first, then the last AutoPay transaction, or an error state.
     */
    operator fun invoke(): Flow<AutopayUpdateUiStates> = flow {
        emit(AutopayUpdateUiStates(isLoading = true))
        // The answer goes into the state with no null check; only a throw from the call, caught
        // below, produces error = true.
        emit(AutopayUpdateUiStates(autopayLastTransaction = profileRepository.getAutoPayLastTransactionResponse()))
    }.catch { emit(AutopayUpdateUiStates(error = true)) }
}
