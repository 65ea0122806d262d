/*
 * Stand-in for com.xwray:passwordview, which no registry here serves: an EditText whose text is
 * hidden as a password.
 */
package com.xwray.passwordview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Has no show-password toggle, which the library's view draws.
 */
public class PasswordView extends AppCompatEditText {

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
