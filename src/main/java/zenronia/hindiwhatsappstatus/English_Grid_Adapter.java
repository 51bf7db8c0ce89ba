/*
 * Builds each tile of the English category grid from a label and a drawable resource loaded with
 * Picasso, inflating a fresh view for every position. The "Morning" tile always shows the morning
 * image but shows or hides its lock overlay depending on whether the video player package is
 * installed. It checks this through English_Category.ctx, so that static must be set before the
 * grid asks for views. Labels come from Glob.english_category by position, so the array passed in
 * as item names only sets the item count.
 */
package zenronia.hindiwhatsappstatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class English_Grid_Adapter extends ArrayAdapter<String> {
    Bitmap bitmap;
    Animation animation;
    private final Activity context;
    private final Integer[] imgid;
    private final String[] itemname;

    public English_Grid_Adapter(Activity context, String[] itemname,
                            Integer[] imgid) {
        // ArrayAdapter takes its count from itemname, so getView is asked for positions 0 to
        // itemname.length - 1, and imgid must be at least that long.
        super(context, R.layout.english_grid, itemname);
        this.context = context;
        this.imgid = imgid;
        this.itemname = itemname;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The row is inflated with a null parent, so the grid's layout params are not applied at
        // inflate time; the lint warning for this is suppressed above.
        View rowview = inflater.inflate(R.layout.english_grid, null, true);
        final ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
        final TextView itemname = (TextView) rowview.findViewById(R.id.textview);
        // A new animation is loaded on each call and stored in the shared field before being
        // attached to this row.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in1);
        final RelativeLayout main = (RelativeLayout) rowview.findViewById(R.id.llmygrid);
        ImageView imagelock = (ImageView) rowview.findViewById(R.id.lockimage);
        // The lock icon shows on "Morning" while the video player app is missing
        if (Glob.english_category[position]=="Morning") {
            // The check runs on every bind, so after the package is installed the tile shows as
            // unlocked the next time the row is rebuilt.
            boolean installed = appInstalledOrNot("zenronia.hdvideoplayer");
            if (installed) {
                try {
                    // Both Morning branches load the same image and label; only the visibility of
                    // the lock overlay differs.
                    imagelock.setVisibility(View.GONE);
                    Picasso.with(getContext())
                            .load(R.drawable.morning1)
                            .into(img, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                }
                            });
                    itemname.setText(Glob.english_category[position]);
                } catch (Exception e) {
                }
                // Only Morning tiles get the push-up animation; other tiles appear without it.
                main.setAnimation(animation);
            }
            else
            {
                try {
                    imagelock.setVisibility(View.VISIBLE);
                    Picasso.with(getContext())
                            .load(R.drawable.morning1)
                            .into(img, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                }
                            });
                    itemname.setText(Glob.english_category[position]);
                } catch (Exception e) {
                }
                main.setAnimation(animation);

            }
        }
        else {
            try {
                // imgid[position] is a drawable resource id. For example, position 0 loads
                // Glob.english_icon[0], the friendship icon, for "Friendship" when created from
                // English_Category.
                Picasso.with(getContext())
                        .load(imgid[position])
                        .into(img, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                            }
                        });
                itemname.setText(Glob.english_category[position]);
            } catch (Exception e) {
            }
        }
        return rowview;
    }
    private boolean appInstalledOrNot(String uri) {
        // This is the same test as English_Category.appInstalledOrNot, but it reaches the
        // PackageManager through the static application context; a NameNotFoundException means the
        // package is not installed.
        PackageManager packageManager = English_Category.ctx.getPackageManager();
        boolean app_installed ;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
