/*
 * Supplies a ViewPager with one ImageView per URL in the list. Each view is created when its page
 * is instantiated and removed when the page is destroyed, and each page view also serves as its
 * own key object.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import wsr.kp.R;

/**
 * Pages of the big picture screen: one full-size image per URL.
 */
public class PictureShowViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> urls;

    public PictureShowViewPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Picasso shows the placeholder drawable until the download finishes, and FIT_CENTER keeps
        // the whole image visible at its own aspect ratio.
        Picasso.with(context).load(urls.get(position)).placeholder(R.drawable.bg_default_img).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
