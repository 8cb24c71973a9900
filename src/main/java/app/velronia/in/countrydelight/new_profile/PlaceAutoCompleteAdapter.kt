/*
 * Shows Google Places autocomplete suggestions limited to India in a RecyclerView, and turns a
 * tapped suggestion into a full Place. Typing goes through getFilter. performFiltering calls
 * getPredictions on the filter's background thread, which blocks on a Places request biased toward
 * the constructor's coordinates. publishResults then swaps the result into mResultList and redraws
 * every row. A tapped row looks up its placeId with fetchPlace and passes the Place to the
 * ClickListener. setClickListener must be called before any filtering or tapping, because the
 * listener is dereferenced with !!.
 */
package app.velronia.`in`.countrydelight.new_profile

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.PlaceRecyclerItemLayoutBinding

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutoCompleteAdapter(
    private val mContext: Context,
    private val latitude: Double,
    private val longitude: Double
) : RecyclerView.Adapter<PlaceAutoCompleteAdapter.PredictionHolder?>(), Filterable {
    /**
     * Null until setClickListener is called; both the filter and the row click dereference it with
     * !!.
     */
    private var clickListener: ClickListener? = null
    /**
     * Holds the rows currently shown. publishResults replaces it as a whole and never stores null
     * there, because a missing or wrongly typed value falls back to an empty list.
     */
    private var mResultList: ArrayList<PlaceAutocomplete>? = ArrayList()
    /**
     * Created once per adapter, so every prediction request from this instance shares the same
     * autocomplete session.
     */
    val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * These spans are passed to the prediction text getters, but the toString calls below keep
     * only the characters, so no styling reaches PlaceAutocomplete.
     */
    private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)
    private val STYLE_NORMAL: CharacterStyle = StyleSpan(Typeface.NORMAL)
    /**
     * Created once from the context and reused for both the prediction requests and the place
     * lookups.
     */
    private val placesClient: PlacesClient

    init {
        placesClient = Places.createClient(mContext)
    }

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread, so the blocking wait inside getPredictions does
             * not hold up the UI thread; onSuccess and onFailure are therefore called off the UI
             * thread too.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val predictions: ArrayList<PlaceAutocomplete>? = getPredictions(constraint)
                if (predictions != null) {
                    clickListener!!.onSuccess()
                    if (predictions != null) {
                        results.values = predictions
                        results.count = predictions.size
                    }
                } else clickListener!!.onFailure()
                return results
            }

            /**
             * Runs on the UI thread and redraws the whole list whatever changed.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                mResultList = results.values as? ArrayList<PlaceAutocomplete> ?: ArrayList()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds an India-only request with the stored coordinates as origin, waits up to 60 seconds,
     * and maps each prediction to a PlaceAutocomplete. Wait failures are only logged; the task is
     * then not successful and an empty list is returned, so the result is never null.
     */
    private fun getPredictions(constraint: CharSequence): ArrayList<PlaceAutocomplete> {
        val resultList = ArrayList<PlaceAutocomplete>()
        val result: Task<FindAutocompletePredictionsResponse>
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountry("IN")
            .setOrigin(LatLng(latitude, longitude))
            .setSessionToken(token)
            .setQuery(constraint.toString())
            .build()
        result = placesClient.findAutocompletePredictions(request)
        // Blocks the filter's worker thread until the predictions arrive
        try {
            // Exceptions from the wait are swallowed here; isSuccessful below decides whether any
            // results are read.
            Tasks.await(result, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }
        if (result.isSuccessful) {
            val findAutocompletePredictionsResponse =
                result.result
            if (findAutocompletePredictionsResponse != null) {
                for (prediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                    Log.i(TAG, prediction.placeId)
                    // A prediction without a distance gets 0, which distance() renders as "0 m".
                    resultList.add(
                        PlaceAutocomplete(
                            prediction.placeId,
                            prediction.getPrimaryText(STYLE_NORMAL).toString(),
                            prediction.getFullText(STYLE_BOLD).toString(),
                            prediction.distanceMeters?.toInt() ?: 0
                        )
                    )
                }
            }
            return resultList
        }
        return resultList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PredictionHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding: PlaceRecyclerItemLayoutBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.place_recycler_item_layout, viewGroup, false
        )
        return PredictionHolder(binding)
    }

    override fun onBindViewHolder(mPredictionHolder: PredictionHolder, i: Int) {
        // Hands the row's PlaceAutocomplete to the layout's data binding variable, which fills in
        // the row's views.
        if (mPredictionHolder.binding != null) mPredictionHolder.binding!!.items = mResultList?.get(i)
    }

    override fun getItemCount(): Int {
        return if (mResultList != null) mResultList!!.size else 0
    }

    fun getItem(position: Int): PlaceAutocomplete {
        // Throws if position is outside the current list, so only positions from the latest
        // publishResults are valid.
        return mResultList!![position]
    }

    /**
     * click receives the fetched Place on success; onSuccess and onFailure come from the filtering
     * thread.
     */
    interface ClickListener {
        fun click(place: Place?)
        fun onFailure()
        fun onSuccess()
    }

    inner class PredictionHolder(itemView: PlaceRecyclerItemLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root), View.OnClickListener {
        var binding: PlaceRecyclerItemLayoutBinding? = itemView

        init {
            itemView.root.setOnClickListener(this)
        }

        /**
         * Only the row root is registered as a click target, so the fetch runs only if that root
         * carries the place_item_view id. The position is read at click time, so it matches the
         * current list.
         */
        override fun onClick(v: View) {
            if (mResultList != null && !mResultList!!.isEmpty()) {
                val item = mResultList!![adapterPosition]
                when (v.id) {
                    R.id.place_item_view -> {
                        val placeRequest = FetchPlaceRequest.builder(
                            item.placeId.toString(), listOf(
                                Place.Field.ID, Place.Field.NAME,
                                Place.Field.LAT_LNG,
                                Place.Field.ADDRESS
                            )
                        ).build()
                        // Asks only for ID, NAME, LAT_LNG and ADDRESS. On success the Place goes
                        // to the listener; on failure only an ApiException is shown as a toast,
                        // and other failures are dropped without notice.
                        placesClient.fetchPlace(placeRequest).addOnSuccessListener { response ->
                            val place = response.place
                            clickListener!!.click(place)
                        }
                            .addOnFailureListener { exception: Exception ->
                                if (exception is ApiException) {
                                    Toast.makeText(
                                        mContext,
                                        "" + exception.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * One suggestion row: area is the prediction's primary text, address is its full text, and
     * distance is in metres from the origin.
     */
    inner class PlaceAutocomplete(
        var placeId: CharSequence,
        var area: CharSequence,
        var address: CharSequence,
        var distance: Int
    ) {
        override fun toString(): String {
            return area.toString()
        }

        fun distance(): String {
            // Integer division truncates, so 2500 gives "2 km", 1999 gives "1 km" and 999 gives
            // "999 m".
            return if (distance >= 1000) (distance / 1000).toString() + " km" else "$distance m"
        }

        fun showDistance(): Boolean {
            // Distance is shown only when neither constructor coordinate is exactly 0.0, so a zero
            // on either axis hides it for every row.
            return latitude != 0.0 && longitude != 0.0
        }
    }

    companion object {
        private const val TAG = "PlacesAutoAdapter"
    }
}
