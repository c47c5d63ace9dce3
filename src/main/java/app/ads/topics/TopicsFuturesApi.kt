/*
 * Exposes a topics lookup as a Guava ListenableFuture by running the manager's getTopics call
 * inside a coroutine and converting the resulting Deferred.
 */
package app.ads.topics

import app.ads.adservices.TopicsManager
import app.ads.topics.model.GetTopicsRequest
import app.ads.topics.model.GetTopicsResponse
import app.ads.topics.model.TopicsManagerImpl
import app.util.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsFuturesApi {

    internal class TopicsApi33Impl(topicsManager: TopicsManagerImpl) : TopicsFuturesApi() {
        private val mTopicsManager: TopicsManager = topicsManager

        fun getTopicsAsync(
            request: GetTopicsRequest
        ): ListenableFuture<GetTopicsResponse> {
            // Each call creates a fresh scope on the main dispatcher, so calls share no scope and
            // nothing here cancels it.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
