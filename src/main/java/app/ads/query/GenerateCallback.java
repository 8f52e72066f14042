package app.ads.query;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
/**
 * Both callbacks default to no-ops, so subclasses override only what they need.
 */
@Keep
public abstract class GenerateCallback {

    @Keep
    public void onSuccess(@NonNull QueryInfo queryInfo) {

    }

    @Keep
    public void onFailure(@NonNull String error) {

    }
}
