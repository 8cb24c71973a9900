/*
 * Declares file-private constants holding the argument key strings "param1" and "param2".
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
