/*
 * Turns Android data-binding layout resource ids and root-view tags into the matching generated
 * binding objects, and maps variable ids back to their names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number 1 to 26. A switch on that number then checks
 * the root view's tag and constructs one binding class. getLayoutId runs the other way, from a tag
 * string to the resource id. All tables are static, filled once in static initializers and only
 * read afterwards.
 */
package com.renrobex.criclinegurupro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BattingStatsBindingImpl;
import app.databinding.BowlingStatsBindingImpl;
import app.databinding.MatchDetailBindingImpl;
import app.databinding.BatOrderItemBindingImpl;
import app.databinding.MomDetailsBindingImpl;
import app.databinding.BowlOrderItemBindingImpl;
import app.databinding.WeatherPitchBindingImpl;
import app.databinding.ScorecardHeaderBindingImpl;
import app.databinding.MatchDetailBindingImpl2;
import app.databinding.ScoreSessionBindingImpl;
import app.databinding.HistoryItemBinding2;
import app.databinding.MatchScoreBinding;
import app.databinding.Last5MatchItemBinding;
import app.databinding.MatchDetailContentBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.TextHeaderBindingImpl;
import app.databinding.NewsItemBindingImpl;
import app.databinding.PartnershipBindingImpl;
import app.databinding.PlayerProfileBindingImpl;
import app.databinding.PointTableBindingImpl;
import app.databinding.LiveScoreBinding;
import app.databinding.RankingItemBindingImpl;
import app.databinding.AdditionalInfoBindingImpl;
import app.databinding.SeriesItemBindingImpl;
import app.databinding.PlayerStatsBindingImpl;
import app.databinding.SessionHistoryBindingImpl;

