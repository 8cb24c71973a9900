/*
 * Sends analytics events for the address, location and serviceability screens. Each method builds
 * the same attributes twice, once as a MoEngage Properties object and once as a plain map, and
 * passes both to Analytics.trackMoe with an event name. Most methods then build a third map and
 * log a separately named event through UserExperior. Every method is stateless and catches any
 * exception, printing its stack trace, so a tracking failure does not reach the caller's screen
 * logic. The calls run in order inside one try block, so an exception from trackMoe also skips the
 * UserExperior event that follows it.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import com.moengage.core.Properties
import com.userexperior.UserExperior

object ProfileEventHandler {
    /**
     * Records the map view with the screen name and whether location permission is granted. The
     * same two keys appear in the Properties, the MoEngage map and the UserExperior map. Renaming
     * one without the others splits the event's data across different keys in the two tools.
     */
    fun onViewMapView(context: Context, screenName: String, isLocationPermissionEnable: Boolean) {
        try {
            val attributes = Properties()
            attributes.addAttribute("Screen Name", screenName)
            attributes.addAttribute("Location Permission", isLocationPermissionEnable)
            val attributesMap = HashMap<String,Any>()
            attributesMap["Screen Name"] = screenName
            attributesMap["Location Permission"] = isLocationPermissionEnable
            Analytics.trackMoe(context,"Address Map view",attributes,attributesMap)

            val attributesMapUX = HashMap<String,Any>()
            attributesMapUX["Screen Name"] = screenName
            attributesMapUX["Location Permission"] = isLocationPermissionEnable
            // The UserExperior event name carries a "CD " prefix that the MoEngage name lacks, so
            // events from the two tools can't be matched by name alone.
            UserExperior.logEvent("CD Address Map view",attributesMapUX)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun onViewAddressModal(context: Context, screenName: String) {
        try {
            val attributes = Properties()
            attributes.addAttribute("Screen Name", screenName)
            val attributesMap = HashMap<String,Any>()
            attributesMap["Screen Name"] = screenName
            Analytics.trackMoe(context,"Address screen",attributes,attributesMap)

            val attributesMapUX = HashMap<String,Any>()
            attributesMapUX["Screen Name"] = screenName
            UserExperior.logEvent("CD Address screen",attributesMapUX)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Logs the explore tap from the non-serviceable state, tagged only with the screen name.
     */
    fun onExploreProductClick(context: Context, screenName: String) {
        try {
            val attributes = Properties()
            attributes.addAttribute("Screen Name", screenName)
            val attributesMap = HashMap<String,Any>()
            attributesMap["Screen Name"] = screenName
            Analytics.trackMoe(context,"Non Serviceable Explore Click",attributes,attributesMap)
            val attributesMapUX = HashMap<String,Any>()
            attributesMapUX["Screen Name"] = screenName
            UserExperior.logEvent("CD Non Serviceable Explore Click",attributesMapUX)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun onNonServiceableView(context: Context, screenName: String) {
        try {
            val attributes = Properties()
            attributes.addAttribute("Screen Name", screenName)
            val attributesMap = HashMap<String,Any>()
            attributesMap["Screen Name"] = screenName
            Analytics.trackMoe(context,"Non Serviceable Triggered",attributes,attributesMap)
            val attributesMapUX = HashMap<String,Any>()
            attributesMapUX["Screen Name"] = screenName
            // Unlike the other events sent to both trackers, this UserExperior name has no "CD "
            // prefix and is the same as the MoEngage name.
            UserExperior.logEvent("Non Serviceable Triggered",attributesMapUX)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Events without attributes still pass an empty Properties and an empty map, so trackMoe gets
     * the same four-argument shape everywhere. The UserExperior call uses the overload that takes
     * only a name.
     */
    fun loginAddressScreen(context: Context) {
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Login - Address screen ", attributes, attributesMap)
            UserExperior.logEvent("CD Login - Address screen")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    fun onSearchLocationClick(context: Context) {
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Search Location - Click", attributes, attributesMap)
            UserExperior.logEvent("CD Search Location - Click")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Tracked only through MoEngage, with no UserExperior event; the same holds for the mini app
     * tap, the map search click and the saved-to-backend event below.
     */
    fun didWeGetYourLocationRightEvent(context: Context){
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Instant Location Screen Viewed", attributes, attributesMap)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    fun miniAppLocationTap(context: Context){
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Mini app - location tap", attributes, attributesMap)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    fun onSearchClick(context: Context) {
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Profile - Map Search Click",attributes,attributesMap)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    /**
     * Logs a confirmed location with coordinates passed as strings, plus locality, city, landmark,
     * serviceability and screen name. MoEngage receives all seven values, with lowercase keys for
     * the location fields.
     */
    fun onSaveAddressClick(context: Context,lat: String,lon: String,locality: String,city: String,
    isServiceable: Boolean, landmarkName: String, screenName: String) {
        try {
            val attributes = Properties()
            attributes.addAttribute("lon", lon)
            attributes.addAttribute("lat", lat)
            attributes.addAttribute("locality", locality)
            attributes.addAttribute("city", city)
            attributes.addAttribute("Serviceable", isServiceable)
            attributes.addAttribute("Screen Name", screenName)
            attributes.addAttribute("Landmark Name", landmarkName)
            val attributesMap = HashMap<String,Any>()
            attributesMap["lon"] = lon
            attributesMap["lat"] = lat
            attributesMap["locality"] = locality
            attributesMap["city"] = city
            attributesMap["Serviceable"] = isServiceable
            attributesMap["Screen Name"] = screenName
            attributesMap["Landmark Name"] = landmarkName
            Analytics.trackMoe(context,"Location confirmed",attributes,attributesMap)

            // The UserExperior map carries only four of the seven values, leaving out lat, lon and
            // the landmark. It stores the city under "City" rather than "city", so queries in each
            // tool must use that tool's key.
            val attributesMapUX = HashMap<String,Any>()
            attributesMapUX["City"] = city
            attributesMapUX["locality"] = locality
            attributesMapUX["Serviceable"] = isServiceable
            attributesMapUX["Screen Name"] = screenName
            UserExperior.logEvent("CD Location confirmed",attributesMapUX)

        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Sends the skipped flag under the key "skipped" in both the Properties and the map, with no
     * UserExperior counterpart.
     */
    fun onAddressSavedToBE(context: Context, skipped: Boolean){
        try {
            val attributes = Properties()
            attributes.addAttribute("skipped", skipped)
            val attributesMap = HashMap<String,Any>()
            attributesMap["skipped"] = skipped
            Analytics.trackMoe(context,"Profile - Address Saved", attributes, attributesMap)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    fun onCurrentLocationClick(context: Context) {
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Choose Current Location - Click", attributes, attributesMap)
            UserExperior.logEvent("CD Choose Current Location - Click")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Logs the two address lines, locality and city under the same four keys in all three
     * attribute holders. Unlike the location-confirmed event, it includes no serviceability or
     * coordinates.
     */
    fun onAddressSaveClick(context: Context,add1: String,add2: String,locality: String,city: String) {
        try {
            val attributes = Properties()
            attributes.addAttribute("addressLine1", add1)
            attributes.addAttribute("addressLine2", add2)
            attributes.addAttribute("locality", locality)
            attributes.addAttribute("city", city)

            val attributesMap = HashMap<String,Any>()
            attributesMap["addressLine1"] = add1
            attributesMap["addressLine2"] = add2
            attributesMap["locality"] = locality
            attributesMap["city"] = city
            Analytics.trackMoe(context,"Address - Saved", attributes, attributesMap)

            val attributesMapUX = HashMap<String,Any>()
            attributesMapUX["addressLine1"] = add1
            attributesMapUX["addressLine2"] = add2
            attributesMapUX["locality"] = locality
            attributesMapUX["city"] = city
            UserExperior.logEvent("CD Address - Saved",attributesMapUX)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Sends the address-mandatory event to both trackers with no attributes.
     */
    fun onAddressMandatory(context: Context){
        try {
            val attributes = Properties()
            val attributesMap = HashMap<String,Any>()
            Analytics.trackMoe(context,"Address - Mandatory", attributes, attributesMap)
            UserExperior.logEvent("CD Address - Mandatory")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
