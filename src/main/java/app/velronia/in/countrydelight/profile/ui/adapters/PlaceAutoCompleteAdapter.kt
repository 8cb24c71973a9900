/*
 * Shows Places SDK autocomplete suggestions in a RecyclerView and turns a tapped suggestion into a
 * full Place. Android's Filter runs performFiltering on a worker thread, which calls
 * getPredictions; that method blocks on findAutocompletePredictions, limited to India and measured
 * from the constructor coordinates. publishResults then replaces mResultList on the UI thread and
 * redraws the list. A single session token, created with the adapter, goes into every query and is
 * returned by getToken. A tap fetches details for that row's place id and passes the Place to the
 * ClickListener, which also gets onSuccess or onFailure for each non-empty query.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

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
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutoCompleteAdapter(private val mContext: Context, private val latitude: Double, private val longitude: Double) :
    RecyclerView.Adapter<PlaceAutoCompleteAdapter.PredictionHolder>(), Filterable {

    companion object {
        private const val TAG = "PlacesAutoAdapter"
    }

    /**
     * The filter callbacks use a safe call, so they are skipped while no listener is set. The
     * place-fetch success callback dereferences it with !!, so setClickListener must be called
     * before rows are tapped.
     */
    private var clickListener: ClickListener? = null
    fun setClickListener(listener: ClickListener) { clickListener = listener }
    /**
     * The list is replaced as a whole in publishResults and never edited in place. It is declared
     * nullable, but the code here only ever assigns a non-null list.
     */
    private var mResultList: ArrayList<PlaceAutocomplete>? = ArrayList()
    private val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * These spans are passed to getPrimaryText and getFullText, but the results are converted with
     * toString, so the stored text carries no styling.
     */
    private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)
    private val STYLE_NORMAL: CharacterStyle = StyleSpan(Typeface.NORMAL)
    /**
     * The client is created when the adapter is constructed, so Places must already be initialized
     * by then.
     */
    private val placesClient: PlacesClient = Places.createClient(mContext)
    fun getToken(): AutocompleteSessionToken {
        return sessionToken
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter calls this off the main thread, which is why getPredictions may block here.
             * The listener callbacks below also run on that worker thread. A null or empty
             * constraint returns a FilterResults with count 0, which clears the list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // Skip the autocomplete query if no constraints are given.
                constraint?.let {
                    if (it.isNotEmpty()) {
                        // Query the autocomplete API for the (constraint) search string.
                        val predictions = try {
                            getPredictions(constraint)
                        } catch (e: Exception) {
                            null
                        }
                        if (predictions != null) {
                            // The API successfully returned results.
                            clickListener?.onSuccess()
                            // A successful response with no predictions still triggers onSuccess,
                            // but its count of 0 makes publishResults clear the list.
                            results.values = predictions
                            results.count = predictions.size
                        } else {
                            clickListener?.onFailure()
                        }
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty query, a failed query and zero predictions all reach the else branch
                // and empty the list.
                if (results != null && results.count > 0) {
                    // The API returned at least one result, update the data.
                    mResultList = (results.values as? ArrayList<PlaceAutocomplete>) ?: ArrayList()
                    notifyDataSetChanged()
                } else {
                    // The API did not return any results, invalidate the data set.
                    mResultList = ArrayList()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds one prediction request from the query text, the shared session token and an origin at
     * the adapter's coordinates. It waits for the task and copies each prediction into a
     * PlaceAutocomplete.
     */
    private fun getPredictions(constraint: CharSequence): ArrayList<PlaceAutocomplete> {
        val resultList = ArrayList<PlaceAutocomplete>()
        val request = FindAutocompletePredictionsRequest
                .builder()
                .setCountries("IN")
                .setOrigin(LatLng(latitude, longitude))
                .setSessionToken(sessionToken)
                .setQuery(constraint.toString())
                .build()

        val autocompletePredictions =
                placesClient.findAutocompletePredictions(request)

        // This method should have been called off the main UI thread. Block and wait for at most 60s
        // for a result from the API.
        try {
            // All three exceptions are logged and rethrown so the caller can report a failure;
            // an interrupt keeps the thread's interrupt status set.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            Thread.currentThread().interrupt()
            throw e
        } catch (e: TimeoutException) {
            e.printStackTrace()
            throw e
        }
        // After await returns, a task that did not succeed gives back the empty resultList.
        if (autocompletePredictions.isSuccessful) {
            val findAutocompletePredictionsResponse = autocompletePredictions.result
            if (findAutocompletePredictionsResponse != null) {
                for (prediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                    Log.i(TAG, prediction.placeId)
                    resultList.add(
                        PlaceAutocomplete(
                            prediction.placeId,
                            prediction.getPrimaryText(STYLE_NORMAL).toString(),
                            prediction.getFullText(STYLE_BOLD).toString(),
                            prediction.distanceMeters ?: 0
                        )
                    )
                }
            }
        }
        return resultList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PredictionHolder {
        val itemView = DataBindingUtil.inflate<PlaceRecyclerItemLayoutBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.place_recycler_item_layout, viewGroup, false
        )
        return PredictionHolder(itemView)
    }

    override fun onBindViewHolder(mPredictionHolder: PredictionHolder, position: Int) {
        // Binding is skipped for positions outside the current list, for example after the list
        // has been swapped for a shorter one.
        if (position in 0 until (mResultList?.size ?: 0)) {
            mPredictionHolder.binding?.setItems(mResultList?.get(position))
        }
    }

    override fun getItemCount(): Int {
        return mResultList?.size ?: 0
    }

    fun getItem(position: Int): PlaceAutocomplete {
        // An out-of-range position throws; callers must pass a position that is valid for the
        // current mResultList.
        return mResultList!![position]
    }

    inner class PredictionHolder(itemView: PlaceRecyclerItemLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root), View.OnClickListener {
        var binding: PlaceRecyclerItemLayoutBinding? = itemView

        override fun onClick(v: View) {
            // bindingAdapterPosition can be NO_POSITION while the adapter is updating. The size
            // check protects against a list that has been replaced since this row was bound.
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION && !mResultList.isNullOrEmpty() && adapterPosition < mResultList!!.size) {
                val item = mResultList!![adapterPosition]
                // The listener is attached to the row's root view, so this branch runs only when
                // that root has the id place_item_view.
                if (v.id == R.id.place_item_view) {
                    // Specify the fields to return.
                    val placeFields =
                        listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)

                    // Construct a request object, passing the place ID and fields array.
                    val request = FetchPlaceRequest.builder(item.placeId.toString(), placeFields).build()
                    placesClient.fetchPlace(request).addOnSuccessListener { _response: FetchPlaceResponse ->
                        val place = _response.place
                        clickListener!!.click(place)
                    }.addOnFailureListener { exception: Exception ->
                        if (exception is ApiException) {
                            Toast.makeText(mContext, "" + exception.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        init {
            itemView.root.setOnClickListener(this)
        }
    }

    interface ClickListener {
        fun click(place: Place?)

        fun onFailure()

        fun onSuccess()
    }

    /**
     * This is an inner class so that showDistance can read the adapter's latitude and longitude.
     * toString returns the primary text.
     */
    inner class PlaceAutocomplete(
        var placeId: CharSequence, var area: CharSequence, var address: CharSequence,
        var distance: Int,
    ) {

        override fun toString(): String {
            return area.toString()
        }

        /**
         * Integer division truncates the value: 1500 gives "1 km", 999 gives "999 m", and 2999
         * gives "2 km".
         */
        fun distance(): String {
            return if (distance >= 1000) {
                val final_distance = distance / 1000
                "$final_distance km"
            } else {
                "$distance m"
            }
        }

        fun showDistance(): Boolean {
            // Either coordinate being exactly 0.0 hides the distance; for example, latitude 12.9
            // with longitude 0.0 returns false.
            return latitude != 0.0 && longitude != 0.0
        }
    }
}
