/*
 * Lists the statuses of one category, picked by the shared index Glob.hindilistpos, and opens the
 * full-screen viewer when a row is tapped. onCreate loads the fifteen category string arrays. It
 * copies the chosen one into Glob.hindidata for the viewer and gives the list an adapter over the
 * same entries. A tap stores the row in Glob.hindipos and Glob.hindilistview_pos and also passes
 * it as the "position" extra, which the viewer reads. onCreate also requests an interstitial and,
 * only when a network is reachable, two banner ads. The back, home and system back actions leave
 * for other screens with CLEAR_TOP.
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

public class HindiListStatus_Activity extends Activity {

	ListView listview1;
	/**
	 * adRequest serves both the interstitial and the first banner; adRequest1 serves only the
	 * second banner.
	 */
	AdRequest adRequest, adRequest1;
	/**
	 * Each array holds one category's entries, loaded in onCreate; only the one matching
	 * Glob.hindilistpos is given to the adapter.
	 */
	String[] h_friendship, h_funny, h_love, h_sad, h_romantic, h_inspiring,
			h_gm, h_gn, h_attitude, h_birthday, h_group, h_indian, h_festival,
			h_breakup, h_newyear;

	ImageView topback, tophome;

	/**
	 * Ad slots from the layout; each one gets a banner when online and is hidden otherwise.
	 */
	RelativeLayout layout, layout1;
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After the process was killed, the rebuilt screen takes its category from the saved state.
		if (savedInstanceState != null) {
			Glob.hindilistpos = savedInstanceState.getInt("hindilistpos");
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout is inflated outside the try, so a failure here is not caught by the handlers
		// at the end of onCreate.
		setContentView(R.layout.hindiliststatus_activity);
		try {

			layout = (RelativeLayout) findViewById(R.id.adView);
			adRequest = new AdRequest.Builder().build();

			layout1 = (RelativeLayout) findViewById(R.id.adView1);
			adRequest1 = new AdRequest.Builder().build();

			try {
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId(Glob.full);
				// Reuses adRequest, the same request later passed to the first banner.
				interstitial.loadAd(adRequest);
				interstitial
						.setAdListener(new AdListener() {
							// Shows the interstitial as soon as it loads; a failed load leaves the
							// list usable without it.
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

			try {
				// Connectivity is checked only while the screen is built: a banner added now stays
				// if the network drops later, and a hidden slot is not shown again when it
				// returns.
				if (isOnline()) {
					layout.setVisibility(View.VISIBLE);
					try {
						AdView adView = new AdView(this);
						adView.setAdSize(AdSize.SMART_BANNER);
						adView.setAdUnitId(Glob.banner);
						layout.addView(adView);

						// Any exception from creating or loading the banner is caught without
						// logging, and the rest of onCreate continues.
						adView.loadAd(adRequest);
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

			// Same steps for the second slot, using adRequest1 instead.
			try {
				if (isOnline()) {
					layout1.setVisibility(View.VISIBLE);
					try {
						AdView adView = new AdView(this);
						adView.setAdSize(AdSize.SMART_BANNER);
						adView.setAdUnitId(Glob.banner);
						layout1.addView(adView);

						adView.loadAd(adRequest1);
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
					Intent j = new Intent(getApplicationContext(),
							MainActivity.class);
					// Starts MainActivity, clearing any screens above an existing instance, then
					// finishes this one. The home button does the same with StartActivity.
					j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j);
					finish();

					overridePendingTransition(R.anim.push_down_in,
							R.anim.push_down_out);
				}
			});

			tophome = (ImageView) findViewById(R.id.ivmianhome);

			tophome.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent j = new Intent(getApplicationContext(),
							StartActivity.class);
					j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j);
					finish();

					overridePendingTransition(R.anim.push_down_in,
							R.anim.push_down_out);
				}
			});

			listview1 = (ListView) findViewById(R.id.lvlist);

			// Every category array is loaded on each create; the chain below picks the one to
			// show.
			h_friendship = getResources().getStringArray(R.array.friendship);
			h_funny = getResources().getStringArray(R.array.funnyh);
			h_love = getResources().getStringArray(R.array.love);
			h_sad = getResources().getStringArray(R.array.sad);
			h_romantic = getResources().getStringArray(R.array.romantic);
			h_inspiring = getResources().getStringArray(R.array.life);
			h_gm = getResources().getStringArray(R.array.morning);
			h_gn = getResources().getStringArray(R.array.goodnight);
			h_attitude = getResources().getStringArray(R.array.attitue);
			h_birthday = getResources().getStringArray(R.array.bday);
			h_group = getResources().getStringArray(R.array.group);
			h_indian = getResources().getStringArray(R.array.indian);
			h_festival = getResources().getStringArray(R.array.festival);
			h_breakup = getResources().getStringArray(R.array.breakup);
			h_newyear = getResources().getStringArray(R.array.newyear);

			// Maps the index to a category: 0 friendship, 1 funnyh, 2 love, and so on up to 14
			// newyear. For example, 3 loads R.array.sad into both Glob.hindidata and the adapter,
			// so the viewer's pages and the list rows match in order and length. A value outside 0
			// to 14 matches no branch: the list gets no adapter and Glob.hindidata keeps whatever
			// it held.
			if (Glob.hindilistpos == 0) {
				Glob.hindidata = getResources().getStringArray(
						R.array.friendship);
				Customlistadapter adapter = new Customlistadapter(this,
						h_friendship);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 1) {
				Glob.hindidata = getResources().getStringArray(R.array.funnyh);
				Customlistadapter adapter = new Customlistadapter(this,
						h_funny);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 2) {
				Glob.hindidata = getResources().getStringArray(R.array.love);
				Customlistadapter adapter = new Customlistadapter(this, h_love);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 3) {
				Glob.hindidata = getResources().getStringArray(R.array.sad);
				Customlistadapter adapter = new Customlistadapter(this, h_sad);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 4) {
				Glob.hindidata = getResources()
						.getStringArray(R.array.romantic);
				Customlistadapter adapter = new Customlistadapter(this,
						h_romantic);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 5) {
				Glob.hindidata = getResources().getStringArray(R.array.life);
				Customlistadapter adapter = new Customlistadapter(this,
						h_inspiring);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 6) {
				Glob.hindidata = getResources().getStringArray(R.array.morning);
				Customlistadapter adapter = new Customlistadapter(this, h_gm);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 7) {
				Glob.hindidata = getResources()
						.getStringArray(R.array.goodnight);
				Customlistadapter adapter = new Customlistadapter(this, h_gn);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 8) {
				Glob.hindidata = getResources().getStringArray(R.array.attitue);
				Customlistadapter adapter = new Customlistadapter(this,
						h_attitude);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 9) {
				Glob.hindidata = getResources().getStringArray(R.array.bday);
				Customlistadapter adapter = new Customlistadapter(this,
						h_birthday);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 10) {
				Glob.hindidata = getResources().getStringArray(R.array.group);
				Customlistadapter adapter = new Customlistadapter(this, h_group);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 11) {
				Glob.hindidata = getResources().getStringArray(R.array.indian);
				Customlistadapter adapter = new Customlistadapter(this,
						h_indian);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 12) {
				Glob.hindidata = getResources()
						.getStringArray(R.array.festival);
				Customlistadapter adapter = new Customlistadapter(this,
						h_festival);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 13) {
				Glob.hindidata = getResources().getStringArray(R.array.breakup);
				Customlistadapter adapter = new Customlistadapter(this,
						h_breakup);
				listview1.setAdapter(adapter);
			} else if (Glob.hindilistpos == 14) {
				Glob.hindidata = getResources()
						.getStringArray(R.array.newyear);
				Customlistadapter adapter = new Customlistadapter(this,
						h_newyear);
				listview1.setAdapter(adapter);
			}

			listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try {
						Intent i = new Intent(getApplicationContext(),
								HindiFullStatusDisplay.class);
						// The row index reaches the viewer twice. The viewer pages from the extra,
						// but its counter, share and copy read Glob.hindipos, so both must carry
						// the same value. Tapping the fifth row passes 4, and the viewer shows
						// "5/N".
						i.putExtra("position", position);
						Glob.hindilistview_pos = position;
						Glob.hindipos = position;
						startActivity(i);
						overridePendingTransition(R.anim.push_up_in,
								R.anim.push_up_out);
					} catch (NoClassDefFoundError e) {
					}
				}
			});

		} catch (NullPointerException e) {
			// Each setup failure inside the try is logged and the screen stays open with whatever
			// was already built.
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
		// Only the category index is saved; on restore, onCreate reloads the arrays from resources
		// and sets Glob.hindidata again.
		outState.putInt("hindilistpos", Glob.hindilistpos);
	}

	/**
	 * True while a network is active and connected or connecting; false when there is no active
	 * network.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// Unlike leaving the viewer, this does not touch the Glob indexes; it finishes and returns
		// to MainActivity with CLEAR_TOP.
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(i);
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
