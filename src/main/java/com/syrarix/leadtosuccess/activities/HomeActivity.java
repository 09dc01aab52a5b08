/*
 * Runs the home screen: it builds a scrolling page whose toolbar turns opaque as the user scrolls,
 * a navigation drawer, a random header image and an affirmation of the day, and it routes taps to
 * other screens. Interstitial ads use static state shared by every instance. loadAd creates and
 * requests an ad unless the "IS_ADFREE" preference is set. showAd stores a callback and shows the
 * ad when it is loaded and fewer than two attempts have been counted. onAdFinished runs that
 * callback and preloads again while the counter stays under two. initViews assigns binding, which
 * the other lifecycle and click methods dereference, so it has to run before them.
 */
package com.syrarix.leadtosuccess.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DrawerAdapter;
import app.base.BaseActivity;
import app.data.AffirmationDao;
import app.databinding2.ActivityHomeBinding;
import app.listeners.HomeMenuClickListener;
import app.listeners.QuoteOpenClickListener;
import app.model.MediaItem;
import app.model.item.ItemInfo;
import app.util.ActionListener;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.BindingAdapters;
import app.util.NativeAdHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.syrarix.leadtosuccess.MyApplication;
import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.AffirmationActivity;
import com.syrarix.leadtosuccess.view.SettingFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {
    public ActivityHomeBinding binding;
    public ActionBarDrawerToggle drawerToggle;
    public ArrayList<ItemInfo> drawerItems;
    /**
     * Stays null until loadAd succeeds, and stays null while ads are removed, so showAd then falls
     * straight through to onAdFinished.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Holds the callback from the most recent showAd call. Each call overwrites it, and running it
     * does not clear it.
     */
    public static ActionListener adCallback;

    /**
     * The callback is stored before anything else because every path ends in onAdFinished, which
     * runs it, whether or not an ad appears.
     */
    public static void showAd(ActionListener callback) {
        adCallback = callback;
        // the interstitial is shown at most twice
        if (interstitialAd != null && interstitialAd.loader.isLoaded() && NativeAdHelper.requestCount < 2) {
            try {
                interstitialAd.loader.show();

            } catch (Exception e) {
                // If showing throws, the callback still runs at once, so the caller continues
                // without the ad.
                onAdFinished();
            }
            // The count rises after every show attempt. From 0, the first call makes it 1 and the
            // second makes it 2. A third call fails the `< 2` test and runs the callback directly.
            NativeAdHelper.requestCount++;
        } else {

            // This branch covers no loaded ad, ads removed, or two attempts already counted, and
            // in each case the callback runs immediately.
            onAdFinished();
        }
    }

    /**
     * Each call replaces interstitialAd with a new instance. Any exception is printed and
     * swallowed, and the field keeps whatever it held before.
     */
    public static void loadAd() {
        try {
            // The flag defaults to false, so ads load unless the preference has been set to true.
            boolean isAdsRemoved = MyApplication.getInstance().getApplicationContext()
                    .getSharedPreferences("userPref", MODE_PRIVATE).getBoolean("IS_ADFREE", false);
            if (!isAdsRemoved) {
                Log.d("Loadad", "called");
                interstitialAd = new InterstitialAd(MyApplication.getInstance().getApplicationContext());
                interstitialAd.loader.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                Log.d("NPA", "false");
                AdRequest adRequest=new AdRequest.Builder().build();
                // Sends the request. showAd can display the ad only after this load has finished.
                interstitialAd.loader.zza(adRequest.parameters);

                // Closing the ad goes through onAdFinished, so the pending callback runs and the
                // next ad is preloaded.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        onAdFinished();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the pending callback first and then preloads a new ad, but only while the counter is
     * under two, so no ad is fetched once it can no longer be shown.
     */
    public static void onAdFinished() {
        if (adCallback != null)
            adCallback.onAction();
        if (NativeAdHelper.requestCount < 2) {
            loadAd();
        }
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Starts loading when the screen is created, so a later showAd call has a chance to find
        // an ad ready.
        loadAd();
        NativeAdHelper.loadBannerAd(binding.adView, this);
        binding.scrollContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling down paints the toolbar in the primary colour, and scrolling up leaves
                // the colour alone until the top is reached. For example, 0→50 colours it, 50→20
                // keeps the colour, and 20→0 makes it transparent.
                if (scrollY > oldScrollY) {

                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.colorPrimary));

                }

                if (scrollY == 0) {

                    // A fully transparent toolbar over the header.
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT);

                }


            }
        });
    }

    @Override
    public void setupListeners() {
        // Ties the toolbar's navigation icon to the drawer's open and close state.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        DrawerLayout drawerLayout = binding.drawerLayout;
        // The listener list is created on demand, because it can be null before the first listener
        // is added.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);

        drawerItems = new ArrayList<>();
        drawerItems.add(new ItemInfo(getString(R.string.drawerTitleAffirmation), R.drawable.affirmation_of_the_day, 2, 11, false));
        drawerItems.add(new ItemInfo(getString(R.string.dashBoard), R.drawable.ic_dashboard, 2, 16, false));
        drawerItems.add(new ItemInfo(getString(R.string.download), R.drawable.drawer_ratting, 2, 12, false));
        drawerItems.add(new ItemInfo(getString(R.string.drawerTitleSetting), R.drawable.ic_settings, 2, 6, false));
        drawerItems.add(new ItemInfo(getString(R.string.drawerTitleRatting), R.drawable.ic_rate_us, 2, 2, false));
        drawerItems.add(new ItemInfo(getString(R.string.drawerTitleShare), R.drawable.ic_share, 2, 4, false));
        drawerItems.add(new ItemInfo(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.ic_privacy_policy, 2, 7, false));

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        // The list order is passed unchanged to DrawerAdapter, and clicks go to
        // HomeMenuClickListener.
        binding.recyclerList.setAdapter(new DrawerAdapter(drawerItems, new HomeMenuClickListener(this)));

        String todaysDate = AppUtils.formatDate(System.currentTimeMillis(), AppConstants.slashDateFormat);

        // The stored date is compared with today's formatted date, so a new random affirmation id
        // is chosen on the first run of each day. Later runs on the same day keep the same id.
        if (!BindingAdapters.getLastDate(this).equalsIgnoreCase(todaysDate)) {
            BindingAdapters.saveAffirmationId(this, AppDatabase.getInstance(this).affirmationDao().getRandomAffirmationId());
            BindingAdapters.saveLastDate(this, todaysDate);
        }

        // Lets a long affirmation scroll inside the title view instead of being cut off.
        binding.txtTitle.setMovementMethod(new ScrollingMovementMethod());

        Preconditions.checkNotNull(this,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // getRandomIndex is given the list size to pick an entry, and that entry's value is loaded
        // centre-cropped into the header.
        Glide.get(this).requestManagerRetriever.get(this).load(AppUtils.getHeaderImages().get(AppUtils.getRandomIndex(AppUtils.getHeaderImages().size())).value)
                .apply(((RequestOptions) new RequestOptions().centerCrop()).autoClone()).into(binding.imgHeader);
        binding.imgHeader.setOnClickListener(new QuoteOpenClickListener(this));
        // This fallback stays in place when the table is empty or any lookup throws.
        String msg = "I’m committing myself to live a happy life.";
        try {
            AffirmationDao affirmationDao = AppDatabase.getInstance(this).affirmationDao();
            MediaItem affirmation = affirmationDao.getAffirmationById(BindingAdapters.getSavedAffirmationId(this));
            // The saved id may match no row. When rows exist, a fresh random id is saved and read
            // back. When the count is zero, the fallback text is kept.
            if (affirmation == null) {
                if (affirmationDao.countAll() > 0) {
                    BindingAdapters.saveAffirmationId(this, affirmationDao.getRandomAffirmationId());
                    affirmation = affirmationDao.getAffirmationById(BindingAdapters.getSavedAffirmationId(this));
                    msg = affirmation.name;
                }
            } else {
                msg = affirmation.name;
            }
        } catch (Exception e) {
            // A database error is only logged, and the title then shows the fallback text.
            e.printStackTrace();
        }
        binding.txtTitle.setText(msg);
    }

    @Override
    public void loadData() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void onClick(View view) {
        // Four card ids open screens, and the share and rate cards call AppUtils. Any other id
        // does nothing.
        int viewId = view.getId();
        Intent intent = null;
        if (viewId == R.id.affirmation) {
            intent = new Intent(this, AffirmationActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.journal) {
            intent = new Intent(this, ToDolistActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.lifePurpose) {
            intent = new Intent(this, LifePurposeActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.vision) {
            intent = new Intent(this, VisionActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.cvshare) {
            AppUtils.shareApp(this);
        } else if (viewId == R.id.cvrate) {
            AppUtils.showRatingDialog(this, "How was your experience with us?");
        }
    }


    /**
     * Only the start-side (Gravity.START) drawer is affected. It opens only if not already open,
     * and closes only if it is.
     */
    public final void setDrawerOpen(boolean isOpen) {
        if (isOpen) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
            // A missing start drawer counts as closed, so openDrawer is still called.
            if (drawerView == null || !drawerLayout.isDrawerOpen(drawerView)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            DrawerLayout drawerLayout = binding.drawerLayout;
            View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
                // closeDrawers closes every drawer, not only the start one.
                binding.drawerLayout.closeDrawers(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returns the superclass result after the menu has been inflated.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the home button toggles the drawer while the drawer indicator is enabled
        if (item != null && item.getItemId() == android.R.id.home && drawerToggle.mDrawerIndicatorEnabled) {
            drawerToggle.toggle();
            return true;
        }

        Intent intent = null;

        int id = item.getItemId();

        // After starting an activity, the result still comes from super, so these items are not
        // reported as consumed here.
        if (id == R.id.action_settings) {
            intent = new Intent(this, SettingFragment.class);
            startActivity(intent);
        } else if (id == R.id.dashBoard) {
            intent = new Intent(this, DashBoardActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The first back press ever stores the flag, committing it synchronously, and shows the
        // rating dialog instead of leaving. Every later press leaves normally.
        boolean isRatingShownForever = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE).getBoolean("IS_RATE_US_SHOWN", false);
        if (!isRatingShownForever) {
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE).edit();
            editor.putBoolean("IS_RATE_US_SHOWN", true);
            editor.commit();
            AppUtils.showRatingDialog(this, "How was your experience with us?");
        } else {
            super.onBackPressed();
        }
    }
}
