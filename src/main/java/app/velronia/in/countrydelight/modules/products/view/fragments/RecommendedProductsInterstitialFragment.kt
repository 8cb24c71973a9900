/*
 * Defines the shared INTERSTITIAL_TYPE label naming the recommended products interstitial.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

const val INTERSTITIAL_TYPE = "Recommended Products"
