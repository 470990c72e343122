package com.elteria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elteria.main.R;

/**
 * A TextView drawn turned by its degree attribute (app:degree in a layout, setDegrees in code),
 * about its centre. The layout bounds stay those of the unturned text.
 */
public class RotateTextView extends TextView {
	public RotateTextView(Context context) {
		this(context, null);
	}

	public RotateTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public RotateTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
		setDegrees(a.getInteger(R.styleable.RotateTextView_degree, 0));
		a.recycle();
	}

	public void setDegrees(int degrees) {
		setRotation(degrees);
	}
}
