/*
 * Declares the data-binding layer for the R.layout.fragment_live_line layout. It holds public
 * final references to that layout's views and to two included sub-bindings, plus three protected
 * model slots for score, session and over-summary models. Callers get an instance from either
 * inflate overload, which hands the layout id to ViewDataBinding.inflateInternal. The returned
 * binding has every view field already set by the protected constructor. After that, code either
 * works on the views directly through the fields or passes models to the abstract setters, leaving
 * it to the concrete subclass to carry their values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.OverSummaryModel;
import com.renrobex.criclinegurupro.models.ScoreModel;
import com.renrobex.criclinegurupro.models.SessionModel;

public abstract class FragmentMatchSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a binding keeps pointing at the
   * same view objects for its whole life; showing a fresh copy of the layout means inflating a new
   * binding, not reassigning fields.
   */
  @NonNull
  public final TextView animationLabel;

  @NonNull
  public final TextView arrowLabel;

  @NonNull
  public final TextView ballsText;

  @NonNull
  public final TextView batterOneText;

  @NonNull
  public final TextView batterTwoText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView bowlerOneText;

  @NonNull
  public final TextView bowlerTwoText;

  @NonNull
  public final TextView captionFive;

  @NonNull
  public final TextView captionFour;

  @NonNull
  public final TextView captionOne;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView captionSeven;

  @NonNull
  public final TextView captionSix;

  @NonNull
  public final TextView captionThree;

  @NonNull
  public final TextView captionTwo;

  @NonNull
  public final TextView fallOfWicketText;

  @NonNull
  public final TextView switchLabelOne;

  @NonNull
  public final TextView footerCaption;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintThree;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final LinearLayout layoutEleven;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  /**
   * The binding sets neither an adapter nor a layout manager on this or the other RecyclerView
   * fields; whoever holds the binding must supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView listFive;

  @NonNull
  public final RecyclerView listFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final CircleImageView avatarFour;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final LinearLayout layoutFifteen;

  @NonNull
  public final LinearLayout layoutFive;

  /**
   * Nothing in this class starts, stops or configures the animation; playback is left entirely to
   * the code holding the binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView oversText;

  @NonNull
  public final TextView runRateText;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView partnershipText;

  /**
   * A nested binding for an included layout rather than a plain view, so views inside that include
   * are reached through this object instead of through fields of this class.
   */
  @NonNull
  public final MomItemBinding includedSummary;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Which RadioButton fields sit inside this group and which sit inside radioGroupTwo is fixed by
   * the layout, not by anything in this class.
   */
  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final LinearLayout layoutFourteen;

  @NonNull
  public final LinearLayout layoutNine;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutTen;

  @NonNull
  public final LinearLayout layoutThirteen;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwelve;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout toggleLayoutOne;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView switchLabelTwo;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView titleGroupTwo;

  @NonNull
  public final TextView titleGroupThree;

  @NonNull
  public final TextView titleGroupFour;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView wicketText;

  @NonNull
  public final LinearLayout toggleLayoutTwo;

  @NonNull
  public final LinearLayout layoutSixteen;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final CircleImageView photoThree;

  @NonNull
  public final CircleImageView photoOne;

  @NonNull
  public final CircleImageView photoTwo;

  @NonNull
  public final LinearLayout upcomingLayout;

  @NonNull
  public final TextView captionEight;

  /**
   * Another nested binding, of the same WeatherPitchBinding type that ScoreCardBinding holds as
   * its includedSummary, so code written against that type works with either parent binding.
   */
  @NonNull
  public final WeatherPitchBinding includedFooter;

  @NonNull
  public final TextView textSix;

  protected ScoreModel scoreModel;

  /**
   * Same arrangement as scoreModel: filled, if at all, by the subclass's setSessionModel, and may
   * be null.
   */
  protected SessionModel sessionModel;

  /**
   * Same arrangement again, tied to setOverSummaryModel, and likewise nullable.
   */
  protected OverSummaryModel overSummaryModel;

  /**
   * Protected, so instances come only from subclasses or this package. It performs no view lookups
   * and relies on the caller passing views that match the layout, one argument per field in
   * declared order. Many parameters share a type, so swapping two TextView arguments still
   * compiles but wires the wrong views; any edit to this list must be matched by whatever
   * constructs the binding.
   */
  protected FragmentMatchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animationLabel, TextView arrowLabel, TextView ballsText, TextView batterOneText,
      TextView batterTwoText, LinearLayout detailLayout, TextView bottomText,
      TextView bowlerOneText, TextView bowlerTwoText, TextView captionFive, TextView captionFour,
      TextView captionOne, LinearLayout footerLayout, TextView captionSeven, TextView captionSix,
      TextView captionThree, TextView captionTwo, TextView fallOfWicketText, TextView switchLabelOne,
      TextView footerCaption, TextView headerText, TextView labelFive, TextView labelFour,
      TextView labelNine, LinearLayout headerLayout, LinearLayout layoutEight,
      TextView labelSeven, TextView labelThree, TextView labelTwo, TextView nameOne,
      TextView nameTwo, TextView hintOne, TextView hintThree, TextView hintTwo, TextView textOne,
      LinearLayout layoutEleven, TextView textFive, ImageView arrowIcon, ImageView iconFive,
      ImageView imageFour, CardView cardOne, TextView textFour, RadioButton radioFour,
      TextView textThree, TextView textTwo, RadioButton radioOne, RadioButton radioThree,
      RecyclerView listFive, RecyclerView listFour, ImageView iconOne, ImageView iconSeven,
      ImageView iconSix, ImageView iconThree, CircleImageView avatarFour,
      CircleImageView avatarOne, CircleImageView avatarThree, TextView titleFour,
      TextView titleOne, LinearLayout layoutFifteen, LinearLayout layoutFive,
      LottieAnimationView animationView, TextView titleThree, RadioButton radioTwo,
      TextView titleTwo, TextView oversText, TextView runRateText, TextView optionOneText,
      TextView optionTwoText, TextView partnershipText, MomItemBinding includedSummary,
      CardView cardThree, TextView summaryTitle, ImageView iconTwo, TextView valueEight,
      ImageView imageOne, ImageView imageThree, TextView valueFive, TextView valueFour,
      TextView valueNine, TextView valueOne, TextView valueSeven, ProgressBar loadingBar,
      RadioGroup radioGroupOne, RadioGroup radioGroupTwo, LinearLayout layoutFour,
      CardView cardTwo, CardView summaryCard, CardView cardFour, LinearLayout layoutFourteen,
      LinearLayout layoutNine, LinearLayout layoutOne, LinearLayout layoutSeven,
      LinearLayout layoutSix, LinearLayout layoutTen, LinearLayout layoutThirteen,
      LinearLayout layoutThree, LinearLayout layoutTwelve, LinearLayout layoutTwo,
      LinearLayout bottomLayout, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout summaryLayout, LinearLayout toggleLayoutOne, TextView valueSix,
      TextView valueThree, TextView valueTwo, TextView switchLabelTwo, RecyclerView listOne,
      RecyclerView listThree, RecyclerView listTwo, TextView titleGroupTwo,
      TextView titleGroupThree, TextView titleGroupFour, ImageView imageTwo, TextView wicketText,
      LinearLayout toggleLayoutTwo, LinearLayout layoutSixteen, TextView labelOne,
      SwitchCompat switchOne, SwitchCompat switchThree, SwitchCompat switchTwo,
      TextView labelSix, TextView labelEight, CircleImageView avatarTwo,
      CircleImageView photoThree, CircleImageView photoOne, CircleImageView photoTwo,
      LinearLayout upcomingLayout, TextView captionEight, WeatherPitchBinding includedFooter,
      TextView textSix) {
    // Java requires the super call first, so the binding component, root view and local field
    // count reach ViewDataBinding unchanged before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLabel = animationLabel;
    this.arrowLabel = arrowLabel;
    this.ballsText = ballsText;
    this.batterOneText = batterOneText;
    this.batterTwoText = batterTwoText;
    this.detailLayout = detailLayout;
    this.bottomText = bottomText;
    this.bowlerOneText = bowlerOneText;
    this.bowlerTwoText = bowlerTwoText;
    this.captionFive = captionFive;
    this.captionFour = captionFour;
    this.captionOne = captionOne;
    this.footerLayout = footerLayout;
    this.captionSeven = captionSeven;
    this.captionSix = captionSix;
    this.captionThree = captionThree;
    this.captionTwo = captionTwo;
    this.fallOfWicketText = fallOfWicketText;
    this.switchLabelOne = switchLabelOne;
    this.footerCaption = footerCaption;
    this.headerText = headerText;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.headerLayout = headerLayout;
    this.layoutEight = layoutEight;
    this.labelSeven = labelSeven;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.hintOne = hintOne;
    this.hintThree = hintThree;
    this.hintTwo = hintTwo;
    this.textOne = textOne;
    this.layoutEleven = layoutEleven;
    this.textFive = textFive;
    this.arrowIcon = arrowIcon;
    this.iconFive = iconFive;
    this.imageFour = imageFour;
    this.cardOne = cardOne;
    this.textFour = textFour;
    this.radioFour = radioFour;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.listFive = listFive;
    this.listFour = listFour;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    this.iconSix = iconSix;
    this.iconThree = iconThree;
    this.avatarFour = avatarFour;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.layoutFifteen = layoutFifteen;
    this.layoutFive = layoutFive;
    this.animationView = animationView;
    this.titleThree = titleThree;
    this.radioTwo = radioTwo;
    this.titleTwo = titleTwo;
    this.oversText = oversText;
    this.runRateText = runRateText;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.partnershipText = partnershipText;
    this.includedSummary = includedSummary;
    this.cardThree = cardThree;
    this.summaryTitle = summaryTitle;
    this.iconTwo = iconTwo;
    this.valueEight = valueEight;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueNine = valueNine;
    this.valueOne = valueOne;
    this.valueSeven = valueSeven;
    this.loadingBar = loadingBar;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.layoutFour = layoutFour;
    this.cardTwo = cardTwo;
    this.summaryCard = summaryCard;
    this.cardFour = cardFour;
    this.layoutFourteen = layoutFourteen;
    this.layoutNine = layoutNine;
    this.layoutOne = layoutOne;
    this.layoutSeven = layoutSeven;
    this.layoutSix = layoutSix;
    this.layoutTen = layoutTen;
    this.layoutThirteen = layoutThirteen;
    this.layoutThree = layoutThree;
    this.layoutTwelve = layoutTwelve;
    this.layoutTwo = layoutTwo;
    this.bottomLayout = bottomLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.summaryLayout = summaryLayout;
    this.toggleLayoutOne = toggleLayoutOne;
    this.valueSix = valueSix;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
    this.switchLabelTwo = switchLabelTwo;
    this.listOne = listOne;
    this.listThree = listThree;
    this.listTwo = listTwo;
    this.titleGroupTwo = titleGroupTwo;
    this.titleGroupThree = titleGroupThree;
    this.titleGroupFour = titleGroupFour;
    this.imageTwo = imageTwo;
    this.wicketText = wicketText;
    this.toggleLayoutTwo = toggleLayoutTwo;
    this.layoutSixteen = layoutSixteen;
    this.labelOne = labelOne;
    this.switchOne = switchOne;
    this.switchThree = switchThree;
    this.switchTwo = switchTwo;
    this.labelSix = labelSix;
    this.labelEight = labelEight;
    this.avatarTwo = avatarTwo;
    this.photoThree = photoThree;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.upcomingLayout = upcomingLayout;
    this.captionEight = captionEight;
    this.includedFooter = includedFooter;
    this.textSix = textSix;
  }

  public abstract void setScoreModel(@Nullable ScoreModel scoreModel);

  /**
   * Abstract like setScoreModel; the subclass decides how a SessionModel, or null, is handled.
   */
  public abstract void setSessionModel(@Nullable SessionModel sessionModel);

  /**
   * Abstract like the other setters; the subclass decides how an OverSummaryModel, or null, is
   * handled.
   */
  public abstract void setOverSummaryModel(@Nullable OverSummaryModel overSummaryModel);

  /**
   * Overload for callers without their own binding component. Parent may be null; when it is
   * given, it also serves as the parent for the inflated root's layout params.
   */
  @NonNull
  public static FragmentMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, as set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument becomes the binding component that the constructor later passes on to
   * ViewDataBinding. The layout id in this call is the only thing tying this class to its layout,
   * so changing it changes which views the fields must match.
   */
  @NonNull
  public static FragmentMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_line, parent, attachToParent, component);
  }
}
