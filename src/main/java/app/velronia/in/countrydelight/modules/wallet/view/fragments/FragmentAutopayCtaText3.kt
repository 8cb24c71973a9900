/*
 * Draws a component's CTA label as white 14 sp text in the Poppins semibold font, showing an empty
 * string when cta_text is null.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.new_wallet.data.model.Component
import app.velronia.`in`.countrydelight.R

class FragmentAutopayCtaText3(private val component: Component) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The colour is fixed white through FragmentAutopay.HexToJetpackColor, so the text is the
        // only value here taken from the component.
        Text(
            text = component.cta_text ?: "",
            color = FragmentAutopay.HexToJetpackColor.getColor("#ffffff"),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_semibold)
            )
        )
    }
}
