package listeners

/** Told when the user taps "turn on" in the GPS-off dialog. */
interface GpsTurnOnListener {
    fun onTurnOnClick()
}
