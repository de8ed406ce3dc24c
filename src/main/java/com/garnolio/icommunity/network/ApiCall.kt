/*
 * Wraps suspend Retrofit calls into flows of SendResult, runs them on the IO dispatcher, and turns
 * error bodies into messages.
 */
package com.garnolio.icommunity.network

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.SendResult
import retrofit2.Response

/**
 * Runs one API call as a flow: LOADING, then SUCCESS with the body, ERROR with the server's
 * message for an error answer, or FAILED when no answer came (network or parse failure).
 */
fun <T> apiFlow(call: suspend () -> Response<T>): Flow<SendResult<T>> = flow {
    emit(SendResult.loading())
    val result = try {
        val response = call()
        // A successful response with no body yields success with null.
        if (response.isSuccessful) SendResult.success(response.body())
        else SendResult.error<T>(errorMessage(response))
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled collector stops the flow instead of
        // receiving FAILED.
        if (e is kotlinx.coroutines.CancellationException) throw e
        SendResult.failed<T>(e.message ?: e.javaClass.simpleName)
    }
    emit(result)
}.flowOn(Dispatchers.IO)

private fun errorMessage(response: Response<*>): String {
    // The error body can be read only once; if reading it fails, the HTTP status text is used
    // instead.
    val body = try { response.errorBody()?.string() } catch (e: Exception) { null }
    if (!body.isNullOrBlank()) {
        try {
            val json = JsonParser.parseString(body)
            // A body {"message":"x"} gives x; JSON without a message field falls through to the
            // status text, and text that does not parse is returned as it is.
            if (json.isJsonObject && json.asJsonObject.has("message")) return json.asJsonObject["message"].asString
        } catch (e: Exception) {
            return body
        }
    }
    // An empty status text becomes, for example, "HTTP 404".
    return response.message().ifEmpty { "HTTP ${response.code()}" }
}
