/*
 * Reports address, location and profile-screen actions to MoEngage through Analytics.trackMoe and
 * to UserExperior directly. Each method builds a Properties object and a map with the same keys
 * and values, then passes both to trackMoe. Most methods then log a UserExperior event named like
 * the MoEngage one with a "CD " prefix, sometimes with a smaller field set. Methods without
 * arguments send empty payloads. Every method catches any exception and only prints it, so no
 * analytics failure reaches the calling screen.
 */
package app.velronia.`in`.countrydelight

import android.content.Context

import app.velronia.`in`.countrydelight.utils.Analytics

import com.moengage.core.Properties
import com.userexperior.UserExperior

import java.util.HashMap

object ProfileEventHandler {
    /**
     * UserExperior gets its own map holding the same single screen name, rather than the map
     * already handed to trackMoe.
     */
    fun onViewMapView(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Name", screenName)
            val map = HashMap<String, Any>()
            map["Screen Name"] = screenName
            Analytics.trackMoe(context, "Address Map view", properties, map)
            val maps = HashMap<String, Any>()
            maps["Screen Name"] = screenName
            UserExperior.logEvent("CD Address Map view", maps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same pattern as onViewMapView, with the screen name as the only attribute and
     * "CD " prefixed to the UserExperior name.
     */
    fun onViewAddressModal(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Name", screenName)
            val map = HashMap<String, Any>()
            map["Screen Name"] = screenName
            Analytics.trackMoe(context, "Address screen", properties, map)
            val maps = HashMap<String, Any>()
            maps["Screen Name"] = screenName
            UserExperior.logEvent("CD Address screen", maps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The maps are typed with nullable values here, but they still hold only the non-null screen
     * name.
     */
    fun onExploreProductClick(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Name", screenName)
            val map = HashMap<String, Any?>()
            map["Screen Name"] = screenName
            Analytics.trackMoe(context, "Non Serviceable Explore Click", properties, map)
            val maps = HashMap<String, Any?>()
            maps["Screen Name"] = screenName
            UserExperior.logEvent("CD Non Serviceable Explore Click", maps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The MoEngage event name ends in a space, and that space is part of the name sent; the
     * UserExperior name has no trailing space. Neither carries attributes.
     */
    fun loginAddressScreen(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Login - Address screen ", properties, map)
            UserExperior.logEvent("CD Login - Address screen")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends empty payloads to both SDKs; only the event names identify the action.
     */
    fun onSearchLocationClick(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Search Location - Click", properties, map)
            UserExperior.logEvent("CD Search Location - Click")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only MoEngage is told; no UserExperior event is logged for this click.
     */
    fun onSearchClick(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Profile - Map Search Click", properties, map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MoEngage gets all seven fields, with the city under lowercase "city". UserExperior gets only
     * the city (keyed "City"), locality, serviceability and screen name. Lat and lon stay strings
     * as passed, and serviceable stays a Boolean.
     */
    fun onSaveAddressClick(
        context: Context,
        lat: String,
        lon: String,
        locality: String,
        city: String,
        serviceable: Boolean,
        landmarkName: String,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("lon", lon)
            properties.addAttribute("lat", lat)
            properties.addAttribute("locality", locality)
            properties.addAttribute("city", city)
            properties.addAttribute("Serviceable", serviceable)
            properties.addAttribute("Screen Name", screenName)
            properties.addAttribute("Landmark Name", landmarkName)

            val map = HashMap<String, Any>()
            map["lon"] = lon
            map["lat"] = lat
            map["locality"] = locality
            map["city"] = city
            map["Serviceable"] = serviceable
            map["Screen Name"] = screenName
            map["Landmark Name"] = landmarkName

            Analytics.trackMoe(context, "Location confirmed", properties, map)
            val maps = HashMap<String, Any?>()
            maps["City"] = city
            maps["locality"] = locality
            maps["Serviceable"] = serviceable
            maps["Screen Name"] = screenName
            UserExperior.logEvent("CD Location confirmed", maps)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * skipped is sent as a Boolean attribute. Like onSearchClick, this method logs no UserExperior
     * event.
     */
    fun onAddressSavedToBE(context: Context, skipped: Boolean) {
        try {
            val properties = Properties()
            properties.addAttribute("skipped", skipped)
            val map = HashMap<String, Any?>()
            map["skipped"] = skipped
            Analytics.trackMoe(context, "Profile - Address Saved", properties, map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The UserExperior name here has no "CD " prefix, so it matches the MoEngage name exactly.
     */
    fun onPersonalInfoClick(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Personal Info - Click", properties, map)
            UserExperior.logEvent("Personal Info - Click")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The name, both phone numbers and the email are forwarded as given to MoEngage and to
     * UserExperior, under identical keys in each.
     */
    fun onPersonalInfoSaved(
        context: Context,
        name: String,
        number: String,
        alternateNumber: String,
        email: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("name", name)
            properties.addAttribute("number", number)
            properties.addAttribute("alternateNumber", alternateNumber)
            properties.addAttribute("email", email)

            val map = HashMap<String, Any>()
            map["name"] = name
            map["number"] = number
            map["alternateNumber"] = alternateNumber
            map["email"] = email
            Analytics.trackMoe(context, "Personal Info - Saved", properties, map)
            val maps = HashMap<String, Any?>()
            maps["name"] = name
            maps["number"] = number
            maps["alternateNumber"] = alternateNumber
            maps["email"] = email
            UserExperior.logEvent("CD Personal Info - Saved", maps)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends empty payloads; the UserExperior name is the MoEngage name with the "CD " prefix.
     */
    fun onAddressClick(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Address - Click", properties, map)
            UserExperior.logEvent("CD Address - Click")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun onCurrentLocationClick(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Choose Current Location - Click", properties, map)
            UserExperior.logEvent("CD Choose Current Location - Click")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All four address fields go to both SDKs under the same keys. The UserExperior map is a
     * separate copy built after trackMoe returns.
     */
    fun onAddressSaveClick(
        context: Context,
        add1: String,
        add2: String,
        locality: String,
        city: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("addressLine1", add1)
            properties.addAttribute("addressLine2", add2)
            properties.addAttribute("locality", locality)
            properties.addAttribute("city", city)

            val map = HashMap<String, Any?>()
            map["addressLine1"] = add1
            map["addressLine2"] = add2
            map["locality"] = locality
            map["city"] = city

            Analytics.trackMoe(context, "Address - Saved", properties, map)

            val maps = HashMap<String, Any?>()
            maps["addressLine1"] = add1
            maps["addressLine2"] = add2
            maps["locality"] = locality
            maps["city"] = city
            UserExperior.logEvent("CD Address - Saved", maps)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends no attributes; only the event name distinguishes this from the other address events.
     */
    fun onAddressMandatory(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Address - Mandatory", properties, map)
            UserExperior.logEvent("CD Address - Mandatory")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends empty payloads to both SDKs, following the same pattern as onAddressClick.
     */
    fun onProfileClick(context: Context) {
        try {
            val properties = Properties()

            val map = HashMap<String, Any?>()

            Analytics.trackMoe(context, "Profile - Click", properties, map)
            UserExperior.logEvent("CD Profile - Click")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
