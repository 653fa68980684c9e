/*
 * Binds a LinearLayout item with a logo image, a header layout, a RecyclerView, a circular avatar
 * image and a name text. inflate creates the views from a layout resource and hands the root to
 * bind. bind looks up the five children in order and throws a NullPointerException naming the
 * first missing id, so a binding exists only when every child is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final AppCompatTextView textName;

  private PlayerItemBinding(@NonNull LinearLayout root, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView listItems,
      @NonNull CircleImageView imageAvatar, @NonNull AppCompatTextView textName) {
    this.root = root;
    this.imageLogo = imageLogo;
    this.layoutHeader = layoutHeader;
    this.listItems = listItems;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * parent only supplies layout parameters during inflation. With attachToParent true the root is
   * then added to parent, which must be non-null.
   */
  @NonNull
  public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The RecyclerView's id is R.id.listPlayerItems, although the field is named listItems.
      id = R.id.listPlayerItems;
      RecyclerView listItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The view under this id must be a CircleImageView; any other type fails the cast with a
      // ClassCastException instead of the missing-view error.
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textName;
      // The view must be an AppCompatTextView at run time, otherwise the cast throws a
      // ClassCastException.
      AppCompatTextView textName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for the root cast.
      return new PlayerItemBinding((LinearLayout) rootView, imageLogo, layoutHeader, listItems,
          imageAvatar, textName);
    }
    // id holds the lookup that failed; for example, when only the avatar is missing it is
    // R.id.imageAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
