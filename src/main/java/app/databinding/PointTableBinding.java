/*
 * Declares the data-binding holder for a points-table layout. It holds a header bound through
 * NativeAdShimmerBinding, a card, title and list, plus a team avatar and text views for played,
 * won, lost, no-result, points and net run rate. PointTableBindingImpl fills these fields from
 * mapped views and implements setModel, which stores a PointTableModel in mModel and schedules the
 * texts to be rebound. inflate and inflateInternal are the static entry points that produce an
 * instance for the inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.PointTableModel;

public abstract class PointTableBinding extends ViewDataBinding {
  /**
   * May be null: the implementation wraps a view in this nested binding only when that view was
   * found while mapping.
   */
  public final NativeAdShimmerBinding header;

  public final CardView card;

  public final View divider;

  public final RelativeLayout container;

  public final TextView title;

  public final RelativeLayout content;

  public final LinearLayout details;

  public final RecyclerView list;

  public final CircleImageView avatar;

  public final TextView lost;

  public final TextView netRunRate;

  public final TextView noResult;

  public final TextView played;

  public final TextView points;

  public final TextView teamName;

  public final TextView won;

  /**
   * Last model passed to setModel, read when bindings execute; null until a model is set.
   */
  protected PointTableModel mModel;

  /**
   * The three leading arguments go to ViewDataBinding. The rest are stored as given, so a view the
   * layout lacks leaves its field null.
   */
  protected PointTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdShimmerBinding header, CardView card, View divider, RelativeLayout container,
      TextView title, RelativeLayout content, LinearLayout details, RecyclerView list,
      CircleImageView avatar, TextView lost, TextView netRunRate, TextView noResult, TextView played,
      TextView points, TextView teamName, TextView won) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.card = card;
    this.divider = divider;
    this.container = container;
    this.title = title;
    this.content = content;
    this.details = details;
    this.list = list;
    this.avatar = avatar;
    this.lost = lost;
    this.netRunRate = netRunRate;
    this.noResult = noResult;
    this.played = played;
    this.points = points;
    this.teamName = teamName;
    this.won = won;
  }

  /**
   * Stores the model and requests a rebind; the text views change on the next execution of
   * bindings, not within this call.
   */
  public abstract void setModel(PointTableModel model);

  /**
   * Uses whatever default DataBindingComponent is registered with DataBindingUtil, which may be
   * null.
   */
  public static PointTableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PointTableBinding inflateInternal(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes ViewDataBinding.r returns a PointTableBinding for this layout, and throws
    // ClassCastException otherwise.
    return ViewDataBinding.inflateInternal(inflater, 2131492972, parent, attachToParent, component);
  }
}
