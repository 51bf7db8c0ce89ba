package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Splash screen shown for two seconds on launch, then replaced by StartActivity.
 */
public class AutoSplashActivity extends Activity{
	Thread logothread;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.autoplashactivity);
		
		// Show the splash for two seconds, then open the start screen
		logothread = new Thread(){
		    public void run(){
		          try{
		                sleep(2000);
		                Intent i = new Intent(getApplicationContext(),StartActivity.class);
		                // CLEAR_TOP removes any activities above an existing StartActivity, and
		                // finish() removes the splash, so Back does not come back here.
		                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		                startActivity(i);
		                finish();
		          }catch (Exception e) {
		          }
		    }
		};
		logothread.start();
	}
	
	// Back during the splash destroys it; the interrupt ends the sleep, so the start screen is not
	// opened behind the user's back.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		logothread.interrupt();
	}
}
