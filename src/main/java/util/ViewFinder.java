/*
 * Forwards to ViewBindings.findChildViewById with id and root swapped; find and findView are the
 * same look-up under other names.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The binding classes' view look-up: {@link ViewBindings#findChildViewById} with the id first. */
public final class ViewFinder {
  private ViewFinder() {
  }

  /**
   * The result type is taken from the caller's variable.
   */
  public static <T extends View> T findChildViewById(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T find(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  public static <T extends View> T findView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }
}
