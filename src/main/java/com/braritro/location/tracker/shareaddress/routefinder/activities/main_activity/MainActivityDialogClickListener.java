/*
 * Routes a dialog button press to one of three static handlers, chosen by a selector fixed at
 * construction, so one listener class can serve several dialogs. The dialog and the index of the
 * pressed button pass through unchanged, and the listener keeps no other state.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity;

import android.content.DialogInterface;

import com.braritro.location.tracker.shareaddress.routefinder.utils.DialogUtils;

public final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {

    // Picks which handler runs; target is a MainActivity for 0 and 1, a result launcher otherwise.
    public final int selector;
    public final Object target;

    /**
     * Both fields are final, so a listener's handler and target cannot change after it is built; a
     * target of the wrong type fails only at click time, with a ClassCastException.
     */
    public MainActivityDialogClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        switch (selector) {
            case 0:
                MainActivity.onFirstDialogClick((MainActivity) target, dialoginterface, i);
                break;

            case 1:
                MainActivity.onSecondDialogClick((MainActivity) target, dialoginterface, i);
                break;

            default:
                DialogUtils.onLauncherDialogClick((androidx.activity.result.ActivityResultLauncher<String>) target, dialoginterface, i);
                break;
        }
    }
}
