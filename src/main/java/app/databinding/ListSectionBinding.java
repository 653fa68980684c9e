/*
 * Binds a LinearLayout that holds a section title and a RecyclerView of items. inflate builds the
 * view tree from a layout resource and hands the root to bind, which finds both children by id and
 * fails with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView listItems;

  private ListSectionBinding(@NonNull LinearLayout root, @NonNull TextView textTitle,
      @NonNull RecyclerView listItems) {
    this.root = root;
    this.textTitle = textTitle;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * parent gives layout parameters during inflation. The root is added to it only when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The ids differ from the field names: textTitle comes from R.id.textSectionTitle and
      // listItems from R.id.listSectionItems. Renaming an id in the layout needs the matching
      // change here.
      id = R.id.textSectionTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.listSectionItems;
      RecyclerView listItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      return new ListSectionBinding((LinearLayout) rootView, textTitle, listItems);
    }
    // Example: if only the RecyclerView is missing, id is R.id.listSectionItems when the block
    // breaks, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
