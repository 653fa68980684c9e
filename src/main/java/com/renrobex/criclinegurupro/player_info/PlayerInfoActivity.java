/*
 * Shows one player's profile screen. It reads the player and team ids from the launching intent,
 * loads the team flag, builds a three-entry menu, then queries Firestore's players_infos
 * collection for the player. When the query returns, the first matching record fills the photo,
 * name and age, and a three-page pager is built around it. The menu and the pager are kept in step
 * both ways: swiping selects the menu entry through onPageSelected, and setSelectedPosition moves
 * the pager. All views come from one lazily inflated binding, which onCreate forces before init
 * runs, so the menu adapter exists before any query callback.
 */
package com.renrobex.criclinegurupro.player_info;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.PlayerMenuAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.databinding.ProfileListBinding;
import inappupdate.GridSpacingItemDecoration;
import app.data.FirestoreHelper;
import app.core.ImageUrlBuilder;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfoActivity extends AppCompatActivity {
    /**
     * The layout is inflated on first access only, and every later getBinding call returns that
     * same binding, so init and the async callbacks touch the same view instances.
     */
    private final Lazy<ProfileListBinding> bindingDelegate;
    public PlayerMenuAdapter mMenuAdapter;
    private String mPlayerId;
    private String mTeamId;

    public PlayerInfoActivity() {
        bindingDelegate = LazyKt.lazy(new Function0<ProfileListBinding>() {
            @Override
            public final ProfileListBinding invoke() {
                return ProfileListBinding.inflate(PlayerInfoActivity.this.getLayoutInflater());
            }
        });
        // Both ids default to empty, so a launch without extras still runs the query, with
        // player_id matched against the empty string rather than null.
        mPlayerId = "";
        mTeamId = "";
    }

    private final ProfileListBinding getBinding() {
        return bindingDelegate.getValue();
    }

    private final void getPlayerInfo(String playerId) {
        // The spinner is hidden again on every exit path: success, caught error
        // or task failure.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        // The query matches on the player_id field rather than a document id, so several documents
        // may match; only the first one is used below.
        Task<QuerySnapshot> taskResult = FirestoreHelper.Companion.getFirestore()
                .collection("players_infos")
                .whereEqualTo("player_id", playerId)
                .get();
        Function1<QuerySnapshot, Unit> onSuccess = new Function1<QuerySnapshot, Unit>() {
            @Override
            public Unit invoke(QuerySnapshot querySnapshot) {
                Throwable failure = null;
                try {
                    ProfileListBinding binding = getBinding();
                    binding.progressBar.setVisibility(View.GONE);
                    if (querySnapshot != null) {
                        // An empty result shows the message view, but get(0) then throws, so
                        // control lands in the catch and the failure branch repeats that display.
                        if (querySnapshot.isEmpty()) {
                            binding.textView.setVisibility(View.VISIBLE);
                        }
                        final PlayerDataItem playerDataItem = querySnapshot.toObjects(PlayerDataItem.class).get(0);
                        Log.e("TeamsAdapter111 11", "player_id: " + playerDataItem.getPlayer_id() + "  p_ck(): " + playerDataItem.p_ck());

                        ImageView img = binding.secondImageView;
                        Intrinsics.checkNotNullExpressionValue(img, "playerImage");
                        String player_id = playerDataItem.getPlayer_id();
                        Intrinsics.checkNotNull(player_id);
                        String img_url = ImageUrlBuilder.playerImage(player_id);
                        ImageLoader imageLoader = Coil.imageLoader(img.getContext());
                        ImageRequest.Builder request = new ImageRequest.Builder(img.getContext())
                                .data(img_url)
                                .target(img);
                        // The cache key comes from the record's p_ck value rather than from the
                        // URL, so two records with the same key share a cached image.
                        request.memoryCacheKey(playerDataItem.p_ck());
                        // One drawable serves both while loading and as the fallback on error.
                        request.placeholder(2131165735);
                        request.error(2131165735);
                        imageLoader.enqueue(request.build());

                        getBinding().thirdTextView.setText(playerDataItem.getName());

                        // A null dob counts as empty: the age is hidden and the pager still built.
                        String dobText = playerDataItem.getDob();
                        if (dobText == null) dobText = "";
                        String ageStr = getAge(dobText);
                        if (ageStr.length() > 0) {
                            getBinding().secondTextView.setVisibility(View.VISIBLE);
                            getBinding().secondTextView.setText(ageStr + " Years");
                        } else {
                            getBinding().secondTextView.setVisibility(View.GONE);
                        }
                        // The pager is built only once a record is in hand, because each page
                        // fragment receives this item; a throw anywhere above skips the pager
                        // entirely.
                        setupPlayerPager(playerDataItem);
                    }
                } catch (Throwable th) {
                    failure = th;
                }
                // Reached for any throw in the block above, such as an empty result or a null
                // player_id, and ends in the same state as a failed task.
                if (failure != null) {
                    Log.e("PlayerInfoActivity", "getPlayerInfo onFailure: " + failure.getMessage());
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().textView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        };
        // Both listeners are on the same task, so only one of them runs for a given query.
        Task<QuerySnapshot> listenedTask = taskResult.addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public final void onSuccess(QuerySnapshot obj) {
                onSuccess.invoke(obj);
            }
        });
        final PlayerInfoActivity playerInfoActivity = this;
        listenedTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                Log.e("PlayerInfoActivity", "getPlayerInfo exception: " + exception.getMessage());
                playerInfoActivity.getBinding().progressBar.setVisibility(View.GONE);
                playerInfoActivity.getBinding().textView.setVisibility(View.VISIBLE);
            }
        });
    }

    private final void init() {
        // An extra that is present but null fails checkNotNull and throws out of onCreate; an
        // absent extra keeps the empty default.
        if (getIntent().hasExtra("player_id")) {
            String str = getIntent().getStringExtra("player_id");
            Intrinsics.checkNotNull(str);
            mPlayerId = str;
        }
        if (getIntent().hasExtra("team_id")) {
            String str2 = getIntent().getStringExtra("team_id");
            Intrinsics.checkNotNull(str2);
            mTeamId = str2;
            // The flag is loaded only when a team id was passed; otherwise the view shows whatever
            // the layout gives it.
            CircleImageView img = getBinding().circleImageView;
            Intrinsics.checkNotNullExpressionValue(img, "teamFlag");
            String flag_url = ImageUrlBuilder.teamFlag(mTeamId);
            ImageLoader imageLoader = Coil.imageLoader(img.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(img.getContext())
                    .data(flag_url)
                    .target(img);
            request.placeholder(2131165434);
            request.error(2131165434);
            imageLoader.enqueue(request.build());
        }
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, (int) getResources().getDimension(2131100406), 0, true));
        // The entry order must match the pager's page order, since one index selects both the menu
        // entry and the page.
        ArrayList arrayList = new ArrayList();
        arrayList.add("Overview");
        arrayList.add("Stats");
        arrayList.add("More info");
        setMMenuAdapter(new PlayerMenuAdapter(this, arrayList));
        getBinding().recyclerView.setAdapter(getMMenuAdapter());
        // This runs last so the menu adapter is already set when the query callback installs the
        // page listener that reads it.
        getPlayerInfo(mPlayerId);
    }

    private final void setupPlayerPager(PlayerDataItem playerDataItem) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        getBinding().viewPager.setAdapter(new PlayerInfoPagerAdapter(supportFragmentManager, playerDataItem));
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the menu highlight and its scroll position on the page just shown.
                getMMenuAdapter().setSelectedPosition2(i);
                getBinding().recyclerView.scrollToPosition(i);
            }
        });
    }

    /**
     * Returns whole years from a yyyy-MM-dd date to today as text, or the empty string when
     * parsing fails, as it does for the empty string passed in for a null dob.
     */
    public final String getAge(String birthDate) {
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            Date date = simpleDateFormat.parse(birthDate);
            Intrinsics.checkNotNull(date);
            calendar2.setTime(date);
            int i = calendar.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
            // Subtracts a year if this year's birthday has not come yet, compared by month and day
            // (a day of the year shifts by one after February in leap years).
            if (calendar.get(Calendar.MONTH) * 32 + calendar.get(Calendar.DATE)
                    < calendar2.get(Calendar.MONTH) * 32 + calendar2.get(Calendar.DATE)) {
                // For example, today at month index 2, day 5 gives 2*32+5 = 69, and a birthday at
                // month index 2, day 10 gives 74; since 69 < 74, one year is taken off. A factor
                // of 32 keeps day 31 of one month below day 1 of the next.
                i--;
            }
            return String.valueOf(i);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Throws if read before setMMenuAdapter; init sets the adapter before it starts the query
     * whose callback adds the listener that calls this.
     */
    public final PlayerMenuAdapter getMMenuAdapter() {
        PlayerMenuAdapter playerMenuAdapter = this.mMenuAdapter;
        if (playerMenuAdapter != null) {
            return playerMenuAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMenuAdapter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().getRoot());
        // With edge-to-edge drawing, parentLayout is padded by the system bar insets so content is
        // not drawn under the bars; the insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parentLayout), new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(insets, "insets");
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(systemBarInsets, "getInsets(...)");
                view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom);
                return insets;
            }
        });
        init();
    }

    public final void setMMenuAdapter(PlayerMenuAdapter playerMenuAdapter) {
        Intrinsics.checkNotNullParameter(playerMenuAdapter, "<set-?>");
        this.mMenuAdapter = playerMenuAdapter;
    }

    /**
     * Moves the pager with a smooth scroll; the pager's page listener then updates the menu, so
     * the two stay in step from either side.
     */
    public final void setSelectedPosition(int selectedPosition) {
        getBinding().viewPager.setCurrentItem(selectedPosition, true);
    }
}
