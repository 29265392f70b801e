/*
 * On create it shows progress and asks SliderControllerImpl for the images. The controller calls
 * back into this activity, which hides progress and either fills the view pager or shows a toast.
 * deleteSliderImage posts one image's path, shows the server's decrypted reply and, on SUCCESS,
 * refreshes, which rebuilds the pager from the new list. It is public and not called within this
 * class.
 */
package com.lanbefen.updateSliderImages;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.api.ApiClient;
import com.lanbefen.dashBoard.slider.SliderPagerAdapter;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.updateSliderImages.model.SliderImage;
import com.lanbefen.util.ErrorMessages;

import org.json.JSONObject;

import java.util.ArrayList;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.SliderBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the uploaded slider images, each with a delete icon. A deleted image leaves the server's
 * list and the slider reloads.
 */
public class UploadSliderImagesActivity extends AppCompatActivity implements SliderImageListener {

    SliderBinding binding;
    SliderController sliderController;
    ProgressHelper progressHelper;
    ToastHelper toastHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_slider_image);
        setTitle("Upload Sliders");
        progressHelper = new ProgressHelper(this);
        toastHelper = new ToastHelper(this);
        sliderController = new SliderControllerImpl(this);
        // Progress is shown before the request; every listener method here hides it.
        progressHelper.show();
        sliderController.refresh();
    }

    @Override
    public void showSliders(ArrayList<SliderImage> sliderImages) {
        progressHelper.hide();
        // A new adapter is built on each load, replacing the previous pages.
        binding.imageSliderViewPager.setAdapter(new SliderPagerAdapter(sliderImages, this, this));
        // With autoRefresh set to true, the tabs follow later changes to the adapter.
        binding.tabLayoutSlider.setupWithViewPager(binding.imageSliderViewPager, true);
    }

    @Override
    public void showDefaultSliders(String message) {
        toastHelper.show("No slider uploaded, showing default sliders");
        // The message argument is ignored. The pager gets an empty list, and showSliders hides the
        // progress dialog.
        showSliders(new ArrayList<SliderImage>());
    }

    @Override
    public void onSliderLoadFailed(String message) {
        showError(message);
    }

    @Override
    public void showError(String message) {
        progressHelper.hide();
        toastHelper.show(message);
    }

    public void deleteSliderImage(SliderImage image) {
        try {
            JSONObject request = new JSONObject();
            // The key matches SliderImage's serialized name, so the path is sent exactly as it was
            // received.
            request.put("ImagePath", image.getImagePath());
            // Encrypted with the same helper as every other payload.
            String data = new CryptoHelper().encrypt(request.toString());
            progressHelper.show();
            ApiClient.retrofit.create(ApiClient.class).deleteSliderImage(data, new TokenGenerator().generate())
                    .enqueue(new Callback<ApiResponse>() {
                        @Override
                        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                            // Failing replies hide progress through showError, and the slider is
                            // left unchanged.
                            if (response.code() != 200 || response.body() == null) {
                                showError(ErrorMessages.GENERIC_ERROR);
                                return;
                            }
                            // The decrypted reply is shown whatever the status, and showError also
                            // hides progress.
                            showError(new CryptoHelper().decrypt(response.body().getBody()));
                            if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                // Progress is shown again because showError just hid it; the
                                // refresh callbacks hide it once the new list arrives.
                                progressHelper.show();
                                sliderController.refresh();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            showError(ErrorMessages.NETWORK_ERROR);
                        }
                    });
        } catch (Exception e) {
            // Only the checked JSONException from put is expected here. It occurs before progress
            // is shown, so no dialog is left open.
            e.printStackTrace();
        }
    }
}
