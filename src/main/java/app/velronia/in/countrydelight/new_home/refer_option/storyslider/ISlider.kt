/*
 * Contract a story page uses to ask its host to move forward or back, or to restart a story.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

interface ISlider {
    fun next()
    fun previous()
    fun restart(url: String, uriPath: String)
}
