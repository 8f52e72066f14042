package app.ads.query;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import annotation.Keep;

import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzx;

import java.util.List;
import java.util.Map;

import nullness.NonNull;

/**
 * Every call is forwarded to zzbzx, so threading and validation rules are whatever that collector
 * applies.
 */
@Keep
public final class SignalCollector {

    /**
     * Created once in the constructor and shared by every collect and generate call.
     */
    public final zzbzx collector;

    /**
     * Создает экземпляр SignalCollector из SignalCollectorBuilder.
     *
     * @param builder SignalCollectorBuilder для создания SignalCollector.
     */
    public SignalCollector(SignalCollectorBuilder builder, SdkCallback signalCollectorBuilder) {
        // Создаёт сборщик из внутреннего построителя
        collector = new zzbzx(SignalCollectorBuilder.unwrap(builder));
    }

    /**
     * Передаёт URI кликов сборщику.
     *
     * @param uris URI кликов.
     */
    @Keep
    public void collectClickUris(@NonNull List<Uri> uris) {
        // Click and impression URIs go to separate methods, so each list must be passed to the
        // matching one.
        collector.zza(uris);
    }

    /**
     * Передаёт URI показов сборщику.
     *
     * @param uris URI показов.
     */
    @Keep
    public void collectImpressionUris(@NonNull List<Uri> uris) {
        collector.zzb(uris);
    }


    /**
     * Передаёт событие касания сборщику.
     */
    @Keep
    public void recordTouchEvent(@NonNull MotionEvent motionEvent) {
        collector.zzc(motionEvent);
    }

    /**
     * Генерирует сигналы для одного URI.
     *
     * @param uri URI для обработки.
     * @param callback обратный вызов для результата.
     */
    @Keep
    public void generateSignals(@NonNull Uri uri, @NonNull ClickCallback callback) {
        // The result arrives through the callback, not as a return value.
        collector.zzd(uri, callback);
    }

    /**
     * Генерирует сигналы для нескольких URI.
     *
     * @param uris URI для обработки.
     * @param callback обратный вызов для результата.
     */
    @Keep
    public void generateSignalsFromUris(@NonNull List<Uri> uris, @NonNull UrisCallback callback) {
        // Works like generateSignals, but the whole list is reported in one callback.
        collector.zze(uris, callback);
    }

    /**
     * Класс, используемый для создания экземпляров SignalCollector.
     */
    @Keep
    public static final class SignalCollectorBuilder {

        public final zzbzw builder;

        /**
         * Создает SignalCollectorBuilder для указанного View.
         *
         * @param build View для оболочки.
         */
        @Keep
        public SignalCollectorBuilder(@NonNull View build) {
            // The view is attached as soon as the builder is created, so every builder starts with
            // one.
            builder = new zzbzw();
            builder.zzb(build);
        }

        /**
         * Задаёт кликабельные View по ключам.
         *
         * @param views View по ключам.
         */
        @Keep
        @NonNull
        public SignalCollectorBuilder setClickableViews(@NonNull Map<String, View> views) {
            builder.zzc(views);
            // Returns this so calls can be chained before build().
            return this;
        }

        @Keep
        @NonNull
        public SignalCollector build() {
            // Each build() wraps the same zzbzw, so collectors built from one builder share its
            // state.
            return new SignalCollector(this, null);
        }

        /**
         * Static accessor that lets SignalCollector reach the inner builder.
         */
        public static zzbzw unwrap(SignalCollectorBuilder builder) {
            return builder.builder;
        }
    }
}
