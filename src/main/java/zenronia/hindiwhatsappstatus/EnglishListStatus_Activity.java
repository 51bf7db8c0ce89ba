/*
 * Lists the statuses of one English category and opens the full-screen viewer on a tapped row. The
 * category comes from the shared index Glob.englishlistpos, which is set before this screen starts
 * and restored from the saved state after the process is killed. onCreate uses the matching
 * string-array resource both for the list adapter and for Glob.englishdata, which the viewer
 * reads. A row tap records the row index in Glob.englishpos and passes it as the "position" extra,
 * so the list row and the viewer page share one index. The screen also shows an interstitial ad
 * and, when online, two banner ads.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.InflateException;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class EnglishListStatus_Activity extends Activity{
	ImageView topback,tophome;
	ListView listview1;
	RelativeLayout layout,layout1;
	/**
	 * The application context, set in onCreate. It is not this activity, so the static field keeps
	 * no finished screen alive.
	 */
	public static Context ctx;
	
	/**
	 * One array per category, each loaded from resources in onCreate; only the array chosen by
	 * Glob.englishlistpos is handed to the list adapter.
	 */
	String[] e_friendship,e_love,e_funny,e_attitude,e_inspiring,e_sad,e_gn,e_gm,e_romantic,e_indian,e_group,e_birthday,e_festival,e_breakup,e_newyear;

	AdRequest adRequest,adRequest1;
	
	private InterstitialAd interstitial;
		
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // After the process was killed, the rebuilt screen takes its category from the saved state.
	    if (savedInstanceState != null) {
	    	Glob.englishlistpos = savedInstanceState.getInt("englishlistpos");
	    }
	    
	    // The title-bar request must come before setContentView, because window features cannot be
	    // requested once content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	    
	    setContentView(R.layout.englishliststatus_activity);
	    
	    
	    // Everything after the layout runs inside one handler. An error at any step skips the
	    // remaining steps, and the catches at the end only print a stack trace, so the screen
	    // keeps whatever was set up before the failure.
	    try {    	
        	ctx = getApplicationContext();
        	
        	// Two banner slots, each with its own request, both filled the same way below.
        	layout = (RelativeLayout) findViewById(R.id.adView);      
			adRequest = new AdRequest.Builder().build();

			layout1 = (RelativeLayout) findViewById(R.id.adView1);      
			adRequest1 = new AdRequest.Builder().build();
        	
        	try {


				 // The interstitial reuses the first banner's request object and shows itself over
				 // the list as soon as it loads; a failed load is ignored.
				 interstitial = new InterstitialAd(this);
				 interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				 interstitial.loadAd(adRequest);
				 
				 interstitial.setAdListener(new AdListener() {
					    public void onAdLoaded() {
					    	 if (interstitial.isLoaded()) 
					    	 {
					    		 interstitial.show();
					    	 }
					    }
					    
					    public void onAdFailedToLoad(int errorCode) {   
					    } 
					    
				});
			}
			catch (NullPointerException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
			e.printStackTrace();
			}

						  
        	try
			{
				// The banner is added only when online. Offline, the slot is set to GONE, so it
				// takes no space in the layout. An exception while creating or loading the banner
				// is swallowed, and the slot stays visible.
				if(isOnline())
				{
			    	layout.setVisibility(View.VISIBLE);	                    	
			    	try 
			    	{
			    		AdView adView=new AdView(this); 	                    		
			    		adView.setAdSize(AdSize.SMART_BANNER);
			    		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");			
			    		layout.addView(adView);
						adView.loadAd(adRequest);
					}
			    	catch (Exception e) 
			    	{ 	
					}
				}
				else
				{	                    	
					layout.setVisibility(View.GONE);
				}
			}
			catch (NullPointerException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
			e.printStackTrace();
			}
        	
        	   
        	try
			{
				// The second slot repeats the connectivity check instead of reusing the first
				// result, so the two slots can differ if the network changes between the calls.
				if(isOnline())
				{
			    	layout1.setVisibility(View.VISIBLE);	                    	
			    	try 
			    	{
			    		AdView adView=new AdView(this); 	                    		
			    		adView.setAdSize(AdSize.SMART_BANNER);
			    		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");			
			    		layout1.addView(adView);
						adView.loadAd(adRequest1);
					}
			    	catch (Exception e) 
			    	{ 	
					}
				}
				else
				{	                    	
					layout1.setVisibility(View.GONE);
				}
			}
			catch (NullPointerException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
			e.printStackTrace();
			}
        	
        	topback = (ImageView)findViewById(R.id.ivmianback);
        	// Top back opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears screens above
        	// an existing instance in the task, and then finishes this screen.
        	topback.setOnClickListener(new OnClickListener() {
    			
    			 @Override
    			 public void onClick(View v) {
    		        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
    		        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		        startActivity(intent);
    		        finish();
    		        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    		       
        		}
    		});
        	
        	tophome = (ImageView)findViewById(R.id.ivmianhome);
        	// Top home does the same for StartActivity.
        	tophome.setOnClickListener(new OnClickListener() {
    			
    			 @Override
    			 public void onClick(View v) {
    					        	
    					Intent intent = new Intent(getApplicationContext(),StartActivity.class);
		        		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        		startActivity(intent);
		        		finish();
		        		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
				
			}
		});
   
        	
        	listview1 = (ListView) findViewById(R.id.lvlist);
    		
    		// Some field names differ from their resource names: e_inspiring holds R.array.E_life,
    		// e_gn holds E_goodnight and e_gm holds E_morning.
    		e_friendship = getResources().getStringArray(R.array.E_friendship);	
    		e_love = getResources().getStringArray(R.array.e_love);	
    		e_funny = getResources().getStringArray(R.array.E_funny);	
    		e_attitude = getResources().getStringArray(R.array.e_attitude);	
    		e_inspiring = getResources().getStringArray(R.array.E_life);
    		e_sad = getResources().getStringArray(R.array.E_sad);
    		e_gn = getResources().getStringArray(R.array.E_goodnight);
    		e_gm = getResources().getStringArray(R.array.E_morning);
    		e_romantic = getResources().getStringArray(R.array.e_romantic);
    		e_indian = getResources().getStringArray(R.array.E_indian);
    		e_group = getResources().getStringArray(R.array.e_group);
    		e_birthday = getResources().getStringArray(R.array.e_birthday);
    		e_festival = getResources().getStringArray(R.array.e_festival);
    		e_breakup = getResources().getStringArray(R.array.e_breakup);
    		e_newyear = getResources().getStringArray(R.array.E_newyear);
    		
    		
    		
    		
    		// The index picks the category, 0 to 14, in the order below. The same resource is
    		// loaded a second time into Glob.englishdata, so the viewer's pages line up with the
    		// rows. For example, index 2 lists E_funny here, and tapping row 3 opens page 3 of
    		// E_funny. Any other value matches no branch: the list gets no adapter and
    		// Glob.englishdata keeps whatever it held before.
    		if (Glob.englishlistpos == 0) 
    		{
    			Glob.englishdata = getResources().getStringArray(R.array.E_friendship);
    			
    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter
    					(this, e_friendship);
    					listview1.setAdapter(customadapter);
    		} 
    		
    		else if (Glob.englishlistpos == 1) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_love);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_love);
    					listview1.setAdapter(customadapter);
    		} 
    		
    		else if (Glob.englishlistpos == 2) {
    			Glob.englishdata = getResources().getStringArray(R.array.E_funny);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_funny);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 3) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_attitude);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_attitude);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 4) {
    			// Index 4 lists the E_life array, which is held in e_inspiring.
    			Glob.englishdata = getResources().getStringArray(R.array.E_life);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_inspiring);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 5) {
    			Glob.englishdata = getResources().getStringArray(R.array.E_sad);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_sad);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 6) {
    			// Index 6 lists E_goodnight, held in e_gn, and index 7 lists E_morning, held in
    			// e_gm.
    			Glob.englishdata = getResources().getStringArray(R.array.E_goodnight);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_gn);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 7) {
    			Glob.englishdata = getResources().getStringArray(R.array.E_morning);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_gm);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 8) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_romantic);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_romantic);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 9) {
    			Glob.englishdata = getResources().getStringArray(R.array.E_indian);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_indian);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 10) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_group);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_group);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 11) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_birthday);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_birthday);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 12) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_festival);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_festival);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 13) {
    			Glob.englishdata = getResources().getStringArray(R.array.e_breakup);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_breakup);
    					listview1.setAdapter(customadapter);
    		}
    		
    		else if (Glob.englishlistpos == 14) {
    			Glob.englishdata = getResources().getStringArray(R.array.E_newyear);

    			EnglishCustomlistadapter customadapter = new EnglishCustomlistadapter(
    					this, e_newyear);
    					listview1.setAdapter(customadapter);
    		}
    		

    		// A row tap opens the viewer at that row. The row index goes into the intent extra and
    		// into Glob.englishpos, which the viewer uses for its counter, share and copy; it is
    		// also stored in Glob.englishlistview_pos.
    		listview1.setOnItemClickListener(new OnItemClickListener() 
    		{
    		
    					@Override
    					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
    						try {
    						
    						Intent i=new Intent(getApplicationContext(), EnglishFullStatusDisplay.class);
    						i.putExtra("position", position);
    						// Both shared fields must be set before startActivity, because the
    						// viewer reads Glob.englishpos in its own onCreate.
    						Glob.englishlistview_pos = position;
    						Glob.englishpos = position;
    						startActivity(i);
    						overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    						}
    						catch (NoClassDefFoundError e) {
    						}
    					}
    		});
	    	
	    }catch (NullPointerException e) {
			// Each catch only prints the stack trace, leaving the screen as far as it was built.
			e.printStackTrace();
		}
    	catch (NoClassDefFoundError e) {
e.printStackTrace();
	}
		catch (OutOfMemoryError e) 
	{
e.printStackTrace();
	}
		catch (InflateException e) 
	{
e.printStackTrace();
	}
		catch (NumberFormatException e) 
	{
e.printStackTrace();
	}
		catch (IllegalArgumentException e)
	{
e.printStackTrace();
	}
		catch (RuntimeException e) 
	{
		e.printStackTrace();

	}
		
	}
	
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Only the category index is saved; the arrays are read from resources again when the
			// screen is rebuilt.
			outState.putInt("englishlistpos", Glob.englishlistpos);
		}
	
		/**
		 * True only when there is an active network that is connected or connecting.
		 */
		public boolean isOnline(){
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	           return cm.getActiveNetworkInfo()!= null && cm.getActiveNetworkInfo().isConnectedOrConnecting();    
		}
	
		@Override
		public void onBackPressed() 
	{
			// Hardware back leaves for MainActivity with FLAG_ACTIVITY_CLEAR_TOP, like the top
			// back button, and finishes this screen.
			Intent i = new Intent(getApplicationContext(),MainActivity.class);
			i.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
