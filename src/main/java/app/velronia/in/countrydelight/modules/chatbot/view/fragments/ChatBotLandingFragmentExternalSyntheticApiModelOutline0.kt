/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

class ChatBotLandingFragmentExternalSyntheticApiModelOutline0
