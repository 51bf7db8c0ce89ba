/*
 * Wires the buttons of the start screen. The three language buttons start their category screens
 * on top of this one, share sends Glob.share_string and Glob.package_name as plain text, and rate
 * opens Glob.package_name parsed as a URI. A receiver registered in onCreate and unregistered in
 * onDestroy finishes this screen when the close broadcast arrives.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * The hub of the app: one button for each language's categories, share and rate. Back opens
 * ExitActivity on top of this screen, and its "ACTION_CLOSE" broadcast finishes this screen.
 */
public class StartActivity extends Activity {
    /**
     * Kept in a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.start_activity);
        // Registered for the screen's whole life and not only while it is in front, so the
        // broadcast still reaches it while ExitActivity covers it.
        registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE"));

        findViewById(R.id.btnhindi).setOnClickListener(open(MainActivity.class));
        findViewById(R.id.btnenglish).setOnClickListener(open(English_Category.class));
        findViewById(R.id.btnmarathi).setOnClickListener(open(Marathi_Category.class));
        findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The two parts are joined with one space into a single EXTRA_TEXT.
                sendIntent.putExtra(Intent.EXTRA_TEXT, Glob.share_string + " " + Glob.package_name);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        findViewById(R.id.btnrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.package_name));
                // If no app can handle the view intent, startActivity throws
                // ActivityNotFoundException and the toast takes the place of a crash.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Builds one listener for each target screen; this screen is not finished, so it stays in the
     * back stack beneath the category screen.
     */
    private View.OnClickListener open(final Class<? extends Activity> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), screen));
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        };
    }

    @Override
    public void onBackPressed() {
        // This screen stays beneath the exit screen, whose Cancel and back come back here.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy to pair with the registration in onCreate; a receiver
        // left registered would leak with the destroyed screen.
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
