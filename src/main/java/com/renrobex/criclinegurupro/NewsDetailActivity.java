package com.renrobex.criclinegurupro;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.MatchUtils;
import app.databinding.AdCardBinding;
import com.renrobex.criclinegurupro.admanager.GoogleAds;
import com.renrobex.criclinegurupro.models.NewsDetailModel;
import com.renrobex.criclinegurupro.models.NewsModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.B_2;
import com.google.firebase.firestore.QuerySnapshot;

import firebase.FirestoreHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import n5.A_2;
import n5.h_2;
import n5.i_2;

import y5.a_2;
import y5.l_2;

/**
 * Shows one news item. The headline, image and date come from the NewsModel passed as "NEWS_DATA",
 * and the long text is fetched from Firestore.
 */
public final class NewsDetailActivity extends AppCompatActivity {
    private final h_2 binding$delegate = i_2.b(new a_2() {
        @Override
        public final AdCardBinding invoke() {
            return AdCardBinding.inflate(getLayoutInflater());
        }
    });

    private NewsModel newsModel = new NewsModel();

    private final AdCardBinding getBinding() {
        return (AdCardBinding) binding$delegate.getValue();
    }

    /**
     * Gives an abbreviated month, a two-digit day and the year, then a 12-hour time with AM/PM, in
     * the default locale. On failure the exception text is returned and shown as the date.
     */
    private final String formatDate(long timestamp) {
        try {
            return new SimpleDateFormat("MMM dd, yyyy | hh:mm a").format(new Date(timestamp));
        } catch (Exception e) {
            return e.toString();
        }
    }

    private final void loadNewsDetail() {
        getBinding().loadingBar.setVisibility(0);
        B_2 collection = FirestoreHelper.holder.getFirestore().a("newsdescription");
        String id = newsModel.getId();
        // The news id is the lookup key, so a null id throws before any query is made.
        Objects.requireNonNull(id);
        Task task = collection.G("key", id).j();
        final l_2 onNewsLoaded = new l_2() {
            @Override
            public Object invoke(Object obj) {
                invoke((QuerySnapshot) obj);
                return A_2.a;
            }

            public final void invoke(QuerySnapshot snapshot) {
                getBinding().loadingBar.setVisibility(8);
                // Only the first matching document is used; an empty result makes get(0) throw.
                if (snapshot != null) {
                    NewsDetailModel newsDetailModel = snapshot.toObjects(NewsDetailModel.class).get(0);
                    AdCardBinding binding = getBinding();
                    ImageView imageView = binding.thumbnail;
                    String image = newsModel.getImage();
                    L0.e_2 imageLoader = L0.a_2.a(imageView.getContext());
                    W0.i_2.a_2 requestBuilder = new W0.i_2.a_2(imageView.getContext()).b(image).m(imageView);
                    requestBuilder.f(R.drawable.ic_app_logo_transparent);
                    requestBuilder.e(R.drawable.ic_app_logo_transparent);
                    imageLoader.a(requestBuilder.a());
                    binding.titleText.setText(newsModel.getNews_name());
                    TextView textView = binding.dateText;
                    // A null date throws when it is unboxed below.
                    Long date = newsModel.getDate();
                    textView.setText(formatDate(date.longValue()));
                    binding.subtitleText.setText(newsDetailModel.getNews_long_des());
                }
            }
        };
        Task successTask = task.addOnSuccessListener(new OnSuccessListener() {
            public final void onSuccess(Object obj) {
                NewsDetailActivity.invokeSuccess(onNewsLoaded, obj);
            }
        });
        successTask.addOnFailureListener(new OnFailureListener() {
            public final void onFailure(Exception exc) {
                NewsDetailActivity.onLoadFailed(NewsDetailActivity.this, exc);
            }
        });
    }

    private static final void invokeSuccess(l_2 function, Object result) {
        function.invoke(result);
    }

    /**
     * On failure the spinner is hidden and the detail stays blank; the error is only logged.
     */
    private static final void onLoadFailed(NewsDetailActivity activity, Exception exception) {
        activity.getBinding().loadingBar.setVisibility(8);
        Log.d("TAG", "get failed with ", exception);
    }

    private static final void onBackClicked(NewsDetailActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        MatchUtils.INSTANCE.configureStatusBar(this);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("NEWS_DATA");
        // Opening this screen without "NEWS_DATA" throws here.
        Objects.requireNonNull(parcelableExtra);
        this.newsModel = (NewsModel) parcelableExtra;
        init();
    }

    private final void init() {
        AdCardBinding binding = getBinding();
        GoogleAds companion = GoogleAds.Companion.getInstance();
        AdView adView = binding.adView;
        RelativeLayout relativeLayout = binding.detailsLayout;
        companion.loadBannerAd(adView, relativeLayout);
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NewsDetailActivity.onBackClicked(NewsDetailActivity.this, view);
            }
        });
        loadNewsDetail();
    }
}
