/*
 * Builds the claim sheet in code from the CollectReward parcelled into its arguments, then claims
 * the offer picked in a RadioGroup through the fragment's own view model. newInstance must be
 * used, since it sets both the argument and the dismiss listener. onCreateView sends the claim on
 * the button tap, and onViewCreated observes its result to drive the progress dialog, the toasts
 * and the closing of the sheet.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.viewmodels.ReferAndEarnViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet for an unopened reward: shows its title and description and lists its offers (the
 * default one picked first). The button claims the picked offer; the sheet closes once the claim
 * succeeds, and the listener is told whenever the sheet is dismissed.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetCollectReward : Hilt_BottomSheetCollectReward() {

    interface OnBottomSheetDismissListener {
        fun onDismiss()
    }

    companion object {
        fun newInstance(
            collectReward: RewardsModel.CollectReward?,
            listener: OnBottomSheetDismissListener
        ) = BottomSheetCollectReward().apply {
            // Stored under the same key onCreateView reads. A null reward gives blank texts, no
            // offers and the default button text.
            arguments = bundleOf("collect_reward" to collectReward)
            this.listener = listener
        }
    }

    /** Not kept in the arguments, so it is gone after the sheet is re-created. */
    private var listener: OnBottomSheetDismissListener? = null
    /**
     * viewModels() scopes the view model to this sheet, so its claim result is not shared with the
     * host.
     */
    private val viewModel: ReferAndEarnViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        @Suppress("DEPRECATION")
        val reward = arguments?.getParcelable<RewardsModel.CollectReward>("collect_reward")
        val offers = reward?.offers ?: mutableListOf()
        val group = RadioGroup(context)
        offers.forEachIndexed { index, offer ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                // The tag keeps the offer's index for the click handler, and the generated ids let
                // the RadioGroup track which button is checked.
                tag = index
                text = offer.offerTitle ?: ""
                isChecked = offer.isDefault == true
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = reward?.title ?: "" })
            addView(TextView(context).apply { text = reward?.description ?: "" })
            addView(group)
            addView(Button(context).apply {
                text = reward?.buttonText ?: getString(R.string.ok)
                setOnClickListener {
                    // With the second button checked, its tag 1 selects offers[1]. With none
                    // checked the id is -1, the lookup finds nothing and the first offer is used,
                    // or null when there are no offers.
                    val picked = group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as? Int
                    val offer = picked?.let { offers.getOrNull(it) } ?: offers.firstOrNull()
                    viewModel.applyCollectRewardsData(
                        ClaimRewardRequestModel(offer?.offerId, offer?.promotionType, reward?.referrerPromoId)
                    )
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.applyCollectRewardsData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> CustomProgressDialog.show(requireContext())
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    result.data?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                    // A null body counts as success: the sheet closes unless error is true, and
                    // any message is toasted either way.
                    if (result.data?.error != true) dismiss()
                }
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    // On a failed request the sheet stays open, so the claim can be sent again.
                    Toast.makeText(requireContext(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called for every dismissal, whether after a successful claim or by the user.
        listener?.onDismiss()
    }
}
