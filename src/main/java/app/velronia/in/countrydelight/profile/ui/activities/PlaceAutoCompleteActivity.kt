/*
 * Lets the user search places by typed text and returns the chosen coordinates to the launching
 * screen as the activity result. onCreate reads optional latitude and longitude extras and hands
 * them to PlaceAutoCompleteAdapter, which produces the suggestion rows. The text watcher forwards
 * queries of three or more characters to the adapter's filter and switches between the result list
 * and the hint. A tapped row comes back through click, which puts that place's coordinates into a
 * RESULT_OK intent and finishes; the current-location row sends -1 for both coordinates instead.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityPlaceAutoCompleteBinding
import app.velronia.`in`.countrydelight.profile.ui.adapters.PlaceAutoCompleteAdapter
import app.velronia.`in`.countrydelight.utils.ProfileEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place

/**
 * Registered as the adapter's click listener, so the adapter calls click, onSuccess and onFailure
 * on this activity.
 */
class PlaceAutoCompleteActivity :
        AppCompatActivity(),
        PlaceAutoCompleteAdapter.ClickListener {
    private lateinit var binding: ActivityPlaceAutoCompleteBinding

    var recyclerView: RecyclerView? = null
    var searchText: TextView? = null
    var mAutoCompleteAdapter: PlaceAutoCompleteAdapter? = null
    var currentLocation: ConstraintLayout? = null
    /**
     * These stay 0.0 unless the launching intent carries both coordinate extras, and they reach
     * the adapter only once, when it is constructed.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Read from the launching intent and sent back only by returnCurrentLocation.
     */
    private var isOnBoarding: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceAutoCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.hintTextView.visibility = View.VISIBLE
        // if API is not initialized, initialize it
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(this, "YOUR_PLACES_API_KEY")
        }
        recyclerView = findViewById<View>(R.id.places_recycler_view) as RecyclerView
        currentLocation = findViewById(R.id.currentLocation)
        searchText = findViewById(R.id.searchText)
        isOnBoarding = intent.getBooleanExtra("isOnBoarding", false)
        if (intent.hasExtra("isFromOnboarding") && intent.getBooleanExtra("isFromOnboarding", false)) {
            currentLocation?.visibility = View.GONE
            binding.divider15.visibility = View.GONE
        }
        // Both extras must be present; if only one is, both coordinates stay 0.0.
        if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
        }
        binding.backIcon.setOnClickListener { finish() }
        // Runs after the onboarding check, so the current-location row and its divider end up
        // hidden whatever the extras say.
        currentLocation?.visibility = View.GONE
        binding.divider15.visibility = View.GONE

        binding.placeSearch.apply { addTextChangedListener(filterTextWatcher) }
        // Built after the extras are read so the adapter gets the caller's coordinates rather than
        // the 0.0 defaults.
        mAutoCompleteAdapter = PlaceAutoCompleteAdapter(this, latitude, longitude)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        mAutoCompleteAdapter!!.setClickListener(this)
        recyclerView!!.adapter = mAutoCompleteAdapter
        mAutoCompleteAdapter!!.notifyDataSetChanged()

        currentLocation?.setOnClickListener {
            ProfileEventHandler.onCurrentLocationClick(this)
            UserExperiorEventHandler.onGPSLocationClicked()
            returnCurrentLocation()
        }
        // With an empty field this closes the screen without setting a result; otherwise it clears
        // the text and empties the adapter's results, keeping the screen open.
        binding.cancel.setOnClickListener {
            if (binding.placeSearch.text.toString() == "") {
                finish()
            } else {
                binding.placeSearch.setText("")
                mAutoCompleteAdapter!!.filter.filter("")
                searchText!!.visibility = View.GONE
            }
        }
        // Same behaviour as the cancel button.
        binding.imgCancel.setOnClickListener {
            if (binding.placeSearch.text.toString() == "") {
                finish()
            } else {
                binding.placeSearch.setText("")
                mAutoCompleteAdapter!!.filter.filter("")
                searchText!!.visibility = View.GONE
            }
        }
        binding.placeSearch.requestFocus()
    }

    /**
     * Sends -1.0 for both coordinates rather than a searched location, plus the isOnBoarding flag,
     * which click does not send.
     */
    private fun returnCurrentLocation() {
        UserExperiorEventHandler.addressSearched()
        val intent = Intent()
        intent.putExtra("latitude", (-1).toDouble())
        intent.putExtra("longitude", (-1).toDouble())
        intent.putExtra("isOnBoarding", isOnBoarding)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * With a null place or a place without a location, both extras are stored as null instead of
     * numbers.
     */
    override fun click(place: Place?) {
        UserExperiorEventHandler.addressSearched()
        val intent = Intent()
        intent.putExtra("latitude", place?.location?.latitude)
        intent.putExtra("longitude", place?.location?.longitude)
        setResult(RESULT_OK, intent)
        finish()
    }

    private val filterTextWatcher: TextWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                ) {
                }

                override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                ) {
                    try {
                        // For example, "ab" hides the list, clears the previous suggestions and
                        // shows the hint, while "abc" filters on "abc" and shows the list.
                        if (charSequence.toString().length < 3) {
                            recyclerView!!.visibility = View.INVISIBLE
                            mAutoCompleteAdapter!!.filter.filter("")
                            searchText!!.visibility = View.GONE
                            binding.hintTextView.visibility = View.VISIBLE
                        } else {
                            mAutoCompleteAdapter!!.filter.filter(charSequence.toString())
                            searchText!!.visibility = View.GONE
                            recyclerView!!.visibility = View.VISIBLE
                            binding.hintTextView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(e: Editable) {}
            }

    /**
     * Both callbacks post an empty block to the UI thread, so a success or failure report changes
     * nothing on screen.
     */
    override fun onSuccess() {
        runOnUiThread{}
    }

    override fun onFailure() {
        runOnUiThread{}
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.hintTextView.visibility = View.GONE
    }
}
