/*
 * Shows the Hindi category grid full-screen with no title bar and moves the user on from it. A
 * tapped tile stores its index in the shared Glob.hindilistpos and replaces this screen with the
 * Hindi list. Back replaces it with the start screen in the same way, so this screen never stays
 * beneath the screens it leads to.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Category grid for the Hindi statuses. No category is locked; a tap opens the list screen for
 * that category.
 */
public class MainActivity extends Activity {
    Hindi_Grid_Adapter adapter1;
    private GridView appgrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; called later, Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hindi_category);

        appgrid = (GridView) findViewById(R.id.application);
        adapter1 = new Hindi_Grid_Adapter(this, Glob.hindi_category, Glob.hindi_icon);
        appgrid.setAdapter(adapter1);
        appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // HindiListStatus_Activity reads the chosen category from this field in onCreate.
                Glob.hindilistpos = position;
                Intent exit = new Intent(getApplicationContext(), HindiListStatus_Activity.class);
                exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(exit);
                // Finishing after the start takes the grid off the back stack, so reaching it
                // again means starting a new instance.
                finish();
                // Called after startActivity and finish so that the slide-up animations take the
                // place of the default transition.
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent exit = new Intent(getApplicationContext(), StartActivity.class);
        // CLEAR_TOP finishes any screens above an existing StartActivity in the task instead of
        // stacking a second start screen.
        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exit);
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }
}
