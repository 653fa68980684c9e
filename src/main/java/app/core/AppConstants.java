/*
 * Holds fixed string values used elsewhere: player role labels, preference keys with related value
 * strings, and the default storage download URL. Each value lives in a static field of the outer
 * class and is read through a static getter. The nested ConstantsAccessor repeats every getter as
 * an instance method on one shared object, so callers get the same string through either path.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppConstants {
    /**
     * The single accessor object; its public constructor takes a marker argument it ignores, so
     * null is passed here, and forwards to the private no-argument constructor.
     */
    public static final ConstantsAccessor accessor = new ConstantsAccessor(null);

    public static final class ConstantsAccessor {
        private ConstantsAccessor() {
        }

        public ConstantsAccessor(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getRoleAllRounder() {
            return AppConstants.getRoleAllRounder();
        }

        public final String getBucketUrl() {
            return AppConstants.getBucketUrl();
        }

        public final String getValueMale() {
            return AppConstants.getValueMale();
        }

        public final String getValueEnglish() {
            return AppConstants.getValueEnglish();
        }

        public final String getValueFemale() {
            return AppConstants.getValueFemale();
        }

        public final String getRoleTeam() {
            return AppConstants.getRoleTeam();
        }

        public final String getValueHindi() {
            return AppConstants.getValueHindi();
        }

        public final String getKeyAgreeTerms() {
            return AppConstants.getKeyAgreeTerms();
        }

        public final String getKeyVoice() {
            return AppConstants.getKeyVoice();
        }

        public final String getKeyLanguage() {
            return AppConstants.getKeyLanguage();
        }

        public final String getKeyStickyView() {
            return AppConstants.getKeyStickyView();
        }

        public final String getRoleBatsman() {
            return AppConstants.getRoleBatsman();
        }

        /**
         * Reads roleBatsman through getRoleBatsman, so it returns exactly the same label; no
         * separate field backs it.
         */
        public final String getRoleBatter() {
            return AppConstants.getRoleBatsman();
        }

        public final String getRoleBowler() {
            return AppConstants.getRoleBowler();
        }
    }

    private static String bucketName = "app-bucket.example";
    /**
     * Built once during class initialisation by placing bucketName between a fixed prefix and a
     * trailing "/o/"; it is final, so later changes to bucketName would not reach it.
     */
    public static final String bucketUrl = "https://storage.googleapis.com/download/storage/v1/b/" + bucketName + "/o/";
    private static String roleTeam = "Team";
    private static String roleBowler = "Bowler";
    private static String roleBatsman = "Batsman";
    private static String roleAllRounder = "All Rounder";
    /**
     * These key and value fields are public and not final, so any assignment to them changes what
     * both getter paths return from then on.
     */
    public static String keyLanguage = "selected_language";
    public static String valueHindi = "hindi";
    public static String valueEnglish = "english";
    public static String keyVoice = "selected_voice";
    public static String valueMale = "male";
    public static String valueFemale = "female";
    public static String keyAgreeTerms = "is_agree_terms";
    private static String keyStickyView = "is_from_sticky_view";

    public static final String getRoleTeam() {
        return roleTeam;
    }

    public static final String getRoleBowler() {
        return roleBowler;
    }

    public static final String getRoleBatsman() {
        return roleBatsman;
    }

    public static final String getRoleAllRounder() {
        return roleAllRounder;
    }

    public static final String getKeyLanguage() {
        return keyLanguage;
    }

    public static final String getValueHindi() {
        return valueHindi;
    }

    public static final String getValueEnglish() {
        return valueEnglish;
    }

    public static final String getKeyVoice() {
        return keyVoice;
    }

    public static final String getValueMale() {
        return valueMale;
    }

    public static final String getValueFemale() {
        return valueFemale;
    }

    public static final String getKeyAgreeTerms() {
        return keyAgreeTerms;
    }

    public static final String getKeyStickyView() {
        return keyStickyView;
    }

    public static final String getBucketUrl() {
        return bucketUrl;
    }
}
