/*
 * Shows the detail screen for one match, taking the match passed in the host activity's intent and
 * filling the layout from Firestore. After the view is created, init fills the header and starts
 * loadMatchInfo. That query stores an InfoModel, fills the info, flag, weather and pitch views,
 * and then starts one requestTeamMatches call per team. Each of those calls fills that team's form
 * list and last-five list. Tapping a last-five match runs openLiveLine, which fetches that match
 * and opens LiveLineActivity. Every callback reads the binding field again, which onDestroyView
 * clears, so late results skip UI work once the view is gone.
 */
package app.ui;

import app.adapter.Last5MatchAdapter;
import app.adapter.StringListAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.data.FirestoreHelper;

import app.databinding.ScoreCardBinding;
import app.databinding.WeatherPitchBinding;

import inappupdate.GridSpacingItemDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.LiveLineActivity;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.InfoModel;
import com.renrobex.criclinegurupro.models.Last5Match;
import com.renrobex.criclinegurupro.models.Last5MatchModel;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.core.ImageUrlBuilder;
import app.core.MatchUtils;

public final class MatchDetailFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; async callbacks read it fresh instead of
     * keeping an old view tree.
     */
    private ScoreCardBinding binding;
    /**
     * Replaced in onCreate by the parcel from the activity intent; this default only exists before
     * that.
     */
    private MatchDetailModel matchDetail = new MatchDetailModel();
    /**
     * Holds the latest matches_info result; team requests read the form strings from it when no
     * last_status arrives.
     */
    private InfoModel infoModel = new InfoModel();

    /**
     * Needs the binding from onCreateView, so it runs from onViewCreated. loadMatchInfo still runs
     * when the binding is null, and its callbacks check for null themselves.
     */
    private final void init() {
        ScoreCardBinding binding = this.binding;
        if (binding != null) {
            RecyclerView team1Form = binding.firstRecycler;
            FragmentActivity activity = requireActivity();
            // spacing dimension resource
            int spacing = (int) getResources().getDimension(2131100280);
            // Decoration is added on each init call; both form grids get the same spacing.
            team1Form.addItemDecoration(new GridSpacingItemDecoration(activity, spacing, 0, true));
            RecyclerView team2Form = binding.secondRecycler;
            FragmentActivity activity2 = requireActivity();
            int spacing2 = (int) getResources().getDimension(2131100280);
            team2Form.addItemDecoration(new GridSpacingItemDecoration(activity2, spacing2, 0, true));
            binding.titleText.setText(this.matchDetail.getTitle());
            binding.subtitleText.setText(this.matchDetail.getName());
            // The timestamp goes through String.valueOf, so formatDate parses it back. An
            // unparsable value leaves the footer empty.
            binding.footerText.setText(formatDate(String.valueOf(this.matchDetail.getSt_timestamp())));
            // Lambdas capture this binding, which stays valid for the life of these listeners
            // because they belong to the same views.
            binding.leftPanel.setOnClickListener(view -> toggleTeam1Matches(binding, view));
            binding.rightPanel.setOnClickListener(view -> toggleTeam2Matches(binding, view));
        }
        loadMatchInfo();
    }

    /**
     * Reads the document teams_matches/{teamId}/{teamId}/last_five. For example, team id 7 reads
     * teams_matches/7/7/last_five. Team 1 writes to firstRecycler and thirdRecycler; any other
     * value writes to secondRecycler and fourthRecycler.
     */
    private final void requestTeamMatches(final int team, String teamId) {
        Task<DocumentSnapshot> task = FirestoreHelper.Companion.getFirestore().collection("teams_matches").document(teamId).collection(teamId).document("last_five").get();
        task.addOnSuccessListener(documentSnapshot -> {
            // Nothing is touched unless MatchUtils.isFragmentActive approves, because
            // requireActivity below needs an attached fragment.
            if (MatchUtils.INSTANCE.isFragmentActive(this)) {
                try {
                    // The snapshot map goes through JSON so Gson can build the model. A missing
                    // document gives null data, which becomes the JSON "null" and then a null
                    // model, and the null checks below handle that.
                    Last5MatchModel model = new Gson().fromJson(new Gson().toJson(documentSnapshot.getData()), Last5MatchModel.class);
                    ScoreCardBinding teamBinding = this.binding;
                    if (teamBinding != null) {
                        if (team == 1) {
                            // An empty or missing list leaves the last-five list as it was; no
                            // empty adapter is set.
                            if ((model != null ? model.getLast5Match() : null) != null && !model.getLast5Match().isEmpty()) {
                                RecyclerView team1LastMatches = teamBinding.thirdRecycler;
                                FragmentActivity activity = requireActivity();
                                List<Last5Match> last5Match = model.getLast5Match();
                                team1LastMatches.setAdapter(new Last5MatchAdapter(activity, last5Match, matchId -> {
                                    openLiveLine(matchId);
                                    return Unit.INSTANCE;
                                }));
                            }
                            CharSequence lastStatus;
                            // A non-empty last_status is preferred. Otherwise the form comes from
                            // the match info's t1_form.
                            if (model != null && (lastStatus = model.getLast_status()) != null && lastStatus.length() > 0) {
                                RecyclerView team1Form = teamBinding.firstRecycler;
                                FragmentActivity activity = requireActivity();
                                String status = model.getLast_status();
                                // Kotlin split with limit 0 has no limit and keeps empty pieces. "
                                // W, L ,W " trims to "W, L ,W" and splits to ["W"," L ","W"]. The
                                // trim in the loop makes that ["W","L","W"], and "W,L," would give
                                // a trailing "".
                                List<String> parts = StringsKt.split(StringsKt.trim(status).toString(), new String[]{","}, false, 0);
                                ArrayList<String> list = new ArrayList<>(parts.size());
                                for (String part : parts) {
                                    list.add(StringsKt.trim(part).toString());
                                }
                                team1Form.setAdapter(new StringListAdapter(activity, list));
                            } else {
                                RecyclerView team1Form = teamBinding.firstRecycler;
                                FragmentActivity activity = requireActivity();
                                // Fallback form from the stored InfoModel. This works only because
                                // loadMatchInfo stores the model before it starts these requests.
                                List<String> parts = StringsKt.split(StringsKt.trim(getInfoModel().getT1_form()).toString(), new String[]{","}, false, 0);
                                ArrayList<String> list = new ArrayList<>(parts.size());
                                for (String part : parts) {
                                    list.add(StringsKt.trim(part).toString());
                                }
                                team1Form.setAdapter(new StringListAdapter(activity, list));
                            }
                        } else {
                            if ((model != null ? model.getLast5Match() : null) != null && !model.getLast5Match().isEmpty()) {
                                RecyclerView team2LastMatches = teamBinding.fourthRecycler;
                                FragmentActivity activity = requireActivity();
                                List<Last5Match> last5Match = model.getLast5Match();
                                team2LastMatches.setAdapter(new Last5MatchAdapter(activity, last5Match, matchId -> {
                                    openLiveLine(matchId);
                                    return Unit.INSTANCE;
                                }));
                            }
                            CharSequence lastStatus;
                            if (model != null && (lastStatus = model.getLast_status()) != null && lastStatus.length() > 0) {
                                RecyclerView team2Form = teamBinding.secondRecycler;
                                FragmentActivity activity = requireActivity();
                                String status = model.getLast_status();
                                List<String> parts = StringsKt.split(StringsKt.trim(status).toString(), new String[]{","}, false, 0);
                                ArrayList<String> list = new ArrayList<>(parts.size());
                                for (String part : parts) {
                                    list.add(StringsKt.trim(part).toString());
                                }
                                team2Form.setAdapter(new StringListAdapter(activity, list));
                            } else {
                                RecyclerView team2Form = teamBinding.secondRecycler;
                                FragmentActivity activity = requireActivity();
                                List<String> parts = StringsKt.split(StringsKt.trim(getInfoModel().getT2_form()).toString(), new String[]{","}, false, 0);
                                ArrayList<String> list = new ArrayList<>(parts.size());
                                for (String part : parts) {
                                    list.add(StringsKt.trim(part).toString());
                                }
                                team2Form.setAdapter(new StringListAdapter(activity, list));
                            }
                        }
                    }
                } catch (Throwable th) {
                    Log.d("KESTREL", "Team: " + team + " Error: " + th.getMessage());
                }
            }
        }).addOnFailureListener(exc -> onTeamMatchesFailure(team, exc));
    }

    /**
     * Shows the loader, then queries matches_info for documents whose match_id equals the current
     * match key.
     */
    private final void loadMatchInfo() {
        ScoreCardBinding binding = this.binding;
        View loader = binding != null ? binding.loadingProgress : null;
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
        Task<QuerySnapshot> task = FirestoreHelper.Companion.getFirestore().collection("matches_info").whereEqualTo("match_id", this.matchDetail.getKey()).get();
        // The loader is hidden first, before the active check, so it never stays visible after a
        // result arrives.
        task.addOnSuccessListener(querySnapshot -> {
            ScoreCardBinding current = this.binding;
            View progress = current != null ? current.loadingProgress : null;
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
            try {
                if (querySnapshot != null) {
                    // Only the first matching document is used. An empty result makes get(0)
                    // throw, and the outer catch swallows that, leaving every info view unfilled.
                    InfoModel model = querySnapshot.toObjects(InfoModel.class).get(0);
                    if (MatchUtils.INSTANCE.isFragmentActive(this)) {
                        try {
                            Objects.requireNonNull(model);
                            // Must come before the two requestTeamMatches calls, whose fallback
                            // reads the form strings from this model.
                            setInfoModel(model);
                            ScoreCardBinding infoBinding = this.binding;
                            if (infoBinding != null) {
                                infoBinding.leftLabel.setText(getInfoModel().getT1_fname());
                                infoBinding.rightLabel.setText(getInfoModel().getT2_fname());
                                infoBinding.nameText.setText(getInfoModel().getVenue());
                                // Both team requests run in parallel and can finish in either
                                // order; each writes only its own views.
                                requestTeamMatches(1, getInfoModel().getT1_id());
                                requestTeamMatches(2, getInfoModel().getT2_id());
                                try {
                                    TextView textView = infoBinding.statusText;
                                    String status = getInfoModel().getStatus();
                                    // Only the first character changes, and only when it is
                                    // lowercase; for example "completed" becomes "Completed". The
                                    // default locale picks the titlecase form.
                                    if (!TextUtils.isEmpty(status)) {
                                        StringBuilder sb = new StringBuilder();
                                        char firstChar = status.charAt(0);
                                        String first;
                                        if (Character.isLowerCase(firstChar)) {
                                            Locale locale = Locale.getDefault();
                                            first = CharsKt.titlecase(firstChar, locale);
                                        } else {
                                            first = String.valueOf(firstChar);
                                        }
                                        sb.append(first);
                                        String rest = status.substring(1);
                                        sb.append(rest);
                                        status = sb.toString();
                                    }
                                    textView.setText(status);
                                } catch (Exception unused) {
                                    infoBinding.statusText.setText(getInfoModel().getStatus());
                                }
                                // Needs both parts. For toss "A" and decision "bat", the text
                                // reads "A won the toss and opt to bat". Otherwise the view keeps
                                // its layout text.
                                if (!TextUtils.isEmpty(getInfoModel().getToss()) && !TextUtils.isEmpty(getInfoModel().getDecision())) {
                                    infoBinding.extraValue.setText(getInfoModel().getToss() + " won the toss and opt to " + getInfoModel().getDecision());
                                }
                                // Each flag URL is built from the team id, while the memory cache
                                // key comes from the model's t1_ck/t2_ck. A changed key forces a
                                // fresh load even for the same URL. The same drawable is used as
                                // the placeholder and on error.
                                CircleImageView team1Flag = infoBinding.teamLogo;
                                String flagUrl = ImageUrlBuilder.teamFlag(getInfoModel().getT1_id());
                                ImageLoader imageLoader = Coil.imageLoader(team1Flag.getContext());
                                ImageRequest.Builder request = new ImageRequest.Builder(team1Flag.getContext()).data(flagUrl).target(team1Flag);
                                request.memoryCacheKey(getInfoModel().t1_ck());
                                // default flag drawable
                                request.placeholder(2131165434);
                                request.error(2131165434);
                                imageLoader.enqueue(request.build());
                                CircleImageView team2Flag = infoBinding.playerPhoto;
                                String flagUrl2 = ImageUrlBuilder.teamFlag(getInfoModel().getT2_id());
                                ImageLoader imageLoader2 = Coil.imageLoader(team2Flag.getContext());
                                ImageRequest.Builder request2 = new ImageRequest.Builder(team2Flag.getContext()).data(flagUrl2).target(team2Flag);
                                request2.memoryCacheKey(getInfoModel().t2_ck());
                                request2.placeholder(2131165434);
                                request2.error(2131165434);
                                imageLoader2.enqueue(request2.build());
                                // Officials and head-to-head text go into views whose binding
                                // names come from the shared layout; the names do not describe
                                // what these views hold.
                                infoBinding.roleText.setText(getInfoModel().getUmpire());
                                infoBinding.runsText.setText(getInfoModel().getThird_ump());
                                infoBinding.wicketsText.setText(getInfoModel().getMatch_ref());
                                infoBinding.scoreText.setText(getInfoModel().getHeadtohead());
                                // Weather and pitch share one try. If the weather part throws, for
                                // example on a null venue, the pitch part is skipped too.
                                try {
                                    if (model.getWeather() != null) {
                                        ScoreCardBinding weatherBinding = this.binding;
                                        WeatherPitchBinding weatherPitch = weatherBinding != null ? weatherBinding.includedSummary : null;
                                        weatherPitch.setWeatherModel(model.getWeather());
                                        TextView weatherVenue = weatherPitch.mHumidityText;
                                        // The venue comes from the intent's MatchDetailModel, not
                                        // from the info document.
                                        String venue = getMatchDetail().getVenue();
                                        Objects.requireNonNull(venue);
                                        weatherVenue.setText(venue);
                                        ImageView weatherIcon = weatherPitch.mWeatherIcon;
                                        // Lowercasing with Locale.ROOT keeps the icon lookup key
                                        // the same on every device locale. A null weather value
                                        // becomes the string "null".
                                        String lowerCase = StringsKt.trim(String.valueOf(model.getWeather().getWeather())).toString().toLowerCase(Locale.ROOT);
                                        weatherIcon.setImageResource(ImageUrlBuilder.weatherIcon(lowerCase));
                                        weatherPitch.mCloudsLayout.setVisibility(View.VISIBLE);
                                    }
                                    if (model.getPitch() != null && !model.getPitch().isPitchDataNotAvailable()) {
                                        ScoreCardBinding pitchBinding = this.binding;
                                        WeatherPitchBinding weatherPitch = pitchBinding != null ? pitchBinding.includedSummary : null;
                                        ProgressBar paceProgress = weatherPitch.mProgressBar;
                                        String paceVenue = model.getPace_venue();
                                        // pace_venue must be a plain integer string. For example,
                                        // "62" sets progress 62 and shows "62 Wkt"; non-numeric
                                        // text throws, and the pitch layout stays hidden.
                                        paceProgress.setProgress(Integer.parseInt(paceVenue));
                                        weatherPitch.mDescText.setText(model.getPace_venue() + " Wkt");
                                        weatherPitch.mTempText.setText(model.getSpin_venue() + " Wkt");
                                        weatherPitch.setPitchModel(model.getPitch());
                                        weatherPitch.mPitchLayout.setVisibility(View.VISIBLE);
                                    }
                                } catch (Throwable ignored) {
                                    // weather and pitch sections are optional
                                }
                                // Kept apart so a failure here cannot undo the weather and pitch
                                // views already set.
                                try {
                                    infoBinding.overText.setText(getInfoModel().getT1_fname());
                                    infoBinding.extraLabel.setText(getInfoModel().getT2_fname());
                                } catch (Throwable ignored) {
                                    // team titles are optional
                                }
                            }
                        } catch (Exception e) {
                            // The loader was already hidden at the start of the callback; hiding
                            // it again here is harmless.
                            Log.w("Robin", "Info Error: " + e);
                            ScoreCardBinding errorBinding = this.binding;
                            View errorLoader = errorBinding != null ? errorBinding.loadingProgress : null;
                            errorLoader.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Throwable ignored) {
                // errors while showing match info are swallowed
            }
        }).addOnFailureListener(exception -> onMatchInfoFailure(this, exception));
    }

    /**
     * Static with the fragment passed in; it reads the binding at failure time, so a destroyed
     * view just skips the hide.
     */
    private static final void onMatchInfoFailure(MatchDetailFragment matchDetailFragment, Exception exception) {
        ScoreCardBinding binding = matchDetailFragment.binding;
        View view = binding != null ? binding.loadingProgress : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        Log.d("TAG", "get failed with ", exception);
    }

    /**
     * Only logs; the team lists stay unfilled or unchanged.
     */
    private static final void onTeamMatchesFailure(int team, Exception exc) {
        Log.d("KESTREL", "Team: " + team + " Faile: " + exc.getMessage());
    }

    /**
     * Uses the binding captured when openLiveLine started, without checking whether the fragment
     * is still active.
     */
    private static final void onLiveLineFailure(ScoreCardBinding binding, Exception exc) {
        binding.loadingProgress.setVisibility(View.GONE);
    }

    /**
     * The view argument is not read; only the binding decides the state.
     */
    private static final void toggleTeam1Matches(ScoreCardBinding binding, View view) {
        // A visible list collapses, and any other state,
        // including INVISIBLE, expands. The arrow image follows the list state.
        if (binding.thirdRecycler.getVisibility() == View.VISIBLE) {
            binding.avatarImage.setImageResource(2131165523);
            binding.thirdRecycler.setVisibility(View.GONE);
        } else {
            binding.avatarImage.setImageResource(2131165752);
            binding.thirdRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle as for team 1, applied to fourthRecycler and badgeImage.
     */
    private static final void toggleTeam2Matches(ScoreCardBinding binding, View view) {
        if (binding.fourthRecycler.getVisibility() == View.VISIBLE) {
            binding.badgeImage.setImageResource(2131165523);
            binding.fourthRecycler.setVisibility(View.GONE);
        } else {
            binding.badgeImage.setImageResource(2131165752);
            binding.fourthRecycler.setVisibility(View.VISIBLE);
        }
    }

    public final InfoModel getInfoModel() {
        return this.infoModel;
    }

    public final MatchDetailModel getMatchDetail() {
        return this.matchDetail;
    }

    /**
     * Called from the last-five adapters with the tapped match id. It queries seasons_matches by
     * match_id and turns the first document into a MatchDetailModel through a JSON round trip. The
     * model is passed as "match_data", the same key onCreate reads, so LiveLineActivity gets the
     * same kind of parcel. Does nothing when the view is gone.
     */
    public final void openLiveLine(String matchId) {
        ScoreCardBinding binding = this.binding;
        if (binding != null) {
            try {
                binding.loadingProgress.setVisibility(View.VISIBLE);
                Task<QuerySnapshot> task = FirestoreHelper.Companion.getFirestore().collection("seasons_matches").whereEqualTo("match_id", matchId).get();
                task.addOnSuccessListener(querySnapshot -> {
                    // When the fragment is no longer active, the result is dropped and the loader
                    // is left as it was.
                    if (MatchUtils.INSTANCE.isFragmentActive(this)) {
                        binding.loadingProgress.setVisibility(View.GONE);
                        // An empty result only hides the loader; no screen opens.
                        if (querySnapshot.getDocuments().isEmpty()) {
                            return;
                        }
                        Gson gson = new Gson();
                        Gson gson2 = new Gson();
                        Map<String, Object> data = querySnapshot.getDocuments().get(0).getData();
                        // A document with no data throws here, inside the listener, past the try
                        // around the request setup.
                        Objects.requireNonNull(data);
                        MatchDetailModel model = gson.fromJson(gson2.toJson(data), MatchDetailModel.class);
                        Intent intent = new Intent(requireContext(), LiveLineActivity.class);
                        intent.putExtra("match_data", model);
                        startActivity(intent);
                    }
                }).addOnFailureListener(exc -> onLiveLineFailure(binding, exc));
            } catch (Throwable ignored) {
                // request setup errors are swallowed
            }
        }
    }

    /**
     * The string is read as epoch milliseconds and formatted in the default locale and time zone.
     * For example, "0" in UTC gives "Jan 01, 1970 | 12:00 AM". A non-numeric input such as "null"
     * returns "".
     */
    public final String formatDate(String timeStamp) {
        try {
            return new SimpleDateFormat("MMM dd, yyyy | hh:mm a").format(new Date(Long.parseLong(timeStamp)));
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Read by requestTeamMatches for the form fallback, so replace it only with a complete match
     * info.
     */
    public final void setInfoModel(InfoModel infoModel) {
        this.infoModel = infoModel;
    }

    /**
     * Takes the match from the host activity's intent, not from fragment arguments.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable parcelableExtra = requireActivity().getIntent().getParcelableExtra("match_data");
        // A missing "match_data" extra throws here and stops the fragment from being created.
        Objects.requireNonNull(parcelableExtra);
        this.matchDetail = (MatchDetailModel) parcelableExtra;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as Fragment requires; the fragment manager adds the returned
        // root.
        ScoreCardBinding inflated = ScoreCardBinding.inflate(inflater, container, false);
        this.binding = inflated;
        if (inflated != null) {
            return inflated.getRoot();
        }
        return null;
    }

    /**
     * Clearing the binding makes every pending Firestore callback see null and skip its view
     * updates.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * init runs here because it needs the binding set in onCreateView.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
