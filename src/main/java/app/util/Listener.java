/*
 * Listener type for this package that adds no members to BaseListener.
 */
package app.util;

import core.BaseListener;

public interface Listener extends BaseListener {
}
