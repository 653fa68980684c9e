/*
 * Binds a RelativeLayout-rooted layout that pairs a header area (container, image, title) with a
 * progress bar, a RecyclerView, a ViewPager and a DotsIndicator. inflate builds the tree and
 * passes it to bind. bind requires all seven children and returns a holder whose public final
 * fields and getRoot give direct access afterwards. Any missing child ends binding with a
 * NullPointerException, so a layout that drops or renames one of these ids fails at bind time
 * rather than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class MatchPagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout container;

  public final ImageView image;

  public final TextView title;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final ViewPager pager;

  public final DotsIndicator indicator;

  private MatchPagerBinding(RelativeLayout rootView, RelativeLayout container,
      ImageView image, TextView title, ProgressBar progress,
      RecyclerView list, ViewPager pager, DotsIndicator indicator) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
    this.progress = progress;
    this.list = list;
    this.pager = pager;
    this.indicator = indicator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MatchPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(2131492931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchPagerBinding bind(View rootView) {
    // Look up each required child; on a miss, leave the block with its id.
    int id;
    // Checks go container, image, title, progress, list, pager, indicator, and the id left in
    // place on a break is the first missing one. For example, a layout lacking both pager and
    // indicator reports only the pager's name.
    missingId: {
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

      id = 2131296655;
      // This id and the progress id below are the same ones MatchListBinding looks up for its
      // message and progress views.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296866;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131296883;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297227;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131297248;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new MatchPagerBinding((RelativeLayout) rootView, container, image, title, progress,
          list, pager, indicator);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
