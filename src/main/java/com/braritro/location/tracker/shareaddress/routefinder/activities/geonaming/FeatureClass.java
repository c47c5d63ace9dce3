/*
 * Holds one ISO 3166-2 code that Gson fills from JSON. As a Parcelable, writeToParcel writes that
 * single string and CREATOR reads it back into a new instance.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** GeoNames' adminCodes1: the ISO 3166-2 code of the place's first-order division. */
public final class FeatureClass implements Parcelable {
    public static final Parcelable.Creator<FeatureClass> CREATOR = new Parcelable.Creator<FeatureClass>() {
        @Override
        public FeatureClass createFromParcel(Parcel source) {
            // Reads the one string that writeToParcel wrote. Any added field must be written and
            // read in the same order in both methods.
            return new FeatureClass(source.readString());
        }

        @Override
        public FeatureClass[] newArray(int size) {
            return new FeatureClass[size];
        }
    };
    @SerializedName("ISO3166_2")
    private String iso3166_2;

    public FeatureClass(String iso3166_2) {
        this.iso3166_2 = iso3166_2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iso3166_2);
    }
}
