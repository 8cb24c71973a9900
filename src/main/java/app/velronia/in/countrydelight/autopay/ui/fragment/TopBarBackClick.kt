/*
 * Handles the top bar back tap by delegating to the fragment's onBackPressed.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

fun topBarBackClick(autopay: FragmentAutopay) {
    autopay.onBackPressed();
}
