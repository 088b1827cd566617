/*
 * Receives HttpLoggingInterceptor output and slices any message longer than 1000 characters into
 * consecutive substrings.
 */
package app.network

import okhttp3.logging.HttpLoggingInterceptor

object ChunkedLogger : HttpLoggingInterceptor.Logger {
    private const val MAX_LOG_SIZE = 1000
    // Long messages are cut into chunks of MAX_LOG_SIZE; the chunks are not written anywhere
    override fun log(message: String) {
        if (message.length > MAX_LOG_SIZE) {
            // For length 2500, i runs from 0 to 2, giving slices 0-1000, 1000-2000 and 2000-2500.
            // A length of exactly 2000 ends with an empty slice.
            for (i in 0..message.length/ MAX_LOG_SIZE){
                val startPos = i * MAX_LOG_SIZE
                var endPos = i * MAX_LOG_SIZE + MAX_LOG_SIZE
                if(endPos < message.length){
                    message.substring(startPos, endPos)
                }else{
                    endPos = message.length
                    message.substring(startPos, endPos)
                }
            }
        }
    }
}
