/*
 * Requests the stream list for one stream type, choosing the transport by login type and sending
 * results or errors to a callback. ONESTREAM logins need the token from the captured configuration
 * and go through commonGetApi with a content-list URL. Other logins post a multipart form
 * (username, password, and the stream type's getStream value as action) to the player API URL. The
 * same value also builds the action URL passed along. A missing token is reported through the
 * callback and invoke still returns Unit.
 */
package api.repository;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import app.json.models.UrlBuilder;
import app.welnotia.PsConfigurations;

import okhttp3.MultipartBody;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
@SourceDebugExtension({"SMAP\nPSApiRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PSApiRepository.kt\ncom/ctv/stream/purplesdk/sdkretrofit/PSApiRepository$callStreamAPI$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,352:1\n1#2:353\n*E\n"})
public final class CallStreamApiFunction extends Lambda implements Function5 {
	
	public final PSApiRepository repository;
    public final PsConfigurations request;
	public final SdkCallback callback;
	
    public CallStreamApiFunction(
		final SdkCallback callback, 
		final PSApiRepository repository, 
		final PsConfigurations request
	) {
        // Arity five matches the five untyped parameters of invoke.
        super(5);
        this.request = request;
        this.repository = repository;
		this.callback = callback;
    }

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
		final PSLoginType loginType = (PSLoginType)p1;
		final String _url = (String)p2;
		final PSStreamType psStreamType = (PSStreamType)p3;
		final String userName = (String)p4;
		final String password = (String)p5;
		// Stays null unless the token branch sent a request; the check below relies on that.
		Unit result = null;
		Intrinsics.checkNotNullParameter(loginType, "loginType");
		Intrinsics.checkNotNullParameter(_url, "baseUrl");
		Intrinsics.checkNotNullParameter(psStreamType, "streamType");
		Intrinsics.checkNotNullParameter(userName, "un");
		Intrinsics.checkNotNullParameter(password, "pwd");
		if(loginType == PSLoginType.ONESTREAM) {
			
			final String token = this.request.token;
			if(token != null) {
				repository.commonGetApi(
					callback,
					UrlBuilder.contentListUrl(_url, token, psStreamType.getOsName())
				);
				result = Unit.INSTANCE;
			}
			// Only a null token leaves result null here, which turns into a credential error on
			// the callback.
			if(result == null) {
				callback.onSdkError(
					new IllegalStateException("Do not forget to pass required credential")
				);
			}
		}
		else {
			final String stream = psStreamType.getStream();
			Intrinsics.checkNotNullParameter(userName, "un");
            Intrinsics.checkNotNullParameter(password, "pwd");
            // If getStream returns null for this stream type, this throws before the form is
            // built, because addFormDataPart needs the action value.
            Intrinsics.checkNotNullParameter(stream, "action");
			repository.postRequest(
				UrlBuilder.playerApiUrl(_url),
				new MultipartBody.Builder()
					.setType(MultipartBody.FORM)
					.addFormDataPart("username", userName)
					.addFormDataPart("password", password)
					.addFormDataPart("action", stream)
					.build(),
				UrlBuilder.actionUrl(_url, userName, password, psStreamType.getStream()), 
				callback
			);
		}
		// Unit is returned on every path, so failures surface only through the callback.
		return Unit.INSTANCE;
	}
}
