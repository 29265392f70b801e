/*
 * Builds the slider screen binding from a 10-slot array that mapBindings fills: slots 2 to 9
 * through the id table, slots 0 and 1 without it. The root FrameLayout and the LinearLayout in
 * slot 1 both have their tags cleared before the binding is recorded on the root and a first
 * rebind is requested; executeBindings then only resets the flag.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.co.jalbetec.R;

public class SliderBindingImpl extends SliderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 are not found by id; 10 is passed to
        // mapBindings to cover slot 9, the highest.
        sViewsWithIds.put(R.id.layoutSliders, 2);
        sViewsWithIds.put(R.id.imageSliderViewPager, 3);
        sViewsWithIds.put(R.id.tabLayoutSlider, 4);
        sViewsWithIds.put(R.id.btnAddSlider, 5);
        sViewsWithIds.put(R.id.imgNewSlider, 6);
        sViewsWithIds.put(R.id.txtSliderUploadNote, 7);
        sViewsWithIds.put(R.id.btnUploadSlider, 8);
        sViewsWithIds.put(R.id.txtSliderLimitationNote, 9);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public SliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the SliderBinding parameters. The root in slot 0 is stored as
        // layoutSliderFrame, and the frame with the id layoutSliders as layoutSliders.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[8]
                , (FrameLayout) bindings[2]
                , (ViewPager) bindings[3]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[0]
                , (TabLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.mDirtyFlags = -1L;
        // layoutSliderFrame is set by the superclass constructor, so it can be used here.
        this.layoutSliderFrame.setTag(null);
        // Slot 1 has no id entry, so mapBindings fills it from a tag on that view; this cast needs
        // that view to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, replacing the all-bits value from the constructor;
            // requestRebind then schedules a pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so this stays true from construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
