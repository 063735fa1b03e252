/*
 * Builds a plain alert from its arguments: the member's name formatted into one of two reminder
 * messages, with an OK button that closes it.
 */
package com.brinora.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brinora.R;

/**
 * Tells the member how a reminder went (arguments: msgval "sendreminder" / "sendreminderlessthan24hrs",
 * membername, memberphoto, errorcode, fromGA).
 */
public class UndoDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments count as an empty bundle, so the name is formatted as an empty string.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String name = args.getString("membername", "");
        // Only the exact value "sendreminderlessthan24hrs" chooses the within-24-hours text; any
        // other or missing msgval gives the sent text.
        int message = "sendreminderlessthan24hrs".equals(args.getString("msgval"))
                ? R.string.reminder_within_24hrs : R.string.reminder_sent;
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(message, name))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
