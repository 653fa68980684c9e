/*
 * Binds three display models (a score model, an over summary model and a session model) to the
 * text views of one match summary layout and of its two included layouts. The constructor finds
 * the views once by filling a 174-slot array, and then keeps them in fields on this class and on
 * the superclass. Each setter stores its model, ORs a dirty bit into a shared long and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock. It fills only
 * the view groups whose bit, or the full-rebind bit, is set, and then runs the two included
 * bindings. Setters may be called in any order before a pass, and their bits are combined so one
 * pass handles all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.OverSummaryModel;
import com.renrobex.criclinegurupro.models.ScoreModel;
import com.renrobex.criclinegurupro.models.SessionModel;

/**
 * Adds its own fields only for views that the superclass does not hold. Its dirty-bit state is
 * guarded by synchronizing on the instance, so the setters, executeBindings, hasPendingBindings
 * and invalidateAll all lock the same object.
 */
public class LiveScoreBinding extends FragmentMatchSummaryBinding
  {
    /**
     * Describes which view slots host included layouts and which slots those layouts fill. Its
     * size of 174 must equal the slot count passed to mapBindings, or the include slots 72 and 73
     * could fall outside the array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(174);
    /**
     * Maps a view's resource id to its slot for views that are found by id rather than by a
     * binding tag. It is filled once in the static block and only read afterwards.
     */
    private static final SparseIntArray viewsWithIds;
    // Dirty bits: 0x4 score, 0x8 over summary, 0x10 session, 0x20 full rebind
    private long dirtyFlags = -1L;
    /**
     * Slot 0 is the outermost layout of the screen; setRootTag later attaches this binding to the
     * view passed in as root.
     */
    private final RelativeLayout rootLayout;
    /**
     * This layout is slot 1, which the static block names as the host of the first include.
     */
    private final LinearLayout overSummaryLayout;
    private final TextView testOverT2LiveView;
    private final TextView testScoreT2LiveView;
    private final TextView tsnameView;
    private final TextView scoreView;
    private final TextView summaryBatsman1View;
    private final TextView summaryBatsman2View;
    private final TextView bowlerView;
    private final TextView currentRunView;
    private final TextView currentFourView;
    private final TextView currentSixView;
    private final TextView currentWicketView;
    private final TextView currentWideView;
    private final TextView currentNoBallView;
    /**
     * This layout is slot 27, which the static block names as the host of the second include.
     */
    private final LinearLayout detailsLayout;
    private final TextView team1NameView;
    private final TextView team2NameView;
    private final TextView team3NameView;
    private final TextView scoreT1View;
    private final TextView overView;
    private final TextView lmbiOverView;
    private final TextView l1SessionView;
    private final TextView l2SessionView;
    private final TextView overT1View;
    private final TextView bowlerNameView;
    private final TextView bowlerOverView;
    private final TextView testScoreT1LiveView;
    private final TextView bowlerMaidenView;
    private final TextView bowlerRunView;
    private final TextView bowlerWicketView;
    private final TextView bowlerEconomyRateView;
    private final TextView teamADrsView;
    private final TextView teamATotalDrsView;
    private final TextView teamAPassDrsView;
    private final TextView teamALossDrsView;
    private final TextView teamBDrsView;
    private final TextView teamBTotalDrsView;
    private final TextView testOverT1LiveView;
    private final TextView teamBPassDrsView;
    private final TextView teamBLossDrsView;
    private final TextView scoreT2View;
    private final TextView overT2View;
    
    /**
     * Runs once per class load, before any constructor, so both lookup tables are complete by the
     * time mapBindings reads them.
     */
    static
      {
        // The include under slot 1 (overSummaryLayout) fills slot 72. The one under slot 27
        // (detailsLayout) fills slot 73. The constructor casts those slots to MomItemBinding and
        // WeatherPitchBinding, so the numbers here and there must agree.
        LiveScoreBinding.includedLayouts.setIncludes(1, new String[] { "layout_men_of_the_match" }, new int[] { 72 }, new int[] { 2131492994 });
        LiveScoreBinding.includedLayouts.setIncludes(27, new String[] { "layout_weather_pitch" }, new int[] { 73 }, new int[] { 2131492995 });
        // The id table is built after the includes are registered; each lookup uses the two tables
        // for different slots, so they must not claim the same slot.
        viewsWithIds = new SparseIntArray();
        // Each entry puts the view with the given id into the given slot, and the slots here run
        // without gaps from 74 to 173. They continue after the include slots 72 and 73 and end one
        // below the array size of 174. A view added to the layout needs a new slot and a matching
        // cast in the constructor.
        LiveScoreBinding.viewsWithIds.put(2131296625, 74);
        LiveScoreBinding.viewsWithIds.put(2131296494, 75);
        LiveScoreBinding.viewsWithIds.put(2131297111, 76);
        LiveScoreBinding.viewsWithIds.put(2131297112, 77);
        LiveScoreBinding.viewsWithIds.put(2131296924, 78);
        LiveScoreBinding.viewsWithIds.put(2131296947, 79);
        LiveScoreBinding.viewsWithIds.put(2131296948, 80);
        LiveScoreBinding.viewsWithIds.put(2131296997, 81);
        LiveScoreBinding.viewsWithIds.put(2131297197, 82);
        LiveScoreBinding.viewsWithIds.put(2131296682, 83);
        LiveScoreBinding.viewsWithIds.put(2131296495, 84);
        LiveScoreBinding.viewsWithIds.put(2131296637, 85);
        LiveScoreBinding.viewsWithIds.put(2131296957, 86);
        LiveScoreBinding.viewsWithIds.put(2131296629, 87);
        LiveScoreBinding.viewsWithIds.put(2131296636, 88);
        LiveScoreBinding.viewsWithIds.put(2131296936, 89);
        LiveScoreBinding.viewsWithIds.put(2131296831, 90);
        LiveScoreBinding.viewsWithIds.put(2131296477, 91);
        LiveScoreBinding.viewsWithIds.put(2131296478, 92);
        LiveScoreBinding.viewsWithIds.put(2131296479, 93);
        LiveScoreBinding.viewsWithIds.put(2131296932, 94);
        LiveScoreBinding.viewsWithIds.put(2131296395, 95);
        LiveScoreBinding.viewsWithIds.put(2131296391, 96);
        LiveScoreBinding.viewsWithIds.put(2131297114, 97);
        LiveScoreBinding.viewsWithIds.put(2131296786, 98);
        LiveScoreBinding.viewsWithIds.put(2131296411, 99);
        LiveScoreBinding.viewsWithIds.put(2131296394, 100);
        LiveScoreBinding.viewsWithIds.put(2131296396, 101);
        LiveScoreBinding.viewsWithIds.put(2131296393, 102);
        LiveScoreBinding.viewsWithIds.put(2131296436, 103);
        LiveScoreBinding.viewsWithIds.put(2131296398, 104);
        LiveScoreBinding.viewsWithIds.put(2131296397, 105);
        LiveScoreBinding.viewsWithIds.put(2131296392, 106);
        LiveScoreBinding.viewsWithIds.put(2131296933, 107);
        LiveScoreBinding.viewsWithIds.put(2131296434, 108);
        LiveScoreBinding.viewsWithIds.put(2131296431, 109);
        LiveScoreBinding.viewsWithIds.put(2131297115, 110);
        LiveScoreBinding.viewsWithIds.put(2131296785, 111);
        LiveScoreBinding.viewsWithIds.put(2131296433, 112);
        LiveScoreBinding.viewsWithIds.put(2131296435, 113);
        LiveScoreBinding.viewsWithIds.put(2131296427, 114);
        LiveScoreBinding.viewsWithIds.put(2131296428, 115);
        LiveScoreBinding.viewsWithIds.put(2131296430, 116);
        LiveScoreBinding.viewsWithIds.put(2131296429, 117);
        LiveScoreBinding.viewsWithIds.put(2131296432, 118);
        LiveScoreBinding.viewsWithIds.put(2131296959, 119);
        LiveScoreBinding.viewsWithIds.put(2131297129, 120);
        LiveScoreBinding.viewsWithIds.put(2131296927, 121);
        LiveScoreBinding.viewsWithIds.put(2131296928, 122);
        LiveScoreBinding.viewsWithIds.put(2131296929, 123);
        LiveScoreBinding.viewsWithIds.put(2131296925, 124);
        LiveScoreBinding.viewsWithIds.put(2131296926, 125);
        LiveScoreBinding.viewsWithIds.put(2131296673, 126);
        LiveScoreBinding.viewsWithIds.put(2131296383, 127);
        LiveScoreBinding.viewsWithIds.put(2131296960, 128);
        LiveScoreBinding.viewsWithIds.put(2131296656, 129);
        LiveScoreBinding.viewsWithIds.put(2131296674, 130);
        LiveScoreBinding.viewsWithIds.put(2131296384, 131);
        LiveScoreBinding.viewsWithIds.put(2131296961, 132);
        LiveScoreBinding.viewsWithIds.put(2131297241, 133);
        LiveScoreBinding.viewsWithIds.put(2131296921, 134);
        LiveScoreBinding.viewsWithIds.put(2131296653, 135);
        LiveScoreBinding.viewsWithIds.put(2131296962, 136);
        LiveScoreBinding.viewsWithIds.put(2131296920, 137);
        LiveScoreBinding.viewsWithIds.put(2131296968, 138);
        LiveScoreBinding.viewsWithIds.put(2131296942, 139);
        LiveScoreBinding.viewsWithIds.put(2131296389, 140);
        LiveScoreBinding.viewsWithIds.put(2131296915, 141);
        LiveScoreBinding.viewsWithIds.put(2131296631, 142);
        LiveScoreBinding.viewsWithIds.put(2131296390, 143);
        LiveScoreBinding.viewsWithIds.put(2131296916, 144);
        LiveScoreBinding.viewsWithIds.put(2131296632, 145);
        LiveScoreBinding.viewsWithIds.put(2131296799, 146);
        LiveScoreBinding.viewsWithIds.put(2131296684, 147);
        LiveScoreBinding.viewsWithIds.put(2131296559, 148);
        LiveScoreBinding.viewsWithIds.put(2131296426, 149);
        LiveScoreBinding.viewsWithIds.put(2131296917, 150);
        LiveScoreBinding.viewsWithIds.put(2131296633, 151);
        LiveScoreBinding.viewsWithIds.put(2131296911, 152);
        LiveScoreBinding.viewsWithIds.put(2131296769, 153);
        LiveScoreBinding.viewsWithIds.put(2131296772, 154);
        LiveScoreBinding.viewsWithIds.put(2131296770, 155);
        LiveScoreBinding.viewsWithIds.put(2131296771, 156);
        LiveScoreBinding.viewsWithIds.put(2131296445, 157);
        LiveScoreBinding.viewsWithIds.put(2131297025, 158);
        LiveScoreBinding.viewsWithIds.put(2131296611, 159);
        LiveScoreBinding.viewsWithIds.put(2131297024, 160);
        LiveScoreBinding.viewsWithIds.put(2131296610, 161);
        LiveScoreBinding.viewsWithIds.put(2131296950, 162);
        LiveScoreBinding.viewsWithIds.put(2131296988, 163);
        LiveScoreBinding.viewsWithIds.put(2131297077, 164);
        LiveScoreBinding.viewsWithIds.put(2131297079, 165);
        LiveScoreBinding.viewsWithIds.put(2131297078, 166);
        LiveScoreBinding.viewsWithIds.put(2131296872, 167);
        LiveScoreBinding.viewsWithIds.put(2131296691, 168);
        LiveScoreBinding.viewsWithIds.put(2131296572, 169);
        LiveScoreBinding.viewsWithIds.put(2131296871, 170);
        LiveScoreBinding.viewsWithIds.put(2131296556, 171);
        LiveScoreBinding.viewsWithIds.put(2131296609, 172);
        // Slot 173 is the highest index the array allows, so any further entry needs both table
        // sizes and the mapBindings count raised together.
        LiveScoreBinding.viewsWithIds.put(2131296866, 173);
    }
    
    /**
     * Walks the view tree below root once through mapBindings, which returns a 174-slot array
     * holding tagged views, id-mapped views and the two include bindings. It then hands that array
     * to the private constructor, so no view is searched for again later.
     */
    public LiveScoreBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 174, LiveScoreBinding.includedLayouts, LiveScoreBinding.viewsWithIds));
    }
    
    /**
     * Turns the slot array into typed fields. A slot cast to the wrong type throws
     * ClassCastException here, when the binding is created, not later during a bind.
     */
    private LiveScoreBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The arguments must follow the superclass constructor's parameter order exactly, since
        // each position decides which superclass field receives which slot. Swapping two slots of
        // the same type compiles and runs but sends values to the wrong view. The number after the
        // root view is passed through to the base class unchanged.
        super(bindingComponent, view, 2, (TextView)array[127], (TextView)array[131], (TextView)array[48], (TextView)array[49],
                (TextView)array[46], (LinearLayout)array[140], (TextView)array[47], (TextView)array[50], (TextView)array[51],
                (TextView)array[54], (TextView)array[55], (TextView)array[52], (LinearLayout)array[143], (TextView)array[53],
                (TextView)array[56], (TextView)array[57], (TextView)array[96], (TextView)array[106], (TextView)array[102],
                (TextView)array[100], (TextView)array[95], (TextView)array[101], (TextView)array[105], (TextView)array[104],
                (LinearLayout)array[99], (LinearLayout)array[149], (TextView)array[114], (TextView)array[115],
                (TextView)array[117], (TextView)array[116], (TextView)array[109], (TextView)array[118], (TextView)array[112],
                (TextView)array[108], (TextView)array[113], (LinearLayout)array[103], (TextView)array[157], (ImageView)array[91],
                (ImageView)array[92], (ImageView)array[93], (CardView)array[75], (TextView)array[84], (RadioButton)array[171],
                (TextView)array[148], (TextView)array[37], (RadioButton)array[169], (RadioButton)array[172],
                (RecyclerView)array[161], (RecyclerView)array[159], (ImageView)array[74], (ImageView)array[88],
                (ImageView)array[85], (ImageView)array[87], (CircleImageView)array[142], (CircleImageView)array[145],
                (CircleImageView)array[151], (TextView)array[135], (TextView)array[129], (LinearLayout)array[126],
                (LinearLayout)array[130], (LottieAnimationView)array[83], (TextView)array[147], (RadioButton)array[168],
                (TextView)array[30], (TextView)array[29], (TextView)array[33], (TextView)array[32], (TextView)array[36],
                (TextView)array[35], (MomItemBinding)array[72], (CardView)array[153], (TextView)array[155], (ImageView)array[156],
                (TextView)array[154], (ImageView)array[111], (ImageView)array[98], (TextView)array[146], (TextView)array[39],
                (TextView)array[38], (TextView)array[90], (TextView)array[12], (ProgressBar)array[173], (RadioGroup)array[170],
                (RadioGroup)array[167], (LinearLayout)array[152], (CardView)array[141], (CardView)array[144],
                (CardView)array[150], (LinearLayout)array[137], (LinearLayout)array[134], (LinearLayout)array[78],
                (LinearLayout)array[124], (LinearLayout)array[125], (LinearLayout)array[121], (LinearLayout)array[122],
                (LinearLayout)array[123], (LinearLayout)array[94], (LinearLayout)array[107], (LinearLayout)array[89],
                (LinearLayout)array[139], (LinearLayout)array[79], (LinearLayout)array[80], (LinearLayout)array[162],
                (TextView)array[86], (TextView)array[119], (TextView)array[128], (TextView)array[132], (RecyclerView)array[136],
                (RecyclerView)array[138], (RecyclerView)array[163], (TextView)array[16], (TextView)array[18], (TextView)array[20],
                (ImageView)array[81], (TextView)array[41], (LinearLayout)array[160], (LinearLayout)array[158],
                (TextView)array[42], (SwitchCompat)array[164], (SwitchCompat)array[166], (SwitchCompat)array[165],
                (TextView)array[2], (TextView)array[3], (CircleImageView)array[76], (CircleImageView)array[77],
                (CircleImageView)array[97], (CircleImageView)array[110], (LinearLayout)array[120], (TextView)array[82],
                (WeatherPitchBinding)array[73], (TextView)array[133]);
        // Clearing the tag removes the marker that mapBindings used to locate this view, which
        // leaves the view's tag free for other code once binding has been set up.
        this.ballsText.setTag(null);
        this.batterOneText.setTag(null);
        this.batterTwoText.setTag(null);
        this.bottomText.setTag(null);
        this.bowlerOneText.setTag(null);
        this.bowlerTwoText.setTag(null);
        this.captionFive.setTag(null);
        this.captionFour.setTag(null);
        this.captionOne.setTag(null);
        this.captionSeven.setTag(null);
        this.captionSix.setTag(null);
        this.captionThree.setTag(null);
        this.textTwo.setTag(null);
        this.titleTwo.setTag(null);
        this.oversText.setTag(null);
        this.runRateText.setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.partnershipText.setTag(null);
        // Slots 0 to 71 are the tagged views that this class keeps itself. Each is cast and then
        // has its tag cleared in the same way as the superclass views above.
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        this.overSummaryLayout = (LinearLayout)array[1];
        this.overSummaryLayout.setTag(null);
        this.testOverT2LiveView = (TextView)array[10];
        this.testOverT2LiveView.setTag(null);
        this.testScoreT2LiveView = (TextView)array[11];
        this.testScoreT2LiveView.setTag(null);
        this.tsnameView = (TextView)array[13];
        this.tsnameView.setTag(null);
        this.scoreView = (TextView)array[14];
        this.scoreView.setTag(null);
        this.summaryBatsman1View = (TextView)array[15];
        this.summaryBatsman1View.setTag(null);
        this.summaryBatsman2View = (TextView)array[17];
        this.summaryBatsman2View.setTag(null);
        this.bowlerView = (TextView)array[19];
        this.bowlerView.setTag(null);
        this.currentRunView = (TextView)array[21];
        this.currentRunView.setTag(null);
        this.currentFourView = (TextView)array[22];
        this.currentFourView.setTag(null);
        this.currentSixView = (TextView)array[23];
        this.currentSixView.setTag(null);
        this.currentWicketView = (TextView)array[24];
        this.currentWicketView.setTag(null);
        this.currentWideView = (TextView)array[25];
        this.currentWideView.setTag(null);
        this.currentNoBallView = (TextView)array[26];
        this.currentNoBallView.setTag(null);
        // The same slot 27 that the static block lists as an include host also becomes a plain
        // field here, so this view serves both roles.
        this.detailsLayout = (LinearLayout)array[27];
        this.detailsLayout.setTag(null);
        this.team1NameView = (TextView)array[28];
        this.team1NameView.setTag(null);
        this.team2NameView = (TextView)array[31];
        this.team2NameView.setTag(null);
        this.team3NameView = (TextView)array[34];
        this.team3NameView.setTag(null);
        this.scoreT1View = (TextView)array[4];
        this.scoreT1View.setTag(null);
        this.overView = (TextView)array[40];
        this.overView.setTag(null);
        this.lmbiOverView = (TextView)array[43];
        this.lmbiOverView.setTag(null);
        this.l1SessionView = (TextView)array[44];
        this.l1SessionView.setTag(null);
        this.l2SessionView = (TextView)array[45];
        this.l2SessionView.setTag(null);
        this.overT1View = (TextView)array[5];
        this.overT1View.setTag(null);
        this.bowlerNameView = (TextView)array[58];
        this.bowlerNameView.setTag(null);
        this.bowlerOverView = (TextView)array[59];
        this.bowlerOverView.setTag(null);
        this.testScoreT1LiveView = (TextView)array[6];
        this.testScoreT1LiveView.setTag(null);
        this.bowlerMaidenView = (TextView)array[60];
        this.bowlerMaidenView.setTag(null);
        this.bowlerRunView = (TextView)array[61];
        this.bowlerRunView.setTag(null);
        this.bowlerWicketView = (TextView)array[62];
        this.bowlerWicketView.setTag(null);
        this.bowlerEconomyRateView = (TextView)array[63];
        this.bowlerEconomyRateView.setTag(null);
        this.teamADrsView = (TextView)array[64];
        this.teamADrsView.setTag(null);
        this.teamATotalDrsView = (TextView)array[65];
        this.teamATotalDrsView.setTag(null);
        this.teamAPassDrsView = (TextView)array[66];
        this.teamAPassDrsView.setTag(null);
        this.teamALossDrsView = (TextView)array[67];
        this.teamALossDrsView.setTag(null);
        this.teamBDrsView = (TextView)array[68];
        this.teamBDrsView.setTag(null);
        this.teamBTotalDrsView = (TextView)array[69];
        this.teamBTotalDrsView.setTag(null);
        this.testOverT1LiveView = (TextView)array[7];
        this.testOverT1LiveView.setTag(null);
        this.teamBPassDrsView = (TextView)array[70];
        this.teamBPassDrsView.setTag(null);
        this.teamBLossDrsView = (TextView)array[71];
        this.teamBLossDrsView.setTag(null);
        this.scoreT2View = (TextView)array[8];
        this.scoreT2View.setTag(null);
        this.overT2View = (TextView)array[9];
        this.overT2View.setTag(null);
        // Registers the include as a child of this binding, so its rebind requests go through this
        // binding and it is run from executeBindings.
        this.setContainedBinding(this.includedSummary);
        this.valueFour.setTag(null);
        this.valueNine.setTag(null);
        this.valueSeven.setTag(null);
        this.titleGroupTwo.setTag(null);
        this.titleGroupThree.setTag(null);
        this.titleGroupFour.setTag(null);
        this.wicketText.setTag(null);
        this.labelOne.setTag(null);
        this.labelSix.setTag(null);
        this.labelEight.setTag(null);
        this.setContainedBinding(this.includedFooter);
        // Stores this binding on the root view, which lets later lookups on that view return this
        // instance instead of binding it again.
        this.setRootTag(view);
        // The field starts at -1, with every bit set, and invalidateAll replaces that with the
        // single full-rebind bit 0x20. As a result, the first pass writes all three view groups,
        // and views whose model is still null get null text.
        this.invalidateAll();
    }
    
    @Override
    public void setOverSummaryModel(final OverSummaryModel overSummaryModel) {
        // The model is stored before the dirty bit is set, so a pass that sees the bit also sees
        // the new reference. The bit is set even when the same object is passed again, which is
        // the way to refresh views after a model changed internally.
        this.overSummaryModel = overSummaryModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // The id 10 matches the branch in setVariable that calls this setter. Listeners on this
        // property and the generic setVariable path must keep using the same number.
        this.notifyPropertyChanged(10);
        // The request only schedules a pass. Calling several setters before it runs ORs their bits
        // together; for example, 0x4 and then 0x10 gives 0x14, and a single pass handles both.
        super.requestRebind();
    }
    
    @Override
    public void setScoreModel(final ScoreModel scoreModel) {
        // The score bit 0x4 leads executeBindings to read every score getter and write the largest
        // view group.
        this.scoreModel = scoreModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public void setSessionModel(final SessionModel sessionModel) {
        // The session bit 0x10 selects the session group only. It also drives the team name views
        // and the rows that take two values per team.
        this.sessionModel = sessionModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setOverSummaryModel((OverSummaryModel) variable);
        } else if (17 == variableId) {
            setScoreModel((ScoreModel) variable);
        } else if (19 == variableId) {
            setSessionModel((SessionModel) variable);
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
        long flags;
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit, and that change is picked up by the next pass instead
        // of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three models are read into locals once, so every value in this pass comes from the
        // same set of model references, even if a setter replaces one meanwhile.
        final ScoreModel currentScore = this.scoreModel;
        final OverSummaryModel currentOverSummary = this.overSummaryModel;
        final SessionModel currentSession = this.sessionModel;
        // The score group runs when the score bit 0x4 or the full bit 0x20 is set. For example,
        // after setScoreModel the flags are 0x4: 0x24 & 0x4 = 4, so this group runs, while 0x28 &
        // 0x4 and 0x30 & 0x4 are both 0, so the other two groups are skipped.
        final long scoreFlags = 0x24L & flags;
        String batsman_2_fours;
        String bowler_wicket;
        String team_b_loss_drs;
        String batsman_2_strike_rate;
        String team_a_drs;
        String testOverT1Live;
        String batsman_2_ball;
        String team_a_loss_drs;
        String scoreT1;
        String batsman_1_strike_rate;
        String batsman_2_run;
        String scoreT2;
        String batsman_1_ball;
        String bowler;
        String overT2;
        String bsn;
        String team_a_total_drs;
        String batsman_2_sixis;
        String bosn;
        String overT1;
        String bowler_run;
        String batsman_1;
        String batsman_1_fours;
        String team_a_pass_drs;
        String batsman_2;
        String bowler_over;
        String batsman_1_run;
        String testScoreT2Live;
        String team_b_pass_drs;
        String team_b_drs;
        String powerplay;
        String bowler_maidan;
        String team_b_total_drs;
        String batsman_1_sixis;
        String testScoreT1Live;
        String bowler_economy_rate;
        String testOverT2Live;
        // Both conditions are needed: a set bit with a null model falls into the else branch and
        // leaves every value null.
        if (scoreFlags != 0L && currentScore != null) {
            batsman_2_fours = currentScore.getBatsman_2_fours();
            bowler_wicket = currentScore.getBowler_wicket();
            team_b_loss_drs = currentScore.getTeam_b_loss_drs();
            batsman_2_strike_rate = currentScore.getBatsman_2_strike_rate();
            team_a_drs = currentScore.getTeam_a_drs();
            testOverT1Live = currentScore.testOverT1Live();
            team_a_loss_drs = currentScore.getTeam_a_loss_drs();
            scoreT1 = currentScore.scoreT1();
            batsman_1_strike_rate = currentScore.getBatsman_1_strike_rate();
            batsman_2_run = currentScore.getBatsman_2_run();
            scoreT2 = currentScore.scoreT2();
            batsman_1_ball = currentScore.getBatsman_1_ball();
            bowler = currentScore.getBowler();
            overT2 = currentScore.overT2();
            bsn = currentScore.getBsn();
            team_a_total_drs = currentScore.getTeam_a_total_drs();
            batsman_2_sixis = currentScore.getBatsman_2_sixis();
            bosn = currentScore.getBosn();
            overT1 = currentScore.overT1();
            bowler_run = currentScore.getBowler_run();
            batsman_1 = currentScore.getBatsman_1();
            batsman_1_fours = currentScore.getBatsman_1_fours();
            team_a_pass_drs = currentScore.getTeam_a_pass_drs();
            batsman_2 = currentScore.getBatsman_2();
            bowler_over = currentScore.getBowler_over();
            batsman_1_run = currentScore.getBatsman_1_run();
            testScoreT2Live = currentScore.testScoreT2Live();
            team_b_pass_drs = currentScore.getTeam_b_pass_drs();
            team_b_drs = currentScore.getTeam_b_drs();
            powerplay = currentScore.getPowerplay();
            bowler_maidan = currentScore.getBowler_maidan();
            team_b_total_drs = currentScore.getTeam_b_total_drs();
            batsman_1_sixis = currentScore.getBatsman_1_sixis();
            testScoreT1Live = currentScore.testScoreT1Live();
            bowler_economy_rate = currentScore.getBowler_economy_rate();
            testOverT2Live = currentScore.testOverT2Live();
            batsman_2_ball = currentScore.getBatsman_2_ball();
        }
        else {
            // Null values are still written below whenever the bit is set, so clearing a model
            // with a null setter call empties its views instead of leaving the old text.
            batsman_2_ball = null;
            team_a_loss_drs = null;
            batsman_2_fours = null;
            bowler_wicket = null;
            team_b_loss_drs = null;
            batsman_2_strike_rate = null;
            team_a_drs = null;
            testOverT1Live = null;
            scoreT1 = null;
            batsman_1_strike_rate = null;
            batsman_2_run = null;
            scoreT2 = null;
            batsman_1_ball = null;
            bowler = null;
            overT2 = null;
            bsn = null;
            team_a_total_drs = null;
            batsman_2_sixis = null;
            bosn = null;
            overT1 = null;
            bowler_run = null;
            batsman_1 = null;
            batsman_1_fours = null;
            team_a_pass_drs = null;
            batsman_2 = null;
            bowler_over = null;
            batsman_1_run = null;
            testScoreT2Live = null;
            team_b_pass_drs = null;
            team_b_drs = null;
            powerplay = null;
            bowler_maidan = null;
            team_b_total_drs = null;
            batsman_1_sixis = null;
            testScoreT1Live = null;
            bowler_economy_rate = null;
            testOverT2Live = null;
        }
        // The over summary group uses bit 0x8 together with the full bit. For example, with flags
        // 0x8, 0x28 & 0x8 = 8 selects it, and 0x24 & 0x8 = 0 skips the score group.
        final long overSummaryFlags = flags & 0x28L;
        String batsmen1Score;
        String score;
        String summaryBatsman1;
        String summaryBowler;
        String currentrun;
        String summaryBatsman2;
        String currentwicket;
        String current_wide;
        String tsname;
        String current_four;
        String current_six;
        String batsmen2Score;
        String current_noball;
        String bowlerScore;
        // These fourteen getters are the only reads from the over summary model. Most of them are
        // plain getters, and the others (score, tsname and the batsmen and bowler score calls) are
        // computed on the model.
        if (overSummaryFlags != 0L && currentOverSummary != null) {
            batsmen1Score = currentOverSummary.batsmen1Score();
            score = currentOverSummary.score();
            summaryBatsman1 = currentOverSummary.getBatsman_1();
            summaryBowler = currentOverSummary.getBowler();
            currentrun = currentOverSummary.getCurrentrun();
            summaryBatsman2 = currentOverSummary.getBatsman_2();
            currentwicket = currentOverSummary.getCurrentwicket();
            current_wide = currentOverSummary.getCurrent_wide();
            tsname = currentOverSummary.tsname();
            current_four = currentOverSummary.getCurrent_four();
            current_six = currentOverSummary.getCurrent_six();
            batsmen2Score = currentOverSummary.batsmen2Score();
            current_noball = currentOverSummary.getCurrent_noball();
            bowlerScore = currentOverSummary.bowlerScore();
        }
        else {
            bowlerScore = null;
            batsmen1Score = null;
            score = null;
            summaryBatsman1 = null;
            summaryBowler = null;
            currentrun = null;
            summaryBatsman2 = null;
            currentwicket = null;
            current_wide = null;
            tsname = null;
            current_four = null;
            current_six = null;
            batsmen2Score = null;
            current_noball = null;
        }
        // The session group uses bit 0x10 together with the full bit. For example, with flags
        // 0x10, 0x30 & 0x10 = 16 selects it and both of the other masks give 0.
        final long sessionFlags = flags & 0x30L;
        String t2m2;
        String t3m2;
        String lmbiover;
        String t1n;
        String over;
        String l1_sess;
        String t1m1;
        String m1;
        String t2n;
        String t3n;
        String m2;
        String session_1;
        String l2_sess;
        String session_2;
        String t3m1;
        String favTn;
        String t1m2;
        String t2m1;
        // All eighteen session values come from getters on one model, so a null session with the
        // bit set blanks the whole group, team names included.
        if (sessionFlags != 0L && currentSession != null) {
            t3m2 = currentSession.getT3m2();
            lmbiover = currentSession.getLmbiover();
            t1n = currentSession.getT1n();
            over = currentSession.getOver();
            l1_sess = currentSession.getL1_sess();
            t1m1 = currentSession.getT1m1();
            m1 = currentSession.getM1();
            t2n = currentSession.getT2n();
            t2m1 = currentSession.getT2m1();
            t3n = currentSession.getT3n();
            m2 = currentSession.getM2();
            session_1 = currentSession.getSession_1();
            l2_sess = currentSession.getL2_sess();
            session_2 = currentSession.getSession_2();
            t3m1 = currentSession.getT3m1();
            favTn = currentSession.getFavTn();
            t1m2 = currentSession.getT1m2();
            t2m2 = currentSession.getT2m2();
        }
        else {
            favTn = null;
            t1m2 = null;
            t1m1 = null;
            t2m1 = null;
            t2m2 = null;
            t3m2 = null;
            t3m1 = null;
            t1n = null;
            t2n = null;
            t3n = null;
            over = null;
            lmbiover = null;
            l1_sess = null;
            l2_sess = null;
            m2 = null;
            m1 = null;
            session_1 = null;
            session_2 = null;
        }
        // The writes are gated by the same mask as the reads above. A view is therefore only
        // touched when its value was just computed, and views of groups that were not selected
        // keep their current text.
        if (scoreFlags != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, batsman_1_ball);
            TextViewBindingAdapter.setText(this.batterOneText, batsman_1_fours);
            TextViewBindingAdapter.setText(this.wicketText, batsman_1);
            TextViewBindingAdapter.setText(this.batterTwoText, batsman_1_run);
            TextViewBindingAdapter.setText(this.bowlerOneText, batsman_1_sixis);
            TextViewBindingAdapter.setText(this.bowlerTwoText, batsman_1_strike_rate);
            TextViewBindingAdapter.setText(this.labelThree, batsman_2_ball);
            TextViewBindingAdapter.setText(this.hintOne, batsman_2_fours);
            TextViewBindingAdapter.setText(this.fallOfWicketText, batsman_2);
            TextViewBindingAdapter.setText(this.hintTwo, batsman_2_run);
            TextViewBindingAdapter.setText(this.hintThree, batsman_2_sixis);
            TextViewBindingAdapter.setText(this.titleFour, batsman_2_strike_rate);
            TextViewBindingAdapter.setText(this.testOverT2LiveView, testOverT2Live);
            TextViewBindingAdapter.setText(this.testScoreT2LiveView, testScoreT2Live);
            TextViewBindingAdapter.setText(this.scoreT1View, scoreT1);
            TextViewBindingAdapter.setText(this.overT1View, overT1);
            TextViewBindingAdapter.setText(this.bowlerNameView, bowler);
            TextViewBindingAdapter.setText(this.bowlerOverView, bowler_over);
            TextViewBindingAdapter.setText(this.testScoreT1LiveView, testScoreT1Live);
            TextViewBindingAdapter.setText(this.bowlerMaidenView, bowler_maidan);
            TextViewBindingAdapter.setText(this.bowlerRunView, bowler_run);
            TextViewBindingAdapter.setText(this.bowlerWicketView, bowler_wicket);
            TextViewBindingAdapter.setText(this.bowlerEconomyRateView, bowler_economy_rate);
            TextViewBindingAdapter.setText(this.teamADrsView, team_a_drs);
            TextViewBindingAdapter.setText(this.teamATotalDrsView, team_a_total_drs);
            TextViewBindingAdapter.setText(this.teamAPassDrsView, team_a_pass_drs);
            TextViewBindingAdapter.setText(this.teamALossDrsView, team_a_loss_drs);
            TextViewBindingAdapter.setText(this.teamBDrsView, team_b_drs);
            TextViewBindingAdapter.setText(this.teamBTotalDrsView, team_b_total_drs);
            TextViewBindingAdapter.setText(this.testOverT1LiveView, testOverT1Live);
            TextViewBindingAdapter.setText(this.teamBPassDrsView, team_b_pass_drs);
            TextViewBindingAdapter.setText(this.teamBLossDrsView, team_b_loss_drs);
            TextViewBindingAdapter.setText(this.scoreT2View, scoreT2);
            TextViewBindingAdapter.setText(this.overT2View, overT2);
            TextViewBindingAdapter.setText(this.captionSeven, powerplay);
            TextViewBindingAdapter.setText(this.switchLabelOne, bsn);
            TextViewBindingAdapter.setText(this.switchLabelTwo, bosn);
        }
        // No view is written by more than one of the three groups, so the order of these blocks
        // does not change what ends up on screen.
        if (sessionFlags != 0L) {
            TextViewBindingAdapter.setText(this.optionTwoText, favTn);
            TextViewBindingAdapter.setText(this.textTwo, t1m2);
            TextViewBindingAdapter.setText(this.textOne, t1m1);
            TextViewBindingAdapter.setText(this.textThree, t2m2);
            TextViewBindingAdapter.setText(this.textFour, t2m1);
            TextViewBindingAdapter.setText(this.textFive, t3m2);
            TextViewBindingAdapter.setText(this.textSix, t3m1);
            TextViewBindingAdapter.setText(this.team1NameView, t1n);
            TextViewBindingAdapter.setText(this.team2NameView, t2n);
            TextViewBindingAdapter.setText(this.team3NameView, t3n);
            TextViewBindingAdapter.setText(this.overView, over);
            TextViewBindingAdapter.setText(this.lmbiOverView, lmbiover);
            TextViewBindingAdapter.setText(this.l1SessionView, l1_sess);
            TextViewBindingAdapter.setText(this.l2SessionView, l2_sess);
            TextViewBindingAdapter.setText(this.captionEight, m2);
            TextViewBindingAdapter.setText(this.captionFive, m1);
            TextViewBindingAdapter.setText(this.arrowLabel, session_1);
            TextViewBindingAdapter.setText(this.labelOne, session_2);
        }
        // Besides its own fields, this group also writes three superclass views, which get the
        // computed batsmen and bowler score strings.
        if (overSummaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.tsnameView, tsname);
            TextViewBindingAdapter.setText(this.scoreView, score);
            TextViewBindingAdapter.setText(this.summaryBatsman1View, summaryBatsman1);
            TextViewBindingAdapter.setText(this.summaryBatsman2View, summaryBatsman2);
            TextViewBindingAdapter.setText(this.bowlerView, summaryBowler);
            TextViewBindingAdapter.setText(this.currentRunView, currentrun);
            TextViewBindingAdapter.setText(this.currentFourView, current_four);
            TextViewBindingAdapter.setText(this.currentSixView, current_six);
            TextViewBindingAdapter.setText(this.currentWicketView, currentwicket);
            TextViewBindingAdapter.setText(this.currentWideView, current_wide);
            TextViewBindingAdapter.setText(this.currentNoBallView, current_noball);
            TextViewBindingAdapter.setText(this.titleGroupTwo, batsmen1Score);
            TextViewBindingAdapter.setText(this.titleGroupThree, batsmen2Score);
            TextViewBindingAdapter.setText(this.titleGroupFour, bowlerScore);
        }
        // The includes run on every pass, even when this binding's flags were zero, because each
        // include keeps its own dirty state and only does work when that state is set.
        ViewDataBinding.executeBindingsOn(this.includedSummary);
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Only the read of the shared bits needs the lock, and the includes are asked after it is
        // released, each under its own state.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedSummary.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // The includes are marked as well, so that a full refresh of this screen also reaches the
        // views inside the two included layouts.
        this.includedSummary.invalidateAll();
        this.includedFooter.invalidateAll();
        // Only schedules the pass. The views change when executeBindings later runs, not during
        // this call.
        this.requestRebind();
    }
}
