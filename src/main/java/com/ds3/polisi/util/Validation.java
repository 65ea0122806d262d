/*
 * Checks a password field and shows a toast with the reason when the check fails.
 */
package com.ds3.polisi.util;

import android.content.Context;
import android.widget.Toast;

import com.xwray.passwordview.PasswordView;

/**
 * Password field checks. A failed check shows why in a toast and returns false.
 */
public class Validation {

    public static boolean checkpassEmpty(Context context, PasswordView password) {
        // Only the exact empty string fails; a password of spaces passes this check.
        if (password.getText().toString().equals("")) {
            Toast.makeText(context, "Password masih kosong.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean checkPassword(Context context, PasswordView password) {
        // Counts characters as typed: "abc12" has 5 and fails, while "abc123" has 6 and passes.
        if (password.getText().length() < 6) {
            Toast.makeText(context, "Password minimal 6 karakter", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
