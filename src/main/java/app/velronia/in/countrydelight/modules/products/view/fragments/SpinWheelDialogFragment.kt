/*
 * Shows a full-screen dialog with a weighted prize wheel for one product, lets the user spin it
 * once, and then reveals the offer price that was won. In rapid mode the data is a parcelable
 * passed through newInstance. Otherwise it is the entry in the shared ProductViewModel's spin
 * wheel config whose productId matches the selected product. onCreateView turns each priceInfo
 * entry into a wheel segment, an index and a weight. The spin button picks an index and starts the
 * wheel, and the wheel's animation-end callback switches to the result view and fills in the
 * prices. Every listener call is skipped unless initializeClickListener was called first.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.saveSpinWheelResult
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDialogSpinWheelBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse
import app.velronia.`in`.countrydelight.modules.products.listeners.OnSpinWheelOfferAvailedListener
import app.velronia.`in`.countrydelight.modules.products.listeners.SpinWheelListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.SpinWheelView
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.WeightedRandomizer
import app.velronia.`in`.countrydelight.utils.setPriceText
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigInteger

class SpinWheelDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogSpinWheelBinding
    private lateinit var listener: OnSpinWheelOfferAvailedListener

    // Data from Rapid Checkout
    private var rapidSpinWheelData: SpinWheelConfigAPIResponse.ProductSpinWheelInfo? = null

    // ViewModel shared across fragment and activity
    private val viewModel: ProductViewModel by activityViewModels()

    /**
     * Starts at 1 and drops to 0 on the first spin. A value of 0 means "played" for the back key,
     * the close button and the was_played analytics field.
     */
    private var spinsLeft = 1
    /**
     * Segment order matches priceInfo order, because the result lookup uses the same index in both
     * lists.
     */
    private var segments = arrayListOf<SpinWheelView.Segment>()
    /**
     * Stays -1 until the spin button sets it. onAnimationEnd uses it as an index, so that callback
     * must only follow a spin.
     */
    private var randomisedSegmentIndex = -1
    /**
     * Holds the segment indices 0 to n-1. listOfWeights holds the matching weights in the same
     * positions, and the spin guard checks that the two sizes agree.
     */
    private val listOfNumber = arrayListOf<Int>()
    private val listOfWeights = arrayListOf<Int>()

    companion object {
        private const val ARG_DATA = "rapid_spin_wheel_data"

        // The presence of ARG_DATA in the arguments is what puts the fragment into rapid mode in
        // onCreate and in every later branch.
        fun newInstance(data: SpinWheelConfigAPIResponse.ProductSpinWheelInfo): SpinWheelDialogFragment {
            val fragment = SpinWheelDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run in onCreate, before the dialog is built, for the full-screen transparent
        // style to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenTransparentDialog)

        // Sets the hardware acceleration flag on the host activity's window, not on the dialog's
        // own window.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        )

        // Restore data from arguments if exists (Rapid Checkout)
        if (arguments?.containsKey(ARG_DATA) == true) {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped call.
            rapidSpinWheelData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ARG_DATA, SpinWheelConfigAPIResponse.ProductSpinWheelInfo::class.java)
            } else {
                arguments?.getParcelable(ARG_DATA)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentDialogSpinWheelBinding.inflate(inflater, container, false)

        // All three lists are cleared so that a recreated view does not append segments and
        // weights to those of an earlier view.
        listOfNumber.clear()
        listOfWeights.clear()
        segments.clear()

        binding.setModel(viewModel.spinWheelSelectedProductModel)

        // Determine Data: Rapid or Standard
        val spinWheelData = rapidSpinWheelData 
            ?: viewModel.spinWheelConfigAPIResponse.value?.productSpinWheelInfo?.firstOrNull { 
                it.productId == viewModel.spinWheelSelectedProductModel?.id 
            }
        
        // If neither source yields data, spinWheelData is null and the loops below add nothing.
        // The lists then stay empty, so the spin button only shows the error toast.
        binding.setSpinWheelData(spinWheelData)

        // Load Product Image.
        val productImage = spinWheelData?.podiumImage ?: viewModel.spinWheelSelectedProductModel?.image
        // The podium image from the config is preferred over the product image, and the same
        // drawable is used as both placeholder and error image.
        Glide.with(binding.ivProductImage.context).load(
            productImage
        )
            .placeholder(R.drawable.ic_waiting).error(R.drawable.ic_waiting)
            .into(binding.ivProductImage)

        // Default colors
        val colors= arrayListOf<Int>(
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_one),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_two),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_three),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_four),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_one),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_two),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_three),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_four),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_one),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_two),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_three),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_four),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_one),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_two),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_three),
            ContextCompat.getColor(binding.root.context, R.color.color_spin_wheel_segment_four)
        )

        // A null discount counts as 0.0 here. For discounts 10, 25 and null, the entry with 25 is
        // chosen; an empty or null list gives null.
        val highestDiscountOffer = spinWheelData?.priceInfo?.maxByOrNull { it.discount ?: 0.0 }
        var mostDiscountOffer = 0.0
        spinWheelData?.priceInfo?.forEach {
            if ((it.discount ?: 0.0) > mostDiscountOffer)
                mostDiscountOffer = it.discount ?: 0.0
        }

        // Setup Segments
        spinWheelData?.priceInfo?.forEachIndexed { index, priceInfo ->
            val text: String
            val subText: String
            
            // Every entry whose discount equals the highest, ties included, gets two-line text. A
            // two-word label such as "25% OFF" splits into "25%" and "OFF"; any other word count
            // keeps the whole label with an empty subText.
            if (priceInfo.discount == highestDiscountOffer?.discount) {
                val textSplit = (priceInfo.spinWheelText ?: "").split(" ")
                if (textSplit.size == 2) {
                    text = textSplit[0]
                    subText = textSplit[1]
                } else {
                    text = priceInfo.spinWheelText ?: ""
                    subText = ""
                }
            } else {
                text = priceInfo.spinWheelText ?: ""
                subText = ""
            }

            var color: Int
            try {
                // If the configured colour cannot be parsed, the fallback is the default list,
                // whose 16 entries repeat the four segment colours in order. Index 5, for example,
                // gets segment_two.
                color = Color.parseColor(priceInfo.spinWheelBackgroundColor)
            } catch (e: Exception) {
                e.printStackTrace()
                color = colors[index]
            }

            segments.add(
                SpinWheelView.Segment(
                    text,
                    subText,
                    color
                )
            )
            listOfNumber.add(index)
            // The weight is the probability times 100, truncated to an Int, so 0.35f gives 35. A
            // missing probability counts as 0.1f, which gives 10.
            listOfWeights.add(((priceInfo.probability ?: 0.1f) * 100).toInt())
        }

        // Set Wheel.
        binding.spinWheel.setSegments(segments)

        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls depend on binding, which onCreateView assigned before this runs.
        initUI()
        setListener()
    }

    private fun initUI() {
        // Starts in the wheel state; onAnimationEnd later flips this to true to show the result
        // view.
        binding.setHideSpinWheel(false)

        // The two scale animators use the default duration and run only once; they do not repeat.
        val animatorX = ObjectAnimator.ofFloat(binding.lavSpinWheelSunRaysBG, "scaleX", 1.0f, 1.25f)
        val animatorY = ObjectAnimator.ofFloat(binding.lavSpinWheelSunRaysBG, "scaleY", 1.0f, 1.25f)
        animatorX.start()
        animatorY.start()

        // Sends the "Opened" analytics event. A missing product falls back to "N/A", -1 or
        // "Unknown", and the name uses displayName before name.
        val hashMap = HashMap<String,Any>()
        val product = viewModel.spinWheelSelectedProductModel
        hashMap["Product ID"] = product?.id ?: "N/A"
        hashMap["Product Name"] = product?.displayName ?:  product?.name ?: "Unknown"
        hashMap["Category ID"] = product?.categoryId ?: -1
        hashMap["Category Name"] = product?.categoryName ?: "Unknown"
        hashMap["Action"] = "Opened"
        MoengageEventHandler.singleCartEvent(
            binding.root.context,
            "SC_PLP SpinWheel",
            hashMap
        )
    }

    private fun setListener() {
        // Only the back key's ACTION_UP is consumed. Returning true there stops the dialog's own
        // back handling, so dismiss is the only thing that closes it.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Once a spin has happened, the listener is notified if one has been set.
                if (spinsLeft == 0 && ::listener.isInitialized) listener.onSpinWheelUpdatePrice(false)
                dismiss()
                true
            } else false
        }

        // Unlike the back key, the close button dismisses first and then notifies the listener,
        // and it also logs whether the wheel was played.
        binding.ivCross.setOnClickListener {
            dismiss()
            if (spinsLeft == 0 && ::listener.isInitialized)
                listener.onSpinWheelUpdatePrice(false)
            val hashMap = HashMap<String,Any>()
            val product = viewModel.spinWheelSelectedProductModel
            hashMap["Product ID"] = product?.id ?: "N/A"
            hashMap["Product Name"] = product?.displayName ?:  product?.name ?: "Unknown"
            hashMap["Category ID"] = product?.categoryId ?: -1
            hashMap["Category Name"] = product?.categoryName ?: "Unknown"
            hashMap["Action"] = "Close Button Clicked"
            hashMap["was_played"] = spinsLeft == 0
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "SC_PLP SpinWheel",
                hashMap
            )
        }

        // Rapid mode passes the product id, or 0 if it is null. Standard mode needs a selected
        // product. Without a listener, a tap does nothing and the dialog stays open.
        binding.btnProceed.setOnClickListener {
            if (::listener.isInitialized) {
                // Rapid Mode
                if (rapidSpinWheelData != null) {
                    dismiss()
                    listener.onSpinWheelAddToRapidCart(rapidSpinWheelData!!.productId?.toLong() ?: 0L)
                } 
                // Standard Mode
                else {
                    if (viewModel.spinWheelSelectedProductModel != null) {
                        dismiss()
                        listener.onSpinWheelUpdatePrice(true)
                    }
                }
            }
        }

        // Spinning is allowed once, only when the index and weight lists are non-empty and the
        // same size; any other case shows a toast.
        binding.btnSpin.setOnClickListener {
            if (spinsLeft > 0
                && (listOfNumber.size == listOfWeights.size)
                && (listOfNumber.isNotEmpty())
            ) {
                // The count drops and the button is disabled before the wheel moves, so another
                // tap cannot start a second spin during the animation.
                --spinsLeft
                binding.btnSpin.isEnabled = false
                // The chosen index both stops the wheel and later selects the segment and
                // priceInfo entry used for the result.
                randomisedSegmentIndex = WeightedRandomizer.weightedRandomSelection(listOfNumber, listOfWeights)
                binding.spinWheel.spinToSegment(randomisedSegmentIndex)

                // Logging
                var offerOnConfig = ""
                val spinWheelData = rapidSpinWheelData
                if (spinWheelData != null) {
                    // The offer names are joined by List.toString. Names "A" and "B" give "[A,
                    // B]", and a null name appears as "null".
                    offerOnConfig = (spinWheelData.priceInfo ?: listOf())
                        .map { it.offerName }.toString()
                    
                    if (::listener.isInitialized) {
                        listener.onSpinWheelClickedRapid(
                            spinWheelData.productId?.toLong() ?: 0L,
                            offerOnConfig,
                            spinWheelData.spinName ?: ""
                        )
                    }
                } else {
                    // Save result to ViewModel (Standard)
                    viewModel.saveSpinWheelResult(binding.spinWheelData, randomisedSegmentIndex)

                    val hashMap = HashMap<String,Any>()
                    val product = viewModel.spinWheelSelectedProductModel
                    hashMap["Product ID"] = product?.id ?: "N/A"
                    hashMap["Product Name"] = product?.displayName ?:  product?.name ?: "Unknown"
                    hashMap["Category ID"] = product?.categoryId ?: -1
                    hashMap["Category Name"] = product?.categoryName ?: "Unknown"
                    hashMap["Action"] = "Started"
                    MoengageEventHandler.singleCartEvent(
                        binding.root.context,
                        "SC_PLP SpinWheel",
                        hashMap
                    )
                }
            } else {
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }

        binding.spinWheel.setListener(spinWheelListener)
    }

    /**
     * The wheel gets this object in setListener; only its onAnimationEnd does any work.
     */
    private val spinWheelListener = object : SpinWheelListener {
        override fun onAnimationStart() {
            // Nothing here.
        }

        override fun onAnimationEnd() {
            if (!isAdded && context == null) return
            // Waits one second after the wheel stops before swapping to the result view, using the
            // fragment's lifecycleScope.
            lifecycleScope.launch {
                delay(1000)

                // Apply UI Changes.
                val layoutParams = binding.ivProductImage.layoutParams
                // Once the wheel is hidden, the product image fills the full width and keeps its
                // aspect ratio through wrap_content height.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.setHideSpinWheel(true)
                binding.tvCongratulationsSubtitle.text = getString(R.string.text_congratulations_discount_subtitle_on_product, segments[randomisedSegmentIndex].percentage)

                // Resolves the data the same way onCreateView does, so the index lines up with the
                // segments built there.
                val spinWheelData = rapidSpinWheelData ?: viewModel.spinWheelConfigAPIResponse.value?.productSpinWheelInfo?.firstOrNull { it.productId == viewModel.spinWheelSelectedProductModel?.id }
                if (spinWheelData != null) {
                    // Reads the entry at the spun index, which is the same position the wheel
                    // landed on.
                    val priceInfoOnSelectedIndex = spinWheelData.priceInfo?.get(randomisedSegmentIndex)
                    if (priceInfoOnSelectedIndex != null) {
                        binding.tvOfferPrice.setPriceText(
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                PriceUtils.getProductPrice(priceInfoOnSelectedIndex)
                            )
                        )
                        binding.tvOfferMrp.setPriceText(
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                PriceUtils.getProductMRP(priceInfoOnSelectedIndex)
                            )
                        )
                        // OR-ing in the strike-through flag keeps any paint flags already set on
                        // the MRP view.
                        binding.tvOfferMrp.paintFlags =
                            binding.tvOfferMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        // Logic: If Rapid -> Callback immediately. If Standard -> Wait for Proceed.
                        if (rapidSpinWheelData != null) {
                            if (this@SpinWheelDialogFragment::listener.isInitialized) {
                                listener.onSpinWheelUnlockedAndUpdateRapidPrice(
                                    spinWheelData.productId?.toLong() ?: 0L,
                                    spinWheelData.spinWheelConfigId ?: BigInteger.valueOf(0L),
                                    spinWheelData.spinName ?: "",
                                    priceInfoOnSelectedIndex
                                )
                            }
                        } else {
                            val hashMap = HashMap<String,Any>()
                            val product = viewModel.spinWheelSelectedProductModel
                            hashMap["Product ID"] = product?.id ?: "N/A"
                            hashMap["Product Name"] = product?.displayName ?:  product?.name ?: "Unknown"
                            hashMap["Category ID"] = product?.categoryId ?: -1
                            hashMap["Category Name"] = product?.categoryName ?: "Unknown"
                            hashMap["Action"] = "Stopped"
                            // Logs the won discount, or "N/A" when it is null.
                            hashMap["Discount Offer Applied"] = priceInfoOnSelectedIndex.discount ?: "N/A"
                            MoengageEventHandler.singleCartEvent(
                                binding.root.context,
                                "SC_PLP SpinWheel",
                                hashMap
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called before the user acts for back, close, proceed and spin callbacks to fire.
     * Calling it again replaces the earlier listener.
     */
    fun initializeClickListener(listener: OnSpinWheelOfferAvailedListener) {
        this.listener = listener
    }
}
