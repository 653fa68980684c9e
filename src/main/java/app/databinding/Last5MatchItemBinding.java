/*
 * Fills the item_last_5_matches views from a Last5Match. setLast5Match records the model and a
 * dirty bit; executeBindings later walks the model, its Teams and both team summaries, and writes
 * fourteen text views. Ten of them are private fields. The other four (seriesTitleView, resultView
 * and the two name views) belong to Last5MatchBinding. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, locked on this binding, which
 * decides whether a pass writes anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.InningsSummary;
import com.renrobex.criclinegurupro.models.Last5Match;
import com.renrobex.criclinegurupro.models.Teams;
import com.renrobex.criclinegurupro.models.TeamScoreSummary;

public class Last5MatchItemBinding extends Last5MatchBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Layout ids map to slots 15 to 24. Slots 0 to 14 are the root and the tagged text views,
	 * which is why mapBindings is given 25.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.team1_date_view, 15);
		sViewsWithIds.put(R.id.card_first, 16);
		sViewsWithIds.put(R.id.bottomLayout, 17);
		sViewsWithIds.put(R.id.team1Image, 18);
		sViewsWithIds.put(R.id.team1Layout, 19);
		sViewsWithIds.put(R.id.card_second, 20);
		sViewsWithIds.put(R.id.midLayout, 21);
		sViewsWithIds.put(R.id.team2Image, 22);
		sViewsWithIds.put(R.id.team2Layout, 23);
		sViewsWithIds.put(R.id.point_lay, 24);
	}

	/**
	 * Bit 1 comes from setLast5Match and bit 2 from invalidateAll. executeBindings reads them
	 * through the mask 3.
	 */
	private long mDirtyFlags;
	private final RelativeLayout rootLayout;
	private final TextView team1ScoreView;
	private final TextView team1OverView;
	private final TextView team1WicketView;
	private final TextView resultTextView;
	private final TextView momTextView;
	private final TextView team2TopView;
	private final TextView team2WicketView;
	private final TextView team2OverView;
	private final TextView team2BottomView;
	private final TextView team2OversView;

	@Override
	public void setLast5Match(Last5Match last5Match) {
		// Property id 6 matches the id that setVariable accepts.
		this.last5Match = last5Match;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	public Last5MatchItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
			root,
			25,
			sIncludes,
			sViewsWithIds));
	}

	private Last5MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Superclass field names do not follow the layout ids they receive. For example, team1Card
		// gets slot 17 (bottomLayout), titleView gets slot 16 (card_first) and team2Logo gets slot
		// 20 (card_second). Check sViewsWithIds before reordering.
		super(bindingComponent,
			root,
			0,
			(CardView) bindings[17],
			(CardView) bindings[21],
			(TextView) bindings[2],
			(TextView) bindings[16],
			(ImageView) bindings[24],
			(TextView) bindings[1],
			(RelativeLayout) bindings[15],
			(LinearLayout) bindings[19],
			(LinearLayout) bindings[23],
			(TextView) bindings[3],
			(TextView) bindings[8],
			(CircleImageView) bindings[18],
			(CircleImageView) bindings[22],
			(ImageView) bindings[20]);
		// invalidateAll at the end of the constructor overwrites this value with 2, which still
		// makes the first pass write every view.
		this.mDirtyFlags = -1L;
		// seriesTitleView and resultView come from tagged slots 2 and 1, so their tags are cleared
		// like those of the private views.
		this.seriesTitleView.setTag(null);
		this.resultView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.team1ScoreView = (TextView) bindings[10];
		this.team1ScoreView.setTag(null);
		this.team1OverView = (TextView) bindings[11];
		this.team1OverView.setTag(null);
		this.team1WicketView = (TextView) bindings[12];
		this.team1WicketView.setTag(null);
		this.resultTextView = (TextView) bindings[13];
		this.resultTextView.setTag(null);
		this.momTextView = (TextView) bindings[14];
		this.momTextView.setTag(null);
		this.team2TopView = (TextView) bindings[4];
		this.team2TopView.setTag(null);
		this.team2WicketView = (TextView) bindings[5];
		this.team2WicketView.setTag(null);
		this.team2OverView = (TextView) bindings[6];
		this.team2OverView.setTag(null);
		this.team2BottomView = (TextView) bindings[7];
		this.team2BottomView.setTag(null);
		this.team2OversView = (TextView) bindings[9];
		this.team2OversView.setTag(null);
		// The name views come from tagged slots 3 and 8, so they are cleared here too.
		this.team1NameView.setTag(null);
		this.team2NameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 6 sets the model. Any other id returns false and leaves the binding unchanged.
		if (6 == variableId) {
			setLast5Match((Last5Match) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are taken and zeroed under one lock, so a setter call during this pass gets
		// its own later pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		Last5Match last5Match = this.last5Match;
		// Example: flags 1 give 1 & 3 = 1, and flags 2 give 2 & 3 = 2. Both are nonzero, so every
		// view is written.
		long modelDirtyFlags = dirtyFlags & 3;
		String teamATestScore = null;
		String teamATestOver = null;
		String nameA = null;
		String over = null;
		String nameB = null;
		String teamBOver = null;
		String teamAScore = null;
		String momName = null;
		String series_title = null;
		String result = null;
		String title = null;
		String teamBScore = null;
		if (modelDirtyFlags != 0) {
			// Each level is checked for null. A null model or null Teams leaves all eight team
			// strings null, and a null teamA or teamB nulls only its own five or three strings.
			// Null strings clear their views.
			if (last5Match != null) {
				Teams teams = last5Match.getTeams();
				series_title = last5Match.getSeries_title();
				result = last5Match.getResult();
				title = last5Match.getTitle();
				momName = last5Match.getMom();
				if (teams != null) {
					TeamScoreSummary teamA = teams.getA();
					// teamA and teamB are read through different types, TeamScoreSummary and
					// InningsSummary. Only three values are taken from teamB.
					InningsSummary teamB = teams.getB();
					if (teamA != null) {
						teamATestScore = teamA.test_score();
						teamATestOver = teamA.test_over();
						over = teamA.over();
						nameA = teamA.getSname();
						teamAScore = teamA.score();
					}
					if (teamB != null) {
						teamBOver = teamB.over();
						nameB = teamB.getSname();
						teamBScore = teamB.score();
					}
				}
			}
		}
		if (modelDirtyFlags != 0L) {
			TextViewBindingAdapter.setText(this.seriesTitleView, series_title);
			// title fills resultView, while result goes to resultTextView below.
			TextViewBindingAdapter.setText(this.resultView, title);
			// View names do not follow sides: team1ScoreView shows side B's score and team2TopView
			// shows side A's. teamATestScore and teamATestOver each fill two views.
			TextViewBindingAdapter.setText(this.team1ScoreView, teamBScore);
			TextViewBindingAdapter.setText(this.team1OverView, teamATestOver);
			TextViewBindingAdapter.setText(this.team1WicketView, teamATestScore);
			TextViewBindingAdapter.setText(this.resultTextView, result);
			TextViewBindingAdapter.setText(this.momTextView, momName);
			TextViewBindingAdapter.setText(this.team2TopView, teamAScore);
			TextViewBindingAdapter.setText(this.team2WicketView, over);
			TextViewBindingAdapter.setText(this.team2OverView, teamATestScore);
			TextViewBindingAdapter.setText(this.team2BottomView, teamATestOver);
			TextViewBindingAdapter.setText(this.team2OversView, teamBOver);
			// nameA fills team1NameView and nameB fills team2NameView.
			TextViewBindingAdapter.setText(this.team1NameView, nameA);
			TextViewBindingAdapter.setText(this.team2NameView, nameB);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 2 drops any pending bit 1. Bit 2 alone still passes the mask 3.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports a pending pass whenever any bit is set.
			if (this.mDirtyFlags == 0) return false;
		}
		return true;
	}
}
