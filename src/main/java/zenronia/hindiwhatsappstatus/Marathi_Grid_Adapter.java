/*
 * Builds each cell of the category grid from the marathi_grid layout. It loads the icon through
 * Picasso, sets the title and attaches an entry animation. The cell for the locked category always
 * uses the night1 drawable. It shows a lock image unless another app's package is installed. That
 * check goes through Marathi_Category.ctx, so it relies on Marathi_Category.onCreate having set
 * ctx.
 */
package zenronia.hindiwhatsappstatus;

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

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Marathi_Grid_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private Integer[] imgid;
    private String[] itemname;
    Bitmap bitmap;
    Animation animation;

    public Marathi_Grid_Adapter(Activity context, String[] itemname, Integer[] imgid) {
        // Passing itemname to the superclass makes the cell count equal its length; imgid must be
        // at least as long.
        super(context, R.layout.marathi_grid, itemname);


        this.context = context;
        this.imgid = imgid;
        this.itemname = itemname;

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // convertView is ignored, so every call inflates a new cell and reloads its image.
        View rowview = inflater.inflate(R.layout.marathi_grid, null, true);
        ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
        TextView itemname = (TextView) rowview.findViewById(R.id.textview);
        // The shared field is replaced on each call; each cell keeps the instance that was current
        // when it was built.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in1);
        RelativeLayout main = (RelativeLayout) rowview.findViewById(R.id.llmygrid);
        ImageView imagelock = (ImageView) rowview.findViewById(R.id.lockimage);

        // Titles come from Glob.marathi_category, not the itemname field; Marathi_Category passes
        // that same array.
        if(Glob.marathi_category[position]=="शुभ रात्री"){
            boolean isAppInstalled = appInstalledOrNot("zenronia.flowerclocklivewallpaper");
            if(isAppInstalled){
                try {
                    // Lock visibility is set in both branches, so the cell shows the install state
                    // at the time it is built.
                    imagelock.setVisibility(View.GONE);
                    Picasso.with(getContext()).load(R.drawable.night1).into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {

                        }
                    });

                    itemname.setText(Glob.marathi_category[position]);
                } catch (Exception e) {

                }
                main.setAnimation(animation);
            }else{
                try {
                    imagelock.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(R.drawable.night1).into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    itemname.setText(Glob.marathi_category[position]);
                } catch (Exception e) {

                }
                main.setAnimation(animation);
            }

        }
        else {
            try {
                // imgid holds drawable resource ids by position; the empty callbacks mean a failed
                // load just leaves the image blank.
                Picasso.with(getContext()).load(imgid[position]).into(img, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });

                itemname.setText(Glob.marathi_category[position]);
            } catch (Exception e) {

            }
            // Any exception above is swallowed, so the cell is still returned and animated,
            // perhaps without an icon or title.
            main.setAnimation(animation);
        }


        return rowview;

    }

    private boolean appInstalledOrNot(String uri){
        // ctx is null until Marathi_Category.onCreate runs; it is set there before this adapter is
        // built.
        PackageManager packageManager = Marathi_Category.ctx.getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return app_installed;
    }
}
