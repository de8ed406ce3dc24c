/*
 * Forwards social-feed calls to ApiService inside apiFlow; getTimeline passes the page number
 * through unchanged, so the caller alone chooses the page.
 */
package social

import com.garnolio.icommunity.network.ApiService
import com.garnolio.icommunity.network.apiFlow
import javax.inject.Inject

class SocialRepository @Inject constructor(private val api: ApiService) {
    fun getProfileImages(userId: String, communityId: String) = apiFlow { api.getProfileImages(userId, communityId) }

    fun getTimeline(communityId: String, page: Int) = apiFlow { api.getTimeline(communityId, page) }

    fun deletePost(postId: String) = apiFlow { api.deletePost(postId) }
}
