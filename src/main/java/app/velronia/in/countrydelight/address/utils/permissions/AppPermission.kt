/*
 * Pairs each location permission the app can request with an Android permission string, a distinct
 * request code, and message ids for the denied and explanation cases.
 */
package app.velronia.`in`.countrydelight.address.utils.permissions

sealed class AppPermission(
    val permissionName: String,
    val requestCode: Int,
    val deniedMessageId: Int,
    val explanationMessageId: Int
) {
    object ACCESS_FINE_LOCATION : AppPermission(
        permissionName = android.Manifest.permission.ACCESS_FINE_LOCATION,
        requestCode = 42,
        deniedMessageId = 1,
        explanationMessageId = 2
    )

    object ACCESS_COARSE_LOCATION : AppPermission(
        permissionName = android.Manifest.permission.ACCESS_COARSE_LOCATION,
        requestCode = 43,
        deniedMessageId = 1,
        explanationMessageId = 2
    )

    companion object {
        /**
         * Built once on first access, then reused; lists the fine location permission before the
         * coarse one.
         */
        val permissions by lazy {
            listOf(
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION
            )
        }
    }
}
