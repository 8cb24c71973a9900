/*
 * Merges recent payment methods and the available payment options into one flow of
 * ResponseState<CombinePaymentResponse>. It emits Loading, runs both use cases at once inside
 * coroutineScope, takes each one's first non-Loading state and wraps the pair in
 * CombinePaymentResponse. An Error is emitted only when both parts report isError true. Otherwise
 * Success is emitted, with isError set on whichever part is judged unusable.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import javax.inject.Inject
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.CombinePaymentResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetAllPaymentOptions @Inject constructor(
    private val recentPaymentMethodUseCase:GetRecentPaymentMethodUseCase,
    private val paymentMethodUseCase: PaymentOptionsUseCase
) {

    operator fun invoke(recentPaymentMethodRequest: RecentPaymentMethodRequest, mandateEnabled:Boolean, clientTokenExpiry:String): Flow<ResponseState<CombinePaymentResponse>> = flow {
        emit(ResponseState.Loading())
        coroutineScope {
            val additionalRequests = hashMapOf<String, Any>()
            // The mandate flag reaches the payment options call only through this map, under the
            // key "mandate_enabled".
            additionalRequests["mandate_enabled"] = mandateEnabled
            // Both sources are fetched in parallel; each waits for its first non-loading state
            val recentPaymentMethodsDeferred = async {
                recentPaymentMethodUseCase(recentPaymentMethodRequest).first { it !is ResponseState.Loading }
            }

            val paymentMethodsDeferred = async {
                paymentMethodUseCase(additionalRequests, clientTokenExpiry)
                    .first { it !is ResponseState.Loading }
            }

            // Both calls are already running, so the await order does not add delay. If either
            // call throws, coroutineScope cancels the other, and the exception leaves the flow.
            val recentPaymentMethodsResponse = recentPaymentMethodsDeferred.await()
            val paymentMethodsResponse = paymentMethodsDeferred.await()

            val combinedResponse = CombinePaymentResponse(
                recentPaymentMethodsResponse,
                paymentMethodsResponse
            )
            // Comparing with true treats a null isError as no error.
            if(combinedResponse.paymentMethods.isError==true && combinedResponse.recentPaymentMethodResponse.isError==true)
                emit(ResponseState.Error<CombinePaymentResponse>(message = "Something went wrong", isPaymentError = true))
            else{
                val paymentOptions = (combinedResponse.paymentMethods.data as PaymentResponseData?)?.data?.payment_option_dtos
                // Since && binds tighter than ||, an empty non-null option list counts as an
                // error, but a null list does not.
                if(paymentOptions != null && paymentOptions.isEmpty()||combinedResponse.paymentMethods.isError==true) {
                    combinedResponse.paymentMethods.isError = true
                    emit(ResponseState.Success(combinedResponse))
                }else if(combinedResponse.recentPaymentMethodResponse.data==null ||combinedResponse.recentPaymentMethodResponse.isError==true) {
                    combinedResponse.recentPaymentMethodResponse.isError = true
                    emit(ResponseState.Success(combinedResponse))
                }else{
                    emit(ResponseState.Success(combinedResponse))
                }
            }

        }

    }
}
