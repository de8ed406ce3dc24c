/*
 * Wraps a value with its load state, so data and an error message can travel together.
 */
package common

/** A value being loaded: Loading, then Success with the data or Error with a message. */
sealed class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    /**
     * An error may still carry data alongside its message.
     */
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
