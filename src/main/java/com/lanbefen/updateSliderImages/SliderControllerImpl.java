/*
 * Each refresh sends an empty payload with a fresh token. It decrypts the reply body, parses it as
 * a JSON array of SliderImage, and reports to the listener through exactly one of showSliders,
 * showDefaultSliders or showError.
 */
package com.lanbefen.updateSliderImages;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.updateSliderImages.model.SliderImage;
import com.lanbefen.util.ErrorMessages;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the uploaded slider images. An empty list leads to the default slides.
 */
public class SliderControllerImpl implements SliderController {

    /**
     * Receives every outcome; the activity's handlers also hide its progress dialog.
     */
    private final SliderImageListener listener;
    private final DebugLogger logger = new DebugLogger();

    public SliderControllerImpl(SliderImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        // A new token for every refresh, since each one carries the current time.
        String token = new TokenGenerator().generate();
        ApiClient.retrofit.create(ApiClient.class).getSliderImages("", token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // With no usable reply, the generic text is shown and nothing is decrypted.
                if (response.code() != 200 || response.body() == null) {
                    listener.showError(ErrorMessages.GENERIC_ERROR);
                    return;
                }
                // Decrypted before the status check, so the text of a failed reply can still be
                // shown; decrypt gives "" if the body cannot be read.
                String body = new CryptoHelper().decrypt(response.body().getBody());
                logger.log("onResponseBody", body);
                if (!response.body().getStatus().equalsIgnoreCase("SUCCESS") || body.equals("")) {
                    // Shows the decrypted text when there is any, otherwise the raw status.
                    listener.showError(body.equals("") ? response.body().getStatus() : body);
                    return;
                }
                // The decrypted JSON must be an array of objects with ImagePath keys.
                ArrayList<SliderImage> images = new Gson().fromJson(body, new TypeToken<ArrayList<SliderImage>>() {
                }.getType());
                if (images.isEmpty()) {
                    // An empty array goes to the default slides, with the decrypted body passed as
                    // the message.
                    listener.showDefaultSliders(body);
                } else {
                    listener.showSliders(images);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Logs the cause and shows the fixed network text.
                logger.log("onFailure", t.getMessage());
                listener.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }
}
