package app.velronia.`in`.countrydelight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container the diet-plan option rows are laid in (layout_ai_diet_plan_question_list_option):
 * it holds its one child like a FrameLayout and lifts it by a small elevation, which gives the card
 * its shadow.
 */
class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        elevation = 2 * resources.displayMetrics.density
    }
}
