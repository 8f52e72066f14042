/*
 * Holds the state for a paused commonGetAPI call so that it can resume. It keeps the callback, a
 * state label and the value to resume with. invokeSuspend records that value and hands this object
 * back to PSApiRepository.getFromUrl.
 */
package api.repository;

import co.Continuation;

import fo.ContinuationImpl;
import fo.DebugMetadata;

import gr.NotNull;
import gr.Nullable;

/*
	compiled from: PSApiRepository.kt
*/
@DebugMetadata(c = "com.purple.purplesdk.sdkretrofit.PSApiRepository", f = "PSApiRepository.kt", i = {0}, l = {304, 306}, m = "commonGetAPI", n = {"callback"}, s = {"L$0"})
public final class CommonGetApiContinuation extends ContinuationImpl {
	public SdkCallback callback;

    // Step counter; invokeSuspend sets its top bit and leaves the lower bits as they were.
    public int label;
	public final PSApiRepository repository;
    // The value passed to invokeSuspend, stored before getFromUrl runs again.
    public Object result;

    public CommonGetApiContinuation(
		final PSApiRepository repository, 
		final Continuation<? super CommonGetApiContinuation> continuation
	) {
        super((Continuation) continuation);
		this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
		return PSApiRepository.getFromUrl(
			null, 
			repository,
			null, 
			this
		);
    }
}
