/*
 * Defines file-private bundle keys for section data, ordered list and charges.
 */
package app.velronia.`in`.countrydelight.order_confirm.ui.fragment

private const val SECTION_DATA = "sectionData"
private const val ORDERED_LIST = "orderedList"
private const val PACKAGING_CHARGES = "packaging_charges"
private const val DELIVERY_CHARGES = "delivery_charges"
