package app.velronia.`in`.countrydelight.new_home.data.models

/**
 * The answer to sending view-capture tracking; the home screen only passes it on, reading nothing
 * from it.
 */
class ViewCaptureResponse
