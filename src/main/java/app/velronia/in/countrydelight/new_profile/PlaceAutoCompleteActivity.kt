/*
 * Place search screen that hands a chosen location back to the screen that started it. Typing
 * three or more characters into place_search passes the text to PlaceAutoCompleteAdapter's filter
 * and shows the list, the label and the progress bar. Shorter text hides them and filters with an
 * empty string. The adapter reports back through the ClickListener methods: click() puts the
 * place's coordinates in the result and finishes, and onSuccess() and onFailure() hide the
 * progress bar. The current-location row finishes with -1.0 coordinates instead, and cancel either
 * clears the search or closes the screen.
 */
package app.velronia.`in`.countrydelight.new_profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place

class PlaceAutoCompleteActivity : AppCompatActivity(), PlaceAutoCompleteAdapter.ClickListener {

    var recyclerView: RecyclerView? = null
    var mAutoCompleteAdapter: PlaceAutoCompleteAdapter? = null
    /**
     * These coordinates go to the adapter once, in onCreate. Doubles pass by value, so changing
     * these fields afterwards does not reach the adapter.
     */
    var latitude: Double = 28.410000
    var longitude: Double = 77.040000
    var currentLocation: ConstraintLayout? = null
    var searchText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Initializes the Places SDK only the first time in the process; later instances of this
        // activity find it already set up.
        if (!Places.isInitialized()) {
            Places.initialize(this, "YOUR_PLACES_API_KEY")
        }

        recyclerView = findViewById<View>(R.id.places_recycler_view) as RecyclerView
        // The cast is to a nullable type, so a layout without this view leaves currentLocation
        // null and the click handler below is skipped.
        currentLocation = findViewById<View>(R.id.currentLocation) as ConstraintLayout?
        searchText = findViewById<View>(R.id.searchText) as TextView?

        val filterTextWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Three characters is the threshold: "ab" hides the results and clears the
                    // filter, while "abc" runs the filter and shows the list and progress bar.
                    if (s.toString().length >= 3) {
                        mAutoCompleteAdapter!!.filter.filter(s.toString())
                        searchText!!.visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        recyclerView!!.visibility = View.VISIBLE
                    } else {
                        recyclerView!!.visibility = View.INVISIBLE
                        mAutoCompleteAdapter!!.filter.filter("")
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                        searchText!!.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    // Any exception from filtering or from the !! reads is printed and dropped, so
                    // the field keeps taking input.
                    e.printStackTrace()
                }
            }
        }

        val searchField = findViewById<View>(R.id.place_search) as EditText
        searchField.addTextChangedListener(filterTextWatcher)
        // The watcher above is attached first, but it reads mAutoCompleteAdapter only when the
        // text changes, which happens after this assignment.
        mAutoCompleteAdapter = PlaceAutoCompleteAdapter(this, latitude, longitude)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        mAutoCompleteAdapter!!.setClickListener(this)
        recyclerView!!.adapter = mAutoCompleteAdapter
        mAutoCompleteAdapter!!.notifyDataSetChanged()

        if (currentLocation != null) {
            currentLocation!!.setOnClickListener {
                UserExperiorEventHandler.onGPSLocationClicked()
                getCurrentLocation()
            }
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            val ss = findViewById<EditText>(R.id.place_search).text.toString()
            // An empty field closes the screen without setting a result, so the caller gets
            // RESULT_CANCELED. Otherwise one tap only clears the search.
            if (ss == "") {
                finish()
            } else {
                (findViewById<View>(R.id.place_search) as EditText).setText("")
                mAutoCompleteAdapter!!.filter.filter("")
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                searchText!!.visibility = View.INVISIBLE
            }
        }
    }

    private fun getCurrentLocation() {
        UserExperiorEventHandler.addressSearched()
        val return_intent = Intent()
        // Both coordinates are -1.0 with RESULT_OK, the same code as a picked place, so only these
        // values set this result apart.
        return_intent.putExtra("latitude", -1.0)
        return_intent.putExtra("longitude", -1.0)
        setResult(RESULT_OK, return_intent)
        finish()
    }

    override fun click(place: Place?) {
        UserExperiorEventHandler.addressSearched()
        val return_intent = Intent()
        // A null place or a null latLng puts a null extra here rather than a number.
        return_intent.putExtra("latitude", place?.latLng?.latitude)
        return_intent.putExtra("longitude", place?.latLng?.longitude)
        setResult(RESULT_OK, return_intent)
        finish()
    }

    override fun onSuccess() {
        // Posted to the main thread so the view change works whichever thread the adapter calls
        // from.
        runOnUiThread { findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE }
    }

    override fun onFailure() {
        runOnUiThread { findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE }
    }
}
