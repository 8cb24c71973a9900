package app.velronia.`in`.countrydelight.new_support

/**
 * Request codes must stay distinct so each returned result can be told apart.
 */
const val REQUEST_IMAGE_CAPTURE = 1

const val REQUEST_NEW_ACTIVITY = 2

const val REQUEST_MULTI_IMAGE_CAPTURE = 3
