/*
 * Shows one status text per page in a swiping pager, reading the whole list and the current index
 * from the shared Glob fields that the list screen fills before starting it. onCreate builds a
 * page for each entry of Glob.hindidata, jumps to the page given by the "position" extra and wires
 * buttons that move one page, or copy or share the text at Glob.hindipos. The page-change listener
 * keeps Glob.hindipos and the "n/total" counter in step with the pager, and copy and share rely on
 * that. The back button and the system back key both reset Glob.hindipos to 0 and return to the
 * list screen.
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

public class HindiFullStatusDisplay extends Activity {
	TextView text_prevalue, text_nextvalue,textdata,cata;
	ImageView back,next,pre,copy, sr;
	PagerAdapter adapter;
	AdRequest adRequest;
	private InterstitialAd interstitial;
	/**
	 * Starts as the "position" extra, then is overwritten with the position of each page the
	 * adapter builds, so after paging it holds the most recently built page.
	 */
	int i;
	/**
	 * Assigned in setupJazziness; every button listener and the adapter read it, so it must be set
	 * before any of them runs.
	 */
	JazzyViewPager mpager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// When the system rebuilds this screen after the process was killed, the list screen has not
		// set the statuses and the shown index, so they come back from the saved state.
		if (savedInstanceState != null) {
			Glob.hindidata = savedInstanceState.getStringArray("hindidata");
			Glob.hindipos = savedInstanceState.getInt("hindipos");
		}
		// Both window changes come before setContentView, because a window feature can only be
		// requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try {
		try {
			setContentView(R.layout.hindifull_status_display);
			
			// This one request is used only for the interstitial below.
			adRequest= new AdRequest.Builder().build();
			
		try {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Glob.full);
			interstitial.loadAd(adRequest);
			interstitial
			.setAdListener(new AdListener() {
				// Shows the interstitial over this screen as soon as it finishes loading; a failed
				// load is ignored and the screen works without it.
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();

					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		}
			// Must run before the listeners and setCurrentItem below, because this call is what
			// assigns mpager and gives it its adapter.
			setupJazziness(JazzyViewPager.TransitionEffect.FlipHorizontal);
			
			back = (ImageView)findViewById(R.id.ivback);
			
			copy=(ImageView)findViewById(R.id.ivcopy);
		
		
			text_nextvalue=(TextView)findViewById(R.id.tvposition);
			sr = (ImageView)findViewById(R.id.ivshare);
		} catch (NullPointerException e) {
		}
			sr.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						Toast.makeText(getApplicationContext(), "SHARE TEXT IN",
								Toast.LENGTH_SHORT).show();

						// Shares the entry at Glob.hindipos, which onPageSelected updates, rather
						// than asking the pager; after swiping to page 3 it shares hindidata[2].
						String data = Glob.hindidata[Glob.hindipos];
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.putExtra(Intent.EXTRA_TEXT, data);
						sendIntent.setType("text/plain");
						startActivity(sendIntent);
						overridePendingTransition(R.anim.push_up_in,
								R.anim.push_up_out);

					} catch (NullPointerException e) {
					}
				}
			});
		
		pre=(ImageView)findViewById(R.id.ivprevious);
		pre.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ViewPager clamps an out-of-range index, so pressing previous on the first page,
				// or next on the last, leaves the page unchanged.
				mpager.setCurrentItem(mpager.getCurrentItem() - 1);
			}
		});
		
		next=(ImageView)findViewById(R.id.ivnext);
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mpager.setCurrentItem(mpager.getCurrentItem() + 1);
			}
		});
		
		copy.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint({ "NewApi", "ShowToast" })
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onClick(View v) {
				try {
					// Copies the same entry the share button would send, chosen by Glob.hindipos
					// rather than by the pager.
					final String original=Glob.hindidata[Glob.hindipos];
			
					Toast.makeText(getApplicationContext(),"TEXT COPIED",Toast.LENGTH_SHORT).show();
					ClipboardManager clipboard=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip=ClipData.newPlainText("label", original);
					clipboard.setPrimaryClip(clip);
				} catch (NullPointerException e) {
				}
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(getApplicationContext(),
							HindiListStatus_Activity.class);
					// CLEAR_TOP removes any screens above an existing list screen on the back
					// stack. The shown index is cleared before finishing, and the list screen sets
					// it again when a row is tapped.
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Glob.hindipos = 0;
					finish();
					startActivity(i);
					overridePendingTransition(R.anim.push_down_in,
							R.anim.push_down_out);
				} catch (NoClassDefFoundError e) {
				}
			}
		});
	
		// Falls back to 0 when the extra is absent. The listener is attached only after this jump,
		// so the first page shown never reaches onPageSelected.
		i = getIntent().getIntExtra("position", 0);
		mpager.setCurrentItem(i);

		mpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {							

			@Override
			public void onPageSelected(int position) {
				// The counter is one-based: position 0 of 20 entries shows "1/20".
				text_nextvalue.setText(String.valueOf(position + 1) + "/"
						+ String.valueOf(Glob.hindidata.length));
				Glob.hindipos=position;
				
			}
			
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Sets the counter once for the first page. It uses Glob.hindipos rather than i, so it
		// relies on the list screen having set hindipos to the same row as the "position" extra.
		text_nextvalue.setText(String.valueOf(Glob.hindipos + 1) + "/"
				+ String.valueOf(Glob.hindidata.length));
		} catch (NoSuchMethodError e) {
// Each failure during setup is logged and onCreate returns normally, so whatever was already set
// up stays in place.
e.printStackTrace();
}
catch (NullPointerException e) {
e.printStackTrace();
}
catch (NoClassDefFoundError e) {
	e.printStackTrace();
}
catch (OutOfMemoryError e) {
e.printStackTrace();
}
catch (InflateException e) {
e.printStackTrace();
}
catch (NumberFormatException e) {
e.printStackTrace();
}
catch (IllegalArgumentException e) {
e.printStackTrace();
}
catch (RuntimeException e) {
e.printStackTrace();
}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These are the list and index that the restore branch at the top of onCreate reads back
		// after a process restart.
		outState.putStringArray("hindidata", Glob.hindidata);
		outState.putInt("hindipos", Glob.hindipos);
	}
	/**
	 * True while a network is active and connected or connecting; false when there is no active
	 * network.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	/**
	 * Finds the pager, gives it a MainAdapter and the given transition, and sets a 30-pixel gap
	 * between pages. If the view is missing, the NullPointerException is swallowed and mpager
	 * stays null.
	 */
	public void setupJazziness(JazzyViewPager.TransitionEffect effect) {
		
		try {
			mpager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
			mpager.setAdapter(new MainAdapter());
			mpager.setTransitionEffect(effect);
			mpager.setPageMargin(30);
		} catch (NullPointerException e) {
		}
	}
	/**
	 * Builds one centred, padded TextView for each entry of Glob.hindidata, so the page count
	 * follows that array's length at the time the pager asks.
	 */
	private class MainAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			
			final TextView textData = new TextView(HindiFullStatusDisplay.this);
			textData.setGravity(Gravity.CENTER);
			textData.setTextSize(25);
			textData.setTextColor(Color.BLACK);
			i=position;
			textData.setText(Glob.hindidata[position]);
			
			
			
			
			textData.setPadding(30, 30, 30, 30);
			container.addView(textData, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			// Registers the page with the pager under its position; destroyItem looks it up the
			// same way to remove it.
			mpager.setObjectForPosition(textData, position);
			return textData;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(mpager.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			return Glob.hindidata.length;
		}
		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the pager wraps a page in an OutlineContainer, that container's first child is
			// compared with the object instantiateItem returned.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}
	}
	@Override
	public void onBackPressed() {
		try {
			Intent i = new Intent(getApplicationContext(),
					HindiListStatus_Activity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Does the same as the back button: clears the index, finishes, then starts the list
			// screen with CLEAR_TOP.
			Glob.hindipos = 0;
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.push_down_in,
					R.anim.push_down_out);
		} catch (NoClassDefFoundError e) {
		}
		
	}
}
