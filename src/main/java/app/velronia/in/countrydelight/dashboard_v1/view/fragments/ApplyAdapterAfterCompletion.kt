package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

// helper function to apply cached adapter
fun DashboardV2Fragment.applyAdapterAfterCompletion() {
    // Attaches whatever adapter the fragment holds now, so build it first.
    rvMain.adapter = adapter // Apply cached adapter
}
