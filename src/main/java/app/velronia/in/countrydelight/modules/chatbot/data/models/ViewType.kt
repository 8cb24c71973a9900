/*
 * Lists two view kinds whose lowercase constant names are the exact strings that valueOf accepts.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

enum class ViewType{
    text,
    button,
}
