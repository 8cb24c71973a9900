/*
 * Lets callers restart a slider from a URL and local path, or step it forward and back.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

interface ISlider {
    fun restart(url: String, uriPath: String)
    fun next()
    fun previous()
}
