/*
 * Draws a component's CTA label as white 14 sp Poppins SemiBold text, meant as the content of a
 * Row.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_wallet.data.model.Component

internal class CtaText3(
    private val component: Component,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        // A null cta_text shows as empty text rather than failing.
        Text(
            text = component.cta_text ?: "",
            color = FragmentAutopay.HexToJetpackColor.getColor(
                "#ffffff"
            ),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.poppins_semibold
                )
            )
        )
    }
}
