/*
 * Base for the data binding of one layout. It keeps final references to the layout's card, player
 * image and stat text views, and a bindable Batorder model that subclasses write into those views.
 * Callers get an instance from one of the two static inflate methods, which hand the layout
 * resource to the data binding library, and then call setBatorder to supply data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.scorecard.Batorder;

public abstract class BatorderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imagePlayer;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final TextView textEconomy;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textRuns;

  @NonNull
  public final TextView textBalls;

  @NonNull
  public final TextView textFours;

  @NonNull
  public final TextView textSixes;

  @NonNull
  public final TextView textStrike;

  @Bindable
  protected Batorder batorder;

  /**
   * Stores the views the library found. The parameters come in a different order from the field
   * declarations, so each one is assigned by name. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected BatorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imagePlayer, CardView cardPlayer, LinearLayout layoutStats,
      TextView textName, TextView textRole, TextView textRuns, TextView textBalls,
      TextView textFours, TextView textSixes, TextView textStrike, TextView textEconomy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlayer = imagePlayer;
    this.cardPlayer = cardPlayer;
    this.layoutStats = layoutStats;
    this.textName = textName;
    this.textRole = textRole;
    this.textRuns = textRuns;
    this.textBalls = textBalls;
    this.textFours = textFours;
    this.textSixes = textSixes;
    this.textStrike = textStrike;
    this.textEconomy = textEconomy;
  }

  /**
   * The annotation allows a null model; the generated subclass decides what the views show in that
   * case.
   */
  public abstract void setBatorder(@Nullable Batorder batorder);

  @NonNull
  public static BatorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout with this resource id, attaches it to root only when
   * attachToRoot is true, and builds the binding for it through the given component.
   */
  @NonNull
  public static BatorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492954, root, attachToRoot, component);
  }
}
