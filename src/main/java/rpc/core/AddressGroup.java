package rpc.core;

import com.google.common.base.Preconditions;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup {

    public static final Attributes.Key
        AUTHORITY_OVERRIDE_ATTR_KEY =
            Attributes.Key.create("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");

    private final List addresses;
    private final Attributes attributes;
    private final int cachedHash;

    /**
     * Creates a group of the given addresses with empty attributes.
     */
    public AddressGroup(List addresses) {
        this(addresses, Attributes.EMPTY);
    }

    /**
     * Creates a group of the given addresses with the given attributes.
     */
    public AddressGroup(List addresses, Attributes attrs) {
        // An empty list is rejected; a null list fails here with a NullPointerException.
        Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty");
        // Copies the list so later changes to the caller's list cannot alter this group or its
        // cached hash.
        this.addresses =
            Collections.unmodifiableList(new ArrayList<>(addresses));
        this.attributes = Preconditions.checkNotNull(attrs, "attrs");
        // The hash covers only the addresses, so groups with equal addresses but different
        // attributes share a hash yet are not equal.
        this.cachedHash = this.addresses.hashCode();
    }

    /**
     * Creates a group of a single address with empty attributes.
     */
    public AddressGroup(SocketAddress address) {
        this(address, Attributes.EMPTY);
    }

    /**
     * Creates a group of a single address with the given attributes.
     */
    public AddressGroup(SocketAddress address, Attributes attrs) {
        this(Collections.singletonList(address), attrs);
    }

    /**
     * Returns an immutable list of addresses.
     */
    public List getAddresses() {
        return addresses;
    }

    /**
     * Returns the attributes.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AddressGroup)) {
            return false;
        }
        AddressGroup that = (AddressGroup) o;
        if (this.addresses.size() != that.addresses.size()) {
            return false;
        }
        // Compares by position, so the same addresses in a different order make two groups
        // unequal.
        for (int i = 0; i < addresses.size(); i++) {
            if (!this.addresses.get(i).equals(that.addresses.get(i))) {
                return false;
            }
        }
        if (!this.attributes.equals(that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return cachedHash;
    }

    @Override
    public String toString() {
        return "[" + addresses + "/" + attributes + "]";
    }
}
