/*
 * Shows the English status categories as a grid, opens the chosen category's list screen, and
 * shows a full-screen interstitial ad as soon as one loads. onCreate stores the application
 * context in ctx before building English_Grid_Adapter, because that adapter's lock check reads the
 * field. It then wires the grid clicks. A tap stores the index in Glob.englishlistpos and replaces
 * this screen with EnglishListStatus_Activity. The "Morning" tile first checks that the video
 * player package is installed; if it is not, a dialog offers a link to its store page. Back
 * returns to StartActivity.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class English_Category extends Activity {
    private InterstitialAd interstitial;
    English_Grid_Adapter adapter1;
    private GridView appgrid;
    AdRequest adRequest;
    /**
     * This is static so English_Grid_Adapter can reach a PackageManager through it. It holds the
     * application context, so no finished instance of this activity is kept alive.
     */
    public static Context ctx;
    ImageView topback;
    ImageView tophome;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because a window feature can only be
        // requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.english_category);
        // This is set before the adapter is created below, since English_Grid_Adapter.getView
        // calls getPackageManager on this field and would throw on null.
        ctx = getApplicationContext();
        adRequest = new AdRequest.Builder().build();
        try {
            interstitial = new InterstitialAd(this);
            // Glob.full holds the interstitial ad unit id.
            interstitial.setAdUnitId(Glob.full);
            interstitial.loadAd(adRequest);
            // The listener shows the ad the moment it finishes loading, so it appears over this
            // screen without any user action. A failed load is ignored and the grid works as
            // normal.
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }

                public void onAdFailedToLoad(int errorCode) {
                }
            });
        } catch (NullPointerException e) {
            // Ad setup errors are only logged, so the grid below is still built.
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        try {
            appgrid = (GridView) findViewById(R.id.application);

            // Labels and icons are matched by index, so Glob.english_category and
            // Glob.english_icon must keep the same length and order.
            adapter1 = new English_Grid_Adapter(this, Glob.english_category, Glob.english_icon);
            appgrid.setAdapter(adapter1);
            appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The "Morning" category stays locked until the video player app is installed
                    if (Glob.english_category[position] == "Morning") {
                        // Only the "Morning" entry, index 7 in Glob.english_category, reaches this
                        // check; every other index goes straight to the list screen in the else
                        // branch.
                        boolean installed = appInstalledOrNot("zenronia.hdvideoplayer");
                        if (installed) {
                            // The chosen index is passed through the shared static rather than an
                            // intent extra, so it is written before the activity starts.
                            Glob.englishlistpos = position;
                            Intent exit = new Intent(getApplicationContext(), EnglishListStatus_Activity.class);
                            // CLEAR_TOP reuses an instance already on the back stack and drops
                            // anything above it; finish then removes this grid from the stack.
                            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(exit);
                            finish();
                            // The override follows startActivity and finish so the push-up
                            // animation replaces the default transition.
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        } else {
                            // The dialog is built on this activity rather than the application
                            // context, because a Dialog needs an activity window to show in.
                            final Dialog openDialog = new Dialog(English_Category.this);
                            openDialog.setContentView(R.layout.videoplayer);
                            openDialog.setTitle("Install App to Unlock");

                            ImageView install = (ImageView) openDialog.findViewById(R.id.install);
                            ImageView cancel = (ImageView) openDialog.findViewById(R.id.cancel);
                            install.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before the store page opens, so it
                                    // is not left attached to this screen.
                                    openDialog.dismiss();

                                    final String market = "https://play.google.com/store/apps/details?id=zenronia.hdvideoplayer";
                                    Uri uri = Uri.parse(market);
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        // If no app can handle the store URL, startActivity throws
                                        // ActivityNotFoundException and a toast is shown instead.
                                        startActivity(myAppLinkToMarket);
                                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openDialog.dismiss();
                                }
                            });
                            openDialog.show();
                        }
                    } else {
                        // This is the same path as the unlocked Morning case, used for every other
                        // category.
                        Glob.englishlistpos = position;
                        Intent exit = new Intent(getApplicationContext(), EnglishListStatus_Activity.class);
                        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(exit);
                        finish();
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    }
                }
            });
        } catch (NullPointerException e) {
            // Failures while building the grid, including the listed errors, are only logged,
            // which leaves the screen up without a working grid.
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (InflateException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when getPackageInfo finds the given package name. The NameNotFoundException it
     * throws for an unknown package is the false case.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Counts as online only when an active network exists and is connected or connecting; a null
     * active network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back always starts StartActivity with CLEAR_TOP instead of popping the stack, then
        // finishes this screen.
        Intent exit = new Intent(getApplicationContext(), StartActivity.class);
        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exit);
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

    }
}
