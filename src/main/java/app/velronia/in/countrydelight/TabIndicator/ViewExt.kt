/*
 * Set the same padding on both horizontal or both vertical sides, keeping the other two.
 */
package app.velronia.`in`.countrydelight.TabIndicator

import android.view.View

fun View.setPaddingHorizontal(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)
fun View.setPaddingVertical(padding: Int) = setPadding(paddingLeft, padding, paddingRight, padding)
