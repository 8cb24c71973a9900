/*
 * Holds the app's palette as top-level Compose Color constants, read by composables and by
 * ThemeKt, whose color schemes take the Purple and Teal entries. Each value is a packed ARGB long
 * with alpha in the top byte, so an 0xFF prefix is opaque and lower prefixes give translucent
 * tints. Several names share one value, such as the green used for cashback buttons and delivered
 * orders.
 */
@file:JvmName("ColorKt")

package app.velronia.`in`.countrydelight.rapid_delivery.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
/**
 * Written as a decimal long instead of hex; Color reads it in the same packed ARGB form as the hex
 * literals.
 */
val borderColor = Color(4292203989)
val textColor = Color(0xFF000000)
/**
 * Alpha 0x80 is 128 of 255, so this is black at about 50 percent opacity.
 */
val textLightColor = Color(0x80000000)
val backgroundColor = Color(0xFFFFFFFF)
/**
 * Alpha 0x66 is 102 of 255, 40 percent white; white25 below uses 0x40, 64 of 255, about 25
 * percent.
 */
val white40 = Color(0x66FFFFFF)
val white25 = Color(0x40FFFFFF)
val newBackgroundColor = Color(0xFFF1F7F6)
val dividerColor = Color(0x33707070)
val imageBGColor = Color(0xFFF2F2F2)
val shadowColor = Color(0x66000000)
val redColor = Color(0xFFC85A2A)
val commentLabelBackgroundColor = Color(0xFFFDEEB4)
val button_cashback = Color(0xFF00B86C)
val greenColor = Color(0xFF00B86C)
val lightGreenColor = Color(0xFFE0FFF2)
val yellowColor = Color(0xFFFDE8A2)
val yellowDarkColor = Color(0xffFFE380)
val orangeYellowColor = Color(0xFFFDEDB5)
val orange100 = Color(0xFFFFBD7D)
val lightYellowColor = Color(0xFFFFFDF5)
val cyanColor = Color(0xFF52B0E9)
val purpleColor = Color(0xFF3F427B)
val steelColor = Color(0xFF798483)
val paleGreyThreeColor = Color(0xffE2EDEB)
val blackColor = Color(0xff262626)
val darkColor = Color(0xff233332)
/**
 * Same RGB as darkColor, with alpha 0xcc, 204 of 255, which is 80 percent.
 */
val darkColor80 = Color(0xcc233332)
val borderColorRapid = Color(0xFFE2EDEB)
val lightGreenRapidStepperBg = Color(0xFFE7FDF4)
val lightYellowBg = Color(0xFFFDFAED)
val orderCancelledRedBg = Color(0xFFEA4E2C)
val orderStatusTextColorBg = Color(0xFF798483)
val upcomingOrderColor = Color(0xFFBFEDDA)
val textColorLightBlack = Color(0xff233332)
val orderDeliveredBg = Color(0xFF00B86C)
val orderNotDeliveredBg = Color(0xFFEA4E2C)
val orderPartialDeliveredBg = Color(0xffEF9400)
val dune = Color(0xFF333333)
val steelGrey = Color(0xFF798483)
val carrotOrange = Color(0xFFC25700)
val reddishOrange = Color(0xFFC42E00)
val grayColor = Color(0xFFC4C4C4)
val whiteSmoke = Color(0xFFF5F5F5)
val cyan = Color(0xFF798483)
val sunsetOrange = Color(0xFFFF5252)
val lavenderPinocchio = Color(0xFFE0E0E0)
val persianRed = Color(0xFFD32F2F)
val sunRiseOrange = Color(0xFFED6946)
val sheetShadow = Color(0x4D000000)
val grayCloud = Color(0xFFB3B3B3)
val merino = Color(0xFFFFECDC)
val black85 = Color(0xd9000000)
val orangeYellow = Color(0xFFFFDF0D)
val papayaWhip = Color(0xFFFFECDC)
val congoBrown = Color(0xff4E342E)
/**
 * Secondary grey text of the rapid search: the loading row and the search field's hint.
 */
val CardBackground = Color(0xFF798483)
val CustomerNameTextColor = Color(0xFF798483)
