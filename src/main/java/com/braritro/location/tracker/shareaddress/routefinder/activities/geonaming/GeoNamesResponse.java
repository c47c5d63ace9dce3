/*
 * Wraps a search response that Gson parses from JSON. The geonames array maps to a GeoName list
 * and totalResultsCount maps to a nullable Integer. The response can be passed between components
 * as a Parcelable, and both parcel methods share one order: count first, then the list.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GeoNamesResponse implements Parcelable {
    public static final Parcelable.Creator<GeoNamesResponse> CREATOR = new Parcelable.Creator<GeoNamesResponse>() {
        @Override // android.os.Parcelable.Creator
        public GeoNamesResponse createFromParcel(Parcel source) {
            return new GeoNamesResponse(source);
        }

        @Override // android.os.Parcelable.Creator
        public GeoNamesResponse[] newArray(int size) {
            return new GeoNamesResponse[size];
        }
    };
    @SerializedName("geonames")
    private List<GeoName> liveQuizGeoNames = null;
    @SerializedName("totalResultsCount")
    private Integer totalResultsCount;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public List<GeoName> getGeonames() {
        return this.liveQuizGeoNames;
    }

    public Integer getTotalResultsCount() {
        return this.totalResultsCount;
    }

    public void setGeonames(List<GeoName> list) {
        this.liveQuizGeoNames = list;
    }

    public void setTotalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written as a presence byte, followed by the int only when the count is
        // non-null: null writes byte 0, and 250 writes byte 1 then 250.
        if (this.totalResultsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalResultsCount.intValue());
        }
        // writeTypedList stores a null list as a length of -1, which createTypedArrayList on the
        // read side turns back into null.
        dest.writeTypedList(this.liveQuizGeoNames);
    }

    public GeoNamesResponse(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.totalResultsCount = null;
        } else {
            this.totalResultsCount = Integer.valueOf(parcel.readInt());
        }
        this.liveQuizGeoNames = parcel.createTypedArrayList(GeoName.CREATOR);
    }
}
