/*
 * Keeps the storage base URL in a preference file so it can be changed at run time, falling back
 * to the constant default from AppConstants until a value is saved. The provider lazily builds one
 * shared instance from the application context. Reads go through getBucketUrl and writes through
 * setBucketUrl, both using the key "BUCKET_URL".
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrobex.criclinegurupro.application.ApplicationClass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BucketConfig {
    public static final BucketConfigProvider provider = new BucketConfigProvider(null);
    private static BucketConfig instance;
    private final Context context;
    private final SharedPreferences prefs;

    public BucketConfig(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    public static final class BucketConfigProvider {
        private BucketConfigProvider() {
        }

        /**
         * The first call creates and stores the instance. Later calls return the stored one,
         * unless setInstance has replaced or cleared it, in which case a new one is built.
         */
        public final BucketConfig getOrCreateInstance() {
            BucketConfig current = BucketConfig.getInstance();
            if (current == null) {
                BucketConfig.setInstance(new BucketConfig(ApplicationClass.Companion.getAppContext(), null));
                current = BucketConfig.getInstance();
                Intrinsics.checkNotNull(current);
            }
            return current;
        }

        public BucketConfigProvider(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private BucketConfig(Context context) {
        this.context = context;
        // Mode 0 is private to the app; this name differs in case from the one PrefsStore opens,
        // so the two use separate preference files.
        this.prefs = context.getSharedPreferences("CLGP", 0);
    }

    public static final BucketConfig getInstance() {
        return instance;
    }

    public static final void setInstance(BucketConfig bucketConfig) {
        instance = bucketConfig;
    }

    public final String getBucketUrl() {
        String string = this.prefs.getString("BUCKET_URL", AppConstants.accessor.getBucketUrl());
        // getString gives the default when the key is absent; null only comes back if null was
        // stored, and it is turned into "".
        return string == null ? "" : string;
    }

    public final void setBucketUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // apply() updates memory at once and writes to disk in the background.
        this.prefs.edit().putString("BUCKET_URL", value).apply();
    }
}
