package app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments

import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import kotlinx.coroutines.launch

//Undelivered Items Implementations
// The response is the undelivered part of either day model (DeliveredModel or DeliveryDataModel);
// only whether it is present is read here, the sheet reads the items from the view model.
internal fun NewDeliveredFragment.checkForLOS(response: Any?){
    lifecycleScope.launch {
        // A null response means nothing was left undelivered. The flag is cleared, and any click
        // listener set earlier on the widget stays in place.
        response?.let {
            viewModel.isUndeliveredItemsPresent.set(true)
            // The sheet opens by itself only while the app-wide flag is unset. Nothing here sets
            // that flag. A tap on the widget always opens the sheet.
            if (!CountryDelightApplication.isLOSBottomSheetShownOnce) {
                openUndeliveredItemsBottomSheet()
            }
            binding.layoutUndeliveredWidget.setOnClickListener {
                openUndeliveredItemsBottomSheet()
            }
        } ?: viewModel.isUndeliveredItemsPresent.set(false)
    }
}

private fun NewDeliveredFragment.openUndeliveredItemsBottomSheet() {
    // While a sheet is attached under the tag, nothing is done; otherwise a new instance is stored.
    if (childFragmentManager.findFragmentByTag("NonDeliveredItemsFragment") != null) return
    nonDeliveredItemsBottomSheet = NonDeliveredItemsFragment()
    if (nonDeliveredItemsBottomSheet.dialog?.isShowing != true) {
        nonDeliveredItemsBottomSheet.show(childFragmentManager, "NonDeliveredItemsFragment")
    }
}
