/*
 * Value type for a call's outcome. equals, hashCode and toString all cover the same three fields,
 * which keeps comparisons and log output consistent.
 */
package state

import com.garnolio.icommunity.utils.Status

/** Outcome of one backend call: LOADING, then SUCCESS with the body, or ERROR/FAILED with a message. */
open class SendResult(
    val status: Status,
    open val data: Any? = null,
    val message: String? = null
) {
    /**
     * The check is only "is SendResult", so a result.SendResult with equal fields also counts as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SendResult && other.status == status && other.data == data && other.message == message

    override fun hashCode(): Int = (status.hashCode() * 31 + (data?.hashCode() ?: 0)) * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String = "SendResult(status=$status, data=$data, message=$message)"
}
