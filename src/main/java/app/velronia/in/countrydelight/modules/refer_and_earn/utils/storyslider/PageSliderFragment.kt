/*
 * Defines two string key constants that are visible only inside this file.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

private const val ARG_PARAM1 = "data"
private const val ARG_PARAM2 = "DairyActivity"
