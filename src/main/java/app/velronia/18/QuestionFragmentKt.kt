package app.velronia.`18`

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
