/*
 * Supplies a list of WrongProduct entries to an adapter-backed view, shows each product's name,
 * and narrows the entries with a case-insensitive substring match. All reads go through
 * filteredList, a working copy of the constructor's list that starts out holding every entry. The
 * Filter computes matches against the untouched list and then replaces the copy's contents.
 * getView and getDropDownView share one view-building path and differ only in the layout they
 * inflate.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct
import java.util.Locale

class WrongProductAdapter(
    context: Context,
    private val layoutResource: Int,
    private val textViewResourceId: Int = 0,
    private val list: List<WrongProduct>
) : ArrayAdapter<WrongProduct>(context, layoutResource, list) {

    /**
     * Holds the entries currently exposed to the view. getCount, getItem and getItemId all index
     * into it, so a position refers to the filtered order, not to the original list.
     */
    private var filteredList: MutableList<WrongProduct> = ArrayList()

    init {
        // The list is copied rather than shared, so clearing it during filtering leaves the source
        // list intact for the next search.
        filteredList = ArrayList(list)
    }

    override fun getCount(): Int {
        return filteredList.size
    }

    public override fun getItem(position: Int): WrongProduct {
        return filteredList[position]
    }

    override fun getItemId(position: Int): Long {
        return filteredList[position].productId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = createViewFromResource(convertView, parent, layoutResource)
        return bindData(getItem(position), view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Dropdown rows always use the platform's spinner dropdown layout, whatever layoutResource
        // was given.
        val view = createViewFromResource(
            convertView, parent, android.R.layout.simple_spinner_dropdown_item
        )
        return bindData(getItem(position), view)
    }

    private fun createViewFromResource(
        convertView: View?,
        parent: ViewGroup,
        layoutResource: Int
    ): TextView {
        val context = parent.context
        // A recycled convertView is reused as it is. The layout is inflated only when no view is
        // given, and it is not attached to the parent, so the adapter view can add it itself.
        val view: View = convertView ?: LayoutInflater.from(context).inflate(
            layoutResource, parent, false
        )
        val textView: TextView
        try {
            // With no text view id, the whole row must itself be a TextView. Otherwise the id is
            // looked up inside the row, and a missing child fails with the id's resource name in
            // the message.
            if (textViewResourceId == 0) {
                textView = view as TextView
            } else {
                textView = view.findViewById(textViewResourceId)
                    ?: throw RuntimeException(
                        "Failed to find view with ID "
                                + context.resources.getResourceName(textViewResourceId)
                                + " in item layout"
                    )
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            // A row that is not a TextView surfaces as an IllegalStateException, with the cast
            // error as its cause.
            throw IllegalStateException(
                "ArrayAdapter requires the resource ID to be a TextView", e
            )
        }
        return textView
    }

    private fun bindData(value: WrongProduct, view: TextView): TextView {
        view.text = value.productName
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Turns a chosen suggestion back into its product name for the text field.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return (resultValue as WrongProduct).productName
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint yields an empty result with count 0, which publishResults
                // treats as a reset to the full list.
                if (constraint != null) {
                    val suggestion: List<WrongProduct> = getFilteredList(constraint)
                    filterResults.values = suggestion
                    filterResults.count = suggestion.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                filteredList.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is WrongProduct) {
                            filteredList.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    filteredList.addAll(list)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    private fun getFilteredList(constraint: CharSequence): List<WrongProduct> {
        val filteredCampList = ArrayList<WrongProduct>()
        for (items in list) {
            // Both sides are lower-cased with Locale.ROOT, so the match ignores case and does not
            // depend on the device locale. For the names Milk and Curd, the constraint MI matches
            // only Milk, and an empty constraint matches every entry.
            if (items.productName.lowercase(Locale.ROOT).contains(
                    constraint.toString().lowercase(
                        Locale.ROOT
                    )
                )
            ) {
                filteredCampList.add(items)
            }
        }
        return filteredCampList
    }
}
