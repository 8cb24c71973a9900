// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The dot that marks a card not yet clicked; the card layouts give it its colour. */
class MoEUnClickedIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
