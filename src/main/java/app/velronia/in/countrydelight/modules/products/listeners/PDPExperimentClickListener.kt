/*
 * Dismiss and submit-feedback callbacks; feedback arrives as a plain string.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface PDPExperimentClickListener {
    fun onDismissClick()
    fun onSubmitFeedbackClick(feedback: String)
}
