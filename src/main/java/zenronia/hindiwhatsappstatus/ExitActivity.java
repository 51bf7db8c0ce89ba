/*
 * Exit confirmation screen. The exit button broadcasts ACTION_CLOSE and finishes, while cancel and
 * Back go to StartActivity. When a network is active, it also fills a grid with other apps, using
 * Glob's name, logo-URL and store-URL arrays by the same index. A tap on a tile opens that app's
 * store page.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class ExitActivity extends Activity {
    private GridView appgrid;
    ListView appgrid2;
    ImageView btnexit,btncancel;
    Grid_Adapter adapter1;
    TextView backheader;
    Animation blinkanimation;
    LinearLayout rlgrid;
    LinearLayout rlsecondgrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        btnexit = (ImageView) findViewById(R.id.btnexit);
        btncancel = (ImageView) findViewById(R.id.btncancel);
        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a broadcast with action ACTION_CLOSE, then closes only this activity.
                sendBroadcast(new Intent("ACTION_CLOSE"));
                finish();
                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel behaves like Back: it starts StartActivity with CLEAR_TOP and finishes
                // this screen.
                Intent exit = new Intent(getApplicationContext(), StartActivity.class);
                exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(exit);
                finish();
                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        appgrid = (GridView) findViewById(R.id.application);
        rlgrid= (LinearLayout) findViewById(R.id.rlgrid);
        // When offline, rlgrid keeps its layout visibility and the grid gets no adapter or click
        // listener, since its icons are remote URLs.
        if (isOnline()) {
            rlgrid.setVisibility(View.VISIBLE);

            // Glob.allappname1, Glob.app_logoonline and Glob.appurl are parallel arrays; for
            // example, index 6 gives the video player's name, logo and store link.
            adapter1 = new Grid_Adapter(this, Glob.allappname1, Glob.app_logoonline);
            appgrid.setAdapter(adapter1);
            appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes appurl directly, so appurl needs an entry for every tile.
                    // With 9 names and 9 URLs, positions 0 to 8 map one to one.
                    Uri uri = Uri.parse(Glob.appurl[position]);
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(myAppLinkToMarket);
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    } catch (ActivityNotFoundException e) {
                        // This toast is shown when no installed app can open the store URL.
                        Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**
     * Uses the same test as English_Category: an active network that is connected or connecting
     * counts as online.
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
        Intent exit = new Intent(getApplicationContext(), StartActivity.class);
        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exit);
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
}
