package app.velronia.`in`.countrydelight.new_home.trial

import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity

/**
 * Distinct request codes so each activity result can be told apart.
 */
private const val AUTOCOMPLETE_REQUEST_CODE = 2
private const val CHOOSE_CITY_REQUEST = 102
private const val LOCATION_SETTINGS_REQUEST = 100
private const val LOCATION_SETTINGS_RESPONSE = 101

/** The address-on-map screen the trial's add-address tap opens: the profile's map screen. */
typealias CaptureAddressUsingMapActivity = EditProfileWithMapActivity
