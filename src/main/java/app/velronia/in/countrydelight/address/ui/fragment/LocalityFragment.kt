/*
 * Runs a two-step picker inside one fragment. selectedCity decides whether showList fills the city
 * list or the locality list. Each call rebuilds the visible adapter from the region's data,
 * filtered by the lowercased search text. Picking a city sets selectedCity and redraws, while
 * picking a locality is passed to the host through the listener, which onAttach requires the
 * activity to implement.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.RegionModel

/**
 * Shows the cities of one region, then the localities of the chosen city (a region with one city
 * goes straight to its localities). The search box filters whichever list is showing. The host
 * activity gets the picked locality through OnLocalitySelectionListener.
 */
class LocalityFragment : Fragment() {
    interface OnLocalitySelectionListener {
        fun onLocalitySelected(locality: RegionModel.Locality, city: RegionModel.City)
    }

    companion object {
        fun newInstance(region: RegionModel, name: String?) = LocalityFragment().apply {
            arguments = Bundle().apply {
                putSerializable("1", region)
                putString("2", name)
            }
        }
    }

    private var listener: OnLocalitySelectionListener? = null
    private var region: RegionModel? = null
    private var selectedCity: RegionModel.City? = null
    private lateinit var tvCityLabel: TextView
    private lateinit var rvCity: RecyclerView
    private lateinit var rvLocality: RecyclerView
    private lateinit var etSearch: EditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the interface fails at once with a
        // RuntimeException.
        listener = context as? OnLocalitySelectionListener
            ?: throw RuntimeException("$context must implement OnLocalitySelectionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        region = arguments?.getSerializable("1") as? RegionModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_locality, container, false)
        tvCityLabel = view.findViewById(R.id.tv_city)
        rvCity = view.findViewById(R.id.rv_city)
        rvLocality = view.findViewById(R.id.rv_locality)
        etSearch = view.findViewById(R.id.et_search)
        view.findViewById<TextView>(R.id.tv_city_name).text = "(${region?.name ?: ""})"
        rvCity.layoutManager = LinearLayoutManager(context)
        rvLocality.layoutManager = LinearLayoutManager(context)
        view.findViewById<View>(R.id.btn_cancel_search).setOnClickListener { etSearch.setText("") }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query is lowercased here and the names are lowercased in showList, so
                // matching ignores case: "AND" matches "Bandra". An empty query matches every
                // name.
                showList(s.toString().lowercase())
            }
        })
        val cities = region?.cities ?: arrayListOf()
        // This sorts the region's own city list in place, so the later read in showList already
        // gets the cities in alphabetical order.
        cities.sortWith { a, b -> a.name.compareTo(b.name, ignoreCase = true) }
        if (cities.size == 1) selectedCity = cities[0]
        showList("")
        return view
    }

    private fun showList(query: String) {
        val city = selectedCity
        if (city == null) {
            setTitle("Select City")
            rvCity.visibility = View.VISIBLE
            rvLocality.visibility = View.GONE
            // Filtering keeps the sorted order, and the click lambda indexes this filtered list,
            // so a tapped row maps to the right city even while a search is active.
            val cities = (region?.cities ?: arrayListOf()).filter { it.name.lowercase().contains(query) }
            rvCity.adapter = NameAdapter(cities.map { it.name }) { pos ->
                selectedCity = cities[pos]
                // Clearing the box fires the text watcher, so the locality list is drawn with an
                // empty query even before the explicit call below.
                etSearch.setText("")
                showList("")
            }
        } else {
            setTitle("Select Locality")
            rvCity.visibility = View.GONE
            rvLocality.visibility = View.VISIBLE
            // Null localities are dropped, and the rest are sorted without regard to case on every
            // call, since only the city list was sorted in place.
            val localities = city.localities.filterNotNull()
                .sortedWith { a, b -> a.name.compareTo(b.name, ignoreCase = true) }
                .filter { it.name.lowercase().contains(query) }
            rvLocality.adapter = NameAdapter(localities.map { it.name }) { pos ->
                listener?.onLocalitySelected(localities[pos], city)
            }
        }
    }

    private fun setTitle(title: String) {
        tvCityLabel.text = title
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    private class NameAdapter(private val names: List<String>, private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<NameAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.cell_locality, parent, false))

        override fun getItemCount() = names.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.name.text = names[position]
            // The position is read from the holder at tap time rather than captured at bind time,
            // so it matches the row's current place in the adapter.
            holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }
    }
}
