/*
 * Declares the argument key for the FAQ info data.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

private const val KEY_DATA = "KEY_INFO_DATA"
