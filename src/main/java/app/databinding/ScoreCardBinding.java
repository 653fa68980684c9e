/*
 * Binds the score_card layout. inflate creates the view tree, and bind looks up each required
 * child by id, wraps the included layout in its own WeatherPitchBinding, and passes everything to
 * the private constructor. Lookups run in a fixed order and end at the first missing view, which
 * is reported by resource name in a NullPointerException. The result exposes each view as a public
 * final field and the root through getRoot, so callers reach views directly without repeating
 * findViewById calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;

public final class ScoreCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which satisfies ViewBinding. Unlike containerLayout
   * in ListItemBinding2 and badgeLayout in TeamBadgeBinding, no public field here aliases the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so only View methods apply without a cast; bind accepts any view carrying
   * this id. The same holds for dividerTop.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The binding sets neither an adapter nor a layout manager on any of the four RecyclerView
   * fields; the code using the binding must supply both before rows appear.
   */
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView runsText;

  @NonNull
  public final TextView wicketsText;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final CircleImageView teamLogo;

  @NonNull
  public final CircleImageView playerPhoto;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView overText;

  @NonNull
  public final TextView extraValue;

  /**
   * Nested binding for the included layout; the views inside that include are reached through its
   * fields and are not duplicated as fields of this class.
   */
  @NonNull
  public final WeatherPitchBinding includedSummary;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so bind is the only way to build an instance. Arguments must follow the declared
   * order, and mixing up two TextView arguments would still compile.
   */
  private ScoreCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull LinearLayout contentLayout,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull RelativeLayout leftPanel,
      @NonNull TextView leftLabel, @NonNull RelativeLayout rightPanel,
      @NonNull TextView rightLabel, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView fourthRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull RecyclerView thirdRecycler,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView runsText, @NonNull TextView wicketsText, @NonNull TextView extraLabel,
      @NonNull TextView nameText, @NonNull TextView roleText,
      @NonNull CircleImageView teamLogo, @NonNull CircleImageView playerPhoto,
      @NonNull TextView scoreText, @NonNull TextView overText, @NonNull TextView extraValue,
      @NonNull WeatherPitchBinding includedSummary, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.leftPanel = leftPanel;
    this.leftLabel = leftLabel;
    this.rightPanel = rightPanel;
    this.rightLabel = rightLabel;
    this.loadingProgress = loadingProgress;
    this.firstRecycler = firstRecycler;
    this.fourthRecycler = fourthRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.statusText = statusText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.runsText = runsText;
    this.wicketsText = wicketsText;
    this.extraLabel = extraLabel;
    this.nameText = nameText;
    this.roleText = roleText;
    this.teamLogo = teamLogo;
    this.playerPhoto = playerPhoto;
    this.scoreText = scoreText;
    this.overText = overText;
    this.extraValue = extraValue;
    this.includedSummary = includedSummary;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, so parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order differs from the field order, and it is the lookup order that decides which
   * id is reported when several views are missing. With both statusText and titleText absent, the
   * message names statusText, because statusText is searched first.
   */
  @NonNull
  public static ScoreCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so the failure path after the block reads the id
      // of the lookup that just failed.
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstRecycler;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.fourthRecycler;
      RecyclerView fourthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fourthRecycler == null) {
        break missingId;
      }

      id = R.id.secondRecycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.thirdRecycler;
      RecyclerView thirdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecycler == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      CircleImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.playerPhoto;
      CircleImageView playerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (playerPhoto == null) {
        break missingId;
      }

      id = R.id.runsText;
      TextView runsText = ViewBindings.findChildViewById(rootView, id);
      if (runsText == null) {
        break missingId;
      }

      id = R.id.wicketsText;
      TextView wicketsText = ViewBindings.findChildViewById(rootView, id);
      if (wicketsText == null) {
        break missingId;
      }

      id = R.id.extraLabel;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.overText;
      TextView overText = ViewBindings.findChildViewById(rootView, id);
      if (overText == null) {
        break missingId;
      }

      id = R.id.extraValue;
      TextView extraValue = ViewBindings.findChildViewById(rootView, id);
      if (extraValue == null) {
        break missingId;
      }

      id = R.id.includedSummary;
      // The include is found as a plain View and handed to WeatherPitchBinding.bind; that call's
      // result, not the raw view, is what the constructor receives.
      View includedSummary = ViewBindings.findChildViewById(rootView, id);
      if (includedSummary == null) {
        break missingId;
      }
      // This runs before footerText is checked, so whatever WeatherPitchBinding.bind does with the
      // included view happens even when footerText later turns out to be missing.
      WeatherPitchBinding binding_includedSummary = WeatherPitchBinding.bind(includedSummary);

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ScoreCardBinding((RelativeLayout) rootView, avatarImage, badgeImage, contentLayout,
          dividerBottom, dividerTop, leftPanel, leftLabel, rightPanel, rightLabel, loadingProgress,
          firstRecycler, fourthRecycler, secondRecycler, thirdRecycler, statusText, titleText,
          subtitleText, runsText, wicketsText, extraLabel, nameText, roleText, teamLogo,
          playerPhoto, scoreText, overText, extraValue, binding_includedSummary, footerText);
    }
    // getResourceName returns a name of the form package:id/entry. A missing dividerTop, for
    // example, produces "Missing required view with ID: " followed by a name ending in
    // id/dividerTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
