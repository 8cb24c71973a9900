package app.velronia.`in`.countrydelight.new_contact_support.faqs

/**
 * One entry of the "Customer Support" list read from the realtime database: the city id and the
 * support number dialed for that city. Defaults give the no-argument constructor the database
 * mapper needs.
 */
data class ContactCallModel(
    var id: Int = 0,
    var number: String? = null
)
