/*
 * Collects payment-method UI states from the view model and rebuilds the fragment's tile list for
 * each emission. A JusPay init error leads to a short fallback list, while otherwise the list is
 * built only once the JusPay UPI app list has arrived. It mixes fixed CARD and NEW_UPI tiles,
 * recent methods, saved cards and filtered UPI apps, in an order that depends on which lookups
 * failed. The list is then pushed to paymentMethodTileAdapter and
 * paymentViewModel.selectedPaymentMethod is set.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import android.view.View
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import kotlinx.coroutines.flow.collectLatest

/**
 * Each branch clears paymentMethodList before appending, so only entries from the current
 * emission are shown and the first of them becomes the default.
 */
internal suspend fun OneTapAutoPayBottomFragment.observePaymentMethodUiStates() {
    // collectLatest cancels the block still running for an older emission when a new one arrives.
    // The progress dialog is toggled on every emission, before any list work.
    paymentViewModel.paymentMethodUiStates.collectLatest { states ->

        if (states.isLoading) {
            CustomProgressDialog.show(requireContext())
        } else {
            CustomProgressDialog.dismiss()
        }

        when {

            // This branch does not filter installed UPI apps. It uses either two fixed tiles or
            // the recent methods and saved cards.
            states.jusPayInitError == true -> {
                paymentMethodList.clear()
                // Fallback when any supported-method or recent-method lookup failed: CARD first,
                // so the card tile becomes the default.
                if (states.supportedPaymentMethods?.isError == true || states.supportedPaymentMethods?.isRecentMethodError == true) {
                    paymentMethodList.addAll(
                        listOf(
                            PaymentMethodModel(
                                type = "CARD",
                                title = "Credit/Debit\nCard"
                            ),
                            PaymentMethodModel(
                                type = "NEW_UPI",
                                title = "UPI"
                            ),
                        )
                    )
                } else if (states.supportedPaymentMethods?.recentPaymentMethods != null) {
                    // Takes at most the first 2 recent methods. For example, 5 recent entries give
                    // 2 tiles ahead of CARD and UPI, and the first recent method becomes selected.
                    paymentMethodList.addAll(
                        paymentViewModel.mapMetadataToUpiApps(
                            ArrayList(
                                states.supportedPaymentMethods?.recentPaymentMethods?.data?.recent_methods?.list?.take(
                                    2
                                )
                                    ?: listOf()
                            ),
                            states.jusPayUpiList
                        )
                    )
                    paymentMethodList.addAll(
                        listOf(
                            PaymentMethodModel(
                                type = "CARD",
                                title = "Credit/Debit\nCard"
                            ),
                            PaymentMethodModel(
                                type = "NEW_UPI",
                                title = "UPI"
                            ),
                        )
                    )
                    // Saved cards go after the fixed tiles. If there is no error and no recent
                    // data, nothing is added, the list stays empty and the adapter is not
                    // refreshed.
                    paymentMethodList.addAll(
                        paymentViewModel.mapMetadataToUpiApps(
                            ArrayList(states.supportedPaymentMethods?.recentPaymentMethods?.data?.saved_cards?.list ?: listOf()),
                            states.jusPayUpiList
                        )
                    )
                }
                // Copies each element with isSelected true only at index 0. The list becomes a
                // list of nullable models because of the safe call.
                val tempList = paymentMethodList.mapIndexed { index, paymentOptionsModel ->
                    paymentOptionsModel?.copy(isSelected = index == 0)
                }

                if (paymentMethodList.isNotEmpty()) {
                    // Submitting null first and sending tempList only in the commit callback makes
                    // the adapter rebuild from an empty list instead of diffing against the
                    // previous tiles.
                    paymentMethodTileAdapter.paymentOptionList.submitList(null) {
                        paymentMethodTileAdapter.notifyDataSetChanged()
                        paymentMethodTileAdapter.paymentOptionList.submitList(tempList)
                        paymentMethodTileAdapter.notifyDataSetChanged()
                        binding.tvLabelSelectedPayMethod.visibility = View.VISIBLE
                        // Stores the uncopied first element, not the copy from tempList whose
                        // isSelected is true.
                        paymentViewModel.selectedPaymentMethod = paymentMethodList[0]
                    }
                }
            }

            else -> {
                // Until jusPayUpiList is non-null, the whole emission is ignored, and the list and
                // adapter keep their previous contents.
                if (states.jusPayUpiList != null) {
                    paymentMethodList.clear()
                    when {
                        // When supported methods fail, only UPI apps are skipped, and the order is
                        // CARD then NEW_UPI.
                        states.supportedPaymentMethods?.isError == true -> {
                            paymentMethodList.addAll(
                                listOf(
                                    PaymentMethodModel(
                                        type = "CARD",
                                        title = "Credit/Debit\nCard"
                                    ),
                                    PaymentMethodModel(
                                        type = "NEW_UPI",
                                        title = "UPI"
                                    ),
                                )
                            )
                        }
                        // The CD-supported UPI lookup failed but recent data exists. Up to 2
                        // recent methods and the saved cards are shown, with no fixed tiles.
                        states.supportedPaymentMethods?.isCdSupportedUpiMethodsError == true && states.supportedPaymentMethods.recentPaymentMethods != null -> {
                            paymentMethodList.addAll(
                                paymentViewModel.mapMetadataToUpiApps(
                                    ArrayList(
                                        states.supportedPaymentMethods?.recentPaymentMethods?.data?.recent_methods?.list?.take(
                                            2
                                        )
                                            ?: listOf()
                                    ),
                                    states.jusPayUpiList
                                )
                            )
                            paymentMethodList.addAll(
                                paymentViewModel.mapMetadataToUpiApps(
                                    ArrayList(
                                        states.supportedPaymentMethods?.recentPaymentMethods?.data?.saved_cards?.list ?: listOf()
                                    ),
                                    states.jusPayUpiList
                                )
                            )
                        }
                        // When there is no supported-methods object or no CD UPI list, the cleared
                        // list stays empty, so nothing is submitted. Later branches can therefore
                        // use supportedPaymentMethods without a safe call.
                        states.supportedPaymentMethods?.cdSupportedUpiMethods == null -> {
                            // do nothing
                        }
                        // The recent-methods lookup failed, so filtered UPI apps come first, then
                        // the NEW_UPI and CARD tiles, and the first installed app becomes the
                        // default.
                        states.supportedPaymentMethods.isRecentMethodError == true -> {
                            paymentMethodList.addAll(
                                paymentViewModel.filterUpiAppAndAssignMetaData(
                                    states.cdSupportedUpiMethods?.list,
                                    states.jusPayUpiList
                                )
                            )
                            paymentMethodList.addAll(
                                listOf(
                                    PaymentMethodModel(
                                        type = "NEW_UPI",
                                        title = "UPI"
                                    ),
                                    PaymentMethodModel(
                                        type = "CARD",
                                        title = "Credit/Debit\nCard"
                                    ),

                                    )
                            )

                        }
                        // Order built here: up to 2 recent methods, then the GPAY helper call,
                        // CARD, the PHONEPE helper call, NEW_UPI, the filtered UPI apps and
                        // finally the saved cards.
                        states.supportedPaymentMethods.recentPaymentMethods != null -> {
                            paymentMethodList.addAll(
                                paymentViewModel.mapMetadataToUpiApps(
                                    ArrayList(
                                        states.supportedPaymentMethods.recentPaymentMethods?.data?.recent_methods?.list?.take(
                                            2
                                        )
                                            ?: listOf()
                                    ),
                                    states.jusPayUpiList
                                )
                            )
                            // Pairs the CD-supported UPI list with the JusPay app list. The result
                            // is reused by both helper calls and by the later addAll.
                            val upiApps = paymentViewModel.filterUpiAppAndAssignMetaData(
                                states.supportedPaymentMethods?.cdSupportedUpiMethods?.list,
                                states.jusPayUpiList
                            )

                            // This will add Gpay if it exist
                            addUpiAppInListIfNotExist("GPAY", upiApps)

                            // CARD is placed between the two helper calls, so it follows any GPay
                            // tile and comes before any PhonePe tile.
                            paymentMethodList.add(
                                PaymentMethodModel(
                                    type = "CARD",
                                    title = "Credit/Debit\nCard"
                                )
                            )

                            // Now this will add PhonePe
                            addUpiAppInListIfNotExist("PHONEPE", upiApps)

                            paymentMethodList.add(
                                PaymentMethodModel(
                                    type = "NEW_UPI",
                                    title = "UPI"

                                ),
                            )
                            // The filtered UPI apps are appended after the NEW_UPI tile.
                            paymentMethodList.addAll(
                                upiApps
                            )
                            // Saved cards always go last in this branch.
                            paymentMethodList.addAll(
                                paymentViewModel.mapMetadataToUpiApps(
                                    ArrayList(states.supportedPaymentMethods?.recentPaymentMethods?.data?.saved_cards?.list ?: listOf()),
                                    states.jusPayUpiList
                                )
                            )
                        }
                    }

                    // Same marking as in the error branch: index 0 alone is marked selected.
                    val tempList = paymentMethodList.mapIndexed { index, paymentOptionsModel ->
                        paymentOptionsModel?.copy(isSelected = index == 0)
                    }

                    // An empty result, for example from the do-nothing branch, leaves the adapter
                    // and the selected method unchanged.
                    if (paymentMethodList.isNotEmpty()) {
                        paymentMethodTileAdapter.paymentOptionList.submitList(null) {
                            paymentMethodTileAdapter.notifyDataSetChanged()
                            paymentMethodTileAdapter.paymentOptionList.submitList(tempList)
                            paymentMethodTileAdapter.notifyDataSetChanged()
                            binding.tvLabelSelectedPayMethod.visibility = View.VISIBLE
                            // The view model gets the unmarked first model, set inside the
                            // callback after the new list has been committed.
                            paymentViewModel.selectedPaymentMethod = paymentMethodList[0]
                        }
                    }
                }
            }
        }
    }
}
