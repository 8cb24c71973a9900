/*
 * Renders the reward history held in the activity's shared view model. onResume sets that view
 * model's header flags for this screen. onViewCreated observes the history and passes each of the
 * three sections to showSection, which keeps only the rows that have a name and binds them through
 * a one-line-per-name adapter. The footer button appears only when it has text, and its click
 * hands the footer action to sendTo.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationRewardsBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.sendTo

/**
 * The game's reward history: the rewards won (section 1), the stickers collected (section 2) and
 * the stickers missed (section 3), each under its header and hidden when it has no rows; the
 * footer button opens its action.
 */
class FragmentGamificationRewards : Fragment() {

    private lateinit var binding: FragmentGamificationRewardsBinding

    /**
     * The host activity's view model, which holds the reward history it asked for.
     */
    private val viewModel: GamificationViewModel by activityViewModels()

    /**
     * Applied on every resume rather than once, so the header flags are set for this screen
     * whatever they held before it came back to the front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.showBgAnimation.set(false)
        viewModel.showBackArrow.set(true)
        viewModel.showTitleBlock.set(false)
        viewModel.showRewardsBlock.set(false)
        viewModel.showTnCBlock.set(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGamificationRewardsBinding.inflate(inflater, container, false)
        // Needed so the layout's data-bound view-model values update while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it goes away with the view. A null
        // history is skipped and the last rendering stays on screen.
        viewModel.gamificationAPIRewardHistoryLiveData.observe(viewLifecycleOwner) { history ->
            history ?: return@observe
            // A missing section gives a null header and null rows, so showSection hides it.
            showSection(binding.layoutStickerRewards, binding.tvEarnRewardsTitle, binding.rvRewards,
                history.section1?.header, history.section1?.listData)
            showSection(binding.layoutStickersCollected, binding.tvEarnStickersCollectedTitle, binding.rvStickersCollected,
                history.section2?.header, history.section2?.listData)
            showSection(binding.layoutStickersMissed, binding.tvEarnStickersMissedTitle, binding.rvStickersMissed,
                history.section3?.header, history.section3?.listData)
            val footer = history.footerData
            // A null footer, null button text or empty button text hides the whole bottom bar.
            binding.containerBottom.isVisible = footer?.buttonText.isNullOrEmpty().not()
            binding.buttonStart.text = footer?.buttonText
            binding.buttonStart.setOnClickListener {
                // With no action, a click does nothing; footer is the value captured from this
                // emission.
                footer?.action?.let { requireActivity().sendTo(it, footer.actionParameter) }
            }
        }
    }

    private fun showSection(
        container: View,
        title: TextView,
        list: RecyclerView,
        header: String?,
        rows: List<GamificationAPIRewardsHistoryModel.ListData?>?
    ) {
        // Null rows and rows without a reward name are dropped. For example, rows [named "Gift",
        // null, unnamed] give names ["Gift"], which shows one line.
        val names = rows.orEmpty().mapNotNull { it?.rewardName }
        // A header alone never shows a section; it needs at least one name.
        container.isVisible = names.isNotEmpty()
        title.isVisible = names.isNotEmpty()
        title.text = header
        // Each emission replaces the adapter, so rows from an earlier history never linger.
        list.adapter = RewardNamesAdapter(names)
    }

    /**
     * Binds a fixed list once, using Android's built-in simple_list_item_1 row with its text1 view
     * set to the name.
     */
    private class RewardNamesAdapter(private val names: List<String>) :
        RecyclerView.Adapter<RewardNamesAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

        override fun getItemCount() = names.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.name.text = names[position]
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
        }
    }

    /**
     * Takes no arguments because the fragment reads everything from the activity's view model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = FragmentGamificationRewards()
    }
}
