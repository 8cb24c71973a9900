package app.velronia.`in`.countrydelight.order_confirm.ui.fragment

/**
 * Bundle keys for this fragment's arguments; writer and reader must use the same strings.
 */
private const val ARG_PARAM1 = "param_pc"
private const val ARG_PARAM2 = "param_dc"
private const val ARG_PARAM3 = "param_discount"
private const val ARG_PARAM4 = "isCustomFnV"
private const val ARG_PARAM5 = "basketData"
private const val ARG_PARAM6 = "isFnVOrderUpdated"
private const val ARG_PARAM7 = "isFromVIP"
private const val ARG_LIST = "param2"
private const val ARG_FREE_PRODUCT = "ARG_FREE_PRODUCT"
