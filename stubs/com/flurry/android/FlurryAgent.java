// Stand-in for Flurry analytics: there is no analytics service here, so it records nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

    public static class Builder {
        public Builder withLogEnabled(boolean enabled) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        /**
         * Flurry starts its session with this key, but nothing starts here.
         */
        public void build(Context context, String apiKey) {
        }
    }
}
