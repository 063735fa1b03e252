package com.brinora.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brinora.R;

/**
 * Confirms a shortlist / send-interest / request operation on a member (arguments:
 * shortlistmatriid, shortlistoperation, msgids, fromGA) and reports back to its Listener.
 */
public class ShortlistSendinterestDialog extends DialogFragment {
    private Listener listener;

    /** What the list that opened the dialog is told: returnData(code, position), and the animation to play. */
    public interface Listener {
        void returnData(int code, int position);

        void slideUpAnimation(boolean remove, boolean shortlisted);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String operation = args.getString("shortlistoperation", "");
        String matriId = args.getString("shortlistmatriid", "");
        int message = "ReqProtectedPhone".equals(operation) ? R.string.plumbing_request_phone_sent
                : R.string.plumbing_interest_sent;
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(message, matriId))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
