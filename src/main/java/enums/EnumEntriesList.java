/*
 * Shows an enum's constants as a list backed by the given array, answering lookups by ordinal
 * instead of scanning. contains, indexOf and lastIndexOf return false or -1 for any non-Enum
 * argument. For an Enum they check whether the array slot at that element's ordinal holds that
 * very constant.
 */
package enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        return containsElement((Enum) element2);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        return indexOfElement((Enum) element2);
    }

    public boolean containsElement(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // If the ordinal fits the array but the slot holds a different object, the result is
        // false. An out-of-range ordinal yields null from getOrNull, which also gives false.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public Enum get(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below the array length.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOfElement(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // A match returns the ordinal itself, so a constant with ordinal 2 reports index 2.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        return lastIndexOfElement((Enum) element2);
    }

    public int lastIndexOfElement(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Constants are distinct objects, so the first matching index is also the last.
        return indexOf(element);
    }
}
