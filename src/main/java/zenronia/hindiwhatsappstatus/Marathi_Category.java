/*
 * Shows a grid of Marathi status categories and sends a tap on to MarathiListStatus_Activity with
 * the tapped position in Glob.marathilistpos. onCreate stores the application context in the
 * static ctx before building Marathi_Grid_Adapter from the parallel arrays Glob.marathi_category
 * and Glob.marathi_icon. The adapter reads ctx for its install check, so it must be set first. The
 * category with the locked title opens only when another app's package is installed. Otherwise a
 * dialog offers a store page for it. An interstitial loads at start and is shown as soon as it
 * arrives.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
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

public class Marathi_Category extends Activity {
    Marathi_Grid_Adapter adapter1 ;
    private GridView appgrid;
    private InterstitialAd interstitial;
    ImageView topback, tophome;
    AdRequest adRequest;
    /**
     * Static so Marathi_Grid_Adapter can reach a PackageManager; it holds the application context,
     * not this screen.
     */
    public static Context ctx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.marathi_category);

        // This must run before the adapter is created below, because the adapter's install check
        // reads ctx.
        ctx=getApplicationContext();

        adRequest = new AdRequest.Builder().build();

        try {
            interstitial = new InterstitialAd(Marathi_Category.this);
            // Set the ad unit ID for the interstitial ad
            interstitial.setAdUnitId(Glob.full);
            // Load the interstitial ad
            interstitial.loadAd(adRequest);
            // Set the ad listener to show the interstitial ad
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
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }


        try {
            appgrid = (GridView) findViewById(R.id.application);
            // Titles and icons are read by the same position, so the two arrays must stay in the
            // same order.
            adapter1 = new Marathi_Grid_Adapter(Marathi_Category.this, Glob.marathi_category, Glob.marathi_icon);
            appgrid.setAdapter(adapter1);
            appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {
                    // Only the locked category's title goes through the install check; every other
                    // position opens the list directly.
                    if(Glob.marathi_category[position]=="शुभ रात्री"){
                        boolean isAppInstalled = appInstalledOrNot("zenronia.flowerclocklivewallpaper");
                        if(isAppInstalled){
                            // The grid position becomes the list screen's category index, so grid
                            // order has to match the index mapping in MarathiListStatus_Activity.
                            Glob.marathilistpos = position;
                            Intent exit = new Intent(getApplicationContext(), MarathiListStatus_Activity.class);
                            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(exit);
                            finish();
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        }else{
                            // Built on each tap while the app is missing; its two buttons only
                            // dismiss it or open the store.
                            final Dialog openDialog = new Dialog(Marathi_Category.this);
                            openDialog.setContentView(R.layout.flowerclock);
                            openDialog.setTitle("Install App to Unlock");

                            ImageView install = (ImageView) openDialog.findViewById(R.id.install);
                            ImageView cancel = (ImageView) openDialog.findViewById(R.id.cancel);

                            install.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    openDialog.dismiss();
                                    // The page is opened with ACTION_VIEW; if no app can handle
                                    // it, the catch shows a toast.
                                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=zenronia.flowerclocklivewallpaper");
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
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
                    }
                    else {
                        // The normal path: store the index, open the list and close this grid so
                        // back from the list rebuilds it.
                        Glob.marathilistpos = position;
                        Intent exit = new Intent(getApplicationContext(), MarathiListStatus_Activity.class);
                        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(exit);
                        finish();
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    }
                }
            });

        } catch (NullPointerException e) {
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
     * Returns true when the active network is connected or connecting; this screen's shown code
     * never calls it.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * leaves the result false; any other outcome returns true.
     */
    private boolean appInstalledOrNot(String uri){
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return app_installed;
    }

    @Override
    public void onBackPressed() {
        // With CLEAR_TOP the back key returns to an existing StartActivity, dropping the screens
        // above it.
        Intent exit = new Intent(getApplicationContext(), StartActivity.class);
        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exit);
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }
}
