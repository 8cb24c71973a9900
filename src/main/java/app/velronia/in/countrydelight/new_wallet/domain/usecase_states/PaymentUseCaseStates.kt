/*
 * Groups the payment options, transaction generation, VPA verification and JusPay payment use
 * cases, plus a recent payment method request, into one value that is passed around as a single
 * dependency.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states

import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.GenerateTransactionUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.JusPayPaymentUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.PaymentOptionsUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.VerifyVpaUseCase

data class PaymentUseCaseStates(
    val paymentOptionsUseCase: PaymentOptionsUseCase,
    val savedPaymentMethodUseCase: RecentPaymentMethodRequest,
    val generateTransactionUseCase: GenerateTransactionUseCase,
    val verifyVpaUseCase: VerifyVpaUseCase,
    val jusPayPaymentUseCase: JusPayPaymentUseCase
)
