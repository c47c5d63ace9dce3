/*
 * Declares create, which returns a Dispatcher from two titles, a raw list of recent titles and a
 * cache policy.
 */
package app.util;

import cache.CachePolicy;
import core.BaseDispatcher;
import model.Title;

import java.util.ArrayList;

public interface Dispatcher extends BaseDispatcher {

    @SuppressWarnings("rawtypes")
    public Dispatcher create(Title movieTitle, ArrayList recentMovieTitles, Title movieScreenTitle, CachePolicy useCache);

}
