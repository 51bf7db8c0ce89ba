/*
 * Shows the list of status texts for one Marathi category and opens a chosen entry in full.
 * onCreate takes the category index from Glob.marathilistpos, restored from saved state when there
 * is one, loads the fifteen category string arrays and binds the matching one to the list through
 * Customlistadapter. It also copies that array into Glob.marathidata. A tap stores the row
 * position in Glob.marathilistview_pos and Glob.marathipos and starts MarathiFullStatusDisplay,
 * which reads those globals. onSaveInstanceState writes the index back so a rebuilt screen picks
 * the same category. When online, the screen also loads an interstitial and two banners.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.InflateException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MarathiListStatus_Activity extends Activity {

    /**
     * Containers for the two banners; each is hidden when there is no network so no empty space is
     * left.
     */
    RelativeLayout layout, layout1;
    AdRequest adRequest, adRequest1;
    /**
     * One array per category, all filled in onCreate; only the one chosen by Glob.marathilistpos
     * is shown.
     */
    String[] m_attitude, m_breakup, m_birthday, m_festival, m_funny, m_indian, m_love, m_gn, m_gm, m_group, m_romantic, m_friendship, m_sad, m_inspiring, m_newyear;
    ListView listview1;
    ImageView topback, tophome;
    /**
     * Held in a field so the listener can check isLoaded and show it once loading finishes.
     */
    private InterstitialAd interstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the process was killed, the rebuilt screen takes its category from the saved state.
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, which selects category 0.
            Glob.marathilistpos = savedInstanceState.getInt("marathilistpos");
        }
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.marathiliststatus_activity);

        // The catches at the end of this block take any RuntimeException and several errors, so a
        // failure here leaves the screen partly built instead of closing it.
        try {
            layout = (RelativeLayout) findViewById(R.id.adView);
            adRequest = new AdRequest.Builder().build();

            layout1 = (RelativeLayout) findViewById(R.id.adView1);
            adRequest1 = new AdRequest.Builder().build();

            try {
                interstitial = new InterstitialAd(MarathiListStatus_Activity.this);
                // Set the ad unit ID for the interstitial ad
                interstitial.setAdUnitId(Glob.full);
                // Load the interstitial ad
                interstitial.loadAd(adRequest);
                // Set the ad listener to show the interstitial ad
                interstitial.setAdListener(new AdListener() {
                    // Shows the interstitial as soon as it arrives, over this screen, without
                    // waiting for any user action.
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
                // The banner is built only when isOnline is true; otherwise its container is set
                // to GONE.
                if (isOnline()) {
                    layout.setVisibility(View.VISIBLE);
                    try {
                        // A new AdView is added to the container before loadAd, so the banner
                        // fills in there once loaded.
                        AdView mAdView = new AdView(MarathiListStatus_Activity.this);
                        mAdView.setAdSize(AdSize.SMART_BANNER);
                        mAdView.setAdUnitId(Glob.banner);
                        layout.addView(mAdView);
                        mAdView.loadAd(adRequest);
                    } catch (Exception e) {
                    }
                } else {
                    layout.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

            try {
                // The second banner follows the same steps with its own container and request.
                if (isOnline()) {
                    layout1.setVisibility(View.VISIBLE);
                    try {
                        AdView mAdView = new AdView(MarathiListStatus_Activity.this);
                        mAdView.setAdSize(AdSize.SMART_BANNER);
                        mAdView.setAdUnitId(Glob.banner);
                        layout1.addView(mAdView);
                        mAdView.loadAd(adRequest1);
                    } catch (Exception e) {
                    }
                } else {
                    layout1.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

            topback = (ImageView) findViewById(R.id.ivmianback);
            topback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent j = new Intent(getApplicationContext(), MainActivity.class);
                    // With CLEAR_TOP, if MainActivity is already in the task, the screens above it
                    // are removed; finish then also closes this one.
                    j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(j);
                    finish();
                    // Called after startActivity and finish so the push-down animation replaces
                    // the default transition.
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                }
            });

            tophome = (ImageView) findViewById(R.id.ivmianhome);
            tophome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the back button, this goes to StartActivity rather than MainActivity.
                    Intent j = new Intent(getApplicationContext(), StartActivity.class);
                    j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(j);
                    finish();
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                }
            });

            listview1 = (ListView) findViewById(R.id.lvlist);
            // Resource names differ from field names here: m_attitue, m_goodnight, m_morning and
            // m_life feed m_attitude, m_gn, m_gm and m_inspiring.
            m_attitude = getResources().getStringArray(R.array.m_attitue);
            m_indian = getResources().getStringArray(R.array.m_indian);
            m_gn = getResources().getStringArray(R.array.m_goodnight);
            m_breakup = getResources().getStringArray(R.array.m_breakup);
            m_birthday = getResources().getStringArray(R.array.m_birthday);
            m_newyear = getResources().getStringArray(R.array.m_newyear);
            m_festival = getResources().getStringArray(R.array.m_festival);
            m_funny = getResources().getStringArray(R.array.m_funny);
            m_love = getResources().getStringArray(R.array.m_love);
            m_gm = getResources().getStringArray(R.array.m_morning);
            m_group = getResources().getStringArray(R.array.m_group);
            m_romantic = getResources().getStringArray(R.array.m_romantic);
            m_friendship = getResources().getStringArray(R.array.m_friendship);
            m_sad = getResources().getStringArray(R.array.m_sad);
            m_inspiring = getResources().getStringArray(R.array.m_life);

            // Index to array: 0 attitude, 1 indian, 2 goodnight, 3 breakup, 4 birthday, 5 newyear,
            // 6 festival, 7 funny, 8 love, 9 morning, 10 group, 11 romantic, 12 friendship, 13
            // sad, 14 life. For example, index 5 shows m_newyear. A value outside 0 to 14 matches
            // no branch, so the list gets no adapter and Glob.marathidata keeps its old contents.
            if (Glob.marathilistpos == 0) {
                // Glob.marathidata is loaded from the same resource as the list, so a list
                // position is also an index into it for the full-view screen.
                Glob.marathidata = getResources().getStringArray(R.array.m_attitue);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_attitude);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 1) {
                Glob.marathidata = getResources().getStringArray(R.array.m_indian);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_indian);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 2) {
                Glob.marathidata = getResources().getStringArray(R.array.m_goodnight);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_gn);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 3) {
                Glob.marathidata = getResources().getStringArray(R.array.m_breakup);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_breakup);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 4) {
                Glob.marathidata = getResources().getStringArray(R.array.m_birthday);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_birthday);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 5) {
                Glob.marathidata = getResources().getStringArray(R.array.m_newyear);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_newyear);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 6) {
                Glob.marathidata = getResources().getStringArray(R.array.m_festival);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_festival);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 7) {
                Glob.marathidata = getResources().getStringArray(R.array.m_funny);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_funny);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 8) {
                Glob.marathidata = getResources().getStringArray(R.array.m_love);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_love);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 9) {
                Glob.marathidata = getResources().getStringArray(R.array.m_morning);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_gm);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 10) {
                Glob.marathidata = getResources().getStringArray(R.array.m_group);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_group);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 11) {
                Glob.marathidata = getResources().getStringArray(R.array.m_romantic);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_romantic);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 12) {
                Glob.marathidata = getResources().getStringArray(R.array.m_friendship);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_friendship);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 13) {
                Glob.marathidata = getResources().getStringArray(R.array.m_sad);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_sad);
                listview1.setAdapter(adapter);
            } else if (Glob.marathilistpos == 14) {
                Glob.marathidata = getResources().getStringArray(R.array.m_life);
                Customlistadapter adapter = new Customlistadapter(MarathiListStatus_Activity.this, m_inspiring);
                listview1.setAdapter(adapter);
            }

            listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        Intent i = new Intent(getApplicationContext(), MarathiFullStatusDisplay.class);
                        // The position goes out both as an extra and in the two Glob fields.
                        i.putExtra("position", position);
                        Glob.marathilistview_pos = position;
                        Glob.marathipos = position;
                        startActivity(i);
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    } catch (NoClassDefFoundError e) {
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("marathilistpos", Glob.marathilistpos);
    }

    /**
     * Returns true only when there is an active network that is connected or connecting; if there
     * is no active network, the null check makes it false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish runs before startActivity here, the reverse of the top buttons; the resulting
        // back stack is the same.
        finish();
        startActivity(i);
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
}