/**
 * Unchecked warnings are suppressed because collectDependencies builds and returns a raw List and
 * ArrayList rather than parameterized ones.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 26 with no gaps and start above 0, because SparseIntArray.get returns
   * 0 for a missing key; getDataBinder treats that 0 as "not a layout of this module". A new
   * constant must be nonzero, unique, and given both a lookup entry and a switch case.
   */
  private static final int LAYOUT_FRAGMENTLIVELINE = 1;

  private static final int LAYOUT_FRAGMENTPLAYERINFO = 2;

  private static final int LAYOUT_FRAGMENTPLAYERSTATS = 3;

  private static final int LAYOUT_ITEMBATSMAN = 4;

  private static final int LAYOUT_ITEMBOWLER = 5;

  private static final int LAYOUT_ITEMFALLOFWICKET = 6;

  private static final int LAYOUT_ITEMFINISHED = 7;

  private static final int LAYOUT_ITEMHISTORY = 8;

  private static final int LAYOUT_ITEMLAST5MATCHES = 9;

  private static final int LAYOUT_ITEMLIVE = 10;

  private static final int LAYOUT_ITEMMENU = 11;

  private static final int LAYOUT_ITEMMENU2 = 12;

  private static final int LAYOUT_ITEMNEWS = 13;

  private static final int LAYOUT_ITEMPARTNERSHIP = 14;

  private static final int LAYOUT_ITEMPLAYER = 15;

  private static final int LAYOUT_ITEMPOINTABLE = 16;

  private static final int LAYOUT_ITEMRANKING = 17;

  private static final int LAYOUT_ITEMSERIESMAIN = 18;

  private static final int LAYOUT_ITEMSESSIONHISTORY = 19;

  private static final int LAYOUT_ITEMSTATEBATING = 20;

  private static final int LAYOUT_ITEMSTATEBOWLING = 21;

  private static final int LAYOUT_ITEMUPCOMING = 22;

  private static final int LAYOUT_LAYOUTMENOFTHEMATCH = 23;

  private static final int LAYOUT_LAYOUTWEATHERPITCH = 24;

  private static final int LAYOUT_STICKEYVIEW = 25;

  private static final int LAYOUT_STICKEYVIEW2 = 26;

  /**
   * The initial capacity of 26 holds one entry per local id, so filling the static block below
   * needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each resource id from R.layout maps to the local constant of the same layout. A layout left
    // out here is never reached by the switch, even if it has a case there, and getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_line, LAYOUT_FRAGMENTLIVELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_info, LAYOUT_FRAGMENTPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_stats, LAYOUT_FRAGMENTPLAYERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batsman, LAYOUT_ITEMBATSMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bowler, LAYOUT_ITEMBOWLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fallofwicket, LAYOUT_ITEMFALLOFWICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finished, LAYOUT_ITEMFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_5_matches, LAYOUT_ITEMLAST5MATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu2, LAYOUT_ITEMMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partnership, LAYOUT_ITEMPARTNERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player, LAYOUT_ITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pointable, LAYOUT_ITEMPOINTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_main, LAYOUT_ITEMSERIESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_history, LAYOUT_ITEMSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_bating, LAYOUT_ITEMSTATEBATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_bowling, LAYOUT_ITEMSTATEBOWLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming, LAYOUT_ITEMUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_men_of_the_match, LAYOUT_LAYOUTMENOFTHEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_pitch, LAYOUT_LAYOUTWEATHERPITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stickey_view, LAYOUT_STICKEYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stickey_view_2, LAYOUT_STICKEYVIEW2);
  }

  /**
   * The list holds a single mapper, the library's base-adapters DataBinderMapperImpl, declared as
   * this module's dependency. Its capacity of 1 matches that one element.
   */
  @Override
  public List collectDependencies()
  {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Result for a known layout is a new binding on every call, never a cached one; a null result
   * means the id is not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId)
  {
    // Example: R.layout.item_news gives 13, which selects case LAYOUT_ITEMNEWS; an id missing from
    // the table gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with the literal "layout/<name>_0" and throws
      // IllegalArgumentException on a mismatch, so no case falls through. Because the comparison
      // is literal.equals(tag), a tag that is not a String, or any other suffix such as
      // "layout/item_news_1", also throws rather than returning null.
      switch(localizedLayoutId) {
        // fragment_live_line is bound by LiveScoreBinding; the binding class names do not follow
        // the layout names, so this switch is the only place that pairs them.
        case  LAYOUT_FRAGMENTLIVELINE: {
          if("layout/fragment_live_line_0".equals(tag)) {
            return new LiveScoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERINFO: {
          if("layout/fragment_player_info_0".equals(tag)) {
            return new AdditionalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERSTATS: {
          if("layout/fragment_player_stats_0".equals(tag)) {
            return new PlayerStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATSMAN: {
          if("layout/item_batsman_0".equals(tag)) {
            return new BatOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_batsman is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOWLER: {
          if("layout/item_bowler_0".equals(tag)) {
            return new BowlOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bowler is invalid. Received: " + tag);
        }
        // item_fallofwicket is bound by ScorecardHeaderBindingImpl, as the code stands.
        case  LAYOUT_ITEMFALLOFWICKET: {
          if("layout/item_fallofwicket_0".equals(tag)) {
            return new ScorecardHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fallofwicket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINISHED: {
          if("layout/item_finished_0".equals(tag)) {
            return new MatchDetailBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if("layout/item_history_0".equals(tag)) {
            return new HistoryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAST5MATCHES: {
          if("layout/item_last_5_matches_0".equals(tag)) {
            return new Last5MatchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_last_5_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if("layout/item_live_0".equals(tag)) {
            return new MatchDetailContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        // The two menu layouts use different classes: item_menu gets TextHeaderBindingImpl and
        // item_menu2 gets TextItemBindingImpl.
        case  LAYOUT_ITEMMENU: {
          if("layout/item_menu_0".equals(tag)) {
            return new TextHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU2: {
          if("layout/item_menu2_0".equals(tag)) {
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if("layout/item_news_0".equals(tag)) {
            return new NewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERSHIP: {
          if("layout/item_partnership_0".equals(tag)) {
            return new PartnershipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_partnership is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYER: {
          if("layout/item_player_0".equals(tag)) {
            return new PlayerProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTABLE: {
          if("layout/item_pointable_0".equals(tag)) {
            return new PointTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pointable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if("layout/item_ranking_0".equals(tag)) {
            return new RankingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIESMAIN: {
          if("layout/item_series_main_0".equals(tag)) {
            return new SeriesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_series_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONHISTORY: {
          if("layout/item_session_history_0".equals(tag)) {
            return new SessionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_session_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATEBATING: {
          if("layout/item_state_bating_0".equals(tag)) {
            return new BattingStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_state_bating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATEBOWLING: {
          if("layout/item_state_bowling_0".equals(tag)) {
            return new BowlingStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_state_bowling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMING: {
          if("layout/item_upcoming_0".equals(tag)) {
            return new MatchDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENOFTHEMATCH: {
          if("layout/layout_men_of_the_match_0".equals(tag)) {
            return new MomDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_men_of_the_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERPITCH: {
          if("layout/layout_weather_pitch_0".equals(tag)) {
            return new WeatherPitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_weather_pitch is invalid. Received: " + tag);
        }
        // Both stickey_view layouts end the table: stickey_view gets MatchScoreBinding and
        // stickey_view_2 gets ScoreSessionBindingImpl.
        case  LAYOUT_STICKEYVIEW: {
          if("layout/stickey_view_0".equals(tag)) {
            return new MatchScoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stickey_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKEYVIEW2: {
          if("layout/stickey_view_2_0".equals(tag)) {
            return new ScoreSessionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stickey_view_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every local id from 1 to 26 has a case that returns or
    // throws, so the switch needs no default branch.
    return null;
  }

  /**
   * This overload covers layouts whose root produces several views. No layout in this table is
   * bound here, so it returns null for all input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId)
  {
    // A null or empty array returns before views[0] is read, so it cannot raise an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids in this module's table. A missing
      // tag throws RuntimeException, the same message as in the single-view overload; otherwise
      // the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag string gives the resource id of its layout,
   * for example "layout/item_news_0" gives R.layout.item_news.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so HashMap never sees a null key from here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps an absent key from being unboxed as null, which would throw
    // NullPointerException; unknown tags such as "layout/item_news_1" give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Ids with no entry, such as 22 or
    // anything above 23, give null rather than throwing. The first call to this method also
    // triggers InnerBrLookup's class initialization, which builds the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of the variable ids the bindings pass to notifyPropertyChanged. Id 6 is used by four
   * bindings for their single model, and 15 by the points table's model.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 covers the 22 entries put below, whose keys run from 0 to 23.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is named "_all" and is kept apart from the named variables from 1 onward.
      sKeys.put(0, "_all");
      sKeys.put(1, "batorder");
      sKeys.put(2, "bowlOrder");
      sKeys.put(3, "info");
      sKeys.put(4, "historyModel");
      sKeys.put(5, "selected");
      // Ids 6 and 15 both map to "model", so the returned name alone does not tell which of the
      // two ids was passed in.
      sKeys.put(6, "model");
      sKeys.put(7, "text");
      sKeys.put(8, "momDetails");
      sKeys.put(9, "news");
      sKeys.put(10, "overSummaryModel");
      sKeys.put(11, "partnership");
      sKeys.put(12, "pitchModel");
      sKeys.put(13, "batting");
      sKeys.put(14, "bowling");
      sKeys.put(15, "model");
      sKeys.put(16, "ranking");
      sKeys.put(17, "scoreModel");
      sKeys.put(18, "series");
      sKeys.put(19, "sessionModel");
      sKeys.put(20, "sessionHistory");
      sKeys.put(21, "hundredBall");
      // The table jumps from 21 to 23; convertBrIdToString(22) therefore returns null.
      sKeys.put(23, "weatherModel");
    }
  }

  /**
   * Holds the reverse table for getLayoutId. As a nested static class, it is initialized on the
   * first read of sKeys, not when the outer class loads. The keys must match the tag literals in
   * getDataBinder character for character. If they drift apart, getLayoutId could return an id
   * whose binding then rejects the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 26, one entry per layout. HashMap resizes past about three quarters of its
     * capacity, so it may grow once while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each tag string maps to the resource id also keyed in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // leads by way of getLayoutId to a layout id that getDataBinder accepts for the same tag.
      sKeys.put("layout/fragment_live_line_0", R.layout.fragment_live_line);
      sKeys.put("layout/fragment_player_info_0", R.layout.fragment_player_info);
      sKeys.put("layout/fragment_player_stats_0", R.layout.fragment_player_stats);
      sKeys.put("layout/item_batsman_0", R.layout.item_batsman);
      sKeys.put("layout/item_bowler_0", R.layout.item_bowler);
      sKeys.put("layout/item_fallofwicket_0", R.layout.item_fallofwicket);
      sKeys.put("layout/item_finished_0", R.layout.item_finished);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_last_5_matches_0", R.layout.item_last_5_matches);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_menu2_0", R.layout.item_menu2);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_partnership_0", R.layout.item_partnership);
      sKeys.put("layout/item_player_0", R.layout.item_player);
      sKeys.put("layout/item_pointable_0", R.layout.item_pointable);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_series_main_0", R.layout.item_series_main);
      sKeys.put("layout/item_session_history_0", R.layout.item_session_history);
      sKeys.put("layout/item_state_bating_0", R.layout.item_state_bating);
      sKeys.put("layout/item_state_bowling_0", R.layout.item_state_bowling);
      sKeys.put("layout/item_upcoming_0", R.layout.item_upcoming);
      sKeys.put("layout/layout_men_of_the_match_0", R.layout.layout_men_of_the_match);
      sKeys.put("layout/layout_weather_pitch_0", R.layout.layout_weather_pitch);
      sKeys.put("layout/stickey_view_0", R.layout.stickey_view);
      // This is the last of 26 entries, in the same order as the constants and the switch cases. A
      // new layout needs a line here, a constant, a lookup entry and a case.
      sKeys.put("layout/stickey_view_2_0", R.layout.stickey_view_2);
    }
  }
}
