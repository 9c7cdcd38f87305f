// Stand-in for Baidu's location fix (com.baidu.location), written for this project: holds the
// values it is given (position, accuracy radius, time, address) and travels in intents.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {

    private double latitude;
    private double longitude;
    private float radius;
    private String time;
    private Address address;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Time of the fix, "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** The structured address, null while the fix has none. */
    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public void setAddrStr(String addrStr) {
        this.address = addrStr == null ? null : new Address(addrStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five values go into the parcel and come back from CREATOR; the Baidu class
        // carries more, such as its location type, which this stub does not have.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
        dest.writeString(time);
        dest.writeString(getAddrStr());
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel source) {
            BDLocation location = new BDLocation();
            location.latitude = source.readDouble();
            location.longitude = source.readDouble();
            location.radius = source.readFloat();
            location.time = source.readString();
            location.setAddrStr(source.readString());
            return location;
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
