/*
 * Requests details of a single stream for a login type, sending the result or an error to a
 * callback, and always returning Unit. For ONESTREAM logins it needs the token from the captured
 * configuration and sends a GET through commonGetApi with a content URL. For other logins it posts
 * a multipart form to the player API URL and also passes a stream URL built from the same
 * credentials. A missing token is reported through the callback, not thrown, so callers see
 * failures only there.
 */
package api.repository;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import app.json.models.UrlBuilder;
import app.welnotia.PsConfigurations;

import okhttp3.MultipartBody;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
@SourceDebugExtension({"SMAP\nPSApiRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PSApiRepository.kt\ncom/ctv/stream/purplesdk/sdkretrofit/PSApiRepository$callDescriptionApi$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,352:1\n1#2:353\n*E\n"})
public final class CallDescriptionApiFunction extends Lambda implements Function6 {

	// The repository, configuration and callback are fixed at construction and shared by every
	// invoke call.
	public final PSApiRepository repository;
    public final PsConfigurations request;
	public final SdkCallback callback;

    public CallDescriptionApiFunction(
		final SdkCallback callback, 
		final PSApiRepository repository, 
		final PsConfigurations request
	) {
        // Arity six matches the six untyped parameters of invoke.
        super(6);
        this.request = request;
        this.repository = repository;
		this.callback = callback; 
    }

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5,
		Object p6) {
		// Arguments must come in this order and type, or the casts throw ClassCastException.
		final PSLoginType loginType = (PSLoginType)p1;
		final String _url = (String)p2;
		final PSStreamType psStreamType = (PSStreamType)p3;
		final String userName = (String)p4;
		final String password = (String)p5;
		final String streamId = (String)p6;
		// Stays null unless a token-based request was sent, so it marks whether an error must be
		// reported.
		Unit result = null;
		// Each null argument throws here, before any request is built or sent.
		Intrinsics.checkNotNullParameter(loginType, "loginType");
		Intrinsics.checkNotNullParameter(_url, "url");
		Intrinsics.checkNotNullParameter(psStreamType, "streamType");
		Intrinsics.checkNotNullParameter(userName, "unm");
		Intrinsics.checkNotNullParameter(password, "pwd");
		Intrinsics.checkNotNullParameter(streamId, "streamId");
		if(loginType == PSLoginType.ONESTREAM) {
			final String token = this.request.token;
			if(token != null) {
				repository.commonGetApi(
					callback, 
					UrlBuilder.contentUrl( _url, token, psStreamType.getOsName(), streamId)
				);
				result = Unit.INSTANCE;
			}
			// A null token reaches this point with result still null, so the callback gets a
			// credential error and nothing is requested.
			if(result == null) {
				callback.onSdkError(
					new IllegalStateException("Do not forget to pass required credential")
				);
			}
		}
		else {
			final String playerApiUrl = UrlBuilder.playerApiUrl(_url);
			Intrinsics.checkNotNullParameter(psStreamType, "psStreamType");
			Intrinsics.checkNotNullParameter(streamId, "streamId");
			Intrinsics.checkNotNullParameter(userName, "username");
			Intrinsics.checkNotNullParameter(password, "password");
			final String idKey;
			// The form's id field depends on the stream type: SERIES sends series_id, CATCHUP
			// sends stream_id, and every other type sends vod_id.
			switch (psStreamType) {
				case SERIES:
					idKey = "series_id";
					break;
				case CATCHUP:
					idKey = "stream_id";
					break;
				default:
					idKey = "vod_id";
					break;
			}
			repository.postRequest(
				playerApiUrl,
				new MultipartBody.Builder()
					.setType(MultipartBody.FORM)
					.addFormDataPart("username", userName)
					.addFormDataPart("password", password)
					.addFormDataPart("action", psStreamType.getInfo())
					.addFormDataPart(idKey, streamId)
					.build(),
				UrlBuilder.streamUrl(_url, userName, password, psStreamType, streamId), 
				callback
			);
		}
		// Both branches return Unit, whether or not a request was sent.
		return Unit.INSTANCE;
	}
}
