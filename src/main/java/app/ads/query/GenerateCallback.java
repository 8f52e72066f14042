/*
 * No-op callback base: override onSuccess to get a QueryInfo, or onFailure to get a message.
 */
package app.ads.query;

import annotation.Keep;

import nullness.NonNull;

@Keep
public abstract class GenerateCallback {

    @Keep
    public void onSuccess(@NonNull QueryInfo queryInfo) {

    }

    @Keep
    public void onFailure(@NonNull String error) {

    }
}
