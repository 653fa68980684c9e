/*
 * Binds a layout whose root is a ShimmerFrameLayout from the shimmer library, holding a title
 * text, a placeholder image and a ConstraintLayout. inflate creates the views and passes the root
 * to bind, which finds the three children by id and throws a NullPointerException naming the first
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrobex.criclinegurupro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout root;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ConstraintLayout layoutContent;

  private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout root,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView textTitle,
      @NonNull ImageView imagePlaceholder, @NonNull ConstraintLayout layoutContent) {
    this.root = root;
    this.shimmerContainer = shimmerContainer;
    this.textTitle = textTitle;
    this.imagePlaceholder = imagePlaceholder;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  /**
   * parent supplies layout parameters during inflation. It must be non-null when attachToParent is
   * true, because the root is then added to it.
   */
  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The title is found under R.id.textShimmerTitle, not under the field name.
      id = R.id.textShimmerTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // shimmerContainer is the root itself, so it and getRoot() return the same object. This step
      // needs no lookup and cannot fail with a missing id, but the cast needs a ShimmerFrameLayout
      // root.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      // Both casts of rootView need it to be a ShimmerFrameLayout.
      return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, shimmerContainer, textTitle,
          imagePlaceholder, layoutContent);
    }
    // id still holds the failed lookup; for example, a missing layoutContent gives
    // R.id.layoutContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
