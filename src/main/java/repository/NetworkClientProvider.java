package repository;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The one HTTP client that the SDK's Retrofit service (ApiServiceDefinition) sends every request with. */
public final class NetworkClientProvider {
    /**
     * A connect over 30 s, or a gap over 60 s between reads, fails the request with a timeout. The
     * write timeout keeps OkHttp's default.
     */
    public static final OkHttpClient INSTANCE = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private NetworkClientProvider() {
    }
}
