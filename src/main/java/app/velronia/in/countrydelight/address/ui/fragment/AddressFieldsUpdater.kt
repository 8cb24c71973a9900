package app.velronia.`in`.countrydelight.address.ui.fragment

/**
 * Shows [address] and [addressName] in the old-address modal and remembers
 * [address] as the changed address.
 */
internal fun CompleteAddressFragment.setAddressFields(address: String, addressName: String) {
    binding.oldAddressModal.etLocalityAddress.setText(address)
    binding.oldAddressModal.tvLocalityName.setText(addressName)
    // Remembers exactly the text shown in the locality field as the changed address.
    changedAddress = address
}
