/*
 * Validates a member id, an amount and a remark, packs them with the chosen type into JSON,
 * encrypts it and sends it through ReversalCallback as a reverse or a refund of a recharge. The
 * callback reports back through the ReversalView methods below. All of them end in showError,
 * which hides the progress shown when the request started. A success clears amount and remark but
 * keeps the member id for the next request.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.reversal.ReversalCallback;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.toast.ToastHelper;

import org.json.JSONObject;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.ReverseWithRemarkBinding;

/**
 * Asks for a member's recharge to be reversed or refunded: member, type, amount and remark.
 */
public class BalanceReverseRequestActivity extends AppCompatActivity implements ReversalView {

    ReverseWithRemarkBinding binding;
    ToastHelper toastHelper;
    ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse_request);
        setTitle("Balance Reverse Request");
        toastHelper = new ToastHelper(this);
        progressHelper = new ProgressHelper(this);
        // The member is typed into memberIdField, so the spinner form of it stays hidden.
        binding.memberIdSpinner.setVisibility(View.GONE);
        // These labels are also the Type sent to the server and the value tested in sendRequest;
        // renaming "Reverse" would send every request as a refund.
        binding.typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[] {"Reverse", "Refund"}));
        binding.reverseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest();
            }
        });
    }

    private void sendRequest() {
        String member = binding.memberIdField.getText().toString().trim();
        String amount = binding.amountField.getText().toString().trim();
        String remark = binding.remarkField.getText().toString().trim();
        if (member.isEmpty()) {
            binding.memberIdField.setError("Please enter member id");
            return;
        } else if (!amount.matches("[0-9]+(\\.[0-9]+)?") || Double.parseDouble(amount) <= 0) {
            binding.amountField.setError("Please enter valid amount");
            return;
        } else if (remark.isEmpty()) {
            binding.remarkField.setError("Please enter remark");
            return;
        }
        // The spinner holds two fixed items, so it always has a selection, the first by default.
        String type = binding.typeSpinner.getSelectedItem().toString();
        try {
            JSONObject request = new JSONObject();
            request.put("MemberID", member);
            request.put("Type", type);
            // The amount goes as the trimmed text, not the parsed number, so "10.50" reaches the
            // server unchanged.
            request.put("Amount", amount);
            request.put("Remark", remark);
            String data = new CryptoHelper().encrypt(request.toString());
            ReversalCallback callback = new ReversalCallback();
            // The screen is handed to the callback before the call starts, so the reply has a view
            // to report to.
            callback.requestView = this;
            // Shown before the call; every reply path ends in showError, which hides it.
            progressHelper.show();
            if (type.equals("Reverse")) {
                callback.reverseRecharge(data, new TokenGenerator().generate());
            } else {
                callback.refundRecharge(data, new TokenGenerator().generate());
            }
        } catch (Exception e) {
            // A JSONException, or a failure in encrypting or sending, is only printed to the log.
            e.printStackTrace();
        }
    }

    /** Shows a reply's text; replies arrive encrypted, other messages plain. */
    @Override
    public void showError(String message) {
        progressHelper.hide();
        // When decryption yields an empty string, the message is shown as given.
        String text = new CryptoHelper().decrypt(message);
        toastHelper.show(text.isEmpty() ? message : text);
    }

    @Override
    public void onReverseSuccess(String message) {
        // Reuses showError to hide progress and show the reply, then empties the amount and remark
        // fields.
        showError(message);
        binding.amountField.setText("");
        binding.remarkField.setText("");
    }

    @Override
    public void onReverseFailure(String message) {
        showError(message);
    }

    @Override
    public void onRefundSuccess(String message) {
        // A refund success is handled exactly as a reverse success and clears the same fields.
        onReverseSuccess(message);
    }

    @Override
    public void onRefundFailure(String message) {
        showError(message);
    }
}
