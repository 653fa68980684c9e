/*
 * Declares the NEWS and ADS content kinds and keeps their entries list.
 */
package app.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    NEWS,
    ADS;

    private static final EnumEntries<ContentType> entries = EnumEntriesKt.enumEntries(values());
}
