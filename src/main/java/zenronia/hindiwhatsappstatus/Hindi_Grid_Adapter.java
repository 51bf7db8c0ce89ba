/*
 * Builds the tiles of a category grid. Each tile pairs the name at a position in itemname with the
 * image resource at that position in imgid, loads the image through Picasso, and plays an entry
 * animation on the tile's inner layout. The tile count comes from itemname alone, which the super
 * constructor receives.
 */
package zenronia.hindiwhatsappstatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * One tile per Hindi category, with the icon taken from the same index in imgid.
 */
public class Hindi_Grid_Adapter extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] imgid;
    private final String[] itemname;

    public Hindi_Grid_Adapter(Activity context, String[] itemname, Integer[] imgid) {
        super(context, R.layout.my_grid, itemname);
        this.context = context;
        this.imgid = imgid;
        this.itemname = itemname;
    }

    /**
     * imgid must hold an entry for every position in itemname, because getCount follows itemname
     * and a shorter imgid throws ArrayIndexOutOfBoundsException here.
     */
    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        View rowview = context.getLayoutInflater().inflate(R.layout.my_grid, null, true);
        ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
        TextView label = (TextView) rowview.findViewById(R.id.textView);
        Picasso.with(getContext()).load(imgid[position]).into(img);
        label.setText(itemname[position]);
        // setAnimation only attaches the animation to the inner llmygrid layout, and it plays when
        // the tile is drawn.
        rowview.findViewById(R.id.llmygrid).setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in1));
        return rowview;
    }
}
