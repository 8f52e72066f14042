package api.repository

import kotlinx.coroutines.CoroutineScope

/**
 * The GET of a DNS-code login (the DNS-code endpoint and the code): the body's text reaches
 * onSdkResponse, null when there is none (an unknown code); a failed connection reaches onSdkError.
 * Both arrive on the main thread, as every answer of PSApiRepository does (MainThreadCallback).
 */
class LoginWithCodeCall(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onMain returns callback itself when it already posts to the main thread, so answers are
     * never posted twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = CommonGetApiScope(callback.onMain(), repository, url)
}
