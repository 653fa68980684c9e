/*
 * Binds an already inflated view whose root is a LinearLayout with a title text, a left-side
 * layout and a value text. There is no inflate method here, so callers must pass a view created
 * elsewhere. bind looks the children up in order and stops at the first missing one, throwing a
 * NullPointerException that names that id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InningsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textValue;

  private InningsHeaderBinding(@NonNull LinearLayout root, @NonNull TextView textTitle,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutContainer,
      @NonNull TextView textValue) {
    this.root = root;
    this.textTitle = textTitle;
    this.layoutLeft = layoutLeft;
    this.layoutContainer = layoutContainer;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InningsHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root view itself. layoutContainer and
      // getRoot() therefore return the same object, and this step can never break out.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.textValue;
      TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Both the root cast and the layoutContainer cast need rootView to be a LinearLayout.
      return new InningsHeaderBinding((LinearLayout) rootView, textTitle, layoutLeft, layoutContainer,
          textValue);
    }
    // id holds whichever of textTitle, layoutLeft or textValue was tried last, so the message
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
