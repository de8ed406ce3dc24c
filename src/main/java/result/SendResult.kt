/*
 * Narrows state.SendResult's data to T so callers read a typed body; the companion factories fix
 * which status carries data and which carries a message.
 */
package result

import com.garnolio.icommunity.utils.Status

/** The typed form of [state.SendResult] that repositories emit. */
class SendResult<out T>(status: Status, data: T? = null, message: String? = null) :
    state.SendResult(status, data, message) {
    @Suppress("UNCHECKED_CAST")
    override val data: T? get() = super.data as T?

    companion object {
        fun <T> loading(): SendResult<T> = SendResult(Status.LOADING)
        fun <T> success(data: T?): SendResult<T> = SendResult(Status.SUCCESS, data)
        fun <T> error(message: String?): SendResult<T> = SendResult(Status.ERROR, null, message)
        // error and failed build identical results apart from the status, so callers can tell them
        // apart only by status.
        fun <T> failed(message: String?): SendResult<T> = SendResult(Status.FAILED, null, message)
    }
}
