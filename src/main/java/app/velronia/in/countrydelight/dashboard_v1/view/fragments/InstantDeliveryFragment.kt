/*
 * Shows one rapid order in three text views built in code and opens its tracking on tap.
 * newInstance stores the model in arguments, onCreate reads it back, onViewCreated fills the
 * views, and updateTrackData later swaps in newer data, writing it back to arguments where
 * allowed.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewModel

private const val ARG_PARAM1 = "rapid_review_model"

/**
 * A page of the dashboard's bottom pager for one instant (rapid) order: its header and sub header,
 * and its call to action, which opens the order's tracking. BottomViewAdapter finds the page by
 * orderNumber and hands it newer tracking data through updateTrackData.
 */
class InstantDeliveryFragment : Fragment() {

    /**
     * Mirrors the model's order_id; stays null until onCreate or updateTrackData finds a model.
     */
    var orderNumber: Any? = null

    private var model: RapidReviewModel? = null
    private var tvHeader: TextView? = null
    private var tvSubHeader: TextView? = null
    private var tvCta: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null rather than throwing when the argument is missing or of
        // another type.
        model = arguments?.getSerializable(ARG_PARAM1) as? RapidReviewModel
        model?.let { orderNumber = it.order_id }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        tvHeader = TextView(context)
        tvSubHeader = TextView(context)
        tvCta = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tvHeader)
            addView(tvSubHeader)
            addView(tvCta)
            setOnClickListener { openTracking() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
    }

    fun updateTrackData(rapidReviewModel: RapidReviewModel) {
        model = rapidReviewModel
        orderNumber = rapidReviewModel.order_id
        val args = arguments
        // Editing the existing Bundle is always allowed, but assigning a new one throws once state
        // is saved; in that case the new model is kept in memory only and is lost if the page is
        // recreated.
        if (args != null) args.putSerializable(ARG_PARAM1, rapidReviewModel)
        else if (!isStateSaved) arguments = Bundle().apply { putSerializable(ARG_PARAM1, rapidReviewModel) }
        showData()
    }

    private fun showData() {
        // Without a model nothing changes; when called before onCreateView, the null views are
        // skipped by the safe calls and onViewCreated fills them later.
        val data = model ?: return
        tvHeader?.text = data.header
        tvSubHeader?.text = data.sub_header
        tvCta?.text = data.cta_text
    }

    private fun openTracking() {
        val data = model ?: return
        startActivity(Intent(requireContext(), RapidTrackActivity::class.java).putExtra("orderId", data.order_id.toString()))
    }

    companion object {
        @JvmStatic
        fun newInstance(rapidReviewModel: RapidReviewModel) = InstantDeliveryFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PARAM1, rapidReviewModel) }
        }
    }
}
