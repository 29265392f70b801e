/*
 * Supplies the pages of a ViewPager image slider. If the given SliderImage list is empty, it shows
 * five bundled drawables. Otherwise it shows one page per SliderImage, loaded with Glide from
 * ApiConfig.imageBaseUrl plus the image path, with a progress bar visible until the load succeeds
 * or fails. The constructor used decides the host: a DashBoardFragment, or
 * UploadSliderImagesActivity, which also gets a delete button on each remote page.
 */
package com.lanbefen.dashBoard.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanbefen.common.ApiConfig;
import com.lanbefen.dashBoard.DashBoardFragment;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.lanbefen.updateSliderImages.model.SliderImage;

import java.util.ArrayList;

import in.co.jalbetec.R;

public class SliderPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<SliderImage> slides;
    /**
     * Bundled drawables. Their count of five is the page count when slides is empty, and the
     * modulus used to pick a placeholder for remote slides.
     */
    private Integer[] sliderImages = {
            R.drawable.slider_prepaid_recharge,
            R.drawable.slider_dth_recharge,
            R.drawable.slider_postpaid_bills,
            R.drawable.slider_utility_bill,
            R.drawable.slider_money_tx};
    /**
     * Overwritten by every instantiateItem call, so it only holds a meaningful value within that
     * call.
     */
    private int currentPosition = 0;
    private DashBoardFragment listener;
    private UploadSliderImagesActivity uploadActivity;
    /**
     * Computed once in the constructor from slides.size(); later changes to the list do not change
     * getCount. slides must be non-null, because size() is called on it.
     */
    private int itemCount = 0;

    public SliderPagerAdapter(ArrayList<SliderImage> list, Context context, DashBoardFragment listener) {
        this.context = context;
        this.slides = list;
        this.listener = listener;
        // For example, an empty list gives 5 pages and a list of 8 images gives 8.
        this.itemCount = slides.size() == 0 ? sliderImages.length : slides.size();
    }

    public SliderPagerAdapter(ArrayList<SliderImage> list, Context context, UploadSliderImagesActivity activity) {
        this.context = context;
        this.slides = list;
        this.uploadActivity = activity;
        this.itemCount = slides.size() == 0 ? sliderImages.length : slides.size();
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // The page shows the slide at its own position, whatever order the pager creates pages in.
        currentPosition = position;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_slider, container, false);
        ImageView imageView = view.findViewById(R.id.sliderImage);
        final ProgressBar progressBar = view.findViewById(R.id.progress);
        ImageView imgSliderDelete = view.findViewById(R.id.imgSliderDelete);

        // Hidden by default, so the delete button never shows on bundled pages or when the
        // dashboard is the host.
        imgSliderDelete.setVisibility(View.GONE);
        if (slides.size() == 0) {
            imageView.setImageResource(sliderImages[currentPosition]);
        } else {
            final SliderImage image = slides.get(currentPosition);
            progressBar.setVisibility(View.VISIBLE);
            if (uploadActivity != null) {
                imgSliderDelete.setVisibility(View.VISIBLE);
            }

            imgSliderDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {

                    } else if (uploadActivity != null) {
                        uploadActivity.deleteSliderImage(image);
                    }
                }
            });

            // Bundled images serve as placeholders; there may be more slides than bundled images
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(ApiConfig.imageBaseUrl + image.getImagePath()).apply(new RequestOptions().placeholder(sliderImages[currentPosition % sliderImages.length]));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The progress bar shown above is hidden on success here and on failure in
                    // onLoadFailed.
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on and set the image or the error drawable
                    // itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(imageView);
        }

        // The inflated view itself is returned as the page key, which isViewFromObject compares by
        // identity.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The cast assumes the root of image_slider is a FrameLayout; any other root type would
        // throw ClassCastException here and in destroyItem.
        return view == ((FrameLayout) o);
    }
}
