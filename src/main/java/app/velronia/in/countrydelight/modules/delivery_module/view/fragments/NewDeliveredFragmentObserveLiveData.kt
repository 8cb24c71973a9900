/*
 * Fills the delivered-day screen from a DeliveredModel. It installs a new DeliveredAdapter over
 * the deliveries with the fragment as listener. Then it sets the disclaimer, recharge and feedback
 * views from optional fields, and last it passes the undelivered part to checkForLOS. A null field
 * skips its block and leaves those views as they were.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveredModel
import app.velronia.`in`.countrydelight.modules.delivery_module.view.adapters.DeliveredAdapter
import app.velronia.`in`.countrydelight.utils.sendTo

internal fun NewDeliveredFragment.bindDeliveredData(dM: DeliveredModel, model: DeliveredModel) {
    // A new adapter is made on each call, so the list shown always comes from the latest dM.
    adapter = DeliveredAdapter(dM.deliveries, this)
    binding.rvDelivery.adapter = adapter
    adapter.notifyDataSetChanged()
    with(binding){
        dM.info_msgs?.let { infoMessage ->
            if (infoMessage.isNotEmpty()) {
                llDisclaimer.visibility = View.VISIBLE
                tvDisclaimerText.text = infoMessage
            } else {
                llDisclaimer.visibility = View.GONE
            }
        }
        dM.recharge_cta?.let {
            if (!it.button_text.isNullOrEmpty()) {
                btnRecharge.text = it.button_text
                rechargeBtnLayout.visibility = View.VISIBLE
                btnRecharge.setOnClickListener {
                    // This reads recharge_cta from model, not from dM, at click time. It does
                    // nothing if that value or its action is null.
                    model.recharge_cta?.run {
                        action?.let { action ->
                            requireActivity().sendTo(action.toInt(), action_parameter, false)
                        }
                    }
                }
            } else {
                rechargeBtnLayout.setVisibility(View.GONE)
            }
        }
        dM.feedback_cta_details?.let {
            // A cta of 0 shows the button, and 1 shows a plain message. Any other value leaves
            // both views unchanged.
            if (it.cta == 0) {
                btnFeedback.visibility = View.VISIBLE
                feedbackMsg.visibility = View.GONE
                btnFeedback.text = it.cta_param
            } else if (it.cta == 1) {
                btnFeedback.visibility = View.GONE
                feedbackMsg.visibility = View.VISIBLE
                feedbackMsg.text = it.cta_param
            }
        }
        btnFeedback.setOnClickListener {
            // Copies five fields into a DeliveryDataModel.FeedbackCtaDetails. If the details are
            // null, null is posted instead.
            this@bindDeliveredData.viewModel.redirectToFeedbackFormView.value = dM.feedback_cta_details?.let {
                app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.FeedbackCtaDetails(it.button_txt, it.order_type, it.cta, it.cta_param, it.product_feedback_params)
            }
        }
    }
    // Runs last. A null undelivered part marks that there are no undelivered items.
    checkForLOS(dM.undelivered)
}
