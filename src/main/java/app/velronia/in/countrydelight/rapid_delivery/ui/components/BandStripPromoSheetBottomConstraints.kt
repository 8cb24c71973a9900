/*
 * Spans the parent's full width and stretches vertically from the spacer's bottom to the top of
 * the bottom view.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BandStripPromoSheetBottomConstraints(
    private val spacer: ConstrainedLayoutReference,
    private val bottomView: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(spacer.bottom)
            bottom.linkTo(bottomView.top)
            // Height is the gap between the two links: a spacer bottom at 100 and a bottom view
            // top at 700 give 600.
            height = Dimension.fillToConstraints
        }
    }
}
