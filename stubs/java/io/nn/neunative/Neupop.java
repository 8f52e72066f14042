// Stand-in for the private "Neupop" publisher SDK (io.nn.neunative), which cannot be had: it
// builds and starts, and runs no service.
package io.nn.neunative;

import android.app.Activity;

public class Neupop {
    public static class Builder {
        private String publisher;
        private boolean foregroundService;

        public Builder withPublisher(String publisher) {
            this.publisher = publisher;
            return this;
        }

        public Builder withForegroundService(boolean foregroundService) {
            this.foregroundService = foregroundService;
            return this;
        }

        public Neupop build(Activity activity) {
            return new Neupop();
        }

        /** With the notification the foreground service would show, on TV. */
        public Neupop build(Activity activity, String appName, String message, int icon, String activityName) {
            return new Neupop();
        }
    }

    public void start() {
    }
}
