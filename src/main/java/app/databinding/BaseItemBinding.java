/*
 * Marks binding classes as ViewBinding types; it declares no members of its own.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class BaseItemBinding implements ViewBinding {
}
