// Stand-in for the image picker library's save location of camera shots (the picker is not
// served): a folder name and whether it is the public pictures folder.
package k.b.a.k;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {
    public static final d h = new d(Environment.DIRECTORY_DCIM, true);

    public final String f;
    public final boolean g;

    public d(String folderName, boolean isPublic) {
        this.f = folderName;
        this.g = isPublic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(f);
        dest.writeInt(g ? 1 : 0);
    }

    public static final Creator<d> CREATOR = new Creator<d>() {
        @Override
        public d createFromParcel(Parcel in) {
            return new d(in.readString(), in.readInt() != 0);
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };
}
