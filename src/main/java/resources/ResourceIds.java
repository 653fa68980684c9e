/*
 * Exposes one integer constant, resourceId, for other code to refer to.
 */
package resources;

public abstract class ResourceIds {
    public static final int resourceId = 2131886119;
}
