/*
 * Reacts to each wallet payment UI state by driving the progress dialog, VPA checking, launching
 * payment for a new transaction, and choosing a quick-wallet method. Each state is checked for
 * several optional fields in turn, so one emission can trigger several actions. A valid VPA leads
 * to GenerateTransaction, and the transactionResponse that comes back in a later state is stored
 * on the fragment and turned into a GetJusPayPayment event shaped by the selected method's type.
 * collectLatest restarts the block for each new state and cancels an unfinished earlier run.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.request.UpiModel
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUiEvents
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun WalletFragment.collectPaymentStates() {
    // The call suspends for as long as the flow emits, which is why observeWalletStates launches
    // it in its own coroutine.
    walletPaymentViewModel.walletPaymentUiStates.collectLatest {
        // The dialog follows isLoading on every state, so any state with isLoading false closes an
        // open dialog.
        if (it.isLoading) {
            CustomProgressDialog.show(requireContext())
        } else {
            CustomProgressDialog.dismiss()
        }
        if (it.jusPayPaymentResponse != null) {

            // The order id comes from the transactionResponse stored on the fragment, not from
            // this state, and is an empty string if none has been stored yet.
            handleJustPayPaymentResponse(
                it.jusPayPaymentResponse,
                transactionResponse?.data?.order_id ?: ""
            )
        }

        if (it.vpaResponse != null) {
            // Only an explicit false counts as an error, so a null vpa_valid is treated as valid
            // and goes on to generate the transaction.
            if (it.vpaResponse.vpa_valid != null && it.vpaResponse.vpa_valid == false) {
                // A null or empty status message becomes an empty string.
                showVpaError(if (!it.vpaResponse.vpa_status_msg.isNullOrEmpty()) it.vpaResponse.vpa_status_msg else "")
            } else {
                // The fragment's transactionRequest is sent here, and its response arrives in a
                // later state that the block below handles.
                walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GenerateTransaction(transactionRequest))
            }
        }
        // Storing the response first lets the branches below, and later payment-response handling,
        // read its order_id.
        it.transactionResponse?.let { response ->
            transactionResponse = response
            // Without a holder nothing is sent, but the response is still stored.
            hyperServicesHolder?.let { holder ->
                when (walletPaymentViewModel.selectedPaymentMethod?.type) {
                    "SAVED_CARD" -> {
                        // SAVED_CARD sends savedCardDetail as a cardTxn. In every branch
                        // shouldCreateMandate is true only when showRechargeRb holds exactly
                        // false, so true or null gives false, and each call gets a fresh request
                        // id.
                        walletPaymentViewModel.onWalletPaymentEvent(
                            WalletPaymentUiEvents.GetJusPayPayment(
                                holder,
                                paymentObject = savedCardDetail,
                                orderId = transactionResponse?.data?.order_id,
                                action = "cardTxn",
                                requestId = Utils.getRequestId(),
                                paymentType = walletPaymentViewModel.selectedPaymentMethod?.type,
                                shouldCreateMandate = viewModel.showRechargeRb.get() == false
                            )
                        )
                    }

                    "NEW_UPI" -> {
                        // NEW_UPI wraps the typed upiAddress with upiSdkPresent false and takes
                        // the client auth token from this response rather than from the stored
                        // field.
                        walletPaymentViewModel.onWalletPaymentEvent(
                            WalletPaymentUiEvents.GetJusPayPayment(
                                holder,
                                paymentObject = UpiModel(
                                    upiAddress,
                                    upiSdkPresent = false,
                                    clientAuthToken = response.data?.client_auth
                                ),
                                orderId = transactionResponse?.data?.order_id,
                                action = "upiTxn",
                                requestId = Utils.getRequestId(),
                                paymentType = walletPaymentViewModel.selectedPaymentMethod?.type,
                                shouldCreateMandate = viewModel.showRechargeRb.get() == false
                            )
                        )
                    }

                    "CARD" -> {
                        // CARD is the only branch that passes offerId, read null-safely from
                        // newCardDetail.
                        walletPaymentViewModel.onWalletPaymentEvent(
                            WalletPaymentUiEvents.GetJusPayPayment(
                                holder,
                                paymentObject = newCardDetail,
                                orderId = transactionResponse?.data?.order_id,
                                action = "cardTxn",
                                requestId = Utils.getRequestId(),
                                paymentType = walletPaymentViewModel.selectedPaymentMethod?.type,
                                shouldCreateMandate = viewModel.showRechargeRb.get() == false,
                                offerId = newCardDetail?.offerId
                            )
                        )
                    }

                    "UPI_APP" -> {
                        // UPI_APP passes the selected method itself, plus its metadata as
                        // upiMetaData.
                        walletPaymentViewModel.onWalletPaymentEvent(
                            WalletPaymentUiEvents.GetJusPayPayment(
                                holder,
                                paymentObject = walletPaymentViewModel.selectedPaymentMethod,
                                orderId = transactionResponse?.data?.order_id,
                                action = "upiTxn",
                                requestId = Utils.getRequestId(),
                                paymentType = walletPaymentViewModel.selectedPaymentMethod?.type,
                                upiMetaData = walletPaymentViewModel.selectedPaymentMethod?.metadata,
                                shouldCreateMandate = viewModel.showRechargeRb.get() == false
                            )
                        )
                    }

                    "NB" -> {
                        // NB also passes the selected method, with the nbTxn action.
                        walletPaymentViewModel.onWalletPaymentEvent(
                            WalletPaymentUiEvents.GetJusPayPayment(
                                holder,
                                paymentObject = walletPaymentViewModel.selectedPaymentMethod,
                                orderId = transactionResponse?.data?.order_id,
                                action = "nbTxn",
                                requestId = Utils.getRequestId(),
                                paymentType = walletPaymentViewModel.selectedPaymentMethod?.type,
                                shouldCreateMandate = viewModel.showRechargeRb.get() == false
                            )
                        )
                    }

                    "UPI" -> {
                        // UPI puts the method's metadata where NEW_UPI puts the typed address, and
                        // an unknown or null type falls to the empty else and sends nothing.
                        walletPaymentViewModel.onWalletPaymentEvent(
                            WalletPaymentUiEvents.GetJusPayPayment(
                                holder,
                                paymentObject = UpiModel(
                                    walletPaymentViewModel.selectedPaymentMethod?.metadata,
                                    false,
                                    clientAuthToken = response.data?.client_auth
                                ),
                                orderId = transactionResponse?.data?.order_id,
                                action = "upiTxn",
                                requestId = Utils.getRequestId(),
                                paymentType = walletPaymentViewModel.selectedPaymentMethod?.type,
                                shouldCreateMandate = viewModel.showRechargeRb.get() == false
                            )
                        )
                    }

                    else -> {}
                }
            }
        }

        // Needs recent methods in this state and a upiMethodList already held by the view model,
        // while the available apps come from this state's upiMethodList and default to an empty
        // list.
        if (it.recentPaymentMethods != null && walletPaymentViewModel.upiMethodList != null) {
            it.recentPaymentMethods.data?.recent_methods?.list?.let { list ->
                walletPaymentViewModel.selectedPaymentMethod =
                    getPaymentOptionForQuickWallet(
                        list,
                        it.upiMethodList?.availableApps?.toMutableList() ?: mutableListOf()
                    )
                // The choice is saved on the view model before the layout update, so later
                // transaction states branch on it.
                manageQuickWalletLayout(walletPaymentViewModel.selectedPaymentMethod)
            }
        }
    }
}
