/*
 * Shows one news article: the headline, image and date come from the NewsModel passed in the
 * Intent, and the long body text is fetched from Firestore's "newsdescription" collection by the
 * article's id. onCreate reads the extra, then init loads a banner ad, wires the back button and
 * starts the fetch. A progress bar is shown during the fetch and hidden by both the success and
 * failure callbacks. Because the header fields are filled only in the success path, a failed fetch
 * leaves the title, image and date empty as well as the body.
 */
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
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

import app.data.FirestoreHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewsDetailActivity extends AppCompatActivity {
    /**
     * Inflated on first use through getBinding.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(new Function0() {
        @Override
        public final AdCardBinding invoke() {
            return AdCardBinding.inflate(getLayoutInflater());
        }
    });

    /**
     * Empty placeholder until onCreate replaces it with the Intent extra.
     */
    private NewsModel newsModel = new NewsModel();

    private final AdCardBinding getBinding() {
        return (AdCardBinding) bindingDelegate.getValue();
    }

    /**
     * The timestamp is read as epoch milliseconds and formatted with the default locale and time
     * zone as an abbreviated month, two-digit day and four-digit year, then a bar, then 12-hour
     * time with an AM/PM marker. If formatting throws, the exception text itself is returned and
     * shown in the date field.
     */
    private final String formatDate(long timestamp) {
        try {
            return new SimpleDateFormat("MMM dd, yyyy | hh:mm a").format(new Date(timestamp));
        } catch (Exception e) {
            return e.toString();
        }
    }

    private final void loadNewsDetail() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        CollectionReference collection = FirestoreHelper.holder.getFirestore().collection("newsdescription");
        String id = newsModel.getId();
        // The article must have an id; requireNonNull throws before any query is sent if it does
        // not.
        Objects.requireNonNull(id);
        Task task = collection.whereEqualTo("key", id).get();
        // Wrapped as a Kotlin Function1 so the Task listener can pass the raw result; the Object
        // overload casts it to QuerySnapshot and calls the typed overload.
        final Function1 onNewsLoaded = new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((QuerySnapshot) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(QuerySnapshot snapshot) {
                getBinding().progressBar.setVisibility(View.GONE);
                // Only the first matching document is used; with none the long text stays empty.
                if (snapshot != null) {
                    List<NewsDetailModel> details = snapshot.toObjects(NewsDetailModel.class);
                    NewsDetailModel newsDetailModel = details.isEmpty() ? new NewsDetailModel() : details.get(0);
                    AdCardBinding binding = getBinding();
                    ImageView imageView = binding.secondImageView;
                    String image = newsModel.getImage();
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext()).data(image).target(imageView);
                    // The same drawable is shown while the image loads and if loading fails.
                    requestBuilder.placeholder(R.drawable.ic_app_logo_transparent);
                    requestBuilder.error(R.drawable.ic_app_logo_transparent);
                    imageLoader.enqueue(requestBuilder.build());
                    binding.textView.setText(newsModel.getNews_name());
                    TextView textView = binding.secondTextView;
                    Long date = newsModel.getDate();
                    // getDate returns a boxed Long that is unboxed here, so the article must carry
                    // a date.
                    textView.setText(formatDate(date.longValue()));
                    binding.thirdTextView.setText(newsDetailModel.getNews_long_des());
                }
            }
        };
        // The failure listener is chained on the task returned here, so exactly one of the two
        // handlers runs for this query.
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

    private static final void invokeSuccess(Function1 function, Object result) {
        function.invoke(result);
    }

    /**
     * Only hides the spinner and logs the exception; nothing else on screen changes.
     */
    private static final void onLoadFailed(NewsDetailActivity activity, Exception exception) {
        activity.getBinding().progressBar.setVisibility(View.GONE);
        Log.d("TAG", "get failed with ", exception);
    }

    private static final void onBackClicked(NewsDetailActivity activity, View view) {
        // Uses the normal back handling rather than finishing the activity directly.
        activity.onBackPressed();
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        MatchUtils.INSTANCE.configureStatusBar(this);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("NEWS_DATA");
        // The Intent must carry a NewsModel under "NEWS_DATA", or requireNonNull throws in
        // onCreate.
        Objects.requireNonNull(parcelableExtra);
        this.newsModel = (NewsModel) parcelableExtra;
        init();
    }

    private final void init() {
        AdCardBinding binding = getBinding();
        GoogleAds companion = GoogleAds.Companion.getInstance();
        AdView adView = binding.adView;
        RelativeLayout relativeLayout = binding.relativeLayout;
        companion.loadBannerAd(adView, relativeLayout);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NewsDetailActivity.onBackClicked(NewsDetailActivity.this, view);
            }
        });
        loadNewsDetail();
    }
}
