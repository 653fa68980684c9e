/*
 * Reads and writes string and boolean settings in one preference file named "clgp", opened from
 * whatever Context the caller passes. Every helper method first reopens the file and stores it in
 * the shared static preferences field. Write methods also store a fresh editor in the static
 * editor field before putting the value and calling apply(). Because each call sets these fields
 * itself, callers need no setup step, but the fields always hold whatever the most recent call
 * left there.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrefsStore {
    /**
     * Shared by every caller and overwritten by every helper call; they only cache the last file
     * and editor used.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static final PrefsHelper helper = new PrefsHelper(null);

    public static final class PrefsHelper {
        private PrefsHelper() {
        }

        /**
         * Throws if no helper method has set the field yet; the throw call always throws, so the
         * null return is never reached.
         */
        public final SharedPreferences getPreferences() {
            SharedPreferences sharedPreferences = PrefsStore.preferences;
            if (sharedPreferences != null) {
                return sharedPreferences;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }

        public final void setPreferences(SharedPreferences sharedPreferences) {
            Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
            PrefsStore.preferences = sharedPreferences;
        }

        public final SharedPreferences.Editor getEditor() {
            SharedPreferences.Editor editor = PrefsStore.editor;
            if (editor != null) {
                return editor;
            }
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            return null;
        }

        public final void setEditor(SharedPreferences.Editor editor) {
            Intrinsics.checkNotNullParameter(editor, "<set-?>");
            PrefsStore.editor = editor;
        }

        public PrefsHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getStringValue(Context context, String Key, String defaultValue) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(Key, "Key");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            // Android hands back the same SharedPreferences object for the same name within a
            // process, so reopening on each call does not re-read the file.
            SharedPreferences filePreferences = context.getSharedPreferences("clgp", 0);
            Intrinsics.checkNotNullExpressionValue(filePreferences, "getSharedPreferences(...)");
            setPreferences(filePreferences);
            // Returns defaultValue when the key has never been written.
            return getPreferences().getString(Key, defaultValue);
        }

        public final void putStringValue(Context context, String Key, String Value) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(Key, "Key");
            Intrinsics.checkNotNullParameter(Value, "Value");
            SharedPreferences filePreferences = context.getSharedPreferences("clgp", 0);
            Intrinsics.checkNotNullExpressionValue(filePreferences, "getSharedPreferences(...)");
            setPreferences(filePreferences);
            SharedPreferences.Editor edit = getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            setEditor(edit);
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a later getStringValue in this process already sees the value.
            getEditor().putString(Key, Value);
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a later read in this process already sees the value.
            getEditor().apply();
        }

        public final void putBoolean(Context context, String Key, Boolean Value) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(Key, "Key");
            SharedPreferences filePreferences = context.getSharedPreferences("clgp", 0);
            Intrinsics.checkNotNullExpressionValue(filePreferences, "getSharedPreferences(...)");
            setPreferences(filePreferences);
            SharedPreferences.Editor edit = getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            setEditor(edit);
            SharedPreferences.Editor editor = getEditor();
            // Value is declared as a boxed Boolean; a null argument fails here with
            // NullPointerException before anything is written.
            Intrinsics.checkNotNull(Value);
            editor.putBoolean(Key, Value.booleanValue());
            getEditor().apply();
        }

        public final boolean getBooleanDefaultTrue(Context context, String Key) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(Key, "Key");
            SharedPreferences filePreferences = context.getSharedPreferences("clgp", 0);
            Intrinsics.checkNotNullExpressionValue(filePreferences, "getSharedPreferences(...)");
            setPreferences(filePreferences);
            // Returns true for a key never written; a stored false is still returned as false.
            return getPreferences().getBoolean(Key, true);
        }

        public final boolean getBooleanDefaultFalse(Context context, String Key) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(Key, "Key");
            SharedPreferences filePreferences = context.getSharedPreferences("clgp", 0);
            Intrinsics.checkNotNullExpressionValue(filePreferences, "getSharedPreferences(...)");
            setPreferences(filePreferences);
            // Same lookup as above, but an unwritten key reads as false.
            return getPreferences().getBoolean(Key, false);
        }
    }
}
