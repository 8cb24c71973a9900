package app.velronia.`in`.countrydelight.order_confirm.ui.fragment
