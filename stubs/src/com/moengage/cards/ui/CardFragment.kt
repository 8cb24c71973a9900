// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored card screen calls; no MoEngage account is initialised here, so the feed is an empty view.
package com.moengage.cards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class CardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        fun newInstance(appId: String): CardFragment = CardFragment().apply {
            arguments = Bundle().apply { putString("moe_app_id", appId) }
        }
    }
}
