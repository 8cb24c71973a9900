/*
 * Wraps the list of card banners together with a progress_time value.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

data class BannerResponseModel(val cards:List<CardBannerResponseModel>,val progress_time:Double) {
}
