package app.velronia.`in`.countrydelight.modules.products.listeners

/**
 * Marks a host that the pause-subscription sheet reports back to; the sheet keeps the host as its
 * listener when the host implements this. [onSubmit] tells whether the pause or resume was
 * carried out.
 */
interface ResumeSubsLinstner {
    fun onSubmit(isAction: Boolean)
}
