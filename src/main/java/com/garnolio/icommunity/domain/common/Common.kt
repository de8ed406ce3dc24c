/*
 * Response shapes shared across features; every field is optional, so a JSON key that is absent
 * stays null.
 */
package com.garnolio.icommunity.domain.common

import java.io.Serializable

/** The server's plain answer to an action: whether it worked, a message and the id it created. */
data class Status(
    val success: Boolean? = null,
    val message: String? = null,
    val id: String? = null
)

/** The user's chosen home shortcuts, by feature name. */
data class Shortcuts(
    val shortcut1: String? = null,
    val shortcut2: String? = null,
    val shortcut3: String? = null
)

/** A profile picture in its sizes. */
data class ImagesObject(
    val original: String? = null,
    val resized: String? = null,
    val thumbnail: String? = null
) : Serializable

/**
 * Wraps the picture sizes under the imagesObjects key.
 */
data class ProfileImagesResponse(val imagesObjects: ImagesObject? = null)

/**
 * Both fields are null when the server leaves them out.
 */
data class VersionResponse(
    val version: String? = null,
    val forceUpdate: Boolean? = null
)
