/*
 * VideoView whose Destroy stops playback; it adds nothing else to the Android view.
 */
package com.vallenix.System;

import android.content.Context;
import android.widget.VideoView;

// 동영상 View (D.BASE.MOVIEVIEW_ENABLE 일 때 사용)
public class MovieView extends VideoView {
	public MovieView(Context context) {
		super(context);
	}

	public void Destroy() {
		stopPlayback();
	}
}
