/*
 * Renders the autopay screen at full size from the view model's observed response, first copying
 * its CTA component and banner background colour onto the fragment. Each new LiveData value
 * recomposes this, updating those fragment fields and the status bar before the body is drawn.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import app.velronia.`in`.countrydelight.new_wallet.data.model.ViewType

class FragmentAutopayContent(private val fragment: FragmentAutopay) {
    @Composable
    operator fun invoke() {

        // Null until the LiveData holds a value; observeAsState recomposes this function whenever
        // it emits.
        var response = fragment.viewModel.autopayResponse.observeAsState().value

        if(response != null) {
            // find keeps the first component of each type, or null if none matches; while the
            // response is null both fields keep their earlier values.
            fragment.cta_data = response.components?.find{ it.component_type==ViewType.CTA_COMPONENT }
            fragment.app_bar_bg_color = response.components?.find { it.component_type == ViewType.DYNAMIC_BANNER_COMPONENT }?.component_bg_color
        }


        // This runs after the fields above are set, so the status bar takes this response's banner
        // colour on every recomposition, whenever a banner colour is set.
        fragment.app_bar_bg_color?.let { bgColor ->
            fragment.getActivity()?.window?.setStatusBarColor(
                Color(
                    android.graphics.Color.parseColor(
                        bgColor
                    )
                ).toArgb()
            )
        }



        Surface( modifier = Modifier.fillMaxSize()) {
            FragmentAutopayContentBody(fragment)
        }
    }
}
