package app.velronia.`in`.countrydelight.new_support.fragments

/**
 * Key strings; any reader and writer must use these exact values.
 */
private const val ARG_PARAM1 = "node"
private const val imgList = "images"
