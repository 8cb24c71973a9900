/*
 * Names the three button actions: call, email and callback.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

enum class ButtonType {
    call,
    email,
    callback
}
