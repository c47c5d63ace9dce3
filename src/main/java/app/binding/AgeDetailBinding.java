/*
 * Holds typed references to the views of the activity_age_calculater_detail layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller can also
 * hand an already inflated root to bind directly. bind resolves the required children in a fixed
 * order and throws at the first one it cannot find. If all are found, bind passes every view to
 * the private constructor, so an instance exists only when each of its views was found. The
 * included banner is wrapped in its own binding object, and every field is final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import util.ViewFinder;

public final class AgeDetailBinding {
  /**
   * Exposed through getRootView and getRoot rather than directly; bind casts the root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ageCard;

  @NonNull
  public final TextView ageDays;

  @NonNull
  public final TextView ageMonths;

  @NonNull
  public final TextView ageYears;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView detailAge;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final RelativeLayout dlayout;

  /**
   * Its id is taken from the Firebase library's generated R class instead of the app's own, as are
   * the ids bind uses for text2 and title.
   */
  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final TextView nextBDMonth;

  @NonNull
  public final TextView nextBirthDayText;

  @NonNull
  public final CardView nextCard;

  @NonNull
  public final TextView nextDay;

  @NonNull
  public final TextView nextMonthText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A binding object built by passing the found banner view to that class's bind method; the raw
   * banner view itself is not stored.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textMonths;

  @NonNull
  public final TextView textYears;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView totalHour;

  @NonNull
  public final TextView totalMinute;

  @NonNull
  public final TextView totalMonth;

  @NonNull
  public final TextView totalSecond;

  @NonNull
  public final TextView totalWeek;

  @NonNull
  public final TextView totalYear;

  @NonNull
  public final TextView yourAge;

  /**
   * Only bind calls this constructor, after each child lookup has passed its null check, so the
   * arguments are stored here without further checks.
   */
  private AgeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ageCard,
      @NonNull TextView ageDays, @NonNull TextView ageMonths, @NonNull TextView ageYears,
      @NonNull ImageView backArrow, @NonNull TextView detailAge, @NonNull CardView detailCard,
      @NonNull RelativeLayout dlayout, @NonNull RelativeLayout left,
      @NonNull TextView nextBDMonth, @NonNull TextView nextBirthDayText,
      @NonNull CardView nextCard, @NonNull TextView nextDay, @NonNull TextView nextMonthText,
      @NonNull ScrollView scrollView, @NonNull LiveGlobeMyBannarSmallBinding smallAd,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView textMonths, @NonNull TextView textYears, @NonNull TextView title,
      @NonNull TextView totalDay, @NonNull TextView totalHour, @NonNull TextView totalMinute,
      @NonNull TextView totalMonth, @NonNull TextView totalSecond, @NonNull TextView totalWeek,
      @NonNull TextView totalYear, @NonNull TextView yourAge) {
    this.rootView = rootView;
    this.ageCard = ageCard;
    this.ageDays = ageDays;
    this.ageMonths = ageMonths;
    this.ageYears = ageYears;
    this.backArrow = backArrow;
    this.detailAge = detailAge;
    this.detailCard = detailCard;
    this.dlayout = dlayout;
    this.left = left;
    this.nextBDMonth = nextBDMonth;
    this.nextBirthDayText = nextBirthDayText;
    this.nextCard = nextCard;
    this.nextDay = nextDay;
    this.nextMonthText = nextMonthText;
    this.scrollView = scrollView;
    this.smallAd = smallAd;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textMonths = textMonths;
    this.textYears = textYears;
    this.title = title;
    this.totalDay = totalDay;
    this.totalHour = totalHour;
    this.totalMinute = totalMinute;
    this.totalMonth = totalMonth;
    this.totalSecond = totalSecond;
    this.totalWeek = totalWeek;
    this.totalYear = totalYear;
    this.yourAge = yourAge;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, widened to View for callers that need only the
    // generic type.
    return getRootView();
  }

  @NonNull
  public static AgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without layout params taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent is still passed so the inflater can
    // build matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_age_calculater_detail, parent, false);
    // When attachToParent is true, parent is dereferenced on the next line, so that combination
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AgeDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id always holds the
    // id of the lookup just tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ageCard;
      // Each cast assumes the found view has the declared type. A view of another type raises
      // ClassCastException instead of the missing-view error at the end.
      CardView ageCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (ageCard == null) {
        break missingId;
      }

      id = R.id.ageDays;
      TextView ageDays = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ageDays == null) {
        break missingId;
      }

      id = R.id.ageMonths;
      TextView ageMonths = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ageMonths == null) {
        break missingId;
      }

      id = R.id.ageYears;
      TextView ageYears = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ageYears == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.detailAge;
      TextView detailAge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (detailAge == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.dlayout;
      RelativeLayout dlayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (dlayout == null) {
        break missingId;
      }

      // The only ids not read from the app's own R class are this one and those for text2 and
      // title, which come from the Firebase R class.
      id = com.google.firebase.R.id.left;
      RelativeLayout left = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (left == null) {
        break missingId;
      }

      id = R.id.nextBDMonth;
      TextView nextBDMonth = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nextBDMonth == null) {
        break missingId;
      }

      id = R.id.nextBirthDayText;
      TextView nextBirthDayText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nextBirthDayText == null) {
        break missingId;
      }

      id = R.id.nextCard;
      CardView nextCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.nextDay;
      TextView nextDay = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.nextMonthText;
      TextView nextMonthText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nextMonthText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Looked up as a plain View because it is the root of an included layout. It is null-checked
      // like the others before its own binding is built.
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view. Nothing here catches what that call
      // throws, so any exception from it leaves this method unchanged.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = R.id.text1;
      TextView text1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      // Like left above, this lookup uses the Firebase R class id, so renaming the view in the
      // layout means checking which R class supplies the id.
      id = com.google.firebase.R.id.text2;
      TextView text2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.textMonths;
      TextView textMonths = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textMonths == null) {
        break missingId;
      }

      id = R.id.textYears;
      TextView textYears = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textYears == null) {
        break missingId;
      }

      // Also taken from the Firebase R class; title is the last of the three lookups that do not
      // use the app's R ids.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalDay;
      TextView totalDay = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.totalHour;
      TextView totalHour = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalHour == null) {
        break missingId;
      }

      id = R.id.totalMinute;
      TextView totalMinute = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalMinute == null) {
        break missingId;
      }

      id = R.id.totalMonth;
      TextView totalMonth = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalMonth == null) {
        break missingId;
      }

      id = R.id.totalSecond;
      TextView totalSecond = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalSecond == null) {
        break missingId;
      }

      id = R.id.totalWeek;
      TextView totalWeek = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalWeek == null) {
        break missingId;
      }

      id = R.id.totalYear;
      TextView totalYear = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalYear == null) {
        break missingId;
      }

      // The final lookup; passing it means all thirty-three child views plus the banner binding
      // are available.
      id = R.id.yourAge;
      TextView yourAge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yourAge == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only at
      // this point, so a root of another type fails after all children were already found, with
      // ClassCastException.
      return new AgeDetailBinding((ConstraintLayout) rootView, ageCard, ageDays, ageMonths,
          ageYears, backArrow, detailAge, detailCard, dlayout, left, nextBDMonth, nextBirthDayText,
          nextCard, nextDay, nextMonthText, scrollView, binding_smallAd, text1, text2, text3, text4,
          text5, text6, textMonths, textYears, title, totalDay, totalHour, totalMinute, totalMonth,
          totalSecond, totalWeek, totalYear, yourAge);
    }
    // Example: if ageCard and ageDays are found but ageMonths is not, the break leaves id at
    // R.id.ageMonths. getResourceName then returns that id's full resource name, ending in
    // id/ageMonths.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent,
    // because the break happens at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
