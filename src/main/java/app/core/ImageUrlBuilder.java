package app.core;

import com.renrobex.criclinegurupro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Image URLs in the storage bucket, whose URL BucketConfig holds (an object name follows it, then
 * "?alt=media" for the bytes), and the small formats shown next to them.
 */
public final class ImageUrlBuilder {
    private ImageUrlBuilder() {
    }

    // Team flags and player photos are both stored under their id.
    private static String imageUrl(String id) {
        return BucketConfig.provider.getOrCreateInstance().getBucketUrl() + id + "?alt=media";
    }

    public static String teamFlag(String teamId) {
        return imageUrl(teamId);
    }

    public static String playerImage(String playerId) {
        return imageUrl(playerId);
    }

    // The weather text comes trimmed and lower-cased; anything unknown shows as clouds.
    public static int weatherIcon(String weather) {
        switch (weather) {
            case "clear":
                return R.drawable.weather_clear;
            case "rain":
            case "drizzle":
            case "thunderstorm":
                return R.drawable.weather_rain;
            default:
                return R.drawable.weather_clouds;
        }
    }

    // Reads the date part of an ISO timestamp such as "2025-03-01T00:00:00Z"; text that does not
    // start with a date is returned as given.
    public static String formatDate(String iso, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(iso));
        } catch (ParseException e) {
            return iso;
        }
    }

    public static String format(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
