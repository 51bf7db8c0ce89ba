/*
 * Builds each tile of the exit screen's promotion grid. A fresh row is inflated, its icon is
 * fetched from a URL with Picasso, and its label is taken from Glob.allappname1 by position. The
 * item count comes from the item names passed in, and every tile gets the push-up animation.
 */
package zenronia.hindiwhatsappstatus;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class Grid_Adapter extends ArrayAdapter<String> {
    Bitmap bitmap;
    Animation animation;
    private final Activity context;
    private final String[] imgid;
    private final String[] itemname;

    public Grid_Adapter(Activity context, String[] itemname,
                            String[] imgid) {
        // Here imgid holds URLs rather than English_Grid_Adapter's resource ids, so the images
        // load only with a network connection.
        super(context, R.layout.my_grid, itemname);
        this.context = context;
        this.imgid = imgid;
        this.itemname = itemname;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowview = inflater.inflate(R.layout.my_grid, null, true);
        final ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in1);
        final RelativeLayout main = (RelativeLayout) rowview.findViewById(R.id.llmygrid);
        final TextView itemname = (TextView) rowview.findViewById(R.id.textView);
        try {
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
            // The label ignores the itemname argument and reads Glob.allappname1 directly, so
            // callers must pass that same array for the labels and the count to agree.
            itemname.setText(Glob.allappname1[position]);
        } catch (Exception e) {
        }
        main.setAnimation(animation);
        return rowview;
    }
}
