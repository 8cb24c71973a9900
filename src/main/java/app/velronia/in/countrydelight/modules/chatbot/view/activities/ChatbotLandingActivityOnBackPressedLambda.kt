/*
 * Singleton no-argument Unit callback; calling invoke has no effect.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.activities

private object ChatbotLandingActivityOnBackPressedLambda : Function0<Unit> {
    override fun invoke() {
    }
}
