// Stand-in for the image picker library's picked-image model (the picker is not served); the image
// screen reads the file path in h.
package k.b.a.k;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable {
    public final String h;

    public c(String path) {
        this.h = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(h);
    }

    public static final Creator<c> CREATOR = new Creator<c>() {
        @Override
        public c createFromParcel(Parcel in) {
            return new c(in.readString());
        }

        @Override
        public c[] newArray(int size) {
            return new c[size];
        }
    };
}
