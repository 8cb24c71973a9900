/*
 * Shows a place search screen: typing at least three characters into the search field runs the
 * adapter's filter and shows the results list, and picking a result passes its coordinates on.
 * Arguments from getInstance are read in onViewCreated into screenType and isShowNewFragment. The
 * click method later uses these to choose between posting a fragment result under "requestKey" and
 * opening CompleteAddressFragment. The adapter calls back through click, onSuccess and onFailure,
 * and the last two switch to the UI thread before hiding the progress bar.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.databinding.ActivityPlaceAutoCompleteBinding
import app.velronia.`in`.countrydelight.profile.ui.adapters.PlaceAutoCompleteAdapter
import app.velronia.`in`.countrydelight.utils.ProfileEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.addFragment
import app.velronia.`in`.countrydelight.utils.popBackStack
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PlaceAutoCompleteFragment : Hilt_PlaceAutoCompleteFragment(), PlaceAutoCompleteAdapter.ClickListener {

  private lateinit var binding: ActivityPlaceAutoCompleteBinding

  private var latitude: Double = 0.0
  private var longitude: Double = 0.0
  private var screenType: SourceScreen? = null
  private var isShowNewFragment: Boolean = false
  private lateinit var mAutoCompleteAdapter: PlaceAutoCompleteAdapter

  companion object {
    /**
     * Of these arguments only source_screen and show_new_fragment are read back by this class;
     * screenType must be a SourceScreen constant name or null, because onViewCreated passes it to
     * valueOf.
     */
    fun getInstance(homeUrl: String?=null, referCode: String?=null, screenType: String?=null, isShowNewFragment:Boolean?=false) : PlaceAutoCompleteFragment{
      val fragment = PlaceAutoCompleteFragment()
      fragment.arguments = bundleOf(Pair("source_screen", screenType), Pair("home_url",homeUrl),Pair("refer_code",referCode),Pair("show_new_fragment",isShowNewFragment))
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ActivityPlaceAutoCompleteBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ProfileEventHandler.onSearchLocationClick(requireContext())

    // Places is set up once per process, so the check skips setting it up again when this screen
    // is opened a second time.
    if (!Places.isInitialized()) {
      Places.initializeWithNewPlacesApiEnabled(
        requireContext(),
        "YOUR_PLACES_API_KEY"
      )
    }

    binding.currentLocation.visibility = View.GONE
    binding.divider15.visibility = View.GONE
    // latitude and longitude are Doubles passed by value, so later changes to these fields would
    // not reach this adapter.
    mAutoCompleteAdapter = PlaceAutoCompleteAdapter(requireContext(), latitude, longitude)
    binding.placesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

    mAutoCompleteAdapter.setClickListener(this)
    binding.placesRecyclerView.adapter = mAutoCompleteAdapter
    mAutoCompleteAdapter.notifyDataSetChanged()
    binding.placeSearch.requestFocus()
    // Registers the text watcher, which reads mAutoCompleteAdapter, so this call has to come after
    // the adapter is assigned above.
    doSearch()

    binding.imgCancel.setOnClickListener {
      binding.placeSearch.setText("")
      binding.placesRecyclerView.visibility = View.GONE
    }

    binding.backIcon.setOnClickListener {
      popFragment()
    }

    // A missing argument falls back to DEFAULT; any string that is not a SourceScreen name makes
    // valueOf throw IllegalArgumentException.
    screenType = SourceScreen.valueOf(arguments?.getString("source_screen") ?: "DEFAULT")
    // getBoolean already returns false for a missing key, so the elvis only matters when arguments
    // itself is null.
    isShowNewFragment = arguments?.getBoolean("show_new_fragment") ?: false
    binding.placeSearch.requestFocus()
    Utils.showKeyboard(requireContext(), binding.placeSearch)
  }

  private fun doSearch() {
    binding.placeSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
          // Example: typing "ban" (3 characters) filters on "ban" and shows the list; deleting
          // back to "ba" runs the filter with an empty query and hides the progress bar and hint.
          if (s.toString().length >= 3) {
            mAutoCompleteAdapter.filter.filter(s)
            showView()
          } else {
            mAutoCompleteAdapter.filter.filter("")
            hideView()
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })
  }

  private fun showView() {
    binding.searchProgressbar.visibility = View.VISIBLE
    binding.hintTextView.visibility = View.VISIBLE
    binding.placesRecyclerView.visibility = View.VISIBLE
  }

  private fun hideView() {
    binding.searchProgressbar.visibility = View.GONE
    binding.hintTextView.visibility = View.GONE
    binding.placesRecyclerView.visibility = View.VISIBLE
  }

  private fun popFragment() {
    Utils.hideKeyboard(requireContext(), binding.placeSearch)
    popBackStack()
  }

  /**
   * Pops this screen first, then also pops LocationEnableBottomSheetDialogFragment if the
   * activity's manager holds it and the back stack is not empty.
   */
  override fun click(place: Place?) {
    this.popFragment()
    if (isAdded && activity != null && requireActivity().supportFragmentManager.backStackEntryCount > 0) {
      val fragment= requireActivity().supportFragmentManager.findFragmentByTag("LocationEnableBottomSheetDialogFragment")
      if(fragment != null && fragment is LocationEnableBottomSheetDialogFragment){
        requireActivity().supportFragmentManager.popBackStack()
      }
    }
    // When set, an existing CompleteAddressFragment gets the coordinates as a fragment result, and
    // otherwise a new one is added to R.id.container; when not set, the caller receives the result
    // under requestKey.
    if(isShowNewFragment){
      if (isAdded && activity != null && requireActivity().supportFragmentManager.backStackEntryCount > 0) {
        val fragment= requireActivity().supportFragmentManager.findFragmentByTag("CompleteAddressFragment")
        if(fragment != null && fragment is CompleteAddressFragment){
          val bundle = bundleOf()
          // LATITUDE and LONGITUDE are put only when the place has a location, so receivers must
          // cope with a bundle that lacks them.
          place?.location?.let { bundle.putDouble("LATITUDE", it.latitude) }
          place?.location?.let { bundle.putDouble("LONGITUDE", it.longitude) }
          setFragmentResult("requestKey", bundle)
        }else{
         addFragment(CompleteAddressFragment.newInstance(place?.location?.latitude,
             place?.location?.longitude,false,null,null,"","","",true,screenType?.name,true),R.id.container,false)
        }
      }else{
        addFragment(CompleteAddressFragment.newInstance(place?.location?.latitude,
          place?.location?.longitude,false,null,null,"","","",true,screenType?.name,true),R.id.container,false)
      }
    }else{
      val bundle = bundleOf()
      place?.location?.let { bundle.putDouble("LATITUDE", it.latitude) }
      place?.location?.let { bundle.putDouble("LONGITUDE", it.longitude) }
      // setFragmentResult goes through this fragment's parent manager, so it is only called while
      // the fragment is still attached after the pop above.
      if(isAdded){
        setFragmentResult("requestKey", bundle)
      }
    }
  }

  override fun onSuccess() {
    requireActivity().runOnUiThread {
      binding.searchProgressbar.visibility = View.GONE
    }
  }

  override fun onFailure() {
    requireActivity().runOnUiThread {
      binding.searchProgressbar.visibility = View.GONE
    }
  }
}
