/*
 * Binds the views of one inflated RelativeLayout into typed fields so callers reach them without
 * lookups. inflate creates the view tree from a layout resource and hands it to bind. bind looks
 * up each required child by id and builds the binding only when all of them are found. A failed
 * lookup stops the search at once and throws, naming the id that was not found, so a binding never
 * holds a null view. The root must be a RelativeLayout, since bind casts it to one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final RelativeLayout seriesDetailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  private HomePagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView logo, @NonNull TextView title,
      @NonNull TextView seriesTitle, @NonNull RelativeLayout seriesDetailLayout,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icon = icon;
    this.bannerLayout = bannerLayout;
    this.logo = logo;
    this.title = title;
    this.seriesTitle = seriesTitle;
    this.seriesDetailLayout = seriesDetailLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it where
   * it is needed.
   */
  @NonNull
  public static HomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view is added by the step below instead; the parent
    // is still passed so that layout params for it can be generated for the root.
    View root = inflater.inflate(2131492898, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePagerBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = 2131296379;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296386;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131296635;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = 2131296651;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296657;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      // seriesDetailLayout is the root itself; the child lookup never matches the root, so it is taken
      // by cast and needs no check.
      RelativeLayout seriesDetailLayout = (RelativeLayout) rootView;

      id = 2131296882;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297230;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomePagerBinding((RelativeLayout) rootView, icon, bannerLayout, logo, title, seriesTitle,
          seriesDetailLayout, recyclerView, viewPager);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
