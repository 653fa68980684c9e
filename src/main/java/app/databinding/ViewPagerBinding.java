/*
 * Binds a RelativeLayout-rooted layout holding a header container with an image, a title and a
 * subtitle, plus a ViewPager. inflate builds the tree and hands it to bind. bind resolves all five
 * children and returns a holder used through its public final fields and getRoot. The first child
 * not found aborts binding with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout container;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final ViewPager pager;

  private ViewPagerBinding(RelativeLayout rootView, RelativeLayout container,
      ImageView image, TextView title, TextView subtitle,
      ViewPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params without attaching, then adds by hand; a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerBinding bind(View rootView) {
    // Look up each required child; on a miss, leave the block with its id.
    int id;
    // Children are checked container, image, title, subtitle, pager, and the id left set on a
    // break names the first one missing.
    missingId: {
      // The container and image ids match those MatchPagerBinding uses, but the title and pager
      // ids differ.
      id = 2131296386;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296635;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297085;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297089;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297225;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ViewPagerBinding((RelativeLayout) rootView, container, image, title, subtitle,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
