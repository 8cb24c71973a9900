/*
 * Shows the regions passed through newInstance as a three-column grid and sets the host
 * ChooseCityActivity's title to "Select City" on each resume. Tapping a region logs a MoEngage
 * "Select Region" event with its name. It then replaces the container with a LocalityFragment for
 * that region, using the tapped view as a shared element. The transaction is added to the back
 * stack so that back returns to this grid.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.RegionModel
import app.velronia.`in`.countrydelight.address.ui.activity.ChooseCityActivity
import app.velronia.`in`.countrydelight.address.ui.adapter.RegionAdapter
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

/**
 * [RegionFragment].
 * Use the [RegionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegionFragment : Fragment(), View.OnClickListener {

    /**
     * Filled from arguments in onCreate; it stays null when there are no arguments, and the
     * adapter then receives null.
     */
    private var regions: ArrayList<RegionModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is unchecked; the list is whatever newInstance stored under ARG_PARAM1.
            regions = it.getSerializable(ARG_PARAM1) as ArrayList<RegionModel>?
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the title each time this screen comes back to the foreground, for example after
        // returning from LocalityFragment.
        handleTitle(false)
    }

    private fun handleTitle(isLocality: Boolean) {
        // The cast to ChooseCityActivity throws ClassCastException under any other host activity;
        // the catch prints it instead of letting it crash the screen.
        try {
            if (isLocality) {
                val activity = (activity as ChooseCityActivity?)
                if (activity != null) {
                    val supportActionBar = activity.supportActionBar
                    if (supportActionBar != null) supportActionBar.title =
                        "Select Locality"
                }
            } else {
                val activity = (activity as ChooseCityActivity?)
                if (activity != null) {
                    val supportActionBar = activity.supportActionBar
                    if (supportActionBar != null) supportActionBar.title =
                        "Select City"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_region, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvRegions = view.findViewById<RecyclerView>(R.id.rv_regions)
        // Three items per row, so eight regions lay out as rows of 3, 3 and 2.
        rvRegions.layoutManager = GridLayoutManager(context, 3)
        rvRegions.adapter =
            RegionAdapter(regions) { pos: Int, v: View -> handleItemClick(pos, v) }
    }

    override fun onClick(v: View) {}

    /**
     * isCity picks between the City and Region event names and attribute keys; calls from this
     * class pass false.
     */
    private fun trackMoEngage(isCity: Boolean, areaName: String?) {
        if (isCity) {
            val properties = Properties()
            properties.addAttribute("City", areaName)
            MoEHelper.getInstance(requireContext()).trackEvent("Select City ", properties)
        } else {
            val properties = Properties()
            properties.addAttribute("Region", areaName)
            MoEHelper.getInstance(requireContext()).trackEvent("Select Region", properties)
        }
    }

    private fun handleItemClick(pos: Int, view: View) {
        // pos comes from the adapter and must be a valid index into regions, otherwise get throws
        // IndexOutOfBoundsException.
        val currentRegion = regions?.get(pos)
        trackMoEngage(false, currentRegion?.name)
        // Uses replace rather than add, so this fragment's view is rebuilt when back is pressed
        // and onResume sets the title again.
        if(regions != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .addSharedElement(view, "t")
                .addToBackStack("")
                .replace(
                    R.id.container,
                    LocalityFragment.newInstance(regions!![pos], regions!![pos].name)
                ).commit()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "regions"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param regions Regions to show.
         * @return A new instance of fragment RegionFragment.
         */
        fun newInstance(regions: ArrayList<RegionModel>?): RegionFragment {
            val fragment = RegionFragment()
            val args = Bundle()
            // The list goes in as Serializable, so RegionModel must be Serializable for the
            // arguments bundle to be saved.
            args.putSerializable(ARG_PARAM1, regions as ArrayList<RegionModel>?)
            fragment.arguments = args
            return fragment
        }
    }
}
