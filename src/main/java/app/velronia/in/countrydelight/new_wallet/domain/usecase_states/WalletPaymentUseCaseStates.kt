/*
 * Groups the payment-side use cases into one holder that the injector builds, so a consumer can
 * take a single constructor dependency instead of fourteen. It holds no logic or mutable state of
 * its own. Each property is a read-only reference supplied at construction, callers reach each use
 * case through it, and nothing here imposes a call order.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states

import javax.inject.Inject
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.AppliedOfferUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.EstimateCashbackForAutoPay
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.GenerateTransactionUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.GetAllPaymentOptions
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.GetAmountAndCashback
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.GetRecentPaymentMethodUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.InitiateJusPayUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.InterstitialConfigUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.JusPayOffersUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.JusPayPaymentUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.PaymentOptionsUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.RechargeOnceOfferUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.ValidateJusPayOfferUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.VerifyVpaUseCase

/**
 * As a data class, its generated equals, hashCode, toString and copy cover all fourteen
 * properties. Two holders are equal only when every paired use case is equal by its own equals,
 * and copy can replace one use case, for example in a test, while keeping the other thirteen.
 */
data class WalletPaymentUseCaseStates @Inject constructor(
    val rechargeOnceUseCase: RechargeOnceOfferUseCase,
    val paymentOptionsUseCase: PaymentOptionsUseCase,
    val appliedOfferUseCase: AppliedOfferUseCase,
    val generateTransactionUseCase: GenerateTransactionUseCase,
    val verifyVpaUseCase: VerifyVpaUseCase,
    val interstitialConfigUseCase: InterstitialConfigUseCase,
    val getRecentMethodeUseCase: GetRecentPaymentMethodUseCase,
    val getAllPaymentOptionsUseCase: GetAllPaymentOptions,
    val initiateJusPayUseCase: InitiateJusPayUseCase,
    val jusPayPaymentUseCase: JusPayPaymentUseCase,
    val getAmountAndCashback: GetAmountAndCashback,
    val justPayOffersUseCase: JusPayOffersUseCase,
    val validateJustPayOfferUserCase: ValidateJusPayOfferUseCase,
    val estimateCashbackForAutoPay: EstimateCashbackForAutoPay
)
