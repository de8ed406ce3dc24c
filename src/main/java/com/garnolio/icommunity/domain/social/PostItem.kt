/*
 * Timeline posts with their authors and picture sizes; the like and comment counts default to 0
 * when the server leaves them out.
 */
package com.garnolio.icommunity.domain.social

import com.garnolio.icommunity.domain.common.ImagesObject

data class Author(
    val userId: String? = null,
    val name: String? = null,
    val imagesObjects: ImagesObject? = null
)

data class PostItem(
    val id: String? = null,
    val author: Author? = null,
    val content: String? = null,
    val createdAt: String? = null,
    val likes: Int = 0,
    val comments: Int = 0
)

/** One page of a community's timeline. */
data class TimelineResponse(val posts: List<PostItem>? = null)
