package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

/**
 * Returns a lambda, so onBackPressed runs only when the action is invoked.
 */
fun FragmentAutopay.topBarBackAction(): () -> Unit = {
    onBackPressed()
}
