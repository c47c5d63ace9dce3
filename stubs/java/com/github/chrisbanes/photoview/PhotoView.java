// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no reachable registry serves.
// The app uses it only as an ImageView (a view type and an image target); zooming is the library's part.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
