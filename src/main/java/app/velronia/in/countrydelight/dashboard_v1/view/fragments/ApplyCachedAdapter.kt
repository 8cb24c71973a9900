package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

// helper function to apply cached adapter
fun DashboardV2Fragment.applyCachedAdapter() {
    // Attaches the current adapter, such as one CachedAdapterSetter built earlier.
    rvMain.adapter = adapter // Apply cached adapter
}
