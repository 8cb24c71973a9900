package app.velronia.`in`.countrydelight.address.interfaces

/** Told when the user taps to fill in the address from the missing-address sheet. */
interface AddressClickListener {
    fun onAddressClick()
}
