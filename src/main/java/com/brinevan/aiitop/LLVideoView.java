/*
 * Defines a plain Android View with the four standard constructors. Only the single-context
 * constructor calls initView, which is empty, so the view behaves exactly like a bare View.
 */
package com.brinevan.aiitop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LLVideoView extends View {
    public LLVideoView(Context context) {
        super(context);
        initView(context);
    }

    public LLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LLVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context){
    }
}
