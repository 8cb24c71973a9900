/*
 * Shows one delivered subscription entry: a styled total price, per-division delivery times, a
 * tooltip with delivery and packaging charges that opens when the total is tapped, a time-limited
 * help button, and a division list. A SubscriptionResponseModel and a GreatBackend arrive as
 * arguments from newInstance and are read in onCreate. onCreateView binds the views and then calls
 * setUpDcPc, setValues and setDeliveryTime, which fill them from those two models. Each fill
 * method catches its own exceptions, so a bad field stops only its own section. showDcPc depends
 * on setUpDcPc having already put text into tvDcPc.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_support.SupportMainActivity
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.Utils

class DeliveredFragment : Fragment() {
    private var subsModel: SubscriptionResponseModel? = null
    private var mainModel: GreatBackend? = null

    // Content Variables
    private lateinit var tvTotal: TextView
    private lateinit var tvTime: TextView
    private lateinit var btnHelp: TextView
    private lateinit var tvDcPc: TextView
    private lateinit var tipDcPc: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The casts are to non-null types, so a bundle without either key throws here; build
            // the fragment through newInstance.
            subsModel = it.getSerializable("data") as SubscriptionResponseModel
            mainModel = it.getSerializable("prods") as GreatBackend
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_delivered, container, false)

        // Init Views
        tvTotal = view.findViewById(R.id.tv_total)
        tvTime = view.findViewById(R.id.tv_time)
        btnHelp = view.findViewById(R.id.btn_help)
        tvDcPc = view.findViewById(R.id.tv_dcpc)
        tipDcPc = view.findViewById(R.id.tool_tip_arrow)
        // This must run after the views above are bound, because it changes tvTotal's drawable and
        // the tooltip views; it does not set tvTotal's text.
        setUpDcPc()

        // Set On Click Listeners
        btnHelp.setOnClickListener {
            val intent = Intent(requireActivity(), SupportMainActivity::class.java)
            // The button is only visible when setValues finds the date within the 0..2 range, so
            // this date is what the support screen gets.
            intent.putExtra("valid_date", subsModel!!.date)
            startActivity(intent)
        }

        // Set/Load data values
        setValues()
        setDeliveryTime()

        val rvDivision = view.findViewById<RecyclerView>(R.id.rv_division)
        rvDivision.adapter = DeliveredDivAdapter(subsModel)

        // This is the same view as tvTotal, looked up again; tapping the total toggles the charges
        // tooltip.
        view.findViewById<TextView>(R.id.tv_total).setOnClickListener {
            showDcPc()
        }

        return view
    }

    private fun showDcPc() {
        // The arrow's visibility is the toggle state. The tooltip opens only when tvDcPc has text,
        // so a subscription with no charges never shows an empty tooltip.
        if (tipDcPc.visibility == View.VISIBLE) {
            tipDcPc.visibility = View.GONE
            tvDcPc.visibility = View.GONE
        } else {
            if (tvDcPc.text != null && tvDcPc.text.isNotEmpty()) {
                tipDcPc.visibility = View.VISIBLE
                tvDcPc.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpDcPc() {
        try {
            var deliveryCharge = 0.0
            var packagingCharge = 0.0

            // Charges are summed over all subscriptions, and null values are skipped; for example
            // 5.0, null and 3.0 give a delivery total of 8.0.
            subsModel!!.subscriptions.forEach {
                if (it.delivery_charges != null)
                    deliveryCharge += it.delivery_charges!!

                if (it.packaging_charges != null)
                    packagingCharge += it.packaging_charges!!
            }

            // If no division has id 2, indexing [0] throws, and the catch below removes the
            // total's drawable.
            val milkDivision = mainModel!!.divisions.filter { it.id == 2 }[0]

            val dp = StringBuilder()
            if (deliveryCharge > 0.0) {
                dp.append(milkDivision.delivery_charge_text + ": ₹" + deliveryCharge)
            }

            // A blank-line separator is added only when both charges are present, so a single
            // charge has no stray newlines.
            if (deliveryCharge > 0.0 && packagingCharge > 0.0) {
                dp.append("\n\n")
            }

            if (packagingCharge > 0.0) {
                dp.append(milkDivision.packaging_charge_text + ": ₹" + packagingCharge)
            }

            // When both sums are zero, the total loses its drawable and the tooltip stays hidden,
            // so nothing suggests there is a breakdown.
            if (dp.isEmpty()) {
                tvTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tipDcPc.visibility = View.GONE
                tvDcPc.visibility = View.GONE
            }

            tvDcPc.text = dp.toString()

        } catch (e: Exception) {
            e.printStackTrace()
            // On failure only the drawable is cleared, and tvDcPc keeps its layout text, so
            // showDcPc may still open it.
            tvTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun setDeliveryTime() {
        try {
            var text = ""
            // Writes one line per subscription with a non-empty delivery_time, and each line ends
            // in a newline, for example "Delivered (X) at: 7:00\n".
            subsModel!!.subscriptions.forEach {
                if (!it.delivery_time.isNullOrEmpty()) {
                    text = "${text}Delivered (${it.division_name}) at: ${it.delivery_time}\n"
                }
            }

            tvTime.text = text
        } catch (e: Exception) {
            e.printStackTrace()
            tvTime.text = ""
        }
    }

    private fun setValues() {
        try {
            // Help Button Click Logic
            if (Utils.diffDate(subsModel!!.date) in 0..2) {
                btnHelp.visibility = View.VISIBLE
            } else {
                btnHelp.visibility = View.INVISIBLE
            }

            // Total Section Values Set
            val shipping = subsModel!!.total_price
            val total = subsModel!!.total_retail_price
            // The prices are compared as strings. If both are null they count as equal, and the !!
            // below throws into the catch.
            if (shipping.equals(total, ignoreCase = true)) {
                val t: CharSequence = "Total:  ₹" + UtilitySecond.getTrimmedValue(subsModel!!.total_retail_price!!)
                val spanBuilder = SpannableString(t)
                // For "Total:  ₹50", indices 6 to the end (the spaces and the price) take tColor,
                // and 0..5 grays out "Total" but not the colon.
                spanBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.tColor)
                    ), 6, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanBuilder.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#7F7F7F")
                    ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvTotal.text = spanBuilder
            } else {
                // The prefix "Total: ₹ " is 9 characters, so total_retail_price starts at index 9;
                // the offsets below depend on that length.
                val t: CharSequence =
                    "Total: ₹ " + UtilitySecond.getTrimmedValue(subsModel!!.total_retail_price!!) + " ₹" + UtilitySecond.getTrimmedValue(
                        subsModel!!.total_price!!
                    )
                val spanBuilder = SpannableString(t)
                spanBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.tColor)
                    ), 8, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Grays indices 0..7, which is "Total: ", while the tColor span above starts at 8,
                // the space after ₹.
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#7F7F7F")),
                    0,
                    7,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // For retail "60" and price "50", the text is "Total: ₹ 60 ₹50" and this range
                // starts at 11, covering " ₹50".
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#7F7F7F")),
                    9 + UtilitySecond.getTrimmedValue(subsModel!!.total_retail_price!!).length,
                    spanBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanBuilder.setSpan(
                    StrikethroughSpan(),
                    9 + UtilitySecond.getTrimmedValue(subsModel!!.total_retail_price!!).length,
                    spanBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvTotal.text = spanBuilder
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DeliveredFragment.
         */
        @JvmStatic
        fun newInstance(model: SubscriptionResponseModel, productThing: GreatBackend) =
            DeliveredFragment().apply {
                // These keys must match the ones onCreate reads.
                arguments = Bundle().apply {
                    putSerializable("data", model)
                    putSerializable("prods", productThing)
                }
            }
    }
}
