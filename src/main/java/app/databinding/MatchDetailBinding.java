/*
 * Base for the data binding of a match detail layout. It keeps final references to the header and
 * summary cards, team images, team names, status text and container layouts, plus a bindable
 * MatchDetailModel. The subclass MatchDetailBindingImpl supplies these views, implements
 * setMatchDetail and copies model values into text views. Callers create an instance with one of
 * the static inflate methods and then set the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

public abstract class MatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTeamOne;

  @NonNull
  public final LinearLayout layoutTeamTwo;

  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final CircleImageView imageTeamOne;

  @NonNull
  public final CircleImageView imageTeamTwo;

  @NonNull
  public final TextView textTeamOne;

  @NonNull
  public final TextView textTeamTwo;

  @NonNull
  public final TextView textStatus;

  /**
   * Null until setMatchDetail runs. MatchDetailBindingImpl reads it in executeBindings and leaves
   * all its strings null while it is null.
   */
  @Bindable
  protected MatchDetailModel matchDetail;

  /**
   * The subclass passes views taken from its binding array by index, in exactly this parameter
   * order. Reordering these parameters needs the same change in MatchDetailBindingImpl's super
   * call.
   */
  protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHeader, CardView cardSummary, TextView textTeamOne, TextView textTeamTwo,
      TextView textStatus, RelativeLayout containerMain, LinearLayout layoutTeamOne,
      LinearLayout layoutTeamTwo, LinearLayout layoutBottom, CircleImageView imageTeamOne,
      CircleImageView imageTeamTwo, ImageView imageLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.cardSummary = cardSummary;
    this.textTeamOne = textTeamOne;
    this.textTeamTwo = textTeamTwo;
    this.textStatus = textStatus;
    this.containerMain = containerMain;
    this.layoutTeamOne = layoutTeamOne;
    this.layoutTeamTwo = layoutTeamTwo;
    this.layoutBottom = layoutBottom;
    this.imageTeamOne = imageTeamOne;
    this.imageTeamTwo = imageTeamTwo;
    this.imageLogo = imageLogo;
  }

  /**
   * In MatchDetailBindingImpl this stores the model, marks the binding dirty and requests a rebind
   * rather than writing the views directly.
   */
  public abstract void setMatchDetail(@Nullable MatchDetailModel matchDetail);

  /**
   * Uses the library's default component, which is null unless the app has set one.
   */
  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the library, which inflates the layout with this resource id and builds the
   * binding for it, passing the component on to that binding.
   */
  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492985, root, attachToRoot, component);
  }
}
