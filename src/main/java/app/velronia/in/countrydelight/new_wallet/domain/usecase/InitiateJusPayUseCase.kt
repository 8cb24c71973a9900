/*
 * Asks the given HyperServiceHolder to process its UPI app JSON and discards any exception the
 * call throws.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import javax.inject.Inject
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder

class InitiateJusPayUseCase @Inject constructor() {
    operator fun invoke(hyperServiceHolder: HyperServiceHolder){
        try {
            hyperServiceHolder.processJsonUpiApps()
        }catch (e: Exception){
        }
    }
}
