/*
 * Shows one sticker's picture, name and info in a bottom sheet and reports each dismissal to a
 * listener. The listener comes from the second constructor. When the framework rebuilds the sheet
 * through the empty constructor, onCreate takes the listener from the parent fragment instead, so
 * the sheet must be shown from a child fragment manager of a fragment that implements the
 * listener. onViewCreated reads the parcelled sticker from the arguments and binds it, and
 * onDismiss then calls the listener.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationStickerDetailBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationBottomSheetDismissListener
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A collected sticker's details (the "StickerData" argument): its large image, name and info. The
 * cross closes it, and the listener hears of every dismissal.
 */
class BottomSheetGamificationStickerDetails() : BottomSheetDialogFragment() {

    /**
     * Read in onDismiss, so either the constructor or onCreate must set it before the sheet can
     * close.
     */
    private lateinit var listener: GamificationBottomSheetDismissListener

    constructor(listener: GamificationBottomSheetDismissListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentGamificationStickerDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework makes again (rotation, process restore) gets its listener
        // again from the game screen that shows it.
        if (!::listener.isInitialized) listener = requireParentFragment() as GamificationBottomSheetDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGamificationStickerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "StickerData" entry, the sticker is null and every view below
        // gets null.
        val sticker = arguments?.let {
            BundleCompat.getParcelable(
                it, "StickerData",
                GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker::class.java
            )
        }
        // The large image is used first; the small URL is used only when stickerBigUrl is null.
        binding.ivSticker.loadImageWithGlide(sticker?.stickerBigUrl ?: sticker?.stickerUrl)
        binding.tvTitle.text = sticker?.stickerName
        binding.tvDescription.text = sticker?.stickerInfo
        // dismiss() leads to onDismiss below, so closing with the cross also notifies the
        // listener.
        binding.ivCrossButton.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onBottomSheetDismiss()
    }
}
