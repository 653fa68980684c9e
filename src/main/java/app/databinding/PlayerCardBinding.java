/*
 * Binds a player row layout rooted in a RelativeLayout: a divider, an avatar image, a details
 * container, three text fields (name, role, score), a card and a rank text. inflate builds the
 * tree, and bind resolves all eight children once. It returns a holder whose public final fields
 * let a caller set content without further findViewById calls. bind treats no view as optional:
 * the first child not found aborts with a NullPointerException naming it.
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

public final class PlayerCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id satisfies the lookup.
   */
  public final View divider;

  public final CircleImageView avatar;

  public final LinearLayout details;

  public final TextView name;

  public final TextView role;

  public final TextView score;

  public final CardView card;

  public final TextView rank;

  private PlayerCardBinding(RelativeLayout rootView, View divider,
      CircleImageView avatar, LinearLayout details, TextView name,
      TextView role, TextView score, CardView card,
      TextView rank) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatar = avatar;
    this.details = details;
    this.name = name;
    this.role = role;
    this.score = score;
    this.card = card;
    this.rank = rank;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PlayerCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then adds the view by hand. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(2131492971, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerCardBinding bind(View rootView) {
    // Look up each required child; on a miss, leave the block with its id.
    int id;
    // Children are checked divider, avatar, details, name, role, score, card, rank, and only the
    // first one missing is named in the exception.
    missingId: {
      id = 2131296521;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296630;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296672;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // name, role and score use consecutive ids. The divider, name and card ids here are the same
      // ones TeamCardBinding looks up.
      id = 2131296851;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131296852;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = 2131296853;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = 2131296914;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131297236;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new PlayerCardBinding((RelativeLayout) rootView, divider, avatar, details, name, role,
          score, card, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
