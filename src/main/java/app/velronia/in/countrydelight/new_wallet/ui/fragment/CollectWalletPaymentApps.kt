/*
 * Extends WalletFragment with a collector that turns each wallet payment state into the ordered
 * payment options for the quick auto-pay recharge section. Each state toggles the progress dialog
 * and stores a filtered copy of the available UPI apps in the view model. Only when the quick
 * auto-pay condition holds does it rebuild walletPaymentViewModel.finalPaymentOptionList: default
 * seeding, matched UPI apps in a fixed front order, recent methods and saved cards, then
 * de-duplication by title before the recycler refreshes. The list and the isExecuteJustPayCall
 * flag persist across emissions.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.view.View
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUIStates
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

suspend fun WalletFragment.collectWalletPaymentApps() {
    // collectLatest suspends for as long as the flow is collected, so this must be called from a
    // coroutine.
    walletPaymentViewModel.walletPaymentAppsStates.collectLatest { it: WalletPaymentUIStates ->
        when {
            // Any state that is not loading, including one that carries data, dismisses the
            // dialog.
            it.isLoading -> CustomProgressDialog.show(requireContext())
            else -> CustomProgressDialog.dismiss()
        }

        // States without a UPI list skip all list building; a null availableApps becomes an empty
        // list.
        it.upiMethodList?.let { upiMethodList ->
            walletPaymentViewModel.upiMethodList = UpiMethodList(
                availableApps = upiMethodList.availableApps?.filter { app ->
                    app.packageName != "com.axis.mobile" && app.packageName != "com.msf.kbank.mobile"
                } ?: emptyList()
            )
            if (isQuickAutoPayConditionMet()) {
                isShowAutoPayQuickRecharge(View.VISIBLE)
                // The flag is set and never cleared here, so the default CARD and NEW_UPI pair is
                // seeded at most once; later emissions keep building on the existing list.
                if (!isExecuteJustPayCall) {
                    binding.tvLabelSelectedPayMethod.visibility = View.VISIBLE
                    isExecuteJustPayCall = true
                    // If the list is null, every clear and add on it below does nothing.
                    walletPaymentViewModel.finalPaymentOptionList?.clear()
                    walletPaymentViewModel.finalPaymentOptionList?.addAll(
                        listOf(
                            PaymentMethodModel(
                                type = "CARD",
                                title = "Credit/Debit\nCard"
                            ),
                            PaymentMethodModel(
                                type = "NEW_UPI",
                                title = "UPI"
                            )
                        )
                    )
                }
                // A non-empty supported list replaces everything, including the seeded defaults.
                if (!it.cdSupportedUpiMethods?.list.isNullOrEmpty()) {
                    walletPaymentViewModel.finalPaymentOptionList?.clear()

                    // A supported method is kept only if an available app has the same name,
                    // compared in lowercase, and it is tagged with that app's package name.
                    it.cdSupportedUpiMethods?.list?.forEach { pyamentMethodModel ->
                        walletPaymentViewModel.upiMethodList?.availableApps?.find { upiMethod ->
                            upiMethod.appName.lowercase(Locale.getDefault()) == pyamentMethodModel.title?.lowercase(Locale.getDefault())
                        }?.let { upiMethod ->
                            pyamentMethodModel.metadata = upiMethod.packageName
                            walletPaymentViewModel.finalPaymentOptionList?.add(pyamentMethodModel)
                        }
                    }
                    // The front group is GPAY if present, CARD, PHONEPE if present, then NEW_UPI,
                    // and titles must match exactly. For [PHONEPE, BHIM, GPAY] the result is
                    // [GPAY, CARD, PHONEPE, NEW_UPI, BHIM].
                    val upiList = kotlin.collections.ArrayList<PaymentMethodModel>()
                    walletPaymentViewModel.finalPaymentOptionList?.let {
                        it.find { payMethodModel ->
                            payMethodModel.title == "GPAY"
                        }?.let { paymentethodModel ->
                            upiList.add(paymentethodModel)
                            it.remove(paymentethodModel)
                        }
                        upiList.add(
                            PaymentMethodModel(
                                type = "CARD",
                                title = "Credit/Debit\nCard"
                            )
                        )
                        it.find { payMethodModel ->
                            payMethodModel.title == "PHONEPE"
                        }?.let { paymentethodModel ->
                            upiList.add(paymentethodModel)
                            it.remove(paymentethodModel)
                        }
                        upiList.add(
                            PaymentMethodModel(
                                type = "NEW_UPI",
                                title = "UPI"
                            )
                        )
                        walletPaymentViewModel.finalPaymentOptionList?.addAll(0, upiList)
                    }
                }
                // Recent methods go ahead of everything, while saved cards are appended at the
                // end.
                it.recentPaymentMethods?.data?.let { data ->
                    data.recent_methods?.let { recent_methods ->
                        walletPaymentViewModel.finalPaymentOptionList?.addAll(
                            0,
                            filterUpiApp(
                                recent_methods,
                                it.jusPaySupportedUpiMethods
                            )
                        )
                    }
                    data.saved_cards?.let { saved_cards ->
                        walletPaymentViewModel.finalPaymentOptionList?.addAll(
                            filterUpiApp(
                                saved_cards,
                                it.jusPaySupportedUpiMethods
                            )
                        )
                    }
                }
                walletPaymentViewModel.finalPaymentOptionList?.let {
                    if (it.isNotEmpty()) {
                        // Because the last occurrence wins, a recent method that shares a title
                        // with a later entry is dropped from the front. Entries with null titles
                        // collapse to one.
                        val seenTitles = mutableSetOf<String?>()

                        // Drops duplicate titles, keeping the last occurrence of each
                        walletPaymentViewModel.finalPaymentOptionList =
                            walletPaymentViewModel.finalPaymentOptionList?.let {
                                // toMutableList builds a new list and assigns it to the view
                                // model, so earlier references to the old list do not see the
                                // result.
                                it.asReversed().filter { model ->
                                    seenTitles.add(model.title)
                                }.asReversed().toMutableList()
                            }

                        // An empty list skips the refresh.
                        updateAutoPayQuickRechargeRecycler()
                    }
                }
            }
        }
    }
}
