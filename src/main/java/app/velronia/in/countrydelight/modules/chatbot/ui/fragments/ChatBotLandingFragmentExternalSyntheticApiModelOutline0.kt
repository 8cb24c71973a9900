package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments
