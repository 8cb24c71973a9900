/*
 * Pairs a list of ListModel entries with one HomeComponent1Model.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

data class HomeResponseDataModel(
    val list: List<ListModel>,
    val ui_component1: HomeComponent1Model,
)
