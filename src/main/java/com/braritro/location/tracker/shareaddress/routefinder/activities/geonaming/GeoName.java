/*
 * Holds one place record that Gson parses from JSON, with each field bound to a JSON key by
 * @SerializedName, and lets the record move between Android components as a Parcelable.
 * Coordinates are kept as strings and the two counts as nullable Integers, so a key missing from
 * the JSON leaves its field null rather than zero. writeToParcel and the Parcel constructor must
 * write and read the fields in one fixed order. CREATOR connects the Parcel constructor to the
 * platform's unparceling.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GeoName implements Parcelable {
    /**
     * Required by the Parcelable contract: the platform finds this static field by name to rebuild
     * single instances and arrays.
     */
    public static final Parcelable.Creator<GeoName> CREATOR = new Parcelable.Creator<GeoName>() {
        @Override // android.os.Parcelable.Creator
        public GeoName createFromParcel(Parcel source) {
            return new GeoName(source);
        }

        @Override // android.os.Parcelable.Creator
        public GeoName[] newArray(int size) {
            return new GeoName[size];
        }
    };
    @SerializedName("adminCode1")
    private String adminCode1;
    /**
     * The only nested object; it is parceled with writeParcelable, so FeatureClass must itself be
     * Parcelable.
     */
    @SerializedName("adminCodes1")
    private FeatureClass adminCodes1;
    @SerializedName("adminName1")
    private String adminName1;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("fcl")
    private String fcl;
    @SerializedName("fclName")
    private String fclName;
    @SerializedName("fcode")
    private String fcode;
    @SerializedName("fcodeName")
    private String fcodeName;
    /**
     * Integer rather than int, so an absent JSON key stays distinguishable from 0; the parcel code
     * keeps that null through a presence byte.
     */
    @SerializedName("geonameId")
    private Integer geonameId;
    /**
     * Latitude and longitude stay as strings; nothing in this class parses them into numbers.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("name")
    private String name;
    @SerializedName("population")
    private Integer population;
    @SerializedName("toponymName")
    private String toponymName;

    /**
     * Assigns every field directly with no checks, so any argument may be null.
     */
    public GeoName(String adminCode1, String lng, Integer geonameId, String toponymName, String countryId, String fcl, Integer population, String countryCode, String name, String fclName, FeatureClass adminCodes1, String countryName, String fcodeName, String adminName1, String lat, String fcode) {
        this.adminCode1 = adminCode1;
        this.lng = lng;
        this.geonameId = geonameId;
        this.toponymName = toponymName;
        this.countryId = countryId;
        this.fcl = fcl;
        this.population = population;
        this.countryCode = countryCode;
        this.name = name;
        this.fclName = fclName;
        this.adminCodes1 = adminCodes1;
        this.countryName = countryName;
        this.fcodeName = fcodeName;
        this.adminName1 = adminName1;
        this.lat = lat;
        this.fcode = fcode;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    public String getAdminCode1() {
        return this.adminCode1;
    }

    public FeatureClass getAdminCodes1() {
        return this.adminCodes1;
    }

    public String getAdminName1() {
        return this.adminName1;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getFcl() {
        return this.fcl;
    }

    public String getFclName() {
        return this.fclName;
    }

    public String getFcode() {
        return this.fcode;
    }

    public String getFcodeName() {
        return this.fcodeName;
    }

    public Integer getGeonameId() {
        return this.geonameId;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPopulation() {
        return this.population;
    }

    public String getToponymName() {
        return this.toponymName;
    }

    /**
     * Setters replace a field with no validation, and null is accepted for each of them.
     */
    public void setAdminCode1(String adminCode1) {
        this.adminCode1 = adminCode1;
    }

    public void setAdminCodes1(FeatureClass adminCodes1) {
        this.adminCodes1 = adminCodes1;
    }

    public void setAdminName1(String adminName1) {
        this.adminName1 = adminName1;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFcl(String fcl) {
        this.fcl = fcl;
    }

    public void setFclName(String fclName) {
        this.fclName = fclName;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setFcodeName(String fcodeName) {
        this.fcodeName = fcodeName;
    }

    public void setGeonameId(Integer geonameId) {
        this.geonameId = geonameId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopulation(Integer population) {
        this.population = population;
    }

    public void setToponymName(String toponymName) {
        this.toponymName = toponymName;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in GeoName(Parcel): adminCode1, lng, geonameId,
        // toponymName, countryId, fcl, population, countryCode, name, fclName, adminCodes1,
        // countryName, fcodeName, adminName1, lat, fcode. Moving a line on only one side shifts
        // every later value into the wrong field.
        dest.writeString(this.adminCode1);
        dest.writeString(this.lng);
        // A nullable Integer is written as a flag byte, followed by the value only when one is
        // present. Null gives the single byte 0, while 42 gives byte 1 followed by the int 42.
        if (this.geonameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.geonameId.intValue());
        }
        dest.writeString(this.toponymName);
        dest.writeString(this.countryId);
        dest.writeString(this.fcl);
        if (this.population == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.population.intValue());
        }
        dest.writeString(this.countryCode);
        dest.writeString(this.name);
        dest.writeString(this.fclName);
        // writeParcelable records the object's class name along with its contents, or a null
        // marker, so the reader can rebuild the exact type or null.
        dest.writeParcelable(this.adminCodes1, flags);
        dest.writeString(this.countryName);
        dest.writeString(this.fcodeName);
        dest.writeString(this.adminName1);
        dest.writeString(this.lat);
        dest.writeString(this.fcode);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any change to one
     * method must be mirrored in the other.
     */
    public GeoName(Parcel parcel) {
        this.adminCode1 = parcel.readString();
        this.lng = parcel.readString();
        // Byte 0 means the value was null and no int follows, so the int read is skipped; any
        // other byte means an int comes next.
        if (parcel.readByte() == 0) {
            this.geonameId = null;
        } else {
            this.geonameId = Integer.valueOf(parcel.readInt());
        }
        this.toponymName = parcel.readString();
        this.countryId = parcel.readString();
        this.fcl = parcel.readString();
        if (parcel.readByte() == 0) {
            this.population = null;
        } else {
            this.population = Integer.valueOf(parcel.readInt());
        }
        this.countryCode = parcel.readString();
        this.name = parcel.readString();
        this.fclName = parcel.readString();
        // Passes FeatureClass's class loader so the nested Parcelable's class can be found during
        // unparceling.
        this.adminCodes1 = (FeatureClass) parcel.readParcelable(FeatureClass.class.getClassLoader());
        this.countryName = parcel.readString();
        this.fcodeName = parcel.readString();
        this.adminName1 = parcel.readString();
        this.lat = parcel.readString();
        this.fcode = parcel.readString();
    }
}
