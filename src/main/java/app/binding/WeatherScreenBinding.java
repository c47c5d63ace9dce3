/*
 * Gives typed access to the views of the activity_weather_new_screen layout: text fields, icons,
 * containers, a progress bar, two RecyclerViews and a nested smallAd binding. bind looks up
 * twenty-eight required children under a root view in one fixed sequence, and the first one it
 * cannot find ends the sequence with a NullPointerException naming that id. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and then delegate to bind, which is the
 * only caller of the private constructor. As a result, a returned binding has every field set and
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class WeatherScreenBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView cTitle;

  /**
   * The three cl… containers for sunrise, sunset and temperature are typed ConstraintLayout, and
   * bind casts their views to that class.
   */
  @NonNull
  public final ConstraintLayout clSunRiseTime;

  @NonNull
  public final ConstraintLayout clSunSetTime;

  @NonNull
  public final ConstraintLayout clTemperature;

  @NonNull
  public final ConstraintLayout clTodayWeather;

  @NonNull
  public final ConstraintLayout clWeatherCard;

  @NonNull
  public final ConstraintLayout clWeekWeather;

  @NonNull
  public final CardView cvWeatherCard;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dec;

  @NonNull
  public final ImageView ivSunRise;

  @NonNull
  public final ImageView ivSunSetTime;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field holds a nested binding rather than a View. Callers reach the children of that
   * layout through it; the view found under the smallAd id is passed to that binding's bind.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView todayIcon;

  /**
   * bind only looks up both RecyclerViews and sets nothing on them.
   */
  @NonNull
  public final RecyclerView todayWeatherRecyclerView;

  @NonNull
  public final TextView tvSunRiseTime;

  @NonNull
  public final TextView tvSunRiseTimeTitle;

  @NonNull
  public final TextView tvSunSetTime;

  @NonNull
  public final TextView tvSunSetTimeTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureTitle;

  @NonNull
  public final RecyclerView weatherForecastRecyclerView;

  /**
   * Parameters line up one-to-one with the fields and with the arguments of the call at the end of
   * bind. Adding or removing a view means changing the field, the parameter, the assignment, the
   * lookup and that call together.
   */
  private WeatherScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView backArrow, @NonNull TextView cTitle, @NonNull ConstraintLayout clSunRiseTime,
      @NonNull ConstraintLayout clSunSetTime, @NonNull ConstraintLayout clTemperature,
      @NonNull ConstraintLayout clTodayWeather, @NonNull ConstraintLayout clWeatherCard,
      @NonNull ConstraintLayout clWeekWeather, @NonNull CardView cvWeatherCard,
      @NonNull TextView date, @NonNull TextView dec, @NonNull ImageView ivSunRise,
      @NonNull ImageView ivSunSetTime, @NonNull ImageView ivTemperature,
      @NonNull ProgressBar progressBar, @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView temp,
      @NonNull TextView title, @NonNull ImageView todayIcon,
      @NonNull RecyclerView todayWeatherRecyclerView, @NonNull TextView tvSunRiseTime,
      @NonNull TextView tvSunRiseTimeTitle, @NonNull TextView tvSunSetTime,
      @NonNull TextView tvSunSetTimeTitle, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureTitle, @NonNull RecyclerView weatherForecastRecyclerView) {
    this.rootView = rootView;
    this.address = address;
    this.backArrow = backArrow;
    this.cTitle = cTitle;
    this.clSunRiseTime = clSunRiseTime;
    this.clSunSetTime = clSunSetTime;
    this.clTemperature = clTemperature;
    this.clTodayWeather = clTodayWeather;
    this.clWeatherCard = clWeatherCard;
    this.clWeekWeather = clWeekWeather;
    this.cvWeatherCard = cvWeatherCard;
    this.date = date;
    this.dec = dec;
    this.ivSunRise = ivSunRise;
    this.ivSunSetTime = ivSunSetTime;
    this.ivTemperature = ivTemperature;
    this.progressBar = progressBar;
    this.smallAd = smallAd;
    this.temp = temp;
    this.title = title;
    this.todayIcon = todayIcon;
    this.todayWeatherRecyclerView = todayWeatherRecyclerView;
    this.tvSunRiseTime = tvSunRiseTime;
    this.tvSunRiseTimeTitle = tvSunRiseTimeTitle;
    this.tvSunSetTime = tvSunSetTime;
    this.tvSunSetTimeTitle = tvSunSetTimeTitle;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.weatherForecastRecyclerView = weatherForecastRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is left to addView, so the same bind path runs either
    // way, and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_weather_new_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it runs and leaves the labelled block on a null result. After
    // the block, id therefore names the first view that was not found, and no later lookups are
    // attempted.
    missingId: {
      id = R.id.address;
      // Each cast assumes the class used in the layout. A view that has the id but is of a
      // different class throws ClassCastException here, not the missing-view exception.
      TextView address = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cTitle;
      TextView cTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.clSunRiseTime;
      ConstraintLayout clSunRiseTime = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSunRiseTime == null) {
        break missingId;
      }

      id = R.id.clSunSetTime;
      ConstraintLayout clSunSetTime = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSunSetTime == null) {
        break missingId;
      }

      id = R.id.clTemperature;
      ConstraintLayout clTemperature = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTemperature == null) {
        break missingId;
      }

      id = R.id.clTodayWeather;
      ConstraintLayout clTodayWeather = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTodayWeather == null) {
        break missingId;
      }

      id = R.id.clWeatherCard;
      ConstraintLayout clWeatherCard = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clWeatherCard == null) {
        break missingId;
      }

      id = R.id.clWeekWeather;
      ConstraintLayout clWeekWeather = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clWeekWeather == null) {
        break missingId;
      }

      id = R.id.cvWeatherCard;
      CardView cvWeatherCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvWeatherCard == null) {
        break missingId;
      }

      id = R.id.date;
      // When several views are missing, the order of these lookups decides which one is reported.
      // With both date and temp absent, the message names date, because its lookup comes first.
      TextView date = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.dec;
      TextView dec = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dec == null) {
        break missingId;
      }

      id = R.id.ivSunRise;
      ImageView ivSunRise = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSunRise == null) {
        break missingId;
      }

      id = R.id.ivSunSetTime;
      ImageView ivSunSetTime = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSunSetTime == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      ImageView ivTemperature = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // This view is fetched as a plain View and wrapped right away. The nested bind runs before
      // temp and the later ids are checked, so any exception it throws comes before theirs.
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = R.id.temp;
      TextView temp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (temp == null) {
        break missingId;
      }

      // This id is read from com.google.firebase.R instead of the app's R class. The lookup uses
      // whatever value that field holds, so the title view in the layout must carry that same id.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.todayIcon;
      ImageView todayIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (todayIcon == null) {
        break missingId;
      }

      id = R.id.todayWeatherRecyclerView;
      RecyclerView todayWeatherRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (todayWeatherRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSunRiseTime;
      TextView tvSunRiseTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSunRiseTime == null) {
        break missingId;
      }

      id = R.id.tvSunRiseTimeTitle;
      TextView tvSunRiseTimeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSunRiseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSunSetTime;
      TextView tvSunSetTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSunSetTime == null) {
        break missingId;
      }

      id = R.id.tvSunSetTimeTitle;
      TextView tvSunSetTimeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSunSetTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperatureTitle;
      TextView tvTemperatureTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTemperatureTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twenty-eight children were found.
      id = R.id.weatherForecastRecyclerView;
      RecyclerView weatherForecastRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (weatherForecastRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child lookup succeeded.
      return new WeatherScreenBinding((ConstraintLayout) rootView, address, backArrow, cTitle,
          clSunRiseTime, clSunSetTime, clTemperature, clTodayWeather, clWeatherCard, clWeekWeather,
          cvWeatherCard, date, dec, ivSunRise, ivSunSetTime, ivTemperature, progressBar,
          binding_smallAd, temp, title, todayIcon, todayWeatherRecyclerView, tvSunRiseTime,
          tvSunRiseTimeTitle, tvSunSetTime, tvSunSetTimeTitle, tvTemperature, tvTemperatureTitle,
          weatherForecastRecyclerView);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry for the
    // message, for example one ending in id/progressBar when that view is missing. An id that has
    // no resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
