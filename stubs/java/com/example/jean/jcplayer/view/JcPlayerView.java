// Stand-in for JcPlayer's player view (com.github.jeancsanchez:JcPlayer), which no reachable registry serves.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class JcPlayerView extends LinearLayout {
  public JcPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
