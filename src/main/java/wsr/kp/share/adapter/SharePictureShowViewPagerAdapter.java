/*
 * Creates a new ImageView for each page the pager requests, has Picasso fill it from the URL at
 * that position, and uses the view itself as the page key. The view is removed again when the
 * pager drops the page.
 */
package wsr.kp.share.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One full-screen picture per page, loaded from the given URLs in list order.
 */
public class SharePictureShowViewPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * The list is kept by reference, not copied; the count and each URL are read from it on every
     * call.
     */
    private List<String> urls;

    public SharePictureShowViewPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER shows the whole picture scaled to fit, keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.with(context).load(urls.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
