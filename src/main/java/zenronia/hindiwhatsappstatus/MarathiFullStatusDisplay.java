/*
 * Shows the Marathi statuses one to a page in a JazzyViewPager with a horizontal flip, under copy,
 * share, previous, next and back buttons. The list screen fills Glob.marathidata and
 * Glob.marathipos and starts this screen with a "position" extra. onCreate restores both fields
 * when the screen is rebuilt, builds the pager, jumps to the page and only then attaches the
 * listener that keeps the counter and Glob.marathipos in step. onSaveInstanceState writes both
 * fields out again, and back resets the index and restarts the list.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Full-screen pager over Glob.marathidata with one page per status. Glob.marathipos follows the
 * page on screen, and share and copy read the text from it.
 */
public class MarathiFullStatusDisplay extends Activity {
	/**
	 * Shows the one-based counter "n/total"; the second of three statuses reads "2/3".
	 */
	TextView text_nextvalue;
	JazzyViewPager mpager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the system rebuilds this screen after the process was killed, the list screen has not
		// set the statuses and the shown index, so they come back from the saved state.
		if (savedInstanceState != null) {
			Glob.marathidata = savedInstanceState.getStringArray("marathidata");
			Glob.marathipos = savedInstanceState.getInt("marathipos");
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.marathifull_status_display);

		// The adapter reads Glob.marathidata at once, so the array must already be non-null here,
		// whether the list set it or the saved state restored it.
		mpager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
		mpager.setAdapter(new MainAdapter());
		mpager.setTransitionEffect(JazzyViewPager.TransitionEffect.FlipHorizontal);
		mpager.setPageMargin(30);
		text_nextvalue = (TextView) findViewById(R.id.tvposition);

		findViewById(R.id.ivshare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "SHARE TEXT IN", Toast.LENGTH_SHORT).show();
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				// Share and copy index the array by Glob.marathipos, which the page listener keeps
				// equal to the page on screen, so they act on the status being shown.
				sendIntent.putExtra(Intent.EXTRA_TEXT, Glob.marathidata[Glob.marathipos]);
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		});

		findViewById(R.id.ivcopy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "TEXT COPIED", Toast.LENGTH_SHORT).show();
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setPrimaryClip(ClipData.newPlainText("label", Glob.marathidata[Glob.marathipos]));
			}
		});

		// ViewPager clamps the index, so Previous on the first page and Next on the last do nothing.
		findViewById(R.id.ivprevious).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mpager.setCurrentItem(mpager.getCurrentItem() - 1);
			}
		});

		findViewById(R.id.ivnext).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mpager.setCurrentItem(mpager.getCurrentItem() + 1);
			}
		});

		findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// The listener is attached after this jump, so the first counter is filled by hand below
		// from Glob.marathipos, which the list set to the same position.
		mpager.setCurrentItem(getIntent().getIntExtra("position", 0));
		mpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// position is zero-based, hence the +1: moving from page 1 to page 2 of three
				// statuses shows "3/3".
				text_nextvalue.setText((position + 1) + "/" + Glob.marathidata.length);
				Glob.marathipos = position;
			}
		});
		// Worked example: tapping row 1 of a three-status list leaves Glob.marathipos at 1, so
		// this reads "2/3".
		text_nextvalue.setText((Glob.marathipos + 1) + "/" + Glob.marathidata.length);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both fields are saved because the page count, the pages and the counter all read them,
		// and a new process starts with them unset.
		outState.putStringArray("marathidata", Glob.marathidata);
		outState.putInt("marathipos", Glob.marathipos);
	}

	/**
	 * Holds no data of its own: getCount and every page read Glob.marathidata directly, and each
	 * page is a centred black TextView of size 25 with 30 pixels of padding.
	 */
	private class MainAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			TextView textData = new TextView(MarathiFullStatusDisplay.this);
			textData.setGravity(Gravity.CENTER);
			textData.setTextSize(25);
			textData.setTextColor(Color.BLACK);
			textData.setText(Glob.marathidata[position]);
			textData.setPadding(30, 30, 30, 30);
			container.addView(textData, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// Registers the page by its position so that destroyItem can look it up again with
			// findViewFromObject.
			mpager.setObjectForPosition(textData, position);
			return textData;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view found by position rather than the object passed in, so it relies on
			// the registration made in instantiateItem.
			container.removeView(mpager.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			return Glob.marathidata.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the pager wraps a page in an OutlineContainer, the wrapper counts as the page's
			// view if its first child is the TextView that was returned.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), MarathiListStatus_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Resets the shown index to 0 before leaving, so no index from this page is carried back
		// to the list.
		Glob.marathipos = 0;
		// Finishing before startActivity still works, because finish only schedules the teardown
		// and the new screen starts anyway.
		finish();
		startActivity(i);
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
