package listeners

/** The same shared click listener under the second name the screens use (26: the tourist hub's back arrow). */
typealias BackArrowClickListener2 = BackArrowClickListener
