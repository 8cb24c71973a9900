/*
 * Holds the auto-pay configuration screen's selections so they outlive configuration changes. The
 * three selection indexes start at 0, and the save-button and changes-done flags start false until
 * the screen updates them.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.new_wallet.data.model.PaymentScreenData

class AutoPayConfigViewModel(application: Application) : AndroidViewModel(application) {
    var selectedAmountIndex = 0
    var selectedDurationIndex = 0
    var selectedWalletLimitIndex = 0
    var autoPayOffer: AutoPayOffers? = AutoPayOffers()
    var isComeFor = ""
    val isSaveButtonVisible = MutableLiveData(false)
    val isChangesDone = MutableLiveData(false)

    var paymentDetailData = PaymentScreenData()
}
