package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

public class R extends MpTextView {
    Context context3;
    public R(Context context, AttributeSet attrs) {
        super(context, attrs);
        context3 = context;
    }
}
