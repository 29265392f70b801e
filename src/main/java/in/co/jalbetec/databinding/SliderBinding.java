/*
 * Base binding type for the slider screen: add and upload buttons, two frames, the image pager, a
 * preview image, the tab strip and a limitation note are final fields. A subclass resolves nine
 * views and passes them in; the fields are assigned once after ViewDataBinding's set-up.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SliderBinding extends ViewDataBinding {
    public final Button btnAddSlider;
    public final Button btnUploadSlider;
    public final FrameLayout layoutSliders;
    public final ViewPager imageSliderViewPager;
    public final ImageView imgNewSlider;
    public final FrameLayout layoutSliderFrame;
    public final TabLayout tabLayoutSlider;
    public final TextView txtSliderLimitationNote;

    protected SliderBinding(Object bindingComponent, View root, int localFieldCount
          , Button btnAddSlider
          , Button btnUploadSlider
          , FrameLayout layoutSliders
          , ViewPager imageSliderViewPager
          , ImageView imgNewSlider
          , FrameLayout layoutSliderFrame
          , TabLayout tabLayoutSlider
          , TextView txtSliderLimitationNote
          , TextView txtSliderUploadNote
    ) {
        // Both FrameLayout parameters, layoutSliders third and layoutSliderFrame sixth, share a
        // type, so passing them swapped still compiles but fills each field with the other frame.
        super(bindingComponent, root, localFieldCount);
        this.btnAddSlider = btnAddSlider;
        this.btnUploadSlider = btnUploadSlider;
        this.layoutSliders = layoutSliders;
        this.imageSliderViewPager = imageSliderViewPager;
        this.imgNewSlider = imgNewSlider;
        this.layoutSliderFrame = layoutSliderFrame;
        this.tabLayoutSlider = tabLayoutSlider;
        this.txtSliderLimitationNote = txtSliderLimitationNote;
    }
}
