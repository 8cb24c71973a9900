package app.velronia.`in`.countrydelight.new_contact_support.faqs

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
