/*
 * Binds a team row layout rooted in a RelativeLayout, holding a divider, an avatar, a name text, a
 * card and a details container. inflate builds the tree and hands it to bind. bind requires all
 * five children and returns a holder that callers use through its public final fields and getRoot.
 * A missing child stops binding with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrobex.criclinegurupro.custom.CircleImageView;

public final class TeamCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View divider;

  public final CircleImageView avatar;

  public final TextView name;

  public final CardView card;

  public final LinearLayout details;

  private TeamCardBinding(RelativeLayout rootView, View divider,
      CircleImageView avatar, TextView name, CardView card,
      LinearLayout details) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatar = avatar;
    this.name = name;
    this.card = card;
    this.details = details;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TeamCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches by hand, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(2131492970, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamCardBinding bind(View rootView) {
    // Look up each required child; on a miss, leave the block with its id.
    int id;
    // Children are checked divider, avatar, name, card, details, and only the first one missing is
    // named in the exception.
    missingId: {
      id = 2131296521;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This avatar id differs from the one PlayerCardBinding uses, while the divider, name and
      // card ids are shared with it.
      id = 2131296850;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296851;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131296914;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131296922;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new TeamCardBinding((RelativeLayout) rootView, divider, avatar, name, card, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
