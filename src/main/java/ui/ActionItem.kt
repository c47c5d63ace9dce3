package ui

import android.app.Activity

/** An action offered on a screen; a click on its view runs it for that screen (CommonUtils.ClickActions). */
class ActionItem(val action: (Activity) -> Unit)
