/*
 * Holds typed references to the four required child views of one inflated layout whose root is a
 * RelativeLayout: a message text, a progress bar, a RecyclerView and a ViewPager. inflate creates
 * the view tree and hands it to bind. bind looks up each child and either builds the holder or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * final fields and getRoot, with no further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class MatchListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView message;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final ViewPager pager;

  private MatchListBinding(RelativeLayout rootView, TextView message,
      ProgressBar progress, RecyclerView list, ViewPager pager) {
    this.rootView = rootView;
    this.message = message;
    this.progress = progress;
    this.list = list;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MatchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. parent may
    // be null only when attachToParent is false, since addView below dereferences it.
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchListBinding bind(View rootView) {
    // Look up each required child; on a miss, leave the block with its id.
    int id;
    // Lookups run in the order listed, so when several children are absent only the first one's
    // name is reported.
    missingId: {
      id = 2131296655;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131296866;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131296882;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297226;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new MatchListBinding((RelativeLayout) rootView, message, progress, list, pager);
    }
    // Turns the numeric id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
