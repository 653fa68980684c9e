/*
 * Wraps a layout whose root is a RelativeLayout holding one message TextView. inflate creates the
 * views and passes the root to bind, which finds the TextView and throws with its resource name
 * when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView textMessage;

  private EmptyMessageBinding(@NonNull RelativeLayout root, @NonNull TextView textMessage) {
    this.root = root;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated with attachToRoot false, so parent only supplies layout parameters. It is
   * then added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessageBinding bind(@NonNull View rootView) {
    // The required child is looked up; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      return new EmptyMessageBinding((RelativeLayout) rootView, textMessage);
    }
    // This line is reached only through break, so id still holds the failed lookup, which here can
    // only be R.id.textMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
