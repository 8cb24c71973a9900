package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel

/**
 * The screen MembershipActivity shows after a first VIP Daily subscription succeeds (from
 * VipDailyNonMemberFragment): the answer's success screen title, subtitle and one button. The
 * button does what the reactivation popup's OK does: it clears the answer and reloads the
 * membership screen, which then opens on the VIP Daily details.
 */
class VipDailyConfirmationFragment : Fragment() {

    private val viewModel: MembershipViewModel by activityViewModels()

    companion object {
        private const val ARG_SUCCESS_SCREEN = "successScreen"

        fun newInstance(successScreen: ApplyVipDailyResponseModel.SuccessScreen): VipDailyConfirmationFragment {
            val fragment = VipDailyConfirmationFragment()
            fragment.arguments = Bundle().apply { putSerializable(ARG_SUCCESS_SCREEN, successScreen) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val successScreen = arguments?.getSerializable(ARG_SUCCESS_SCREEN) as ApplyVipDailyResponseModel.SuccessScreen?
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        root.addView(TextView(context).apply {
            text = successScreen?.title ?: ""
            textSize = 20f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            text = successScreen?.subtitle ?: ""
            gravity = Gravity.CENTER
        })
        root.addView(Button(context).apply {
            text = successScreen?.ctaText ?: ""
            setOnClickListener {
                viewModel.updateApplyVipDailyResponseLiveData(null)
                viewModel.refreshActivity.postValue(true)
            }
        })
        return root
    }
}
