/*
 * Shows a bottom sheet where the user picks an autopay duration, a recharge amount and a wallet
 * balance threshold from tiles held in the activity-scoped AutoPayConfigViewModel. onCreateView
 * inflates the layout, wires the close and confirm buttons, makes the dialog window background
 * transparent and then builds the tile rows in setUpUi. Each row is a horizontal list of inflated
 * option views. The highlighted tile in each row follows an index stored in the view model, so the
 * choice outlives this sheet for as long as the activity lives. Confirming sets isChangesDone on
 * that view model before dismissing, and tapping recharge or wallet tiles posts
 * isSaveButtonVisible.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomFragmentAutopayConfigureBinding
import app.velronia.`in`.countrydelight.databinding.LayoutAutoPayManipulateOptionBinding
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.AutoPayConfigViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutoPayConfigureBottomFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws. Inside the tile loops a local
     * val named binding shadows this field, which is why the row containers are reached through
     * this.binding.
     */
    lateinit var binding: BottomFragmentAutopayConfigureBinding
    /**
     * Shared with the host activity, so autoPayOffer, isComeFor and the three selected indexes
     * must be set there before the sheet is shown, and tile taps write back into the same
     * instance.
     */
    private val autoPayConfigViewModel: AutoPayConfigViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = BottomFragmentAutopayConfigureBinding.inflate(inflater, container, false)
        // Listeners and the window background are set first. setUpUi then reads the view model
        // once, so later changes to autoPayOffer are not reflected until the view is created
        // again.
        handleClicks()
        initProperties()
        setUpUi()
        return binding.root
    }

    private fun getTransactionSplit(amount: String): String {
        return if (amount.length < 20) {
            amount.padEnd(20, ' ')
        } else {
            amount
        }
    }

    private fun handleClicks() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.btActivateAutoPay.setOnClickListener {
            // A direct value assignment delivers true at once to active observers on the main
            // thread, before dismiss closes the sheet.
            autoPayConfigViewModel.isChangesDone.value = true
            dismiss()
        }
    }

    private fun initProperties() {
        // The safe call means nothing happens if the dialog does not exist yet. When it does
        // exist, the window shows this colour resource behind the sheet's own layout.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
    }

    private fun setUpUi() {
        // The duration row is built only in the ActivateAutoPay flow. In any other flow its
        // container keeps whatever visibility the layout gives it.
        if (autoPayConfigViewModel.isComeFor == "ActivateAutoPay") {
            // The elvis turns a null anywhere in the offer chain into 0, so a missing offer or
            // missing tiles hides the row instead of crashing.
            if ((autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.tiles?.size
                    ?: 0) > 0
            ) {
                binding.updateDuration.clUpdateAutoPay.visibility = VISIBLE
                binding.updateDuration.tvLabel.text =
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.label
                // One option view is inflated per tile. Tile i becomes child i of llHvItems
                // because each view is appended in order to a row that starts empty with every new
                // binding.
                for (i in 0 until (autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.tiles?.size
                    ?: 0)) {
                    // The view is inflated without attaching so that addView below controls its
                    // position. This local binding is captured by the click listener, so each
                    // listener restyles its own tile.
                    val binding = LayoutAutoPayManipulateOptionBinding.inflate(
                        layoutInflater, this.binding.updateDuration.llHvItems, false
                    )
                    this.binding.updateDuration.llHvItems.addView(binding.root)
                    // The tile value is truncated by toInt and followed by the months string, so a
                    // tile of 6 shows as 6 plus that text.
                    binding.tvAmount.text =
                        "${autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.tiles?.get(i)?.toInt()} ${
                            requireContext().getString(R.string.months)
                        }"
                    // indexOfChild finds only direct children. The match against
                    // selectedDurationIndex therefore works only when clAutoPayConfigureItem is
                    // the inflated root just added, and in that case it equals i.
                    if (this.binding.updateDuration.llHvItems.indexOfChild(binding.clAutoPayConfigureItem) == autoPayConfigViewModel.selectedDurationIndex) {
                        // The shamrock-coloured drawable plus bold text marks the selected tile.
                        // The same call with pale_grey in the branch below marks every other tile.
                        binding.tvAmount.background = Utils.roundedCornersDrawable(
                            1, requireContext().getColor(
                                R.color.shamrock
                            ), requireContext().getColor(
                                R.color.transparent
                            ),
                            requireContext().getColor(
                                R.color.white
                            ), requireContext().getColor(
                                R.color.white
                            ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                            Utils.dpToPx(8f), Utils.dpToPx(8f)
                        )
                        binding.tvAmount.setTypeface(
                            binding.tvAmount.typeface, Typeface.BOLD
                        )
                    } else {
                        binding.tvAmount.background = Utils.roundedCornersDrawable(
                            1, requireContext().getColor(
                                R.color.pale_grey
                            ), requireContext().getColor(
                                R.color.transparent
                            ),
                            requireContext().getColor(
                                R.color.white
                            ), requireContext().getColor(
                                R.color.white
                            ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                            Utils.dpToPx(8f), Utils.dpToPx(8f)
                        )
                    }
                    // A tap first restores the previously selected tile to the pale_grey style
                    // with normal weight, then stores this tile's index, then highlights it. This
                    // relies on selectedDurationIndex pointing at a child that is already in the
                    // row, because getChildAt returns null otherwise. Duration taps never change
                    // isSaveButtonVisible.
                    binding.clAutoPayConfigureItem.setOnClickListener {

                        (this.binding.updateDuration.llHvItems.getChildAt(autoPayConfigViewModel.selectedDurationIndex)
                            .findViewById<TextView>(R.id.tvAmount)).background =
                            Utils.roundedCornersDrawable(
                                1, requireContext().getColor(
                                    R.color.pale_grey
                                ), requireContext().getColor(
                                    R.color.transparent
                                ), requireContext().getColor(
                                    R.color.white
                                ), requireContext().getColor(
                                    R.color.white
                                ), Utils.dpToPx(8f), Utils.dpToPx(8f), Utils.dpToPx(8f), Utils.dpToPx(8f)
                            )
                        (this.binding.updateDuration.llHvItems.getChildAt(autoPayConfigViewModel.selectedDurationIndex)
                            .findViewById<TextView>(R.id.tvAmount)).setTypeface(
                            binding.tvAmount.typeface, Typeface.NORMAL
                        )
                        // The index is stored before this tile is restyled, so the next tap knows
                        // which tile to reset.
                        autoPayConfigViewModel.selectedDurationIndex =
                            this.binding.updateDuration.llHvItems.indexOfChild(binding.clAutoPayConfigureItem)

                        binding.tvAmount.background = Utils.roundedCornersDrawable(
                            1, requireContext().getColor(
                                R.color.shamrock
                            ), requireContext().getColor(
                                R.color.transparent
                            ),
                            requireContext().getColor(
                                R.color.white
                            ), requireContext().getColor(
                                R.color.white
                            ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                            Utils.dpToPx(8f), Utils.dpToPx(8f)
                        )
                        binding.tvAmount.setTypeface(
                            binding.tvAmount.typeface, Typeface.BOLD
                        )
                    }
                    // Duration tiles never show a caption, so the end constraint of the amount is
                    // cleared for each of them.
                    binding.tvTransaction.visibility = GONE
                    // The amount is now laid out without its end anchor, because the caption next
                    // to it is hidden.
                    removeConstraint(binding.tvAmount, binding.clAutoPayConfigureItem)
                }
            } else {
                binding.updateDuration.clUpdateAutoPay.visibility = GONE
            }
        }
        // The recharge row is built in every flow. When it has tiles, its visibility is left to
        // the layout.
        if ((autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.tiles?.size
                ?: 0) > 0
        ) {
            binding.updateRecharge.tvLabel.text =
                autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.label
            for (i in 0 until (autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.tiles?.size
                ?: 0)) {
                val binding = LayoutAutoPayManipulateOptionBinding.inflate(
                    layoutInflater, this.binding.updateRecharge.llHvItems, false
                )
                this.binding.updateRecharge.llHvItems.addView(binding.root)
                // Built the same way as the default-tile text in the click handler below, so the
                // two strings can be compared.
                binding.tvAmount.text = "${getString(R.string.rupee_symbol)}${
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.tiles?.get(i)?.toInt()
                }"
                // The cashbacks list is read by the same index as tiles. When it is non-empty, it
                // must hold at least as many entries as there are tiles, or get(i) throws.
                if (!autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.cashbacks.isNullOrEmpty()) {
                    val cashInfo =
                        autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.cashbacks?.get(
                            i
                        )
                    // A caption is shown only when this tile has non-empty cashback text and the
                    // flow is ActivateAutoPay. In every other case the caption is hidden and the
                    // amount loses its end constraint.
                    if (cashInfo != "" && autoPayConfigViewModel.isComeFor == "ActivateAutoPay") {
                        binding.tvTransaction.visibility = VISIBLE
                        binding.tvTransaction.text =
                            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.cashbacks?.get(
                                i
                            ) ?: ""
                    } else {
                        binding.tvTransaction.visibility = GONE
                        removeConstraint(binding.tvAmount, binding.clAutoPayConfigureItem)
                    }
                } else {
                    binding.tvTransaction.visibility = GONE
                    removeConstraint(binding.tvAmount, binding.clAutoPayConfigureItem)
                }
                // Same direct-child index check as the duration row, compared here against
                // selectedAmountIndex.
                if (this.binding.updateRecharge.llHvItems.indexOfChild(binding.clAutoPayConfigureItem) == autoPayConfigViewModel.selectedAmountIndex) {

                    binding.tvAmount.background = Utils.roundedCornersDrawable(
                        1, requireContext().getColor(
                            R.color.shamrock
                        ), requireContext().getColor(
                            R.color.transparent
                        ),
                        requireContext().getColor(
                            R.color.white
                        ), requireContext().getColor(
                            R.color.white
                        ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                        Utils.dpToPx(8f), Utils.dpToPx(8f)
                    )
                    binding.tvAmount.setTypeface(
                        binding.tvAmount.typeface, Typeface.BOLD
                    )
                } else {

                    binding.tvAmount.background = Utils.roundedCornersDrawable(
                        1, requireContext().getColor(
                            R.color.pale_grey
                        ), requireContext().getColor(
                            R.color.transparent
                        ),
                        requireContext().getColor(
                            R.color.white
                        ), requireContext().getColor(
                            R.color.white
                        ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                        Utils.dpToPx(8f), Utils.dpToPx(8f)
                    )
                }
                // A tap shows the save button only when the tapped tile differs from defaultTile.
                // For example, with a defaultTile of 500, tapping the tile reading rupee_symbol
                // followed by 1000 posts true, and tapping the 500 tile posts false. If
                // defaultTile is null, the expected text ends in null, no tile matches it, and
                // every tap posts true.
                binding.clAutoPayConfigureItem.setOnClickListener {

                    if (binding.tvAmount.text.toString() != "${getString(R.string.rupee_symbol)}${
                            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.defaultTile?.toInt()
                        }"
                    ) {
                        // postValue hands the value to the main thread later, so observers see it
                        // after this listener returns.
                        autoPayConfigViewModel.isSaveButtonVisible.postValue(true)
                    } else {
                        autoPayConfigViewModel.isSaveButtonVisible.postValue(false)
                    }

                    (this.binding.updateRecharge.llHvItems.getChildAt(autoPayConfigViewModel.selectedAmountIndex)
                        .findViewById<TextView>(R.id.tvAmount)).background =
                        Utils.roundedCornersDrawable(
                            1, requireContext().getColor(
                                R.color.pale_grey
                            ), requireContext().getColor(
                                R.color.transparent
                            ), requireContext().getColor(
                                R.color.white
                            ), requireContext().getColor(
                                R.color.white
                            ), Utils.dpToPx(8f), Utils.dpToPx(8f), Utils.dpToPx(8f), Utils.dpToPx(8f)
                        )
                    (this.binding.updateRecharge.llHvItems.getChildAt(autoPayConfigViewModel.selectedAmountIndex)
                        .findViewById<TextView>(R.id.tvAmount)).setTypeface(
                        binding.tvAmount.typeface, Typeface.NORMAL
                    )
                    // The previous amount tile has already been reset above, so only the newly
                    // tapped tile ends up highlighted.
                    autoPayConfigViewModel.selectedAmountIndex =
                        this.binding.updateRecharge.llHvItems.indexOfChild(binding.clAutoPayConfigureItem)

                    binding.tvAmount.background = Utils.roundedCornersDrawable(
                        1, requireContext().getColor(
                            R.color.shamrock
                        ), requireContext().getColor(
                            R.color.transparent
                        ),
                        requireContext().getColor(
                            R.color.white
                        ), requireContext().getColor(
                            R.color.white
                        ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                        Utils.dpToPx(8f), Utils.dpToPx(8f)
                    )
                    binding.tvAmount.setTypeface(
                        binding.tvAmount.typeface, Typeface.BOLD
                    )
                }
            }
        } else {
            // With no recharge tiles, the row is hidden and no option views are created.
            binding.updateRecharge.clUpdateAutoPay.visibility = GONE
        }
        // The wallet threshold row is built in every flow that has tiles.
        if ((autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.tiles?.size
                ?: 0) > 0
        ) {
            // If the offer carries a frequencyId, the row is made INVISIBLE, not GONE. The tiles
            // are still built and the row still takes up space in the layout.
            if (autoPayConfigViewModel.autoPayOffer?.frequencyId != null) {
                binding.updateWalletLimit.root.visibility = INVISIBLE
            } else {
                binding.updateWalletLimit.root.visibility = VISIBLE
            }
            binding.updateWalletLimit.tvLabel.text =
                autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.label
            for (i in 0 until (autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.tiles?.size
                ?: 0)) {
                val binding = LayoutAutoPayManipulateOptionBinding.inflate(
                    layoutInflater, this.binding.updateWalletLimit.llHvItems, false
                )
                this.binding.updateWalletLimit.llHvItems.addView(binding.root)
                // Uses the same text format as the wallet defaultTile comparison in the click
                // handler below.
                binding.tvAmount.text = "${requireContext().getString(R.string.rupee_symbol)}${
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.tiles?.get(i)?.toInt()
                }"
                if (this.binding.updateWalletLimit.llHvItems.indexOfChild(binding.clAutoPayConfigureItem) == autoPayConfigViewModel.selectedWalletLimitIndex) {
                    binding.tvAmount.background = Utils.roundedCornersDrawable(
                        1, requireContext().getColor(
                            R.color.shamrock
                        ), requireContext().getColor(
                            R.color.transparent
                        ),
                        requireContext().getColor(
                            R.color.white
                        ), requireContext().getColor(
                            R.color.white
                        ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                        Utils.dpToPx(8f), Utils.dpToPx(8f)
                    )
                    binding.tvAmount.setTypeface(
                        binding.tvAmount.typeface, Typeface.BOLD
                    )
                } else {
                    binding.tvAmount.background = Utils.roundedCornersDrawable(
                        1, requireContext().getColor(
                            R.color.pale_grey
                        ), requireContext().getColor(
                            R.color.transparent
                        ),
                        requireContext().getColor(
                            R.color.white
                        ), requireContext().getColor(
                            R.color.white
                        ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                        Utils.dpToPx(8f), Utils.dpToPx(8f)
                    )
                }
                // Works the same way as the recharge handler, but checks against the
                // walletBalanceThreshold defaultTile and updates selectedWalletLimitIndex.
                binding.clAutoPayConfigureItem.setOnClickListener {

                    if (binding.tvAmount.text.toString() != "${requireContext().getString(R.string.rupee_symbol)}${
                            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.defaultTile?.toInt()
                        }"
                    ) {
                        autoPayConfigViewModel.isSaveButtonVisible.postValue(true)
                    } else {
                        autoPayConfigViewModel.isSaveButtonVisible.postValue(false)
                    }

                    (this.binding.updateWalletLimit.llHvItems.getChildAt(autoPayConfigViewModel.selectedWalletLimitIndex)
                        .findViewById<TextView>(R.id.tvAmount)).background =
                        Utils.roundedCornersDrawable(
                            1, requireContext().getColor(
                                R.color.pale_grey
                            ), requireContext().getColor(
                                R.color.transparent
                            ), requireContext().getColor(
                                R.color.white
                            ), requireContext().getColor(
                                R.color.white
                            ), Utils.dpToPx(8f), Utils.dpToPx(8f), Utils.dpToPx(8f), Utils.dpToPx(8f)
                        )
                    (this.binding.updateWalletLimit.llHvItems.getChildAt(autoPayConfigViewModel.selectedWalletLimitIndex)
                        .findViewById<TextView>(R.id.tvAmount)).setTypeface(
                        binding.tvAmount.typeface, Typeface.NORMAL
                    )
                    // The stored index is the tile's position among the direct children of
                    // llHvItems.
                    autoPayConfigViewModel.selectedWalletLimitIndex =
                        this.binding.updateWalletLimit.llHvItems.indexOfChild(binding.clAutoPayConfigureItem)

                    binding.tvAmount.background = Utils.roundedCornersDrawable(
                        1, requireContext().getColor(
                            R.color.shamrock
                        ), requireContext().getColor(
                            R.color.transparent
                        ),
                        requireContext().getColor(
                            R.color.white
                        ), requireContext().getColor(
                            R.color.white
                        ), Utils.dpToPx(8f), Utils.dpToPx(8f),
                        Utils.dpToPx(8f), Utils.dpToPx(8f)
                    )
                    binding.tvAmount.setTypeface(
                        binding.tvAmount.typeface, Typeface.BOLD
                    )
                }
                // Wallet threshold tiles never show a caption, so each one loses its amount's end
                // constraint.
                binding.tvTransaction.visibility = GONE
                removeConstraint(binding.tvAmount, binding.clAutoPayConfigureItem)
            }
        } else {
            // Only the clUpdateAutoPay container is hidden here, while the frequencyId branch
            // above toggles the include's root.
            binding.updateWalletLimit.clUpdateAutoPay.visibility = GONE
        }
        // If the offer or its confirmButtonText is null, the button text is set to null, which
        // TextView shows as empty.
        binding.btActivateAutoPay.text =
            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.confirmButtonText
    }

    /**
     * DialogFragment uses this style when it creates the dialog, so the sheet gets the transparent
     * bottom sheet theme without any setup in onCreate.
     */
    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    /**
     * Copies the layout's current constraints, removes only the END constraint of textView, and
     * writes the result back. The text view must be a direct child of constraintLayout with a set
     * id, so that clone and clear address the same view.
     */
    private fun removeConstraint(textView: TextView, constraintLayout: ConstraintLayout) {
        // Create a ConstraintSet instance
        val constraintSet = ConstraintSet()
        // Clone the current constraints from the existing ConstraintLayout
        constraintSet.clone(constraintLayout)

        // Clear the end constraint of the TextView
        constraintSet.clear(textView.id, ConstraintSet.END)

        // Apply the updated constraints to the existing ConstraintLayout
        constraintSet.applyTo(constraintLayout)
    }

}
