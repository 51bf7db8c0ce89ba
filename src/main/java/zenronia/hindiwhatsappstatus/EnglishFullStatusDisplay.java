/*
 * Shows the statuses of one category as swipeable full-screen pages, one status per page, with
 * buttons to share, copy, step back or forward, and return to the list. The status array and the
 * current index live in the shared static fields Glob.englishdata and Glob.englishpos. The list
 * screen fills both before starting this screen, the page listener keeps the index in step with
 * the visible page, and the share and copy buttons read the text at that index. Both fields are
 * also written to the instance state, so a rebuilt screen finds them again.
 */
package zenronia.hindiwhatsappstatus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class EnglishFullStatusDisplay extends Activity{
	
	PagerAdapter adapter;
	ImageView copy,back,pre,next,sr;
	JazzyViewPager mpager;
	TextView text_nextvalue,textdata,cata,text_prevalue;
	/**
	 * Set from the intent's "position" extra in onCreate, and overwritten by instantiateItem with
	 * the index of each page it builds.
	 */
	int i;

	AdRequest adRequest;
	
	private InterstitialAd interstitial;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the system rebuilds this screen after the process was killed, the list screen has not
		// set the statuses and the shown index, so they come back from the saved state.
		if (savedInstanceState != null) {
			Glob.englishdata = savedInstanceState.getStringArray("englishdata");
			Glob.englishpos = savedInstanceState.getInt("englishpos");
		}
		
		// The title-bar request has to come before setContentView, because window features cannot
		// be requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Setup runs in two stages inside nested handlers. A NullPointerException while building
		// the ad, the pager and the view references ends that stage early, but the listener stage
		// below still runs. A NullPointerException in the listener stage stops it at the failing
		// step. Any of the other errors caught at the end of onCreate only prints a stack trace,
		// and the screen keeps whatever was already set up.
		try {
		try {
		try {
		setContentView(R.layout.englishfull_status_display);
		adRequest = new AdRequest.Builder().build();

		try {
			 // The interstitial loads with a fresh request and shows itself over this screen as
			 // soon as loading finishes; a failed load is ignored and the screen carries on
			 // without it.
			 interstitial = new InterstitialAd(this);
			 interstitial.setAdUnitId(Glob.full);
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
		
					  
		// The pager and its adapter are built before the button lookups, because the previous and
		// next listeners and the starting-page code below all use mpager.
		setupJazziness(JazzyViewPager.TransitionEffect.FlipHorizontal);
		
		back = (ImageView) findViewById(R.id.ivback);
		copy = (ImageView) findViewById(R.id.ivcopy);
		text_nextvalue = (TextView) findViewById(R.id.tvposition);
		sr = (ImageView) findViewById(R.id.ivshare);
		}
		catch (NullPointerException e) {
		}
		
		try {
		sr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				try {
					Toast.makeText(getApplicationContext(), "SHARE TEXT IN", Toast.LENGTH_SHORT).show();
				// Share sends the status at Glob.englishpos, not the pager's current item, so it
				// depends on onPageSelected keeping that index in step with the visible page.
				String share = Glob.englishdata[Glob.englishpos];
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, share);
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out);
				
				}
				catch (NullPointerException e) {
				}
			}
		});
		
		pre = (ImageView)findViewById(R.id.ivprevious);
		pre.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Moves one page back through setCurrentItem; when the page changes, the page
				// listener updates the counter and Glob.englishpos.
				mpager.setCurrentItem(mpager.getCurrentItem() - 1);
			}
		});
		
		next = (ImageView)findViewById(R.id.ivnext);
		next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mpager.setCurrentItem(mpager.getCurrentItem() + 1);
				
			}
		});
		
		
		copy.setOnClickListener(new View.OnClickListener() {
			
			 @SuppressLint({ "NewApi", "ShowToast" })
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void onClick(View v) {
				 try {
			        	// Copies the same status the share button would send, as a plain-text clip
			        	// that replaces the clipboard's primary clip.
			        	String str = Glob.englishdata[Glob.englishpos];		        	
			        	
			        	Toast.makeText(getApplicationContext(), "TEXT COPIED", Toast.LENGTH_SHORT).show();
			        	
			        	ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			        	ClipData clip = ClipData.newPlainText("label", str);
			        	clipboard.setPrimaryClip(clip);
			        	
			        }
			        catch (NullPointerException e) {
					}
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				try {
				Intent i = new Intent(getApplicationContext(),EnglishListStatus_Activity.class);
				i.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Going back to the list resets the shared index to 0 and clears any screens above
				// an existing list screen in the task.
				Glob.englishpos = 0;
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
				}
				catch (NoClassDefFoundError e) {
				}
			}
		});
		
		Intent j = getIntent();
		// The pager opens on the tapped row. The list screen passes that row index both in this
		// extra and in Glob.englishpos, so the counter set from Glob.englishpos at the end of
		// onCreate matches this page. Without the extra, the pager opens on page 0.
		i = j.getIntExtra("position", 0);
		mpager.setCurrentItem(i);
		
		// The listener is attached after the first setCurrentItem, so the starting page is not
		// reported through it; the counter for that page is set by hand at the end of onCreate.
		mpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// The counter is 1-based: page index 4 in a category of 20 statuses shows "5/20".
				text_nextvalue.setText((position+1)+"/"+Glob.englishdata.length);
				Glob.englishpos = position;
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		text_nextvalue.setText((Glob.englishpos+1)+"/"+Glob.englishdata.length);
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		}
		catch (NoSuchMethodError e) {
			e.printStackTrace();
		}
		
	}catch (NullPointerException e) {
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
		// Saves the whole array, not a category number, so a restored screen needs nothing from
		// the list screen.
		outState.putStringArray("englishdata", Glob.englishdata);
		outState.putInt("englishpos", Glob.englishpos);
	}
	
	/**
	 * True only when there is an active network that is connected or connecting.
	 */
	public boolean isOnline(){
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
           return cm.getActiveNetworkInfo()!= null && cm.getActiveNetworkInfo().isConnectedOrConnecting();    
	}
	
	public void setupJazziness(JazzyViewPager.TransitionEffect effect) 
	{		
		try {
		mpager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
		
		mpager.setAdapter(new MainAdapter());
		mpager.setTransitionEffect(effect);
		mpager.setPageMargin(30);
		}
		catch (NullPointerException e) {
		}
	}
	
	/**
	 * Builds one centred TextView per page from Glob.englishdata and registers it with the pager
	 * by position, so destroyItem can later find the view by its position.
	 */
	private class MainAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			TextView text = new TextView(EnglishFullStatusDisplay.this);
			text.setGravity(Gravity.CENTER);
			text.setTextSize(25);
			text.setTextColor(Color.BLACK);
			i = position;
			// The font is loaded from the assets again for every page that is built.
			Typeface type=Typeface.createFromAsset(getAssets(),"Bistecca.ttf"); 
			text.setTypeface(type);
			text.setText(Glob.englishdata[position]);
			text.setPadding(30, 30, 30, 30);
			container.addView(text, LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
			mpager.setObjectForPosition(text, position);
			return text;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(mpager.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			// The page count follows the shared array, so Glob.englishdata has to be filled before
			// the adapter is attached.
			return Glob.englishdata.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the page view is an OutlineContainer, the TextView this adapter returned is
			// that container's first child, so the child is compared rather than the container.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		try {
		Intent i = new Intent(getApplicationContext(),EnglishListStatus_Activity.class);
		i.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Hardware back does the same as the on-screen back button: it resets the shared index to
		// 0 and returns to the list screen with the slide-down animation.
		Glob.englishpos = 0;
		startActivity(i);
		finish();		
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
		}
		catch (NoClassDefFoundError e) {
			
		}
	}
}
